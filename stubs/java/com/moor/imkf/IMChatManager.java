// Stand-in for the 7moor SDK (com.moor.imkf.IMChatManager). No customer-service server is reachable: asking
// for the peers fails, on the main thread.
package com.moor.imkf;

import android.os.Handler;
import android.os.Looper;

import com.moor.imkf.listener.GetPeersListener;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void getPeers(final GetPeersListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailed();
            }
        });
    }
}
