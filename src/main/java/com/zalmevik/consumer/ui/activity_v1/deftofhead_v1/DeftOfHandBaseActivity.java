/*
 * Hosts a two-tab screen: a product list fragment and a second fragment built from the launch
 * intent's type and sn extras, switched by two clickable tab layouts that share one frame. On
 * creation it asks one presenter for a list of purchase messages, which it feeds to a
 * LimitScrollerView. When the screen opens on the first tab, it also asks that presenter for the
 * data behind an invitation dialog. A second presenter fetches a red-packet button image unless
 * the launch intent sets flag to false. Tab switches send Notice messages on RxBus, and a
 * subscription reacts to an incoming notice by opening a continue dialog.
 */
package com.zalmevik.consumer.ui.activity_v1.deftofhead_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.dialog.DeftOfHandInvitationDialogFragment;
import com.zalmevik.consumer.dialog.DeftOfHandJiXuDialogFragment;
import com.zalmevik.consumer.dialog.DeftOfHandShareDialogFragment;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandScrollMessagePresenter;
import com.zalmevik.consumer.mvp.presenter.RedPacketButtonPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.DeftOfHandScrollMessagePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.RedPacketButtonPresenterImpl;
import com.zalmevik.consumer.mvp.view.IDeftOfHandScrollMessageView;
import com.zalmevik.consumer.mvp.view.IRedPacketButtonView;
import com.zalmevik.consumer.mvp.view.SendOffsetChangedView;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.fragments_v1.deftofhead_v1.DeftOfHandShopListFragment;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.utils.mfutils.skip_package.RedPacketSkip;
import com.zalmevik.consumer.widget.DohShareImageDialog;
import com.zalmevik.consumer.widget.LimitScrollerView;
import com.talvodor.pmall.dto.CreditProductSecKillPurchaseRecordDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.RedPacketButtonDtoIn;
import com.talvodor.pmall.dto.RedPacketButtonDtoOut;
import com.talvodor.pmall.dto.SecKill2ShareImagesDtoOut;
import com.talvodor.pmall.dto.SnapUpActivityScrollMessageDtoOut;
import com.talvodor.pmall.dto.SpellFastShareCreditDtoOut;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 手快有手慢无
 */

public class DeftOfHandBaseActivity extends BaseActivity implements IDeftOfHandScrollMessageView,IRedPacketButtonView, SendOffsetChangedView {

    /**
     * This field is overwritten in every onCreate, so it points to the most recently created
     * instance, and is cleared when that instance is destroyed.
     */
    public static  DeftOfHandBaseActivity context;
    /**
     * Static, so the value written by getShareImage is shared by every instance and outlives the
     * activity that wrote it; it starts as an empty string.
     */
    public static  String shareArrivalIntegralImage="";
    LinearLayout linearLayout;
    LinearLayout linearLayout1;
    ImageView ivImage1;
    ImageView ivImage2;
    public RelativeLayout ll1;
    TextView tv1;
    TextView tv2;
    ImageView imageView;
    ImageView ivGongLve;

    /**
     * Both fragments are created once per onCreate and reused by switchFragment, so each keeps its
     * state while hidden.
     */
    DeftOfHandShopListFragment fragment1;
    DeftOfHandKillFragMent fragment2;
    private LimitScrollerView limitScrollSkill;
    private RedPacketButtonPresenter redPacketButtonPresenter;
    private String url;
    private int type;
    DeftOfHandScrollMessagePresenter deftOfHandScrollMessagePresenter;
    private boolean isRunning = true;
    private int redPacketFlag;
    /**
     * The adapter set in getDeftOfHandScrollMessage reads this field on every getCount and getView
     * call, so replacing the list changes what the ticker shows.
     */
    List<SnapUpActivityScrollMessageDtoOut> snapUpActivityScrollMessageDtoOuts;
    private int number = 0;
    List<String> stringList = new ArrayList<>();
    /**
     * Defaults used when the intent carries no extras; orderType "0" selects the first tab, and
     * any other value selects the second.
     */
    private String orderType = "0";
    private String orderSn = "";
    /**
     * Stays true unless the launch intent explicitly passes false, which skips the red-packet
     * request and hides imageView.
     */
    private boolean flag=true;

