package com.ralralix.love;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import appdata.DataServer;

/**
 * Runs the app as a user does under Robolectric: the data server behind the app's hosts, activities
 * started from the intents the app sends, the main looper turned while background work finishes.
 */
public final class AppRun {
    /**
     * Static, so one server serves every test in the JVM.
     */
    private static DataServer server;

    private AppRun() {
    }

    /** Starts the data server once (port 0: a free one) and points the app's hosts at it. */
    public static DataServer server(int port) throws IOException {
        // Later calls return the first server whatever port they pass.
        if (server == null) {
            server = DataServer.start(port);
            // Set before any activity starts, so the app's requests go to this server.
            System.setProperty("appdata.server", server.origin());
        }
        return server;
    }

    /** The activity the manifest's MAIN/LAUNCHER intent names, started. */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ActivityInfo info = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
        // An explicit component lets start load the activity class by name.
        return start(intent.setClassName(info.packageName, info.name));
    }

    /** The activity an intent names, created, started and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate and resume, then makes the activity visible.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            // Lets work posted during creation run before the caller inspects the activity.
            idle(100);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity that `from` started last, started. */
    public static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started activity is taken
        // once.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Presses a button of the dialog shown last. */
    public static void pressDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle(100);
    }

    /** Turns the main looper until the condition holds, for 10 s at most. */
    public static boolean waitFor(BooleanSupplier condition) {
        // 200 rounds of at least 50 ms each give the 10 s cap.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
        }
        // Checked once more, so a condition met during the last round still counts.
        return condition.getAsBoolean();
    }

    /** Turns the main looper for a while, so posted work and background results run. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // Runs everything queued on the main looper. The sleep gives background threads real
            // time to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still runs until its end time.
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        // A last turn after the deadline picks up results posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long clock;

    /** Taps a view a second after the last tap, as a user does (PictureSelector drops an opening within 600 ms of the last, a static that outlives a test). */
    public static void tap(View view) {
        // Each tap is at least 1000 ms after the previous one even if uptime has not moved. Two
        // taps at uptime 500 get 1500, then 2500.
        clock = Math.max(clock, SystemClock.uptimeMillis()) + 1000;
        SystemClock.setCurrentTimeMillis(clock);
        view.performClick();
        idle(100);
    }

    /** Picks these files in the picker `from` opened: PictureSelector hands them to the app's listener. Gives the most it allowed. */
    public static int pick(Activity from, String... paths) {
        // Reads, and consumes, the next started activity, which must be the picker just opened.
        if (!PictureSelectorSupporterActivity.class.getName().equals(shadowOf(from).getNextStartedActivity().getComponent().getClassName())) {
            throw new AssertionError("no picker");
        }
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        ArrayList<LocalMedia> result = new ArrayList<>();
        // Stops at maxSelectNum, so extra paths are dropped.
        for (int i = 0; i < paths.length && i < config.maxSelectNum; i++) {
            result.add(LocalMedia.generateLocalMedia(from, paths[i]));
        }
        config.onResultCallListener.onResult(result);
        SelectorProviders.getInstance().destroy();
        idle(100);
        // The limit is returned so callers can compare it with the number of paths given.
        return config.maxSelectNum;
    }

    /** Back from `done`, which finished, to `caller`: paused meanwhile, it gets the result set and resumes. */
    public static void back(Activity caller, Activity done) {
        if (!done.isFinishing()) {
            throw new AssertionError(done + " open");
        }
        // The caller is paused first, then gets any result, then resumes, in the order of
        // returning from another activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(caller);
        // A result is delivered only when done set a result intent.
        if (shadowOf(done).getResultIntent() != null) {
            shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
        // performResume is not public, so reflection drives the resume.
        ReflectionHelpers.callInstanceMethod(Activity.class, caller, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        idle(100);
    }
}
