/*
 * Keeps a static stack of the activities passed to addActivity, so that callers can finish the top
 * one, every one of a given class, or all of them. Each finish path drops the activity from the
 * stack and calls finish() only when it is not already finishing.
 */
package com.zalmevik.consumer.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * The stack of open activities, for finishing one, a kind or all of them.
 */
public class AppManager {

    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
            // The stack is static but only built here, so it exists once getAppManager has run for
            // the first time.
            activityStack = new Stack<>();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /** Finishes the activity on top of the stack. */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> cls) {
        // Walks a copy because finishActivity(activity) removes from the stack while the loop
        // runs.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Iterator<Activity> it = activityStack.iterator(); it.hasNext(); ) {
            Activity activity = it.next();
            // Removing through the iterator empties the stack as it goes without breaking the
            // iteration.
            it.remove();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
