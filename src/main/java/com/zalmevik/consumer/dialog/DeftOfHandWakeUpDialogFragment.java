/*
 * Shows a dialog at the bottom of the screen that urges the user to get more points or red
 * envelopes, choosing its wording from the urls argument, and passes clicks back through the
 * onClick interface. newInstance stores urls in the arguments, and onCreateView inflates through
 * BaseDialogFragment and binds the three view fields with ButterKnife. onStart sizes the window
 * and sets the texts, and setListener wires the two clickable views to the callback given to
 * setOnClick. onDestroyView unbinds the fields again.
 */
package com.zalmevik.consumer.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.gyf.barlibrary.BarHide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.zalmevik.consumer.common.StringUtils;

public class DeftOfHandWakeUpDialogFragment extends BaseDialogFragment {


    private static final String tag = DeftOfHandWakeUpDialogFragment.class.getSimpleName();

    /**
     * Listener set through setOnClick; both click handlers skip the call when it is null, so taps
     * do nothing until one is set.
     */
    public onClick BDFontClick;
    /**
     * Copy of the urls argument, read again on every onStart.
     */
    String urls;


    /**
     * Keeps urls in the arguments Bundle so it is still there if the fragment is recreated; a null
     * urls is stored as is and later selects the points wording.
     */
    public static DeftOfHandWakeUpDialogFragment newInstance(String urls) {
        DeftOfHandWakeUpDialogFragment deftOf = new DeftOfHandWakeUpDialogFragment();

        Bundle args = new Bundle();
        args.putString("urls", urls);

        deftOf.setArguments(args);

        return deftOf;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_deft_of_hand_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mWindow, mWidth and mHeight come from BaseDialogFragment; the window is sized and pinned
        // to the screen bottom before the dim amount is applied.
        mWindow.setLayout(mWidth, mHeight);
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        wl.dimAmount = 0.1f;//背景变暗
        mWindow.setAttributes(wl);

        urls = getArguments().getString("urls");

        // A null urls, or one that StringUtils.isEmpty reports as empty, shows the points text and
        // the earn-more-points button; any other value switches both texts to the red envelope
        // offer.
        if (urls == null) {
            tvHuashu.setText("为保证有足够积分抢到您想要的商品");
            tvGetcredit.setText("赚更多积分");

        } else {
            if (StringUtils.isEmpty(urls)) {
                tvHuashu.setText("为保证有足够积分抢到您想要的商品");
                tvGetcredit.setText("赚更多积分");
            } else {
                tvHuashu.setText("为保证有足够红包抢到您想要的商品");
                tvGetcredit.setText("领红包换积分");
            }

        }

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Hides the navigation bar while the dialog is shown.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void setListener() {
        super.setListener();
        // A tap on the outer layout is passed on as a cancel; nothing here dismisses the dialog,
        // so the listener decides what happens.
        clLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFontClick != null) {
                    BDFontClick.onCancel();
                }
            }
        });

        // The tvGetcredit button passes on the accept action.
        tvGetcredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFontClick != null) {
                    BDFontClick.onClick();
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the root view that the base class inflated from setLayoutId, so the ids in the
        // binder must exist in that layout.
        ButterKnife.bind(this, view);
        return view;
    }

    public void setOnClick(onClick BDFontClick) {
        this.BDFontClick = BDFontClick;
    }


    /**
     * Callback for the two actions: onCancel for the outer layout and onClick for the tvGetcredit
     * button.
     */
    public interface onClick {
        void onCancel();

        void onClick();
    }

    /**
     * Filled by ButterKnife.bind in onCreateView and set to null by unbind in onDestroyView, so
     * they are null outside that span.
     */
    TextView tvGetcredit;
    CoordinatorLayout clLayout;
    TextView tvHuashu;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view has been destroyed.
        ButterKnife.unbind(this);
    }
}
