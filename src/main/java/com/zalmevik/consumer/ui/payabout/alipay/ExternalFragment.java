/*
 * Inflates the pay_external layout as this fragment's view, passing false so the fragment manager,
 * not the inflater, attaches it to the container; nothing else happens here.
 */
package com.zalmevik.consumer.ui.payabout.alipay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalmevik.consumer.R;

/**
 * 外部支付页面的fragment
 */
public class ExternalFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_external, container, false);
    }

}
