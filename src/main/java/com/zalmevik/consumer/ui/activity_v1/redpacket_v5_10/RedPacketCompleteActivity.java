/*
 * Shows a completion dialog for a red packet, and finishes when the dialog is cancelled or when
 * there is no packet. It is launched either with a ready LookProductDtoOut, which goes straight to
 * initDialog, or with an id and type. In the second case these are sent through the presenter,
 * whose redPacketPushList callback then calls initDialog. initDialog picks the dialog from the two
 * string flags of the result.
 */
package com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.dialog.redpacket_dialog.AllowanceCompleteDialogFragment;
import com.zalmevik.consumer.dialog.redpacket_dialog.RedPacketCompleteDialogFragment;
import com.zalmevik.consumer.mvp.presenter.RedPacketPushListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.RedPacketPushListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IRedPacketPushListView;
import com.talvodor.pmall.dto.LookProductDtoIn;
import com.talvodor.pmall.dto.LookProductDtoOut;

public class RedPacketCompleteActivity extends BaseActivity implements IRedPacketPushListView {

    public static final String tag = RedPacketCompleteActivity.class.getSimpleName();

    private RedPacketPushListPresenter presenter;
    /**
     * Set only when launched with the "out" extra; whether it is present decides between showing
     * the dialog now and asking the presenter.
     */
    private LookProductDtoOut out;
    private String id;
    private RedPacketCompleteDialogFragment rpoDialog1;
    private AllowanceCompleteDialogFragment rpoDialog2;
    private String type;

    public static void actionStart(Context context, String id, String type) {
        Intent intent = new Intent(context, RedPacketCompleteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, LookProductDtoOut out) {
        Intent intent = new Intent(context, RedPacketCompleteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("out", out);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RedPacketPushListPresenterImpl(this);
        initIntent();
        if (out != null) {
            initDialog(out);
        } else {
            initPost();
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Each launcher sets only its own extras, so the others read back as null here.
        out = (LookProductDtoOut) intent.getSerializableExtra("out");
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
    }

    @Override
    public void initImmersion() {
        super.initImmersion();
        // Creates a fresh ImmersionBar, replacing whatever mImmersionBar held, and sets a
        // transparent status bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.transparent).init();
    }

    private void initPost() {
        LookProductDtoIn in = new LookProductDtoIn();
        // With an empty id, the request goes out with redPacketId and type left unset. A
        // non-numeric id makes Long.parseLong throw NumberFormatException, which the AppException
        // catch does not handle.
        if (!StringUtils.isEmpty(id)) {
            in.redPacketId = Long.parseLong(id);
            in.type = type;
        }
        try {
            presenter.redPacketPushList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Presenter callback for the request made in initPost; it leads to the same dialog choice as a
     * launch with a ready result.
     */
    @Override
    public void redPacketPushList(final LookProductDtoOut out) {

        initDialog(out);

    }

    private void initDialog(final LookProductDtoOut out) {
        // redpacketFlag "1" leads on to the flag check: flag "1" picks
        // RedPacketCompleteDialogFragment and "2" picks AllowanceCompleteDialogFragment. A null
        // flag or any other value shows no dialog and does not finish.
        if (out.redpacketFlag != null && out.redpacketFlag.equals("1")) {  //1.有红包
            if (out.flag != null) {
                if (out.flag.equals("1")) {
                    rpoDialog1 = RedPacketCompleteDialogFragment.newInstance(out);
                    // Cancelling the dialog finishes this activity.
                    rpoDialog1.setOnClick(new RedPacketCompleteDialogFragment.onClick() {
                        @Override
                        public void onClick(Object isTrue) {

                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
                    // Both dialog kinds use the same tag, and at most one is shown per initDialog
                    // call.
                    rpoDialog1.show(getSupportFragmentManager(), "BottomDialogFragment");
                } else if (out.flag.equals("2")) {   //2、津贴红包
                    rpoDialog2 = AllowanceCompleteDialogFragment.newInstance(out);
                    rpoDialog2.setOnClick(new AllowanceCompleteDialogFragment.onClick() {
                        @Override
                        public void onClick(Object isTrue) {

                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
                    rpoDialog2.show(getSupportFragmentManager(), "BottomDialogFragment");
                }
            }

        } else {                             //2.无红包
            // Nothing is shown here, so the activity closes right away.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in onCreate.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
