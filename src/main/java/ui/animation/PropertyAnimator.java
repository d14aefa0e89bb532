/*
 * Builds one Android ObjectAnimator for an element from an animation config and then drives it.
 * createAnimator turns each configured property's keyframe map into holders, using the int, float
 * or point animation picked by the property's type. It also adds holders from an optional
 * animation part given as JSON, then applies the duration, delay, repeat and interpolation
 * settings. start and cancel do nothing until createAnimator has stored an animator, and draw and
 * setSize do nothing until it has built a part.
 */
package ui.animation;

import app.core.render.animation.element.ElementSpec;
import app.core.render.animation.player.part.AnimationPart;
import app.core.render.animation.player.property.ElementAnimation;
import app.core.render.animation.player.property.FloatAnimation;
import app.core.render.animation.player.property.IntAnimation;
import app.core.render.animation.player.property.PointAnimation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class PropertyAnimator {
    private ValueAnimator animator;
    private ElementSpec elementSpec;
    private AnimationConfig config;
    private AnimationPart currentPart;
    private Context context;
    private int repeatCount;

    public PropertyAnimator(Context context, ElementSpec spec, AnimationConfig config) {
        this.elementSpec = spec;
        this.config = config;
        this.context = context;
    }

    /**
     * Drawing is passed to the part built from the config's part JSON; without a part nothing is
     * drawn.
     */
    public void draw(Canvas canvas) {
        if (currentPart != null)
            currentPart.draw(canvas);
    }

    public void start() {
        if (animator != null) {
            animator.start();
        }
    }
    public void setSize(int width, int height) {
        if (currentPart != null) {
            currentPart.setSize(width, height);
        }
    }

    public ValueAnimator createAnimator() {
        // Without a config or element there is nothing to animate: null is returned and animator
        // stays unset, so start and cancel remain no-ops.
        if (config == null || elementSpec == null) return null;
        Map<String, TreeMap<Float, String>> properties = config.getProperties();
        List<PropertyValuesHolder> holders = new ArrayList<>();
        if (properties != null && !properties.isEmpty()) {
            for (Map.Entry<String, TreeMap<Float, String>> entry : properties.entrySet()) {
                if (entry == null)
                    continue;
                String key = entry.getKey();
                PropertyType propertyType = PropertyType.fromKey(key);
                ElementAnimation animation = null;
                // Type names other than int, float and point leave animation null, so that
                // property adds no holders.
                switch (propertyType.getTypeName()) {
                    case "int":
                        animation = new IntAnimation(context, elementSpec, key, entry.getValue());
                        break;
                    case "float":
                        animation = new FloatAnimation(context, elementSpec, key, entry.getValue());
                        break;
                    case "point":
                        animation = new PointAnimation(context, elementSpec, key, entry.getValue());
                        break;

                }
                if (animation != null) {
                    holders.addAll(animation.createHolders());
                }
            }
        }
        JSONObject partJson = config.getPartJson();
        if (partJson != null) {
            // The part is created after the property holders are collected, so its holders come
            // last in the array and run on the same animator.
            currentPart = AnimationPart.Factory.create(elementSpec, partJson);
            if (currentPart != null) {
                holders.addAll(currentPart.createHolders());
            }
        }

        // Every holder animates the element's target together and shares this animator's duration,
        // delay, repeat and interpolator.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(elementSpec.getTarget(),
                holders.toArray(new PropertyValuesHolder[0]));
        repeatCount = AnimationUtils.toRepeatCount(config.getRepeatCount());
        objectAnimator.setDuration(config.getDuration());
        // -2 marks "no repeat count set"; the animator then keeps its default and plays once
        if (repeatCount != -2) {
            objectAnimator.setRepeatCount(repeatCount);
        }
        objectAnimator.setStartDelay(config.getStartDelay());
        objectAnimator.setRepeatMode(AnimationUtils.toRepeatMode(config.getRepeatMode()));
        objectAnimator.setInterpolator(AnimationUtils.toInterpolator(config.getInterpolator()));
        // Stored so that start and cancel act on the most recently created animator.
        this.animator = objectAnimator;
        return objectAnimator;
    }

    public void cancel() {
        if (animator != null) animator.cancel();
    }
}
