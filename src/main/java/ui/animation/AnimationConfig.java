/*
 * Read-only view over one element's animation JSON. Each getter reads the stored JSONObject when
 * called and nothing is cached. Missing keys give null or a default, and the string values feed
 * the converters in AnimationUtils.
 */
package ui.animation;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * An element's animation config, e.g. {"duration":1000,"startDelay":0,"repeatCount":1,"repeatMode":"reverse",
 * "interpolator":"linear","properties":{"alpha":{"0":1,"1":0}},"part":{"type":"rect","color":"#ff0000"}}.
 */
public class AnimationConfig {
    /**
     * Not copied, so changes to this JSONObject show up in later getter calls.
     */
    private final JSONObject json;

    public AnimationConfig(JSONObject json) {
        this.json = json;
    }

    /** Property key -> (fraction -> value). */
    public Map<String, TreeMap<Float, String>> getProperties() {
        // A missing "properties" key gives null rather than an empty map.
        JSONObject properties = json.optJSONObject("properties");
        if (properties == null) return null;
        // Keeps the properties in the order their JSON keys were iterated.
        Map<String, TreeMap<Float, String>> result = new LinkedHashMap<>();
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONObject frames = properties.optJSONObject(key);
            // TreeMap sorts keyframes by fraction, so {"1":0,"0":1} comes out as 0.0 first, then
            // 1.0.
            TreeMap<Float, String> values = new TreeMap<>();
            for (Iterator<String> fractions = frames.keys(); fractions.hasNext(); ) {
                String fraction = fractions.next();
                // A fraction key that is not a number throws NumberFormatException; values are
                // kept as text, so 1 becomes "1".
                values.put(Float.parseFloat(fraction), frames.optString(fraction));
            }
            result.put(key, values);
        }
        return result;
    }

    public JSONObject getPartJson() {
        return json.optJSONObject("part");
    }

    public long getDuration() {
        // A missing duration defaults to 300 ms.
        return json.optLong("duration", 300);
    }

    public long getStartDelay() {
        return json.optLong("startDelay", 0);
    }

    /** A number or "infinite"; null when the config sets none. */
    public String getRepeatCount() {
        // optString turns a number into text, so 1 becomes "1", which AnimationUtils.toRepeatCount
        // parses back.
        return json.optString("repeatCount", null);
    }

    public String getRepeatMode() {
        // An absent mode gives null, which toRepeatMode treats as restart.
        return json.optString("repeatMode", null);
    }

    public String getInterpolator() {
        return json.optString("interpolator", null);
    }
}
