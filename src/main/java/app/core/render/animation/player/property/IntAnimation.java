/*
 * Whole-number keyframes: each value text is read with Integer.parseInt.
 */
package app.core.render.animation.player.property;

import app.core.render.animation.element.ElementSpec;

import android.animation.Keyframe;
import android.content.Context;

import java.util.TreeMap;

public class IntAnimation extends ElementAnimation {
    public IntAnimation(Context context, ElementSpec spec, String key, TreeMap<Float, String> values) {
        super(context, spec, key, values);
    }

    @Override
    protected Keyframe keyframe(float fraction, String value) {
        // Decimals such as "1.5" are rejected with NumberFormatException.
        return Keyframe.ofInt(fraction, Integer.parseInt(value));
    }
}
