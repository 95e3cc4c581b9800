/*
 * Runs the app's main screen: a content frame whose fragment is swapped by a FragmentController,
 * and a bottom bar of four tabs, each drawn as an icon and a text whose selected state is toggled
 * together. onCreate must run first: it creates the controller, the presenter and the back-key
 * helper, wires a click listener to each bar child, highlights the tab given by
 * AppConfig.SETSELECTION, opens an advertisement passed as "adout", and subscribes to Notice
 * events that can switch tabs. lastSelectedIcon and lastSelectedText are shared by setSelectIcon
 * and the click listeners. onStart, which follows onCreate, requests permissions and, for a
 * logged-in user, binds the push account and may ask the presenter for user info. actionStart
 * builds the launch intent, and onNewIntent handles relaunches of the existing instance.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.UserInfoPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.UserInfoPresenterImpl;
import com.zalmevik.consumer.mvp.view.IBottomNavigationView;
import com.zalmevik.consumer.ui.fragments.FragmentController;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvTurapageUtils;
import com.zalmevik.consumer.widget.DoubleClickExitHelper;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.CustomerDtoOut;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * 底部标签部分
 * 压栈管理
 */
public class BottomNavigationActivity extends BaseActivity implements IBottomNavigationView {
    private static final String tag = BottomNavigationActivity.class.getSimpleName();
    /**
     * The generated ViewBinder assigns these fields directly, so they are package-private.
     */
    @Bind(R.id.fl_content)
    FrameLayout flContent;

    @Bind(R.id.ivIcon1)
    ImageView ivIcon1;
    @Bind(R.id.tvText1)
    TextView tvText1;
    @Bind(R.id.tvBadge1)
    TextView tvBadge1;

    @Bind(R.id.ivIcon2)
    ImageView ivIcon2;
    @Bind(R.id.tvText2)
    TextView tvText2;
    @Bind(R.id.tvBadge2)
    TextView tvBadge2;

    @Bind(R.id.ivIcon3)
    ImageView ivIcon3;
    @Bind(R.id.tvText3)
    TextView tvText3;
    @Bind(R.id.tvBadge3)
    TextView tvBadge3;

    /**
     * Each child of this bar is one tab; the click listener casts a child to RelativeLayout and
     * takes its child 0 as the ImageView and child 1 as the TextView, so the layout must keep that
     * structure.
     */
    @Bind(R.id.llBottom)
    LinearLayout llBottom;
    @Bind(R.id.ivIcon4)
    ImageView ivIcon4;
    @Bind(R.id.tvText4)
    TextView tvText4;
    @Bind(R.id.tvBadge4)
    TextView tvBadge4;
    private App app;
    private User user;
    private FragmentController mController;
    private UserInfoPresenter presenter;

    /**
     * Holds the currently highlighted tab pair so the next click can clear it; only setSelectIcon
     * assigns these.
     */
    private View lastSelectedIcon;
    private View lastSelectedText;
    private AdvertisementDtoOut adout;
    /**
     * Receives the back key's down events from dispatchKeyEvent.
     */
    DoubleClickExitHelper doubleClick;


    @Override
    protected void onStart() {
        super.onStart();
     // onStart runs on every return to the foreground, so this permission request and the push
     // binding below are repeated each time.
     new RxPermissions(this)
                              .request(App.BASIC_PERMISSIONS)
                              .subscribe(new Action1<Boolean>() {
                                   @Override
                                   public void call(Boolean aBoolean) {

                                   }
                               });
        app = App.getInstance();

        if (app.isLogin()) {
            user = app.getLoginInfo();
            // Registers the user id, turned into a string, as the push account; the result is only
            // logged.
            PushServiceFactory.getCloudPushService().bindAccount(String.valueOf(user.userId), new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Timber.d("@用户绑定账号 ：成功");
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    Timber.d("@用户绑定账号 ：失败，原因 ： " + errorMessage);
                }
            });
            // presenter is created in onCreate, which runs before onStart, so it is set here; a
            // failing request surfaces as AppException and is only printed.
            if (TextUtils.isEmpty(user.accId)) {
                try {
                    presenter.getUserInfo();
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static call on FragmentController, made on every destroy whether or not a presenter
        // exists.
        FragmentController.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }

    }
    @Override
    protected int getLayoutView() {
        return R.layout.activity_bottom_navigation;
    }

    /**
     * Both shorter overloads delegate to the three-argument form with null for the missing values.
     */
    public static void actionStart(Context context){
        actionStart(context,null);
    }

    public static void actionStart(Context context,AdvertisementDtoOut adout){
        actionStart(context,adout,null);
    }

