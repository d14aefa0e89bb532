/*
 * Turns one property's keyframe map into a single PropertyValuesHolder. Subclasses parse each
 * value text into a Keyframe and may replace how the holder is built from those frames.
 */
package app.core.render.animation.player.property;

import app.core.render.animation.element.ElementSpec;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Keyframe animation of one property: the key names the property, values map fraction -> value text. */
public abstract class ElementAnimation {
    protected final String key;
    private final TreeMap<Float, String> values;

    public ElementAnimation(Context context, ElementSpec spec, String key, TreeMap<Float, String> values) {
        this.key = key;
        this.values = values;
    }

    public List<PropertyValuesHolder> createHolders() {
        List<Keyframe> frames = new ArrayList<>();
        // TreeMap iterates in ascending key order, so frames come out sorted by fraction, e.g.
        // {1.0:"5", 0.0:"0"} gives a frame at 0.0, then one at 1.0.
        for (Map.Entry<Float, String> entry : values.entrySet()) {
            frames.add(keyframe(entry.getKey(), entry.getValue()));
        }
        return Collections.singletonList(holder(frames.toArray(new Keyframe[0])));
    }

    protected abstract Keyframe keyframe(float fraction, String value);

    protected PropertyValuesHolder holder(Keyframe[] frames) {
        // The key becomes the holder's property name.
        return PropertyValuesHolder.ofKeyframe(key, frames);
    }
}
