/*
 * Converts AnimationConfig's string values into ValueAnimator settings for repeat count, repeat
 * mode and interpolator. Each method accepts null and gives a fixed result for it.
 */
package ui.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimationUtils {
    /** -2 when no repeat count is set; "infinite" is ValueAnimator.INFINITE. */
    public static int toRepeatCount(String repeatCount) {
        // -2 lies outside the values ValueAnimator uses (0 and up, or INFINITE, which is -1), so
        // callers can tell that no count was set.
        if (repeatCount == null) return -2;
        if ("infinite".equals(repeatCount)) return ValueAnimator.INFINITE;
        // "3" gives 3, and any other text that is not a number throws NumberFormatException.
        return Integer.parseInt(repeatCount);
    }

    public static int toRepeatMode(String repeatMode) {
        // Only an exact "reverse" reverses; null and any other text restart.
        return "reverse".equals(repeatMode) ? ValueAnimator.REVERSE : ValueAnimator.RESTART;
    }

    /** "linear", "accelerate", "decelerate"; anything else is ValueAnimator's default, accelerate-decelerate. */
    public static TimeInterpolator toInterpolator(String name) {
        // Calling equals on the literal lets null fall through to the default; each call makes a
        // new interpolator.
        if ("linear".equals(name)) return new LinearInterpolator();
        if ("accelerate".equals(name)) return new AccelerateInterpolator();
        if ("decelerate".equals(name)) return new DecelerateInterpolator();
        return new AccelerateDecelerateInterpolator();
    }
}
