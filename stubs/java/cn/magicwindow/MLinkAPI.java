// Stand-in for MagicWindow mLink (cn.magicwindow.MLinkAPI). No mLink service is reachable: the links it is
// given are kept, nothing is routed.
package cn.magicwindow;

import android.net.Uri;

public class MLinkAPI {
    private Uri lastLink;

    MLinkAPI() {
    }

    public void router(Uri link) {
        lastLink = link;
    }

    /** Checks for a deferred link from an app store install; there never is one here. */
    public void checkYYB() {
    }
}
