/*
 * Checks that a PropertyAnimator built from an AnimationConfig JSON and an ElementSpec over a view
 * turns known property keys into the holders of one ValueAnimator. It also checks that duration,
 * delay, repeat and interpolator are copied onto that animator and that the view moves as the main
 * looper advances. Time passes only through idle, which steps the looper 10 ms at a time, so view
 * values are read at known moments. Unknown keys or part types yield no holders and draw nothing.
 * A missing config or spec makes createAnimator return null, while start and cancel still run
 * without throwing. A rect part paints exactly the size given to setSize.
 */
package ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.core.render.animation.element.ElementSpec;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class PropertyAnimatorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void configAnimatesTheView() throws Exception {
        ShadowChoreographer.setPaused(true); // no frame runs ahead of the clock
        // the README's example
        View view = new View(context);
        // One second, 100 ms delay, one reverse repeat, linear; translation takes an "x,y" pair
        // that drives two values.
        JSONObject json = new JSONObject("{\"duration\":1000,\"startDelay\":100,\"repeatCount\":1,"
                + "\"repeatMode\":\"reverse\",\"interpolator\":\"linear\",\"properties\":{\"alpha\":{\"0\":1,\"1\":0},"
                + "\"translation\":{\"0\":\"0,0\",\"1\":\"100,40\"},\"scrollX\":{\"0\":0,\"1\":10}}}");
        PropertyAnimator animator = new PropertyAnimator(context, new ElementSpec(view), new AnimationConfig(json));
        // The animator handed out here is the one start runs, so built reflects the running state.
        ValueAnimator built = animator.createAnimator();
        animator.start();

        assertEquals(3, built.getValues().length);
        // Holders follow the order of the properties object.
        assertEquals("translation", built.getValues()[1].getPropertyName());
        assertEquals(1000, built.getDuration());
        assertEquals(100, built.getStartDelay());
        assertEquals(1, built.getRepeatCount());
        assertEquals(ValueAnimator.REVERSE, built.getRepeatMode());
        assertTrue(built.getInterpolator() instanceof LinearInterpolator);

        // After 600 ms, about 500 past the delay, the linear fraction is near half; the 0.2 to 0.8
        // range leaves room for frame timing, but every property must follow the same fraction:
        // 100 and 40 pixels for the translation pair, and 10 for scrollX within a pixel, as scroll
        // is whole pixels.
        idle(600);
        float moved = 1 - view.getAlpha();
        assertTrue(moved > 0.2f && moved < 0.8f);
        assertEquals(100 * moved, view.getTranslationX(), 0.5f);
        assertEquals(40 * moved, view.getTranslationY(), 0.5f);
        assertEquals(10 * moved, view.getScrollX(), 1f);
        // 2600 ms in all is past 100 + 1000 forward + 1000 reversed, so the view rests back on the
        // start values.
        idle(2000);
        assertEquals(1f, view.getAlpha(), 0f);
        assertEquals(0f, view.getTranslationY(), 0f);
    }

    @Test
    public void withoutARepeatCountItPlaysOnce() throws Exception {
        View view = new View(context);
        // With no duration given, the run ends within 500 ms and leaves alpha at its end value 0.
        PropertyAnimator animator = animator(view, "{\"properties\":{\"alpha\":{\"0\":1,\"1\":0}}}");
        ValueAnimator built = animator.createAnimator();
        animator.start();
        assertTrue(built.isStarted());
        assertEquals(0, built.getRepeatCount());
        idle(500);
        assertFalse(built.isStarted());
        assertEquals(0f, view.getAlpha(), 0f);

        // The string infinite maps to ValueAnimator.INFINITE; Robolectric's shadow runs such an
        // animator with a finite count, so the requested one is read through getActualRepeatCount,
        // and cancel stops the run.
        animator = animator(view, "{\"repeatCount\":\"infinite\",\"properties\":{\"alpha\":{\"0\":1,\"1\":0}}}");
        built = animator.createAnimator();
        assertEquals(ValueAnimator.INFINITE, shadowOf(built).getActualRepeatCount());
        animator.start();
        assertTrue(built.isStarted());
        animator.cancel();
        assertFalse(built.isStarted());
    }

    @Test
    public void unknownKeysAndPartTypesGiveNothing() throws Exception {
        PropertyAnimator animator = animator(new View(context),
                "{\"properties\":{\"glow\":{\"0\":1,\"1\":2}},\"part\":{\"type\":\"sparkle\"}}");
        assertEquals(0, animator.createAnimator().getValues().length);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        animator.setSize(4, 4);
        animator.draw(new Canvas(bitmap));
        // A fresh ARGB_8888 bitmap is all transparent, so 0 at the corner means the unknown part
        // painted nothing there.
        assertEquals(0, bitmap.getPixel(0, 0));
    }

    @Test
    public void missingConfigOrSpecGivesNull() throws Exception {
        AnimationConfig config = new AnimationConfig(new JSONObject("{\"repeatCount\":0}"));
        assertNull(new PropertyAnimator(context, null, config).createAnimator());
        PropertyAnimator animator = new PropertyAnimator(context, new ElementSpec(new View(context)), null);
        assertNull(animator.createAnimator());
        // With no config, start and cancel must still return without throwing.
        animator.start();
        animator.cancel();
    }

    /**
     * Native graphics mode makes Canvas calls write real bitmap pixels, which the checks below
     * read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void partDrawAndSetSizeReachIt() throws Exception {
        PropertyAnimator animator = animator(new View(context), "{\"part\":{\"type\":\"rect\",\"color\":\"#ff0000\"}}");
        assertEquals(0, animator.createAnimator().getValues().length);
        // A 4 by 3 rect from the origin covers x 0 to 3 and y 0 to 2: (3, 2) is its last pixel,
        // while (4, 2) and (3, 3) just outside stay transparent.
        animator.setSize(4, 3);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        animator.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(3, 2));
        assertEquals(0, bitmap.getPixel(4, 2));
        assertEquals(0, bitmap.getPixel(3, 3));
    }

    private PropertyAnimator animator(View view, String json) throws Exception {
        return new PropertyAnimator(context, new ElementSpec(view), new AnimationConfig(new JSONObject(json)));
    }

    /** Runs the main looper frame by frame (a frame each 10 ms). */
    private static void idle(long millis) {
        // Rounds up to whole 10 ms steps: 600 gives 60 steps, 5 gives one.
        for (long t = 0; t < millis; t += 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }
}
