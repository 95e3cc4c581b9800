// Stand-in for Aliyun MAN analytics: the tracker hits are sent to; it keeps the last 100.
package com.alibaba.sdk.android.man;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MANHitTracker {
    private final List<Map<String, String>> hits = new ArrayList<>();

    MANHitTracker() {
    }

    public synchronized void send(Map<String, String> hit) {
        if (hits.size() == 100) hits.remove(0);
        hits.add(new HashMap<>(hit));
    }
}
