/*
 * Keeps one eagerly created, process-wide instance that remembers the current Activity through a
 * weak reference, so tracking it does not keep the Activity alive; getCurrentActivity returns null
 * before any set or after the Activity is collected.
 */
package com.bratador.analysis;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityTracker {
  private WeakReference<Activity> activityRef;
  private static ActivityTracker instance = new ActivityTracker();

  private ActivityTracker() {}

  public static ActivityTracker getInstance() {
    return instance;
  }
  
  public void setCurrentActivity(Activity activity) {
    activityRef = new WeakReference<Activity>(activity);
  }

  public Activity getCurrentActivity() {
    if (null != activityRef) {
      return activityRef.get();
    }
    return null;
  }
}