    /**
     * Starts the screen without extras, so it opens on the first tab; FLAG_ACTIVITY_NEW_TASK lets
     * callers pass a non-Activity context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DeftOfHandBaseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * type becomes orderType and sn becomes orderSn; passing type "0" opens the first tab, the
     * same as the one-argument form, though sn is still handed to the second fragment.
     */
    public static void actionStart(Context context,String type,String sn) {
        Intent intent = new Intent(context, DeftOfHandBaseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type",type);
        intent.putExtra("sn",sn);
        context.startActivity(intent);
    }
    public static void actionStart(Context context,String type,String sn,boolean flag) {
        Intent intent = new Intent(context, DeftOfHandBaseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type",type);
        intent.putExtra("sn",sn);
        intent.putExtra("flag",flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        snapUpActivityScrollMessageDtoOuts=new ArrayList<>();
        setContentView(R.layout.activity_deft_of_hand_base);
        imageView=(ImageView) findViewById(R.id.iv_image);
        // Created before the scroll-message request below and before postShareImage, both of which
        // call this presenter.
        deftOfHandScrollMessagePresenter=new DeftOfHandScrollMessagePresenterImpl(this);
        tv1=(TextView) findViewById(R.id.tv_tv1);
        tv2=(TextView) findViewById(R.id.tv_tv2);
        tv1.setSelected(true);
        try {
            // A failure is only logged; the screen continues without the ticker data.
            deftOfHandScrollMessagePresenter.getDeftOfHandScrollMessage();
        } catch (AppException e) {
            e.printStackTrace();
        }
        ivImage1=(ImageView) findViewById(R.id.iv_image1);
        ivImage2=(ImageView) findViewById(R.id.iv_image2);
        linearLayout=(LinearLayout) findViewById(R.id.layout1);
        ll1 = (RelativeLayout) findViewById(R.id.ll1);

        ivGongLve = (ImageView) findViewById(R.id.iv_gonglve);
        ivGongLve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               DeftOfHandGongLvActivity.actionStart(DeftOfHandBaseActivity.this);
            }
        });

        // Sets the first-tab look by default; the orderType check below switches it to the second
        // tab when needed.
        ivImage1.setSelected(true);
        ivImage2.setSelected(false);
        tv1.setPressed(true);
        tv2.setPressed(false);
        tv1.setTextColor(getResources().getColor(R.color.numberPress));
        tv2.setTextColor(getResources().getColor(R.color.numbernoPress));

        if (getIntent().getExtras() != null) {
            orderType = getIntent().getExtras().getString("type", "0");
            orderSn = getIntent().getExtras().getString("sn", "");
            // Read from the intent directly; when extras exist but hold no flag, the default true
            // keeps the red-packet request on.
            flag = getIntent().getBooleanExtra("flag", true);
        }
        fragment1 = new DeftOfHandShopListFragment();
        // Example: actionStart(ctx, "2", "abc") builds this fragment with "2" and "abc", then the
        // checks below show it and hide imageView, ivGongLve and ll1.
        fragment2 = DeftOfHandKillFragMent.newInstance(orderType, orderSn);

        if (orderType.equals("0")) {
            switchFragment(fragment1);
            // The invitation dialog data is requested only here, so it is never fetched when the
            // screen opens on the second tab.
            postShareImage();
        } else {
            switchFragment(fragment2);
            imageView.setVisibility(View.GONE);
            ivGongLve.setVisibility(View.GONE);
        }

        if (!orderType.equals("0")){
            ivImage1.setSelected(false);
            ivImage2.setSelected(true);
            tv1.setTextColor(getResources().getColor(R.color.numbernoPress));
            tv2.setTextColor(getResources().getColor(R.color.numberPress));
            strFlag="1";
            ll1.setVisibility(View.GONE);
        }

        if (flag){
            redPacketButtonPresenter = new RedPacketButtonPresenterImpl(this);
            RedPacketButtonDtoIn redPacketButtonDtoIn = new RedPacketButtonDtoIn();
            redPacketButtonDtoIn.showPage = 4;
            try {
                redPacketButtonPresenter.redPacketButton(redPacketButtonDtoIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }else {
           imageView.setVisibility(View.GONE);
        }


        linearLayout1=(LinearLayout) findViewById(R.id.layout2);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when this tab is already marked selected, so repeated taps trigger
                // no fragment transaction and no notice.
                if(linearLayout.isSelected()){
                    return;
                }
                ivImage1.setSelected(true);
                ivImage2.setSelected(false);
                tv1.setPressed(true);
                tv2.setPressed(false);
                switchFragment(fragment1);
                tv1.setTextColor(getResources().getColor(R.color.numberPress));
                tv2.setTextColor(getResources().getColor(R.color.numbernoPress));
                // Every tab switch broadcasts notice MSGHOMEPAOMAINVISIABLE on RxBus. The content is "1" when
                // switching to the first tab and "0" when switching to the second.
                Notice notice=new Notice();
                notice.type= ConstanceValue.MSGHOMEPAOMAINVISIABLE;
                notice.content="1";
                RxBus.getDefault().sendRx(notice);
                linearLayout.setSelected(true);
                linearLayout1.setSelected(false);
                strFlag="0";
                sendIOffsetChange("1");
                imageView.setVisibility(View.VISIBLE);
                ivGongLve.setVisibility(View.VISIBLE);

            }
        });

        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(linearLayout1.isSelected()){
                    return;
                }
                // Guests are sent to login and the tab does not change, so the second fragment is
                // reachable only after login unless the intent opened it directly.
                if (!App.getInstance().isLogin()) {
                    LoginUtils.Login(getActivity());
                    return;
                }