    public static void actionStart(Context context,AdvertisementDtoOut adout,Intent data){
        Intent intent=new Intent();
        intent.setClass(context,BottomNavigationActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task has the activities above
        // it removed and receives onNewIntent instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle=new Bundle();
        if(adout!=null){
            bundle.putSerializable("adout",adout);
        }
        // A bundle is attached even when it is empty; the extras of data are copied afterwards, so
        // a key in data with the same name replaces the one already set.
        intent.putExtras(bundle);
        if(data!=null){
            intent.putExtras(data);
        }
        context.startActivity(intent);
    }

    /**
     * setIntent comes first so onParseIntent reads this intent, not the one the activity was
     * created with. The "adout" extra is handled in onCreate and here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        onParseIntent();
        // Same advertisement handling as at the end of onCreate, applied to the new intent.
        if(intent.getSerializableExtra("adout")!=null){
            adout= (AdvertisementDtoOut) intent.getSerializableExtra("adout");
            AdvTurapageUtils.advTurn(getActivity(),AdvTurapageUtils.DataConversion(adout));
        }
    }


    private void onParseIntent() {
        Intent intent = getIntent();
        // Only when EXTRA_JUMP_P2P is present is a nested Intent expected under "data", from which
        // an "account" string is read.
        if (intent.hasExtra("EXTRA_JUMP_P2P")) {
            Intent data = intent.getParcelableExtra("data");
            String account = data.getStringExtra("account");
            if (!TextUtils.isEmpty(account)) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        // The controller shows its fragments inside fl_content; the first fragment shown is the
        // index held in AppConfig.SETSELECTION.
        mController = FragmentController.getInstance(this, R.id.fl_content, true);
        mController.showFragment(AppConfig.SETSELECTION);
        doubleClick = new DoubleClickExitHelper(this);
        presenter = new UserInfoPresenterImpl(this);
        onParseIntent();
        // The highlight set for i == 0 is cleared again at the reset below. For example, with
        // SETSELECTION 2, tab 1 is highlighted in this loop, cleared at the reset, and then tab 3
        // is selected.
        for (int i = 0; i < llBottom.getChildCount(); i++) {
            if (i == 0) {
                setSelectIcon(ivIcon1, tvText1);
            }
            // The child index is copied into a final local for the listener and passed to
            // showFragment, so bar order must match the controller's fragment indices.
            final int position = i;
            llBottom.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lastSelectedIcon != null) {
                        lastSelectedIcon.setSelected(false);
                    }
                    if (lastSelectedText != null) {
                        lastSelectedText.setSelected(false);
                    }
                    RelativeLayout relativeLayout = (RelativeLayout) v;
                    ImageView iconView = (ImageView) relativeLayout.getChildAt(0);
                    TextView textView = (TextView) relativeLayout.getChildAt(1);
                    mController.showFragment(position);
                    setSelectIcon(iconView, textView);
                    // Posts a shop-list Notice on every click of the second tab, including when it
                    // is already selected.
                    if (position == 1) {
                        Notice notice = new Notice();
                        notice.type = ConstanceValue.MSG_NOTICE_SHOPLIST;
                        sendRx(notice);
                    }
                }
            });
        }
        setNotSelectIcon(ivIcon1, tvText1);
        setNotSelectIcon(ivIcon2, tvText2);
        setNotSelectIcon(ivIcon3, tvText3);
        setNotSelectIcon(ivIcon4, tvText4);
        // A value outside 0 to 3 leaves every tab unhighlighted even though showFragment was still
        // given that value.
        if (AppConfig.SETSELECTION == 0) {
            setSelectIcon(ivIcon1, tvText1);
        } else if (AppConfig.SETSELECTION == 1) {
            setSelectIcon(ivIcon2, tvText2);
        } else if (AppConfig.SETSELECTION == 2) {
            setSelectIcon(ivIcon3, tvText3);
        } else if (AppConfig.SETSELECTION == 3) {
            setSelectIcon(ivIcon4, tvText4);
        }
        if(getIntent().getSerializableExtra("adout")!=null){
            adout= (AdvertisementDtoOut) getIntent().getSerializableExtra("adout");
            AdvTurapageUtils.advTurn(getActivity(),AdvTurapageUtils.DataConversion(adout));
        }
        // The subscription is kept in _subscriptions, and events are observed on the main thread
        // because the handler changes views.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        switch (notice.type) {
                            case ConstanceValue.MSG_HOME_MAIN_PAGE://切换到指定标签页
                                // The content of this notice type must be an Integer, or the cast
                                // throws. For example, carNum 3 shows fragment 3, clears all four
                                // tabs and highlights tab 4, which also becomes the tab the next
                                // click clears.
                                int carNum = (Integer) notice.content;
                                if (mController != null) {
                                    mController.showFragment(carNum);
                                    setNotSelectIcon(ivIcon1, tvText1);
                                    setNotSelectIcon(ivIcon2, tvText2);
                                    setNotSelectIcon(ivIcon3, tvText3);
                                    setNotSelectIcon(ivIcon4, tvText4);
                                    if (carNum == 0) {
                                        setSelectIcon(ivIcon1, tvText1);
                                    } else if (carNum == 1) {
                                        setSelectIcon(ivIcon2, tvText2);
                                    } else if (carNum == 2) {
                                        setSelectIcon(ivIcon3, tvText3);
                                    } else if (carNum == 3) {
                                        setSelectIcon(ivIcon4, tvText4);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }));

    }

    /**
     * Also records the pair, so that the next tab click can deselect it.
     */
    private void setSelectIcon(ImageView iconView, TextView textView) {
        iconView.setSelected(true);
        textView.setSelected(true);
        lastSelectedIcon = iconView;
        lastSelectedText = textView;
    }

    /**
     * Leaves lastSelectedIcon and lastSelectedText unchanged; deselecting them again later has no
     * further effect.
     */
    private void setNotSelectIcon(ImageView iconView, TextView textView) {
        iconView.setSelected(false);
        textView.setSelected(false);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed for both the down and the up action: only the down action reaches the
        // double-click helper, and returning true keeps the base class from handling back. Other
        // keys go to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                doubleClick.onKeyDown(event.getKeyCode(), event);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void UserInfo(CustomerDtoOut userInfo) {
        if (userInfo.accId != null) {
            String token = userInfo.imToken;
        }
    }

    private void saveLoginInfo(final String account, final String token) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
