package com.telvarix.doctor.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Remembers the opened activities so a flow can close the screens behind it. Entries are weak and
 * finished or destroyed activities are left out.
 */
public class ActivityPageManager {

    private static volatile ActivityPageManager instance;
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityPageManager() {
    }

    public static ActivityPageManager getInstance() {
        if (instance == null) {
            synchronized (ActivityPageManager.class) {
                if (instance == null) {
                    instance = new ActivityPageManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null) {
            activities.add(new WeakReference<>(activity));
        }
    }

    /**
     * The live activities, oldest first; a fresh list that the caller may change.
     */
    public synchronized List<Activity> getAllActivity() {
        List<Activity> list = new ArrayList<>();
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            if (activity == null || activity.isDestroyed()) {
                iterator.remove();
            } else if (!activity.isFinishing() && !list.contains(activity)) {
                list.add(activity);
            }
        }
        return list;
    }
}
