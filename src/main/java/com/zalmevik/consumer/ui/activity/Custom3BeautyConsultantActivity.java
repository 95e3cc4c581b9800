/*
 * Shows the profile page of a column author or beautician, chosen by the author, person and
 * company ids passed in the launch intent. onCreate reads those ids, builds the two presenters,
 * and wires the collapsing app bar, the banner size and an RxBus subscription; every onResume then
 * sends the ids to the details presenter. custom3BeautyDetails renders a response into the header
 * and picks one of two pager adapters and tab sets from roleType or authorType, or it swaps the
 * whole screen for an empty page when the author is marked deleted. onClick routes the bound
 * buttons to consulting, following or the introduction popup. cutom3AuthorFollow flips the shared
 * authorDtoOut.followerFlag and the fan count, which the follow button reads on its next click.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.mvp.presenter.Custom3AuthorFollowViewPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom3BeautyDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3AuthorFollowViewPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3BeautyDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom3AuthorFollowView;
import com.zalmevik.consumer.mvp.view.ICustom3BeautyDetailsView;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.adapter.Custom3BeautyConsultantPagerAdapter1;
import com.zalmevik.consumer.ui.adapter.Custom3BeautyConsultantPagerAdapter2;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.AppBarStateChangeListener;
import com.zalmevik.consumer.widget.BeautyIntroducePopupWindow;
import com.zalmevik.consumer.widget.CustomViewPager;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.MagicIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.MainArticleSystemAuthorDtoIn;
import com.talvodor.pmall.dto.MainArticleSystemAuthorDtoOut;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class Custom3BeautyConsultantActivity extends BaseActivity
        implements ICustom3BeautyDetailsView,ICustom3AuthorFollowView {

    private final static String tag = Custom3BeautyConsultantActivity.class
            .getSimpleName();
    /**
     * Each id stays null when its extra is absent or equal to -1, and onResume then leaves the
     * matching request field unset.
     */
    private Long authorId;
    private Long personId;
    private Long companyId;
    /**
     * Launch mode read by custom3BeautyDetails: "1" hides the shop row, "2" may show it, and null
     * or any other value leaves the row as the layout has it.
     */
    private String type;
    /**
     * Puts the three ids and the type string into the intent as extras. FLAG_ACTIVITY_NEW_TASK
     * lets callers start the activity from a context that is not an activity. initIntent reads
     * each id back with -1 as its default, so passing null or -1 leaves the activity's field null
     * either way.
     */
    public static void actionStart(Context context, Long authorId, Long personId, Long companyId,String str) {
        Intent intent = new Intent(context, Custom3BeautyConsultantActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("authorId", authorId);
        intent.putExtra("personId", personId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("type", str);
        context.startActivity(intent);
    }

    /**
     * The view fields below are assigned by the ViewBinder's bind and cleared by its unbind.
     * onCreate already uses appbar, backdrop and line right after super.onCreate, so they must be
     * bound by the time it returns.
     */
    AdLoopView backdrop;
    TextView tvAuthortype3Name;
    TextView tvAuthortype3Role;
    Button btAuthortype3Follow;
    Button btAuthortype3Consult;
    TextView tvAuthortype3ShopName;
    LinearLayout llAuthortype3Shop;
    TextView tvAuthortype3Summary;
    ImageView ivAuthortype3SummaryArrow;
    LinearLayout llAuthortype3Summary;
    TextView tvAuthortype3Fans;
    TextView tvAuthortype3Consultation;
    TextView tvAuthortype3Cure;
    TextView tvAuthortype3Case;
    LinearLayout custom3ArticleAuthorType3Rootview;
    Button btConsultation;
    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbar;
    private Custom3BeautyDetailsPresenter detailsPresenter;

    MagicIndicator tabs;
    AppBarLayout appbar;
    CustomViewPager viewpager;
    CoordinatorLayout activityCustom3BeautyConsultant;
    /* 专栏文章tab标题 */
    private static final String[] tabTitles1 = {"专栏文章"};
    /**
     * Fixed-size list over tabTitles1. It supplies both the tab count in initIndicator1 and the
     * titles passed to adapter1, which keeps the two in step.
     */
    private List<String> tabList1;

    /*美容师tab标题*/
    private static final String[] tabTitles2 = {"专长项目", "经典案例"};
    /**
     * Fixed-size list over the two tabTitles2 entries, shared the same way by initIndicator2 and
     * adapter2.
     */
    private List<String> tabList2;
    /**
     * Starts as an empty placeholder. Each details response replaces it, and the follow callback
     * and the RxBus notice write its followerFlag in between.
     */
    private ArticleSystemAuthorDtoOut authorDtoOut;
    private Custom3BeautyConsultantPagerAdapter1 adapter1;
    private Custom3BeautyConsultantPagerAdapter2 adapter2;
    private User user;
    /**
     * Replaced by the response's phonoList whenever that list is not null; otherwise it keeps its
     * earlier contents.
     */
    private List<String> photoList;
    private App app;
    View line;
    TextView tvTitle;
    private Custom3AuthorFollowViewPresenter followViewPresenter;

    /**
     * Runs after onCreate and again on every return to the screen, so the profile is requested
     * each time and any locally set follow flag is replaced by the next response. An AppException
     * from the presenter is only printed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            MainArticleSystemAuthorDtoIn dtoIn=new MainArticleSystemAuthorDtoIn();
            if(authorId!=null){
                dtoIn.authorId = authorId;
            }
            if(personId!=null){
                dtoIn.personId = personId;
            }
            if(companyId!=null){
                dtoIn.companyId = companyId;
            }
            detailsPresenter.custom3BeautyDetails(dtoIn);
        }catch (AppException e){
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom3_beauty_consultant;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        app = App.getInstance();
        user = app.getLoginInfo();
        tabList1 = Arrays.asList(tabTitles1);
        tabList2 = Arrays.asList(tabTitles2);
        detailsPresenter = new Custom3BeautyDetailsPresenterImpl(this);
        followViewPresenter=new Custom3AuthorFollowViewPresenterImpl(this);
        initToolbarN();
        // Must run before onResume builds its request. Activity lifecycle order guarantees this,
        // because onResume follows onCreate.
        initIntent();
        //浮动按钮菜单
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            // btConsultation is hidden in all three states. Only the collapsed state shows
            // tvTitle, which custom3BeautyDetails fills with the author name.
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {

                    //展开状态
                    btConsultation.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态

                    btConsultation.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    btConsultation.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                }
            }
        });
        // Lets the follow click and the RxBus handler read fields before the first details
        // response replaces this object.
        authorDtoOut=new ArticleSystemAuthorDtoOut();
         photoList=new ArrayList<String>();
        // Keeps the banner at a 16:9 ratio to screen width using integer division. For example, a
        // width of 1080 gives 1080*9/16 = 607.
        backdrop.setHeight(app.getSCREEN_W()*9/16);
        line.setVisibility(View.GONE);

        // Notice type MSG_TYPE_AUTHOR_FOLLOW_SUCCESS from the RxBus marks this author as followed. The flag becomes "2",
        // which the follow click treats as already followed, and the fan count shows followerNum +
        // 1. A missing followerNum counts as 0; any other value must hold a decimal integer, or
        // parseInt throws.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        if(notice.type== ConstanceValue.MSG_TYPE_AUTHOR_FOLLOW_SUCCESS){
                            if(authorDtoOut!=null){
                                authorDtoOut.followerFlag="2";
                                btAuthortype3Follow.setText("已关注");
                                tvAuthortype3Fans.setText(String.valueOf((TextUtils.isEmpty(authorDtoOut.followerNum)?0:Integer.parseInt(authorDtoOut.followerNum))+1));
                            }
                        }
                    }

                }));
    }

    /**
     * 初始化 tab指示器
     */
    private void initIndicator1() {
        // Adjust mode spreads the tabs over the full width. Clicking a title switches the pager to
        // that title's index, and ViewPagerHelper.bind makes the indicator follow pager scrolling.
        // tabs.setNavigator replaces any navigator set before.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList1.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black_222222));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.pink));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(tabList1.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.pink));
                return indicator;
            }
        });
        tabs.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabs, viewpager);
    }

    /**
     * 初始化 tab指示器
     */
    private void initIndicator2() {
        // Same as initIndicator1, but driven by tabList2's two titles, so clicking title 0 or 1
        // selects pager page 0 or 1.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList2.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black_222222));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.pink));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(tabList2.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.pink));
                return indicator;
            }
        });
        tabs.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabs, viewpager);
    }

    /**
     * -1 marks an absent id. getLongExtra returns -1 when the extra is missing, and a passed id of
     * -1 is treated the same, so the field stays null. type stays null unless that extra is
     * present.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent.getLongExtra("authorId",-1)!=-1){
           authorId = intent.getLongExtra("authorId",-1);
        }
        if (intent.getLongExtra("personId",-1)!=-1){
            personId = intent.getLongExtra("personId",-1);
        }
        if (intent.getLongExtra("companyId",-1)!=-1){
            companyId = intent.getLongExtra("companyId",-1);
        }
        if (intent.getStringExtra("type")!=null){
            type = intent.getStringExtra("type");
        }
    }

    /**
     * 自定义ToolBar
     */
    private void initToolbarN() {
        // The back arrow closes the activity. The empty-page branch of custom3BeautyDetails sets
        // up its own toolbar the same way.
        super.initToolbarN(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Handles the four views the ViewBinder wires to it. Both consult buttons behave the same way:
     * without network they show a toast, without login they start the login flow, and otherwise
     * they open SkinTestDialogActivity with the current authorDtoOut. That object is still the
     * empty placeholder if no details have arrived yet.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_authortype3_consult://咨询
                if (NetworkUtils.isNetAvailable(getActivity())) {


                    if (app.isLogin()) {
                        SkinTestDialogActivity.actionStart(getActivity(),authorDtoOut);
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_authortype3_follow://关注

                // A non-empty flag other than "0" means the author is already followed, for
                // example "1" after a follow or "2" from the RxBus notice. In that case the click
                // does nothing, and this button offers no way to unfollow.
                if (!TextUtils.isEmpty(authorDtoOut.followerFlag)&&!"0".equals(authorDtoOut.followerFlag)) {
                    return;
                } else {
                    if (app.isLogin()) {
                        try {
                            // Only an empty or "0" flag reaches this point, so the request goes
                            // out with followFlag "1". The flag and the fan count change in
                            // cutom3AuthorFollow.
                            AuthorFollowDtoIn authorFollowDtoIn = new AuthorFollowDtoIn();
                            authorFollowDtoIn.id = Long.valueOf(authorDtoOut.authorId);
                            if(!TextUtils.isEmpty(authorDtoOut.followerFlag)&&!"0".equals(authorDtoOut.followerFlag)){
                                if("1".equals(authorDtoOut.followerFlag)){
                                    authorFollowDtoIn.followFlag=String.valueOf(2);
                                }
                            }else{
                                authorFollowDtoIn.followFlag = String.valueOf(1);
                            }

                            followViewPresenter.custom3AuthorFollow(authorFollowDtoIn);
                        } catch (AppException ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                }
                break;
            case R.id.bt_consultation:            //咨询
                if (NetworkUtils.isNetAvailable(getActivity())) {
                    if (app.isLogin()) {
                        SkinTestDialogActivity.actionStart(getActivity(),authorDtoOut);
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                } else {
                    Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_authortype3_summary://美容师简介
                // The popup shows the author's introduction over the root coordinator, at the top
                // centre, and itemsClick closes it. Each click builds a new popup and overwrites
                // popupWindow.
                flag="1";
                popupWindow=new BeautyIntroducePopupWindow(this,authorDtoOut,itemsClick,flag);
                popupWindow.showAtLocation((View) findViewById(R.id.activity_custom3_beauty_consultant), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }
    private String flag;
    private BeautyIntroducePopupWindow popupWindow;
    //为弹出窗口实现监听类
    public View.OnClickListener itemsClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_close:
                    popupWindow.dismiss();
                    break;

                default:
                    break;
            }
        }
    };
    @Override
    public void custom3BeautyDetails(MainArticleSystemAuthorDtoOut mainArticleSystemAuthorDtoOut) {


        authorDtoOut = mainArticleSystemAuthorDtoOut.articleSystemAuthorDtoOut;
        // employyeDelete "1" swaps the content for the empty-page layout, which has its own
        // toolbar. If that layout has no toolbar, the method returns before setContentView and the
        // profile views stay as they were.
        if(!TextUtils.isEmpty(authorDtoOut.employyeDelete)&&authorDtoOut.employyeDelete.equals("1")){
            LayoutInflater inflater = LayoutInflater.from(this);
            View viewToolBar = inflater.inflate(R.layout.layout_empty_page, null);
            Toolbar toolbar = (Toolbar) viewToolBar.findViewById(R.id.toolbar);
            ImageView iv_image= (ImageView) viewToolBar.findViewById(R.id.iv_image);
            TextView tv_text= (TextView) viewToolBar.findViewById(R.id.tv_text);
            iv_image.setBackgroundResource(R.mipmap.custom4_empty_beauty);
            tv_text.setText("此美容师已不存在");
            if (toolbar == null) {
                return;
            }
            toolbar.setTitle("");
            toolbar.setTitleTextColor(getResources().getColor(R.color.black));

            toolbar.collapseActionView();
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setHomeAsUpIndicator(R.mipmap.backbutton);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            // After this call the bound fields still point at the views of the replaced layout.
            setContentView(viewToolBar);
        }else{
            List<Map<String, String>> bannerList = new ArrayList<Map<String, String>>();
            if (mainArticleSystemAuthorDtoOut.phonoList != null) {


                photoList = mainArticleSystemAuthorDtoOut.phonoList;
                // Each photo URL gets the AppConfig.IMG_W800 suffix. The banner is refreshed and
                // restarted on every pass with the growing list, so after the loop it holds all
                // photos. A non-null empty list changes neither the banner nor its default image.
                for (String image : photoList) {

                    Map<String, String> map = new HashMap<String, String>();

                    map.put("imageURL", image+ AppConfig.IMG_W800);


                    bannerList.add(map);
                    backdrop.refreshData(bannerList);
                    backdrop.startAutoLoop();
                }
            } else {
                backdrop.setBackgroundResource(R.drawable.default_image);
            }
            if (!TextUtils.isEmpty(authorDtoOut.name)) {
                tvAuthortype3Name.setText(authorDtoOut.name);
                tvTitle.setText(authorDtoOut.name);
            } else {
                tvAuthortype3Name.setVisibility(View.GONE);
            }
            // roleType takes precedence over authorType. "2" labels a shop manager and "3" a
            // beautician, and any non-empty roleType, including other values, uses the two-tab
            // adapter2 with the person and shop ids. Without a roleType, authorType "1" gives the
            // one-tab column adapter with appellation as the role, "2" gives adapter2, and any
            // other value sets no adapter.
            if (!TextUtils.isEmpty(authorDtoOut.roleType)) {
                if ("2".equals(authorDtoOut.roleType)) {
                    tvAuthortype3Role.setText("店长");
                } else if ("3".equals(authorDtoOut.roleType)) {
                    tvAuthortype3Role.setText("美容师");
                }
                adapter2=new Custom3BeautyConsultantPagerAdapter2(getSupportFragmentManager(),this,String.valueOf(authorDtoOut.authorId),authorDtoOut.personId ,authorDtoOut.shopId,tabList2);
                viewpager.setAdapter(adapter2);
                initIndicator2();

            } else {
                if (!TextUtils.isEmpty(authorDtoOut.authorType)) {
                    if ("1".equals(authorDtoOut.authorType)) {
                        tvAuthortype3Role.setText(authorDtoOut.appellation);
                        // Unlike the other branches, this one builds the indicator before setting
                        // the adapter. Its tab count comes from tabList1, not from the adapter.
                        initIndicator1();
                        adapter1=new Custom3BeautyConsultantPagerAdapter1(getSupportFragmentManager(),this,String.valueOf(authorDtoOut.authorId),tabList1);
                        viewpager.setAdapter(adapter1);

                    } else if ("2".equals(authorDtoOut.authorType)) {
                        tvAuthortype3Role.setText("美容师");
                        adapter2=new Custom3BeautyConsultantPagerAdapter2(getSupportFragmentManager(),this,String.valueOf(authorDtoOut.authorId),authorDtoOut.personId ,authorDtoOut.shopId,tabList2);
                        viewpager.setAdapter(adapter2);
                        initIndicator2();
                    }
                } else {
                    // With neither roleType nor authorType, the role line is hidden and the pager
                    // gets no adapter.
                    tvAuthortype3Role.setVisibility(View.GONE);
                }
            }

            // Only flag "1" switches the button to its followed text. Another non-"0" value such
            // as "2" leaves the text as it was, and an empty or "0" flag resets it to the follow
            // text.
            if (!TextUtils.isEmpty(authorDtoOut.followerFlag)&&!"0".equals(authorDtoOut.followerFlag)) {
                if ("1".equals(authorDtoOut.followerFlag)) {
                    btAuthortype3Follow.setText("已关注");
                }
            } else {
                btAuthortype3Follow.setText("关注");
            }

            // With type "2" the shop row appears only when shopName is set. Tapping the name then
            // opens StoreDetailsActivity for shopId.
            if ("1".equals(type)) {
                llAuthortype3Shop.setVisibility(View.GONE);
            } else if ("2".equals(type)) {
                llAuthortype3Shop.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(authorDtoOut.shopName)) {
                    tvAuthortype3ShopName.setText(authorDtoOut.shopName);
                    tvAuthortype3ShopName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StoreDetailsActivity.actionStart(Custom3BeautyConsultantActivity.this, Long.valueOf(authorDtoOut.shopId), null, null,null,"0x111");
                        }
                    });
                } else {
                    llAuthortype3Shop.setVisibility(View.GONE);
                }
            }
            // Without an introduction, the summary row shows a placeholder, hides its arrow and
            // stops taking clicks, so the popup cannot open.
            if (!TextUtils.isEmpty(authorDtoOut.introduce)) {
                tvAuthortype3Summary.setText(authorDtoOut.introduce);
            } else {
                llAuthortype3Summary.setClickable(false);
                tvAuthortype3Summary.setText("暂无简介");
                ivAuthortype3SummaryArrow.setVisibility(View.GONE);
            }
            // A null count shows 0; any other value goes through String.valueOf unchanged.
            tvAuthortype3Fans.setText(String.valueOf(authorDtoOut.followerNum==null?0:authorDtoOut.followerNum));
            tvAuthortype3Consultation.setText(String.valueOf(authorDtoOut.consultNum==null?0:authorDtoOut.consultNum));
            tvAuthortype3Cure.setText(String.valueOf(authorDtoOut.healingNum==null?0:authorDtoOut.healingNum));
            tvAuthortype3Case.setText(String.valueOf(authorDtoOut.askingNum==null?0:authorDtoOut.askingNum));
        }


    }

    /**
     * Toggles follow state from the local flag, not from the response body. On unfollow,
     * followerNum is shown as is. On follow, it is shown plus one, so "12" becomes 13 and a missing
     * followerNum counts as 0. Any other followerNum must parse as an integer.
     */
    @Override
    public void cutom3AuthorFollow(BaseDtoOut baseDtoOut) {
        // The follow click checks the flag written here until the next details response replaces
        // authorDtoOut.
        if (!TextUtils.isEmpty(authorDtoOut.followerFlag)&&!"0".equals(authorDtoOut.followerFlag)) {
            authorDtoOut.followerFlag="0";
            btAuthortype3Follow.setText("关注");
            tvAuthortype3Fans.setText(authorDtoOut.followerNum);
        } else {
            authorDtoOut.followerFlag="1";
            btAuthortype3Follow.setText("已关注");
            tvAuthortype3Fans.setText(String.valueOf((TextUtils.isEmpty(authorDtoOut.followerNum)?0:Integer.parseInt(authorDtoOut.followerNum))+1));

        }

        // Notice type MSG_INTEGRAL_CHANGE is broadcast on the RxBus after every follow change.
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
        RxBus.getDefault().sendRx(notice);


    }

    /**
     * Stops the banner loop while the screen is hidden. onResume has no restart call; the loop
     * starts again only when custom3BeautyDetails runs with a non-empty photo list.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (backdrop != null) {
            backdrop.stopAutoLoop();
        }
    }

    /**
     * Releases the details presenter and stops the banner. The null checks cover a destroy that
     * happens before these were set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (detailsPresenter != null) {
            detailsPresenter.onDestroy();
        }
        if (backdrop != null) {
            backdrop.stopAutoLoop();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
