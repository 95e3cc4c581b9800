/*
 * Plays a queued series of rebound animations one after another. addRebound hides each view and
 * parks its spring at 1, and play then reveals them in insertion order, driving each spring to 0,
 * and empties the list after the last.
 */
package com.zalmevik.consumer.utils.rebound;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zalmevik.consumer.utils.rebound.simple.Rebound;

import java.util.ArrayList;
import java.util.List;

/**
 * 执行一列弹性动画
 */
public class ReboundList {
    private List<Rebound> rebounds = new ArrayList<>();
    private Context context;

    public ReboundList(Context context) {
        this.context = context;
    }

    /**
     * 添加
     *
     * @param rebound 弹性动画
     */
    public void addRebound(Rebound rebound) {
        rebound.view.setVisibility(View.INVISIBLE);
        rebound.spring.setCurrentValue(1);
        rebounds.add(rebound);
    }

    public void play() {
        // The no-argument Handler binds to the calling thread's Looper, so play must run on a
        // thread that has one.
        new Handler() {

            // Fixed when play starts, so rebounds added later are not reached by this run.
            private int size = rebounds.size();

            @Override
            public void handleMessage(Message msg) {
                try {
                    Rebound rebound = rebounds.get(msg.what);
                    rebound.setEndValue(0d);
                    rebound.view.setVisibility(View.VISIBLE);
                    // With three rebounds they start 200, 300 and 400 ms after play, and the last
                    // one clears the list.
                    if (msg.what < size - 1) {
                        sendEmptyMessageDelayed(msg.what + 1, 100);
                    } else {
                        rebounds.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.sendEmptyMessageDelayed(0, 200);
    }
}
