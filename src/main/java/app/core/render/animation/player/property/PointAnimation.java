/*
 * Animates a PointF built from each "x,y" value text. The point is written to the target view's
 * translation through a custom Property and blended with PointFEvaluator.
 */
package app.core.render.animation.player.property;

import app.core.render.animation.element.ElementSpec;

import android.animation.Keyframe;
import android.animation.PointFEvaluator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.PointF;
import android.util.Property;
import android.view.View;

import java.util.TreeMap;

/** Values "x,y"; the point moves the target view through its translationX / translationY. */
public class PointAnimation extends ElementAnimation {
    public PointAnimation(Context context, ElementSpec spec, String key, TreeMap<Float, String> values) {
        super(context, spec, key, values);
    }

    @Override
    protected Keyframe keyframe(float fraction, String value) {
        // Split on the comma and each half trimmed, so " 10, -4 " gives (10, -4); fewer than two
        // parts throws ArrayIndexOutOfBoundsException, and extra parts are ignored.
        String[] xy = value.split(",");
        return Keyframe.ofObject(fraction, new PointF(Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim())));
    }

    @Override
    protected PropertyValuesHolder holder(Keyframe[] frames) {
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(new Property<View, PointF>(PointF.class, key) {
            @Override
            public PointF get(View view) {
                // The current translation pair is read back as the point.
                return new PointF(view.getTranslationX(), view.getTranslationY());
            }

            @Override
            public void set(View view, PointF point) {
                view.setTranslationX(point.x);
                view.setTranslationY(point.y);
            }
        }, frames);
        // PointFEvaluator blends x and y linearly, e.g. halfway from (0,0) to (10,20) gives
        // (5,10).
        holder.setEvaluator(new PointFEvaluator());
        return holder;
    }
}