                ivImage1.setSelected(false);
                ivImage2.setSelected(true);
                tv1.setTextColor(getResources().getColor(R.color.numbernoPress));
                tv2.setTextColor(getResources().getColor(R.color.numberPress));
                switchFragment(fragment2);
                Notice notice=new Notice();
                notice.type= ConstanceValue.MSGHOMEPAOMAINVISIABLE;
                notice.content="0";
                RxBus.getDefault().sendRx(notice);
                linearLayout.setSelected(false);
                linearLayout1.setSelected(true);
                strFlag="1";
                sendIOffsetChange("1");
                imageView.setVisibility(View.GONE);
                ivGongLve.setVisibility(View.GONE);
            }
        });

        // Notice MSG_PINSHOUKUAI_ZHUYE_JUMP opens the continue dialog with the last response stored in out. That field
        // is only filled by getDeftOfHandMainDialog, which is only requested when orderType is
        // "0". When the screen opens on the second tab, or before that response arrives, the
        // dialog receives null.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        if (notice.type==ConstanceValue.MSG_PINSHOUKUAI_ZHUYE_JUMP){
                            DeftOfHandJiXuDialogFragment deftOfHandJiXuDialogFragment=DeftOfHandJiXuDialogFragment.newInstance(out);
                            deftOfHandJiXuDialogFragment.show(getSupportFragmentManager(), "DeftOfHandInvitationDialogFragment");
                            deftOfHandJiXuDialogFragment.setOnClick(new DeftOfHandJiXuDialogFragment.onClick() {
                                @Override
                                public void onClick(Object object) {
                                    deftOfHandJiXuDialogFragment.dismiss();
                                    // Opens the share dialog with the arguments "4", null, "10",
                                    // unlike the "3", "0", "9" passed from the invitation dialog.
                                    DeftOfHandShareDialogFragment deftOfHandShareDialogFragment= DeftOfHandShareDialogFragment.newInstance_share(getActivity(),"4",null,"10");
                                    deftOfHandShareDialogFragment.show(getSupportFragmentManager(), "BottomDialogFragment");
                                }

                                @Override
                                public void onCancel() {
                                    deftOfHandJiXuDialogFragment.dismiss();
                                }
                            });
                        }
                    }
                }));
    }

    @Override
    public void getDeftOfHandScrollMessage(ListDtoOut<SnapUpActivityScrollMessageDtoOut> out) {
        snapUpActivityScrollMessageDtoOuts=out.getContent();

       // Hides the whole ticker row when the list is empty; the adapter is still set and scrolling
       // still started, with getCount returning 0.
       if (out.getContent().size()==0){
            ll1.setVisibility(View.GONE);
       }

        limitScrollSkill = (LimitScrollerView) findViewById(R.id.limitScroll);
        //设置数据适配器
        limitScrollSkill.setDataAdapter(new LimitScrollerView.LimitScrollAdapter() {
            @Override
            public int getCount() {
                return snapUpActivityScrollMessageDtoOuts == null?0 : snapUpActivityScrollMessageDtoOuts.size();
            }

            @Override
            public View getView(int i) {
                // Inflates a new view on each call rather than reusing one, with no parent so
                // layout params come from the item layout alone.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_deftofhand_paoma,  null, false);
                TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
                SnapUpActivityScrollMessageDtoOut info = snapUpActivityScrollMessageDtoOuts.get(i);
                view.setTag(info);
                tvInfo.setText("购买了"+info.creditProductName);
                CircleImageView iv_logo = (CircleImageView) view.findViewById(R.id.iv_image);

                // The URL is the item's image with AppConfig.IMG_SOURCE appended; the default head
                // image is shown while loading and on failure, and the application context ties
                // the load to the app rather than this activity.
                Glide.with(getApplicationContext())
                        .load(snapUpActivityScrollMessageDtoOuts.get(i).image + AppConfig.IMG_SOURCE)
                        .apply(new RequestOptions().placeholder(R.mipmap.default_deft_of_hand_head)
                                .error(R.mipmap.default_deft_of_hand_head))
                        .into(iv_logo);
                ((TextView) view.findViewById(R.id.tv_nickname)).setText(info.nickname);
                return  view;
            }
        });
        // 设置监听
        limitScrollSkill.setOnItemClickListener(new LimitScrollerView.OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                // Only objects of this type open the details screen, using their creditProductId;
                // any other object is ignored.
                if (object instanceof CreditProductSecKillPurchaseRecordDtoOut) {
                    CreditProductSecKillPurchaseRecordDtoOut info = (CreditProductSecKillPurchaseRecordDtoOut)object;
                    Custom4boonDetailsActivity.actionStart(getActivity(), String.valueOf(info.creditProductId));
                }
            }
        });
        // 开始滚动
        limitScrollSkill.startScroll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check guards against a destroy that happens before onCreate assigned the presenter.
        if (deftOfHandScrollMessagePresenter!=null){
            deftOfHandScrollMessagePresenter.onDestroy();
        }
        // Only clears the static reference when it still points here, so destroying an older
        // instance does not clear a newer one.
        if (context == this) {
            context = null;
        }
        isRunning=false;
    }

    private Fragment currentFragment=new Fragment();
    /**
     * On the first call for a fragment, hides the current one and adds the target to frame1,
     * tagged with its class name; on later calls, hides the current one and shows the target.
     * Either way, the target becomes currentFragment, so the next switch knows what to hide.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction =getSupportFragmentManager().beginTransaction();
        if(!targetFragment.isAdded()){
            if(currentFragment!=null)
                transaction.hide(currentFragment);

            transaction.add(R.id.frame1,targetFragment,targetFragment.getClass().getName()).commit();
        }else{
            transaction.hide(currentFragment).show(targetFragment).commit();
        }
        currentFragment=targetFragment;
        return transaction;
    }

    @Override
    public Activity getActivity() {
        return this;

    }

    @Override
    public void redPacketButton(RedPacketButtonDtoOut redPacketButtonDtoOut) {
        RedPacketSkip.getSingleton().skipClassShowImage(getActivity(), redPacketButtonDtoOut, imageView);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Finishes this instance, then starts a fresh one from the new intent's extras, so
        // onCreate rebuilds the tabs and requests. The restart passes no flag extra, so the new
        // instance reads flag as true.
        finish();
        if (intent.getExtras() != null) {
            orderType = intent.getExtras().getString("type", "0");
            orderSn = intent.getExtras().getString("sn", "");
        }

        // Example: a new intent with type "0" calls the no-extra form; with type "2" and sn "abc"
        // it forwards both values.
        if (orderType.equals("0")){
            actionStart(this);
        }else {
            actionStart(getActivity(),orderType,orderSn);
        }


    }



    String strFlag="0";
    @Override
    public void sendIOffsetChange(String str) {

    }
    /**
     * Wraps the dialog-data request so an AppException is only logged.
     */
    private void  postShareImage(){
        try {
            deftOfHandScrollMessagePresenter.getDeftOfHandMainDialog();
        } catch (AppException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void getShareImage(SecKill2ShareImagesDtoOut out) {
       // Stores the arrival image in the static field; the dialog appears only when that value is
       // non-empty, and it is built from shareGiveIntegralImage.
       shareArrivalIntegralImage=out.shareArrivalIntegralImage;
        if(!TextUtils.isEmpty(shareArrivalIntegralImage)){
            DohShareImageDialog dohShareImageDialog=new DohShareImageDialog(this,out.shareGiveIntegralImage);
            dohShareImageDialog.show();
        }
    }
    SpellFastShareCreditDtoOut out;
    @Override
    public void getDeftOfHandMainDialog(SpellFastShareCreditDtoOut spellFastShareCreditDtoOut) {
        // The response is kept in out so that a later MSG_PINSHOUKUAI_ZHUYE_JUMP notice can pass it to the continue
        // dialog.
        out=spellFastShareCreditDtoOut;
        DeftOfHandInvitationDialogFragment deftOfHandInvitationDialogFragment=DeftOfHandInvitationDialogFragment.newInstance(out);
        deftOfHandInvitationDialogFragment.show(getSupportFragmentManager(), "DeftOfHandInvitationDialogFragment");
        deftOfHandInvitationDialogFragment.setOnClick(new DeftOfHandInvitationDialogFragment.onClick() {
            @Override
            public void onClick(Object object) {
                // When logged in, closes the invitation dialog and opens the share dialog; guests
                // are sent to login instead.
                if (App.getInstance().isLogin()) {
                    deftOfHandInvitationDialogFragment.dismiss();
                    DeftOfHandShareDialogFragment deftOfHandShareDialogFragment= DeftOfHandShareDialogFragment.newInstance_share(getActivity(),"3","0","9");
                    deftOfHandShareDialogFragment.show(getSupportFragmentManager(), "BottomDialogFragment");
                } else {
                    LoginUtils.Login(getActivity());
                    // The invitation dialog stays open after the login screen is launched.
                    return;
                }
            }

            @Override
            public void onCancel() {
               deftOfHandInvitationDialogFragment.dismiss();
            }
        });
    }


}
