/*
 * Float keyframes: each value text is read with Float.parseFloat.
 */
package app.core.render.animation.player.property;

import app.core.render.animation.element.ElementSpec;

import android.animation.Keyframe;
import android.content.Context;

import java.util.TreeMap;

public class FloatAnimation extends ElementAnimation {
    public FloatAnimation(Context context, ElementSpec spec, String key, TreeMap<Float, String> values) {
        super(context, spec, key, values);
    }

    @Override
    protected Keyframe keyframe(float fraction, String value) {
        // Text that is not a number throws NumberFormatException while the holders are built.
        return Keyframe.ofFloat(fraction, Float.parseFloat(value));
    }
}
