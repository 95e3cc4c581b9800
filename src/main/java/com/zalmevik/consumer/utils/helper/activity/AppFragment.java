/*
 * Fragment counterpart of the activity helper: each overload sets the target class on an Intent
 * resolved against the hosting Activity, then starts it.
 */
package com.zalmevik.consumer.utils.helper.activity;

import android.app.Fragment;
import android.content.Intent;

/**
 * desc   :Appfragment 基类
 */
public abstract class AppFragment extends Fragment {
    /**
     * 需要验证
     */
    public void startVerifyActivity(Class<?> cls) {
        startVerifyActivity(cls, new Intent());
    }

    public void startVerifyActivity(Class<?> cls, Intent intent) {
        super.startActivity(intent.setClass(getActivity(), cls));
    }
}
