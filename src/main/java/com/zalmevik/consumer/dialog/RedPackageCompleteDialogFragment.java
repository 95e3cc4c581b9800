/*
 * Shows a completion dialog at the bottom of the screen whose only exits end the hosting activity.
 * newInstance gives it an empty arguments Bundle, and onCreateView binds btSure with ButterKnife.
 * initView puts a key listener on the dialog, and setListener makes btSure finish the activity.
 * onStart sizes the window and turns the background dim off.
 */
package com.zalmevik.consumer.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;

/**
 * 描述：红包完成弹框，按返回键或确定按钮关闭所在页面
 */
public class RedPackageCompleteDialogFragment extends BaseDialogFragment {


    public static RedPackageCompleteDialogFragment newInstance() {
        Bundle args = new Bundle();
        RedPackageCompleteDialogFragment fragment = new RedPackageCompleteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.popupwindow_red_package_complete;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();

    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setLayout(mWidth, mHeight);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.dimAmount = 0.0f;//背景不变暗
        mWindow.setAttributes(lp);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Returning true for every key consumes them all, so the dialog's own back handling never
        // dismisses it; the only effect of back is finishing the activity.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Checking ACTION_UP runs finish once per back press, since each press sends a
                // down event and then an up event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    getActivity().finish();
                }
                return true;
            }
        });

    }

    @Override
    protected void setListener() {
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole activity instead of dismissing the dialog, and the dialog is
                // destroyed along with it.
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Bound in onCreateView and set to null in onDestroyView.
     */
    Button btSure;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
