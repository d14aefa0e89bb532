// Stand-in for the company base library (com.viterbi.common): the application base class.
package com.viterbi.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class VTBApplication extends Application {
    private static VTBApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public VTBApplication() {
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { activities.add(a); }
            @Override public void onActivityDestroyed(Activity a) { activities.remove(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
    }

    public static VTBApplication getInstance() {
        return instance;
    }

    /** The user refused the privacy terms: every open screen closes. */
    public void onPrivacyRefused() {
        for (Activity a : new ArrayList<>(activities)) {
            a.finish();
        }
    }

    /** The user agreed to the privacy terms; no outside service waits for that here. */
    public void onPrivacyAgreed() {
    }
}
