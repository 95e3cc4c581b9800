/*
 * Shows a points-earning screen: a looping advert banner, two single advert images, a profile card
 * filled by a presenter, and share and invite entry points. onCreate binds the views and requests
 * the banner advert with code "1PZ1". It also asks the share presenter for the card data. Each
 * advert response reaches getAdvNew, which requests the next code, so the three advert slots load
 * one after another: "1PZ1", then "1PZD1", then "1PZD2". getDeftOfHandFenXiang fills the card and
 * copies two credit values into spellFastShareCreditDtoOut, which the continue dialog later
 * receives when a matching Notice arrives. onPause and onResume stop and restart the banner's
 * auto-loop.
 */
package com.zalmevik.consumer.ui.activity_v1.deftofhead_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.dialog.DeftOfHandJiXuDialogFragment;
import com.zalmevik.consumer.dialog.DeftOfHandShareDialogFragment;
import com.zalmevik.consumer.mvp.presenter.AdvDeftOfHandPresener;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandFenXiangYePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.AdvDeftOfHandPresenerImpl;
import com.zalmevik.consumer.mvp.presenter.impl.DeftOfHandFenXiangYePresenterImpl;
import com.zalmevik.consumer.mvp.view.AdvDeftOfHandView;
import com.zalmevik.consumer.mvp.view.IDeftOfHandFenXiangView;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvTurapageUtils;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ButtonNumDtoIn;
import com.talvodor.pmall.dto.FirstViewDtoOut;
import com.talvodor.pmall.dto.SpellFastShareCreditDtoOut;

import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/*
*@描述 赚取积分（拼手快）
*/
public class EarningPointsHandQuickActivity extends BaseActivity implements AdvDeftOfHandView, IDeftOfHandFenXiangView {
    AdLoopView adLoopView;
    ImageView iv_guanggao1;
    ImageView iv_guanggao2;
    ImageView iv_2;
    ImageView iv_deftofhand_more;
    /**
     * Placeholder image that takes the banner's place when the "1PZ1" response has no content; its
     * visibility is always the opposite of adLoopView1's in the banner branches.
     */
    ImageView ivNoData;
    /**
     * Banner filled by the "1PZ1" response; the lifecycle methods and the click handler stop and
     * start its auto-loop.
     */
    AdLoopView adLoopView1;

    //头像
    ImageView ivHead;
    //名称
    TextView tv_name;
    //积分值
    TextView tv_jifen;
    //奖励好友积分
    TextView tv_goodfriend;
    //奖励链接积分
    TextView goodFriendlianjie;
    //拼手快文本
    TextView tv_deftofhand;
    //图1
    ImageView iv1;
    //图2
    ImageView iv2;
    //图3
    ImageView iv3;

    /*
     * 一点分享集合
     */
    SpellFastShareCreditDtoOut spellFastShareCreditDtoOut = new SpellFastShareCreditDtoOut();
    /*
     * P拼手块四个界面
     */
    private DeftOfHandFenXiangYePresenter deftOfHandFenXiangYePresenter;

