package app.core.render.animation.player.part;

import app.core.render.animation.element.ElementSpec;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;

import java.util.List;

import org.json.JSONObject;

/** Something an animation draws besides the properties it moves; the config's "part" object names its "type". */
public abstract class AnimationPart {
    public abstract void draw(Canvas canvas);

    /**
     * RectPart draws with the last size given here, and its sides are 0 until this is called.
     */
    public abstract void setSize(int width, int height);

    /** Holders animated on the element's target together with the property holders. */
    public abstract List<PropertyValuesHolder> createHolders();

    public static class Factory {
        /** Null for a type it does not know. */
        public static AnimationPart create(ElementSpec spec, JSONObject json) {
            // Only "rect" is known; a missing "type" reads as an empty string, so the result is
            // null and the caller must check.
            if ("rect".equals(json.optString("type"))) {
                return new RectPart(json);
            }
            return null;
        }
    }
}
