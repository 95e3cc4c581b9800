// Stand-in for Aliyun MAN analytics: times each activity between pageAppear and pageDisAppear and sends
// a page hit for it.
package com.alibaba.sdk.android.man;

import android.app.Activity;
import android.os.SystemClock;

import java.util.WeakHashMap;
import java.util.Map;

public class MANPageHitHelper {
    private final MANHitTracker tracker;
    private final Map<Activity, Long> shownAt = new WeakHashMap<>();
    private String lastPage;

    MANPageHitHelper(MANHitTracker tracker) {
        this.tracker = tracker;
    }

    public void pageAppear(Activity activity) {
        shownAt.put(activity, SystemClock.elapsedRealtime());
    }

    public void pageDisAppear(Activity activity) {
        Long start = shownAt.remove(activity);
        if (start == null) return;
        String page = activity.getClass().getSimpleName();
        MANPageHitBuilder hit = new MANPageHitBuilder(page).setDurationOnPage(SystemClock.elapsedRealtime() - start);
        if (lastPage != null) hit.setReferPage(lastPage);
        // Each finished page view is kept in the in-memory tracker here, unlike the Aliyun SDK,
        // which reports page hits to its analytics service.
        tracker.send(hit.build());
        lastPage = page;
    }
}