    /**
     * Returns this activity so presenters, dialogs and anonymous listeners can all reach the same
     * Activity through the view interfaces.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean showToolBar() {
        return true;
    }

    @Override
    public void initImmersion() {
        // The bar is kept in the inherited mImmersionBar field; a white status bar needs dark font
        // for its icons to stay readable, and fitsSystemWindows keeps the content below the status
        // bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    protected void initToolbar() {
        // Runs first because tv_title, iv_rightTitle and mToolbar used below are inherited fields
        // set up by the base toolbar code.
        super.initToolbar();
        tv_title.setText("赚积分拼手快");
        tv_title.setTextSize(17f);
        tv_title.setTextColor(getResources().getColor(R.color.color_494949));
        iv_rightTitle.setVisibility(View.VISIBLE);
        iv_rightTitle.setImageResource(R.mipmap.def_more);

        // throttleFirst lets one click through and drops any further clicks for the next two
        // seconds, so quick repeated taps open only one share dialog.
        RxView.clicks(iv_rightTitle)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DeftOfHandShareDialogFragment.newInstance(getActivity(), "1").show(
                                getSupportFragmentManager(), "BottomDialogFragment");
                    }
                });
        tv_title.setTextSize(17f);
        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The navigation arrow simply finishes the activity, returning to whatever started it.
        mToolbar.setNavigationIcon(R.mipmap.backbutton);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_earning_points_hand_quick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The findViewById lookups below rely on the layout from getContentViewResId being in
        // place once the base onCreate has run.
        super.onCreate(savedInstanceState);
        adLoopView = (AdLoopView) findViewById(R.id.adloopview);
        iv_guanggao1 = (ImageView) findViewById(R.id.iv_guanggao1);
        iv_guanggao2 = (ImageView) findViewById(R.id.iv_guanggao2);
        iv_2 = (ImageView) findViewById(R.id.iv_2);
        iv_deftofhand_more = (ImageView) findViewById(R.id.iv_deftofhand_more);
        // The presenter used in this listener is assigned later in onCreate, but a click can only
        // happen after onCreate returns, so it is set by then.
        iv_deftofhand_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    deftOfHandFenXiangYePresenter.getDeftOfHandLookMore();
                } catch (AppException e) {
                    e.printStackTrace();
                }

                // The activity finishes after the request is sent whether or not the presenter
                // threw, since the exception is only printed.
                finish();


            }
        });
        ivNoData = (ImageView) findViewById(R.id.iv_noData);
        adLoopView1 = (AdLoopView) findViewById(R.id.home_adloop);


        //处理赚积分邀请 gif 图
        Glide.with(getActivity()).asGif().load(R.drawable.deftofhand_share).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(iv_2);


        //初始化界面控件
        initView();

        //获得fragment布局头部广告的数据。
        postNewAdv1("1PZ1");

        //赚积分拼手块界面的分享点击事件
        iv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Logged-in users get the share dialog; anyone else is sent to login, and the
                // dialog is not opened afterwards by this code.
                if (App.getInstance().isLogin()) {
                    DeftOfHandShareDialogFragment.newInstance_share(getActivity(), "5", "1", "11").show(
                            getSupportFragmentManager(), "BottomDialogFragment");
                } else {
                    LoginUtils.Login(getActivity());
                }


            }
        });
        //获取P拼手块四个界面
        deftOfHandFenXiangYePresenter = new DeftOfHandFenXiangYePresenterImpl(this);
        try {
            deftOfHandFenXiangYePresenter.getDeftOfHandFenXiangYe();
        } catch (AppException e) {
            e.printStackTrace();
        }


//接受登陆邀请好友的全局消息
        _subscriptions.add(this.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                if (notice.type == ConstanceValue.MSG_PINSHOUKUAI_FENX_JUMP) {


                    // The dialog receives the shared spellFastShareCreditDtoOut object; if the
                    // notice arrives before the card response, its credit fields still hold
                    // whatever the DTO's constructor left. Each matching notice creates and shows
                    // a new dialog.
                    final DeftOfHandJiXuDialogFragment deftOfHandJiXuDialogFragment = DeftOfHandJiXuDialogFragment.newInstance(spellFastShareCreditDtoOut);
                    deftOfHandJiXuDialogFragment.show(
                            getSupportFragmentManager(), "DeftOfHandInvitationDialogFragment");
                    deftOfHandJiXuDialogFragment.setOnClick(new DeftOfHandJiXuDialogFragment.onClick() {
                        @Override
                        public void onClick(Object o) {

                            // When logged in, the continue dialog closes before the share dialog
                            // opens; otherwise it stays open behind the login flow.
                            if (App.getInstance().isLogin()) {
                                deftOfHandJiXuDialogFragment.dismiss();
                                DeftOfHandShareDialogFragment.newInstance_share(getActivity(), "4", "1", "10").show(
                                        getSupportFragmentManager(), "BottomDialogFragment");
                            } else {
                                LoginUtils.Login(getActivity());
                            }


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

    /**
     * fragment一页布局广告
     *
     * @param code
     */
    private void postNewAdv1(String code) {
        //首次加载数据
        AdvDeftOfHandPresener mpAdvGanhuolongPresenter = new AdvDeftOfHandPresenerImpl(this);
        // Uses the stored "perf_city" property and falls back to AppConfig.DefaultCity only when
        // it is null; an empty string is sent as it is.
        String cityname = App.getInstance().getProperty("perf_city");
        AdvertisementDtoIn advertisementDtoIn = new AdvertisementDtoIn();
        advertisementDtoIn.areaName = (cityname == null) ? AppConfig.DefaultCity : cityname;
        advertisementDtoIn.code = code;
        try {
            // The code goes both into the DTO and as a separate argument; the presenter hands that
            // argument back to getAdvNew, where it selects the slot to fill.
            mpAdvGanhuolongPresenter.getAdv(advertisementDtoIn, code);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the banner while the activity is not in the foreground.
        if (adLoopView1 != null) {
            adLoopView1.stopAutoLoop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only a visible banner, so a banner hidden by an empty "1PZ1" response stays
        // stopped.
        if (adLoopView1 != null && adLoopView1.getVisibility() == View.VISIBLE) {
            adLoopView1.startAutoLoop();
        }
    }

    /**
     * Handles both the filled and the empty case itself, showing either the banner or ivNoData
     * with the default image.
     */
    private void setGuangGaoFirst(final AdvertisementSpaceDtoOut advertisementSpaceDtoOut) {

        if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 0) {

            adLoopView1.setVisibility(View.VISIBLE);
            ivNoData.setVisibility(View.GONE);
            // The banner height is derived from the screen width in a 16:9 ratio with integer
            // division; for example, a width of 1080 gives 1080 * 9 / 16 = 9720 / 16 = 607.
            adLoopView1.setHeight(App.getInstance().getSCREEN_W() * 9 / 16);
            adLoopView1.refreshData(AdvTurapageUtils.DataConversion(advertisementSpaceDtoOut.listDtoOut.getContent()));
            adLoopView1.startAutoLoop();
            // The final local is what the anonymous click listener captures and uses for stopping,
            // reading and restarting the loop.
            final AdLoopView finalAdLoopView = adLoopView1;
            adLoopView1.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(PagerAdapter adapter, View view, int position, int realPosition) {

                    // The loop is paused while the selected item's target is opened and resumed
                    // right after; the item is found by indexing the loop data with position.
                    finalAdLoopView.stopAutoLoop();
                    AdvTurapageUtils.advTurn(getActivity(), finalAdLoopView.getLoopData().items.get(position));
                    finalAdLoopView.startAutoLoop();
                }
            });

        } else {
            adLoopView1.setVisibility(View.GONE);
            adLoopView1.stopAutoLoop();
            ivNoData.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.default_image);
            // The fallback URL is defaultImage with the AppConfig.IMG_W400 suffix appended, and
            // default_image shows until it loads.
            Glide.with(getActivity()).load(advertisementSpaceDtoOut.defaultImage + AppConfig.IMG_W400).apply(options).into(ivNoData);
        }


    }

    /**
     * 启动当前页的入口方法
     *
     * @param context
     */
    public static void actionStart(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application context,
        // start this screen.
        Intent i = new Intent(context, EarningPointsHandQuickActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    //fragment页布局的广告,获取到数据直接刷新
    @Override
    public void getAdvNew(final AdvertisementSpaceDtoOut advertisementSpaceDtoOut, String code) {

        // Routes on the code echoed back from postNewAdv1; a code not listed here is ignored and
        // ends the chain.
        switch (code) {
            case "1PZ1":
                //首页轮播图

                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() == 0) {
                    //无广告情况
                    ivNoData.setVisibility(View.VISIBLE);
                    adLoopView1.setVisibility(View.GONE);

                    // The empty-banner case in this branch loads the default image without a
                    // placeholder, unlike setGuangGaoFirst's own empty branch.
                    Glide.with(this).load(advertisementSpaceDtoOut.defaultImage + AppConfig.IMG_W400).into(ivNoData);

                } else {
                    setGuangGaoFirst(advertisementSpaceDtoOut);
                    //有广告情况
                }

                // The next slot is requested after either branch, so "1PZD1" loads even when the
                // banner is empty.
                postNewAdv1("1PZD1");
                break;
            case "1PZD1":
                //拼手块上方广告
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() == 0) {
                    // The corner radius is 10 dp converted to pixels, with zero margin and all
                    // four corners rounded.
                    Glide.with(this).load(advertisementSpaceDtoOut.defaultImage + AppConfig.IMG_W400).apply(new RequestOptions().bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(getActivity(), 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(iv_guanggao1);
                } else {
                    // Only the first content item is shown, loaded from its displayContent plus
                    // the IMG_SOURCE suffix.
                    Glide.with(this).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(0).displayContent + AppConfig.IMG_SOURCE).apply(new RequestOptions().bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(getActivity(), 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(iv_guanggao1);

                    // The click handler is attached only when content exists, so an empty slot
                    // that shows the default image has no handler.
                    iv_guanggao1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ButtonNumDtoIn buttonNumDtoIn = new ButtonNumDtoIn();
                            // Type 5 marks this slot in the count request; the request's exception
                            // is only printed and the navigation below still runs.
                            buttonNumDtoIn.type = 5;
                            try {
                                deftOfHandFenXiangYePresenter.getDeftOfHandAdvertiseSum(buttonNumDtoIn);
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                            // The same first item that was displayed is converted and opened.
                            AdvTurapageUtils.advTurn(EarningPointsHandQuickActivity.this, AdvTurapageUtils.DataConversion(advertisementSpaceDtoOut.listDtoOut.getContent().get(0)));
                        }
                    });
                }
                // Requests the last slot; the "1PZD2" case requests nothing further and ends the
                // chain.
                postNewAdv1("1PZD2");
                break;
            case "1PZD2":
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() == 0) {
                    Glide.with(this).load(advertisementSpaceDtoOut.defaultImage + AppConfig.IMG_W400).apply(new RequestOptions().bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(getActivity(), 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(iv_guanggao2);
                } else {
                    Glide.with(this).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(0).displayContent + AppConfig.IMG_SOURCE).apply(new RequestOptions().bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(getActivity(), 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(iv_guanggao2);

                    iv_guanggao2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ButtonNumDtoIn buttonNumDtoIn = new ButtonNumDtoIn();
                            // Type 6 marks the second advert slot in the count request, paired
                            // with type 5 for the first slot.
                            buttonNumDtoIn.type = 6;
                            try {
                                deftOfHandFenXiangYePresenter.getDeftOfHandAdvertiseSum(buttonNumDtoIn);
                            } catch (AppException e) {
                                e.printStackTrace();
                            }
                            AdvTurapageUtils.advTurn(EarningPointsHandQuickActivity.this, AdvTurapageUtils.DataConversion(advertisementSpaceDtoOut.listDtoOut.getContent().get(0)));
                        }
                    });
                }
                break;
        }

    }

    /*初始化界面控件*/

    private void initView() {
        // Binds the card views that getDeftOfHandFenXiang fills, so it must run before that
        // response can arrive.
        ivHead = (ImageView) findViewById(R.id.iv_head);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_jifen = (TextView) findViewById(R.id.tv_jifen);
        tv_goodfriend = (TextView) findViewById(R.id.tv_goodfriend);
        goodFriendlianjie = (TextView) findViewById(R.id.goodFriendlianjie);
        tv_deftofhand = (TextView) findViewById(R.id.tv_deftofhand);
        iv1 = (ImageView) findViewById(R.id.iv1);
        iv2 = (ImageView) findViewById(R.id.iv2);
        iv3 = (ImageView) findViewById(R.id.iv3);
    }

    /**
     * 获得四个界面的数据
     *
     * @param baseDtoOut
     */
    @Override
    public void getDeftOfHandFenXiang(FirstViewDtoOut baseDtoOut) {
        // The same drawable serves as placeholder and error image for the avatar and for all three
        // product images.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.deftofhand_product_details)
                .error(R.mipmap.deftofhand_product_details);

        // The credits are copied only when non-null, so an earlier value in the shared DTO
        // survives a response that omits them.
        if (baseDtoOut != null && baseDtoOut.lianjieCredit != null) {
            spellFastShareCreditDtoOut.lianjieCredit = baseDtoOut.lianjieCredit;
        }
        if (baseDtoOut != null && baseDtoOut.yaoqingCredit != null) {
            spellFastShareCreditDtoOut.yaoqingCredit = baseDtoOut.yaoqingCredit;
        }
        // Without a response the card keeps its layout defaults; a null image field is still
        // handed to Glide, which then shows the error drawable.
        if (baseDtoOut != null) {
            //设置界面值
            //首先设置图片
            Glide.with(this).load(baseDtoOut.image + AppConfig.IMG_W400).apply(options).into(ivHead);
            //名字
            if (!StringUtils.isEmpty(baseDtoOut.name)) {
                tv_name.setText(baseDtoOut.name);
            }
            //当前积分值
            if (!StringUtils.isEmpty(baseDtoOut.credit)) {
                tv_jifen.setText(baseDtoOut.credit);
            }
            //奖励好友积分
            if (!StringUtils.isEmpty(baseDtoOut.yaoqingCredit)) {
                tv_goodfriend.setText(baseDtoOut.yaoqingCredit);
            }
            //奖励链接积分
            if (!StringUtils.isEmpty(baseDtoOut.lianjieCredit)) {
                goodFriendlianjie.setText(baseDtoOut.lianjieCredit);
            }
            //最重要，防止空指针第一个
            if (baseDtoOut.list.size() > 0 && baseDtoOut.list.get(0) != null && !StringUtils.isEmpty(baseDtoOut.list.get(0))) {
                Glide.with(this).load(baseDtoOut.list.get(0) + AppConfig.IMG_W400).apply(options).into(iv1);
            }

            //最重要，防止空指针第二个
            if (baseDtoOut.list.size() > 1 && baseDtoOut.list.get(1) != null && !StringUtils.isEmpty(baseDtoOut.list.get(1))) {
                Glide.with(this).load(baseDtoOut.list.get(1) + AppConfig.IMG_W400).apply(options).into(iv2);
            }
            //最重要，防止空指针第三个
            if (baseDtoOut.list.size() > 2 && baseDtoOut.list.get(2) != null && !StringUtils.isEmpty(baseDtoOut.list.get(2))) {
                Glide.with(this).load(baseDtoOut.list.get(2) + AppConfig.IMG_W400).apply(options).into(iv3);
            }
        }
    }

    /**
     * 点击（我要赚积分，拼手块按钮回调）的console
     *
     * @param baseDtoOut
     */
    @Override
    public void getDeftOfHandLookMore(BaseDtoOut baseDtoOut) {

    }

    /**
     * 点击（积分邀请）的gif动画
     *
     * @param baseDtoOut
     */
    @Override
    public void getDeftOfHandShareGif(BaseDtoOut baseDtoOut) {

    }

    /**
     * 埋点统计
     *
     * @param baseDtoOut
     */
    @Override
    public void getDeftOfHandAdvertiseSum(BaseDtoOut baseDtoOut) {

    }

}
