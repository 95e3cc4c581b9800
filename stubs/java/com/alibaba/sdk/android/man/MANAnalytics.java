// Stand-in for Aliyun MAN analytics (com.alibaba.sdk.android.man.MANAnalytics): no analytics server is
// reachable; the signed-in account is kept and hits stay in the tracker.
package com.alibaba.sdk.android.man;

public class MANAnalytics {
    private final MANHitTracker tracker = new MANHitTracker();
    private String userNick, userId;

    MANAnalytics() {
    }

    public void userRegister(String userNick) {
        this.userNick = userNick;
    }

    public void updateUserAccount(String userNick, String userId) {
        this.userNick = userNick;
        this.userId = userId;
    }

    public MANHitTracker getDefaultTracker() {
        return tracker;
    }
}
