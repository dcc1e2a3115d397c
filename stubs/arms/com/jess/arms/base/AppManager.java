// Stand-in for MVPArms (com.jess.arms): the list of the app's live activities, kept up to date through
// the application's lifecycle callbacks, and the one on top; closes activities by class.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (!mActivityList.contains(activity)) mActivityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivityList.remove(activity);
                if (mCurrentActivity == activity) mCurrentActivity = null;
            }
        });
    }

    /** The live activities, oldest first. */
    public List<Activity> getActivityList() {
        return mActivityList;
    }

    /** The activity resumed last, while it lives. */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** Finishes every live activity of this class. */
    public void killActivity(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (activity.getClass().equals(activityClass)) activity.finish();
        }
    }

    /** Finishes every live activity but those of the class with this name. */
    public void finishExceptActivity(String className) {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (!activity.getClass().getName().equals(className)) activity.finish();
        }
    }

    public void killAll() {
        for (Activity activity : new ArrayList<>(mActivityList)) activity.finish();
    }
}
