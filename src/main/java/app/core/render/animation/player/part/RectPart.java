/*
 * Draws a filled rectangle from the origin to the size last given, in a color read from the part's
 * JSON, and adds no property holders.
 */
package app.core.render.animation.player.part;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/** "rect": fills the size it was given with its "color"; it animates nothing itself. */
public class RectPart extends AnimationPart {
    private final Paint paint = new Paint();
    /**
     * Width and height stay 0 until setSize is called, so draw paints nothing before then.
     */
    private int width;
    private int height;

    public RectPart(JSONObject json) {
        // A missing "color" falls back to black; text Color.parseColor cannot read throws
        // IllegalArgumentException here.
        paint.setColor(Color.parseColor(json.optString("color", "#000000")));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(0, 0, width, height, paint);
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public List<PropertyValuesHolder> createHolders() {
        return Collections.emptyList();
    }
}
