/* Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedList;
import java.util.List;

/** Keeps the open activities, as the framework's lifecycle callbacks report them. */
public final class AppManager {
    private static AppManager sInstance;
    private final Application mApplication;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        mApplication = application;
        sInstance = this;
    }

    public static AppManager getAppManager() {
        return sInstance;
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public synchronized void killAll() {
        for (Activity activity : new LinkedList<>(mActivityList)) {
            activity.finish();
        }
    }

    /**
     * Unlike MVPArms, whose appExit also kills the process, this stub only finishes the open
     * activities.
     */
    public void appExit() {
        killAll();
    }
}
