/*
 * Keeps a process-wide list of activities and finds or finishes them by exact class. getInstance
 * must run first, because it creates the list; the static methods fail on a null list before then.
 * Class checks use equals, so subclasses never match.
 */
package util;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityCollector {
    public static CopyOnWriteArrayList<Activity> activities;
    public static ActivityCollector instance;

    public static ActivityCollector getInstance() {
        if (instance == null) {
            instance = new ActivityCollector();
            activities = new CopyOnWriteArrayList<>();
        }
        return instance;
    }

    /**
     * Walks from the newest entry backwards and finishes every activity of another class. The list
     * itself is left unchanged here.
     */
    public static void finishAllExcept(Class<?> clazz) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            final Activity activity = activities.get(i);
            if(!activity.getClass().equals(clazz)) {
                activity.finish();
            }
        }
    }

    /** Tracks a created activity. */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Stops tracking a destroyed activity. */
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes the open launch screens of exactly this class. */
    public void removeLauncher(Class<?> clazz) {
        // A copy-on-write iterator reads a snapshot, so removing entries inside the loop does not
        // disturb it.
        for (Activity activity : activities) {
            if (activity.getClass().equals(clazz)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }

    public static Activity findActivity(Class<?> clazz) {
        for (Activity activity : activities) {
            if(activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        // Returns the first tracked match, or null when none exists.
        return null;
    }
}
