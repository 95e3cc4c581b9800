// Stand-in for Aliyun MAN analytics (com.alibaba.sdk.android.man.MANPageHitBuilder): one page-view hit.
package com.alibaba.sdk.android.man;

import java.util.HashMap;
import java.util.Map;

public class MANPageHitBuilder {
    private final Map<String, String> hit = new HashMap<>();

    public MANPageHitBuilder(String pageName) {
        hit.put("page", pageName);
    }

    public MANPageHitBuilder setReferPage(String referPage) {
        hit.put("referPage", referPage);
        return this;
    }

    public MANPageHitBuilder setDurationOnPage(long durationMs) {
        hit.put("duration", String.valueOf(durationMs));
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(hit);
    }
}
