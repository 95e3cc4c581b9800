/*
 * Shows the details of one service item and of its author, then lets the user follow that author.
 * onCreate reads the item id from the intent and creates the details presenter. It registers a
 * location listener, and message 0 to mHandler starts locating. A network fix sends a request with
 * coordinates through getNetValue, and any other outcome sends a request with the stored
 * "perf_city" city instead. The response arrives in getProgrammeDetails. That method stores it in
 * out and outX, then fills the price lines, author card, carousel, article list, web page and
 * specification rows. The follow button goes through setFollow to the follow presenter, whose
 * result is handled in cutom3AuthorFollow. That method updates outX and fansNum state on screen
 * and posts a notice that the onCreate subscription reacts to.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.baidu.location.service.LocationService;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.LocationUtils;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.mvp.presenter.Custom3AuthorFollowPresenter;
import com.zalmevik.consumer.mvp.presenter.ServiceShowNewViewPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3AuthorFollowPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.ServicesShowViewPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom3FollowView;
import com.zalmevik.consumer.mvp.view.ICustom3ProgrammeDetailsView;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.adapter.Custom3HomeAdapter;
import com.zalmevik.consumer.ui.adapter.Custom3SuccessAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.BeautyIntroducePopupWindow;
import com.zalmevik.consumer.widget.ScrollviewRecyclerView;
import com.zalmevik.consumer.x5.utils.MyX5WebView;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.ArticleSystemShopDtoOut;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ServiceShowCompanySpecificationDtoOut;
import com.talvodor.pmall.dto.ServiceShowNewViewDtoOut;
import com.talvodor.pmall.dto.ServiceShowNewViewFiveDtoIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

//服务项目详情
public class Custom3ProgrammeDetailsNewUseActivity extends BaseNewActivity implements ICustom3ProgrammeDetailsView, ICustom3FollowView {
    /**
     * The application instance, used for login checks and for the screen width that sizes the
     * carousel.
     */
    private App app;
    private Custom3SuccessAdapter adapter;
    /**
     * The view binder fills these fields, which is why they are package-private and in the same
     * package.
     */
    TextView tvText;
    TextView tvText1;
    TextView tvText2;
    ImageView ivDetailsDown;
    ImageView ivDetailsDown1;
    ImageView ivAuthortype3Head;
    TextView tvAuthortype3Name;
    TextView tvAuthortype3Role;
    Button btAuthortype3Follow;
    Button btAuthortype3Consult;
    TextView tvAuthortype3ShopName;
    TextView tvAuthortype3Summary;
    ImageView ivAuthortype3SummaryArrow;
    LinearLayout llAuthortype3Shop;
    LinearLayout llAuthortype3Summary;
    TextView tvAuthortype3Fans;
    TextView tvAuthortype3Consultation;
    TextView tvAuthortype3Cure;
    LinearLayout custom3ArticleAuthorType3Rootview;
    RelativeLayout successExample;
    RelativeLayout detailsedIntroduce;
    MyX5WebView wvWebView;
    RecyclerView successRecycleview;
    TextView tvAuthortype3Case;
    ScrollviewRecyclerView mainContent;
    LinearLayout rylview;
    LinearLayout llLoopview;
    /**
     * Not bound from the layout. setAdLoopView creates it once, on the first response that has
     * images, and reuses it afterwards.
     */
    AdLoopView adLoopView;
    LinearLayout llLl1;
    LinearLayout llLl2;
    TextView tvTextBadge;
    View viewSuccess;
    /**
     * Null until the first response sets it. The stored-city requests and the shop click therefore
     * carry null if they run before that response.
     */
    public Long companyId;
    ServiceShowNewViewPresenter presenter;
    Custom3AuthorFollowPresenter followPresenter;
    BeautyIntroducePopupWindow popupWindow;
    private Context context;
    private String jumpType;
    /**
     * Sent unchanged in the stored-city requests of mHandler.
     */
    public Long personId;
    /**
     * Follower count text from the last response. It is the base that cutom3AuthorFollow adds to
     * or shows again.
     */
    private String fansNum;
    private LocationService locationService;
    /**
     * Only a network location fix sets the city and coordinates. Until then, getNetValue would
     * send "" and 0.0.
     */
    private String currentCity = "";
    private Double Longitude = 0d, Latitude = 0d;
    private String city, address;
    List<ServiceShowCompanySpecificationDtoOut> mDatas;
    /**
     * The adapter shares this list. getProgrammeDetails only appends to it, so every response adds
     * its articles after the ones already there.
     */
    List<MultiltemEntityModel> mDatasX = new ArrayList<>();
    private Custom3HomeAdapter custom3HomeAdapter;
    /**
     * out and outX both point at the latest response. outX is the copy that the follow logic and
     * the notice handler read and change.
     */
    private ServiceShowNewViewDtoOut out;
    private ServiceShowNewViewDtoOut outX;

    /**
     * Read from the intent extra; it is 0 when the extra is absent.
     */
    public Long serviceShowCompanyId;

    /**
     * Turns each location callback into a message for mHandler. A non-null fix whose type is not
     * 167 goes out as what 1 with the fix attached; everything else goes out as what 2.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            Message message = mHandler.obtainMessage();
            if (null != bdLocation && bdLocation.getLocType() != 167) {
                message.obj = bdLocation;
                message.what = 1;
                mHandler.sendMessage(message);
            } else {
                message.what = 2;
                mHandler.sendMessage(message);
            }
        }
    };

    /**
     * Message codes: 0 starts locating, 1 handles a fix, and 2 and 4 send the request that uses
     * the stored city. It overrides dispatchMessage, so every message comes here directly.
     */
    Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    BDLocation bdLocation = (BDLocation) msg.obj;
                    LocationUtils.getLocationStr(bdLocation);
                    // Only network-based fixes update city and coordinates. Any other fix type
                    // falls back to the stored-city request of case 2.
                    if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                        currentCity = bdLocation.getCity();
                        Longitude = bdLocation.getLongitude();
                        Latitude = bdLocation.getLatitude();
                        address = bdLocation.getAddrStr();
                        // This request carries only coordinates, city and item id, with no
                        // personId or companyId.
                        getNetValue();
                    } else {
                        // Goes through the queue again, so the case 2 request runs on a later
                        // pass.
                        mHandler.sendEmptyMessage(2);
                    }
                    break;
                case 2:
                    // Fallback request. It has no coordinates and takes its city from the app
                    // property "perf_city".
                    ServiceShowNewViewFiveDtoIn dto = new ServiceShowNewViewFiveDtoIn();
                    dto.serviceShowCompanyId = serviceShowCompanyId;
                    dto.personId = personId;
                    dto.city = App.getInstance().getProperty("perf_city");
                    dto.companyId = companyId;
                    try {
                        presenter.getServicesHOWnEWvIEW(dto);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                    break;
                case 0:
                    // onCreate posts this only after the listener and the options are set, so no
                    // fix can arrive before they exist.
                    locationService.start();
                    break;
                case 4:
                    // No code in this class sends what 4. It builds the same request as case 2.
                    ServiceShowNewViewFiveDtoIn dto1 = new ServiceShowNewViewFiveDtoIn();
                    dto1.serviceShowCompanyId = serviceShowCompanyId;
                    dto1.personId = personId;
                    dto1.city = App.getInstance().getProperty("perf_city");
                    dto1.companyId = companyId;
                    try {
                        presenter.getServicesHOWnEWvIEW(dto1);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    };

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom3programme_details;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (followPresenter != null) {
            followPresenter.onDestroy();
        }
        if (wvWebView != null) {
            wvWebView.destroy();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        app = App.getInstance();
        setTitle("服务项目详情");
        getInitIntent();
        presenter = new ServicesShowViewPresenterImpl(this);
        llAuthortype3Shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // companyId comes from the response, so a click before the first response passes
                // null.
                StoreDetailsActivity.actionStart(Custom3ProgrammeDetailsNewUseActivity.this, companyId, App.getInstance().getProperty("perf_city"), null, null, "0x111");
            }
        });
        successRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps mDatasX itself, so later additions to that list are the rows it shows.
        custom3HomeAdapter = new Custom3HomeAdapter(mDatasX);
        successRecycleview.setAdapter(custom3HomeAdapter);
        context = this;
        // Both sections start expanded, as set just below, so both arrows start in the down state.
        ivDetailsDown.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
        ivDetailsDown1.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));

        // The introduction header toggles llLl2 with no badge or divider. The success header gets
        // its toggle only in getProgrammeDetails, and only when articles exist.
        setIvUpAndDown(detailsedIntroduce, ivDetailsDown1, llLl2, null, null);
        successExample.setVisibility(View.VISIBLE);
        tvTextBadge.setVisibility(View.GONE);
        llLl1.setVisibility(View.VISIBLE);
        llLl2.setVisibility(View.VISIBLE);
        // setNestedScrollingEnabled on a View exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvWebView.setNestedScrollingEnabled(false);
        }

        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // Reacts to the notice type that cutom3AuthorFollow posts. A missing
                        // followerNum counts as 0; any other text must be a decimal integer
                        // string, or parseInt throws. The count is always the response value
                        // plus one, so "12" shows "13" however many notices arrive.
                        if (notice.type == ConstanceValue.MSG_TYPE_AUTHOR_FOLLOW_SUCCESS) {
                            // outX is null before the first response, so a notice that arrives
                            // earlier changes nothing.
                            if (outX != null) {
                                btAuthortype3Follow.setText("已关注");
                                tvAuthortype3Fans.setText(String.valueOf((TextUtils.isEmpty(outX.articleSystemAuthorDtoOut.followerNum) ? 0 : Integer.parseInt(outX.articleSystemAuthorDtoOut.followerNum)) + 1));
                            }
                        }
                    }
                }));
        //设置参数，监听
        locationService = ((App) getActivity().getApplication()).locationService;
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getCityLocationClientOption());
        mHandler.sendEmptyMessage(0);


    }

    //关注
    public void setFollow(ServiceShowNewViewDtoOut out) {
        // A new presenter is created on each call, and onDestroy reaches only the one held last.
        followPresenter = new Custom3AuthorFollowPresenterImpl(this);
        ArticleSystemAuthorDtoOut articleSystemAuthorDtoOut = out.articleSystemAuthorDtoOut;
        if (TextUtils.isEmpty(articleSystemAuthorDtoOut.followerFlag)
                || "0".equals(articleSystemAuthorDtoOut.followerFlag)) {
            if (app.isLogin()) {
                try {
                    AuthorFollowDtoIn dto = new AuthorFollowDtoIn();
                    dto.id = Long.valueOf(articleSystemAuthorDtoOut.authorId);
                    if (TextUtils.isEmpty(articleSystemAuthorDtoOut.followerFlag)
                            || "0".equals(articleSystemAuthorDtoOut.followerFlag)) {
                        dto.followFlag = String.valueOf(1);
                    } else if ("1".equals(articleSystemAuthorDtoOut.followerFlag)) {
                        dto.followFlag = String.valueOf(2);
                    }
                    // The follow presenter was built with this activity, and its success is
                    // handled in cutom3AuthorFollow.
                    followPresenter.custom3AuthorFollow(dto);    //关注作者
                } catch (AppException e) {
                    e.printStackTrace();
                }
            } else {
                LoginUtils.Login(getActivity());
            }
        }
    }

    /**
     * Location-based request. The coordinates are sent as strings, so a longitude of 116.4 goes
     * out as "116.4". currentCity is whatever the last network fix reported.
     */
    public void getNetValue() {
        ServiceShowNewViewFiveDtoIn serviceShowNewViewFiveDtoIn = new ServiceShowNewViewFiveDtoIn();
        serviceShowNewViewFiveDtoIn.serviceShowCompanyId = serviceShowCompanyId;
        serviceShowNewViewFiveDtoIn.lon = String.valueOf(Longitude);
        serviceShowNewViewFiveDtoIn.lat = String.valueOf(Latitude);
        serviceShowNewViewFiveDtoIn.city = currentCity;
        try {
            presenter.getServicesHOWnEWvIEW(serviceShowNewViewFiveDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    // 获取Intent
    public void getInitIntent() {
        if (getIntent() == null) {
            return;
        }
        serviceShowCompanyId = getIntent().getLongExtra("serviceShowCompanyId", 0L);
        jumpType = getIntent().getStringExtra("storeDetails");
    }

    /**
     * 静态启动
     */
    public static void actionStart(Context context, Long serviceShowCompanyId) {
        Intent intent = new Intent(context, Custom3ProgrammeDetailsNewUseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("serviceShowCompanyId", serviceShowCompanyId);
        context.startActivity(intent);
    }

    /**
     * Builds the carousel from the response images. A null or empty list returns early and leaves
     * llLoopview as it was. Each URL gets AppConfig.IMG_W800 appended. The loop view is inflated
     * only once. Its height is 9/16 of the screen width in integer arithmetic, so 1080 gives 9720
     * / 16 = 607.
     */
    private void setAdLoopView(ServiceShowNewViewDtoOut out) {

        if (out.imagList == null || out.imagList.size() == 0) {
            return;
        }

        List<Map<String, String>> listLoop = new ArrayList<>();
        for (String s : out.imagList) {

            Map<String, String> map = new HashMap<>();
            map.put("imageURL", s + AppConfig.IMG_W800);
            listLoop.add(map);

        }
        if (adLoopView == null) {
            View loopView = LayoutInflater.from(this).inflate(R.layout.layout_adloopview, null);
            adLoopView = (AdLoopView) loopView.findViewById(R.id.adloopview);
            App.scaleScreenHelper.loadView(adLoopView);
            adLoopView.setHeight(this.app.getSCREEN_W() * 9 / 16);
            llLoopview.addView(loopView);
        }
        // The data is replaced and the loop restarted on every call, including later responses.
        adLoopView.refreshData(listLoop);
        adLoopView.startAutoLoop();
        adLoopView.setOnClickListener(this);
    }

    @Override
    public void getProgrammeDetails(ServiceShowNewViewDtoOut out) {
        if (out == null) {
            return;
        }

        this.out = out;
        companyId = out.companyId;

        if (out.articleSystemShopDtoOuts != null) {
            // With an article list, the success header toggles llLl1 together with the badge and
            // divider. Without one, the arrow and badge are simply shown and the header gets no
            // toggle.
            setIvUpAndDown(successExample, ivDetailsDown, llLl1, tvTextBadge, viewSuccess);
        } else {
            ivDetailsDown.setVisibility(View.VISIBLE);
            tvTextBadge.setVisibility(View.VISIBLE);
        }

        // The introduction arrow is hidden when there is no web page but specifications exist.
        if (out.wapUrl == null && out.serviceShowCompanySpecifications != null) {
            ivDetailsDown1.setVisibility(View.GONE);
        }

        custom3ArticleAuthorType3Rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the author at click time. An empty authorId or personId is passed as null,
                // and any other text must parse as a long.
                Custom3BeautyConsultantActivity.actionStart(Custom3ProgrammeDetailsNewUseActivity.this, TextUtils.isEmpty(out.articleSystemAuthorDtoOut.authorId) ? null : Long.valueOf(out.articleSystemAuthorDtoOut.authorId),
                        TextUtils.isEmpty(out.articleSystemAuthorDtoOut.personId) ? null : Long.valueOf(out.articleSystemAuthorDtoOut.personId), companyId, String.valueOf(1));
            }
        });
        outX = out;

        setAdLoopView(out);

        if (out.name != null) {
            tvText.setText(out.name);
        }
        if (out.originalPrice != null) {
            tvText2.setText("￥" + out.originalPrice);
            // setFlags adds strike-through to the paint's existing flags. The original price stays
            // hidden, so only the preferential price shows.
            tvText2.getPaint().setFlags(tvText2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvText2.setVisibility(View.GONE);
        }
        if (out.preferentialPrice != null) {
            tvText1.setText("￥" + out.preferentialPrice);
            tvText1.setTextColor(getResources().getColor(R.color.pink));

        }
        // Only when both prices are null does this fallback text replace the price line.
        if (out.originalPrice == null && out.preferentialPrice == null) {
            tvText1.setTextColor(getResources().getColor(R.color.sousuo));
            tvText1.setText("价格以店铺实际情况为准");
            tvText2.setVisibility(View.GONE);
        }
        // The author card is filled only when there is an author with a non-null shopId; otherwise
        // the whole card is hidden.
        if (out.articleSystemAuthorDtoOut != null && out.articleSystemAuthorDtoOut.shopId != null) {

            ArticleSystemAuthorDtoOut articleSystemAuthorDtoOut = out.articleSystemAuthorDtoOut;
            // The same drawable serves as placeholder and as error image, and the head URL gets
            // the square size suffix appended.
            Glide.with(this)
                    .load(articleSystemAuthorDtoOut.headPortrait + AppConfig.IMG_W200_AUADRATE)
                    .apply(new RequestOptions().placeholder(R.drawable.default_head_2)
                            .error(R.drawable.default_head_2))
                    .into(ivAuthortype3Head);
            tvAuthortype3Name.setText(articleSystemAuthorDtoOut.name);
            // roleType takes priority over authorType. roleType "2" and "3" and authorType "1" and
            // "2" set a label. Any other value leaves the role text as the layout had it.
            if (articleSystemAuthorDtoOut.roleType != null) {
                if (articleSystemAuthorDtoOut.roleType.equals("2")) {
                    tvAuthortype3Role.setText("店长");
                } else if (articleSystemAuthorDtoOut.roleType.equals("3")) {
                    tvAuthortype3Role.setText("美容师");
                }
            } else if (articleSystemAuthorDtoOut.authorType != null) {
                if (articleSystemAuthorDtoOut.authorType.equals("1")) {
                    tvAuthortype3Role.setText(articleSystemAuthorDtoOut.appellation);
                } else if (articleSystemAuthorDtoOut.authorType.equals("2")) {
                    tvAuthortype3Role.setText("美容师");
                }
            }

            btAuthortype3Consult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Consulting needs both a network connection and a login, and it checks them
                    // in that order.
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        if (app.isLogin()) {
                            SkinTestDialogActivity.actionStart(getActivity(), out.articleSystemAuthorDtoOut);  //作者皮肤测试
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    } else {
                        Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                    }

                }
            });


            // Any non-empty flag other than "0" counts as already followed. The click listener is
            // attached only in the not-followed branch.
            if (!TextUtils.isEmpty(articleSystemAuthorDtoOut.followerFlag) && !articleSystemAuthorDtoOut.followerFlag.equals("0")) {
                btAuthortype3Follow.setText("已关注");
            } else {
                btAuthortype3Follow.setText("关注");
                btAuthortype3Follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (app.isLogin()) {
                            // Passes outX, so setFollow sees the flag as cutom3AuthorFollow last
                            // changed it.
                            setFollow(outX);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    }
                });

            }


            if (articleSystemAuthorDtoOut.shopName != null) {
                tvAuthortype3ShopName.setText(articleSystemAuthorDtoOut.shopName);
            }
            // The summary is clickable only when the introduction has non-blank text. The popup is
            // anchored at the top centre of mainContent, and itemsClick closes it.
            if (articleSystemAuthorDtoOut.introduce != null && articleSystemAuthorDtoOut.introduce.trim().length() > 0) {
                tvAuthortype3Summary.setText(articleSystemAuthorDtoOut.introduce);
                tvAuthortype3Summary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow = new BeautyIntroducePopupWindow(Custom3ProgrammeDetailsNewUseActivity.this, out.articleSystemAuthorDtoOut, itemsClick, "1");
                        popupWindow.showAtLocation(mainContent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                });
            } else {
                tvAuthortype3Summary.setText("暂无简介");
            }
            // fansNum stays null when followerNum is null, and cutom3AuthorFollow then counts it
            // as 0.
            if (articleSystemAuthorDtoOut.followerNum != null) {
                tvAuthortype3Fans.setText(articleSystemAuthorDtoOut.followerNum);   //粉丝数量
                fansNum = articleSystemAuthorDtoOut.followerNum;
            }
            tvAuthortype3Consultation.setText(articleSystemAuthorDtoOut.consultNum);  //咨询
            tvAuthortype3Cure.setText(articleSystemAuthorDtoOut.healingNum);  //疗愈
            tvAuthortype3Case.setText(articleSystemAuthorDtoOut.askingNum);


        } else {
            custom3ArticleAuthorType3Rootview.setVisibility(View.GONE);
        }

        if (out.articleSystemShopDtoOuts != null) {
            // The badge shows the article count, so three articles show "3".
            tvTextBadge.setText(String.valueOf(out.articleSystemShopDtoOuts.size()));
            // Each article becomes one model row. Null id, title, author name or image fields skip
            // assignment and keep the model's defaults.
            for (int i = 0; i < out.articleSystemShopDtoOuts.size(); i++) {
                ArticleSystemShopDtoOut articleSystemShopDtoOut = out.articleSystemShopDtoOuts.get(i);
                MultiltemEntityModel model = new MultiltemEntityModel();
                if (articleSystemShopDtoOut.id != null) {
                    model.id = articleSystemShopDtoOut.id;
                }
                if (articleSystemShopDtoOut.title != null) {
                    model.title = articleSystemShopDtoOut.title;
                }
                model.authorType = articleSystemShopDtoOut.authorType;
                if (articleSystemShopDtoOut.articleSystemAuthorName != null) {
                    model.articleSystemAuthorName = articleSystemShopDtoOut.articleSystemAuthorName;
                }
                if (articleSystemShopDtoOut.listImage1 != null) {
                    model.listImage1 = articleSystemShopDtoOut.listImage1;
                }
                if (articleSystemShopDtoOut.listImage2 != null) {
                    model.listImage2 = articleSystemShopDtoOut.listImage2;
                }
                if (articleSystemShopDtoOut.listImage3 != null) {
                    model.listImage3 = articleSystemShopDtoOut.listImage3;
                }
                model.commentNum = articleSystemShopDtoOut.commentNum;
                model.showType = articleSystemShopDtoOut.showType;
                model.articleSystemTypeName = articleSystemShopDtoOut.articleSystemTypeName;
                model.articleSystemAuthorAppellationName = articleSystemShopDtoOut.appellation;
                mDatasX.add(model);
            }
        }


        if (out.articleSystemShopDtoOuts != null) {
            // Hands the adapter the same list it already wraps, so it redraws with the appended
            // rows.
            custom3HomeAdapter.setNewData(mDatasX);
        }

        if (out.wapUrl != null) {
            wvWebView.loadUrl(out.wapUrl);
        }

        custom3HomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes this response's article list, which mDatasX mirrors in order as
                // long as this is the only response.
                Long articleId = out.articleSystemShopDtoOuts.get(position).id;
                Custom3ArticleDetailsActivity.actionStart(getActivity(), articleId);
            }
        });

        // Inflates one row per specification and appends it to rylview in list order; earlier rows
        // are never removed.
        if (out.serviceShowCompanySpecifications != null && out.serviceShowCompanySpecifications.size() > 0) {
            for (int i = 0; i < out.serviceShowCompanySpecifications.size(); i++) {
                ServiceShowCompanySpecificationDtoOut specificationdtoout = out.serviceShowCompanySpecifications.get(i);
                // The rows are inflated without a parent. The local tvText names shadow the
                // activity fields inside this loop.
                View specificationView = LayoutInflater.from(this).inflate(R.layout.item_singalimage, null);
                App.scaleScreenHelper.loadView((ViewGroup) specificationView);
                TextView tvText = (TextView) specificationView.findViewById(R.id.tv_text);
                TextView tvText1 = (TextView) specificationView.findViewById(R.id.tv_text1);
                TextView tvText1x = (TextView) specificationView.findViewById(R.id.tv_text1_x);
                TextView tvText2 = (TextView) specificationView.findViewById(R.id.tv_text2);
                TextView tvText3 = (TextView) specificationView.findViewById(R.id.tv_text3);
                LinearLayout llClick = (LinearLayout) specificationView.findViewById(R.id.ll_click);

                if (specificationdtoout.name != null) {
                    tvText.setText(specificationdtoout.name);
                }
                // The original-price check uses the top-level price, the preferential check the
                // row's own. The struck-through row price is hidden either way.
                if (out.originalPrice != null) {
                    tvText2.setText("￥" + specificationdtoout.originalPrice);
                    tvText2.getPaint().setFlags(tvText2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvText2.setVisibility(View.GONE);
                }
                if (specificationdtoout.preferentialPrice != null) {

                    // The row's preferential price is shown without the "￥" prefix that the
                    // top-level price gets.
                    tvText1.setText(specificationdtoout.preferentialPrice);

                }

                // An intro that is null, empty or the literal text "null" leaves the row's third
                // line unchanged.
                if (specificationdtoout.intro != null && !"".equals(specificationdtoout.intro) && !"null".equals(specificationdtoout.intro)) {
                    tvText3.setText(specificationdtoout.intro);
                }

                // Either price missing is enough for the fallback. For example, originalPrice
                // "100" with preferentialPrice "" hides both price views and shows the note in
                // tvText1x.
                if (TextUtils.isEmpty(specificationdtoout.originalPrice) || TextUtils.isEmpty(specificationdtoout.preferentialPrice)) {
                    tvText1x.setText("价格以店铺实际情况为准");
                    tvText1.setVisibility(View.GONE);
                    tvText2.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(specificationdtoout.originalPrice) && TextUtils.isEmpty(specificationdtoout.preferentialPrice) && TextUtils.isEmpty(specificationdtoout.intro)) {
                        tvText1.setVisibility(View.GONE);
                        tvText1x.setVisibility(View.GONE);
                        tvText2.setVisibility(View.GONE);
                        tvText3.setText("价格以店铺实际情况为准");
                    }

                }

                rylview.addView(specificationView);
            }
        }
    }

    /**
     * Attaches a header click that collapses or expands linearLayout and swaps the arrow between
     * up and down. On collapse it shows textView and hides view, and on expand it does the
     * reverse. A null textView or view is skipped. Both sections start visible, so the first click
     * collapses.
     */
    public void setIvUpAndDown(RelativeLayout success, final ImageView iv, final LinearLayout linearLayout, final TextView textView, final View view) {
        success.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (linearLayout.getVisibility() == View.VISIBLE) {
                    linearLayout.setVisibility(View.GONE);
                    iv.setBackgroundDrawable(null);
                    iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_up));
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                    }
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                } else {
                    iv.setBackgroundDrawable(null);
                    iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
                    linearLayout.setVisibility(View.VISIBLE);
                    if (textView != null) {
                        textView.setVisibility(View.GONE);
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Success callback for the follow request. It flips followerFlag on outX and shows the count
     * relative to fansNum from the response: with fansNum "12", following shows "13" and
     * unfollowing shows "12"; a missing fansNum counts as 0. outX must be non-null and any other
     * fansNum a decimal integer string, or this throws.
     */
    @Override
    public void cutom3AuthorFollow(BaseDtoOut out) {
        // Unfollow path: any non-empty flag other than "0" resets to "0", and the count shows
        // fansNum unchanged.
        if (!TextUtils.isEmpty(outX.articleSystemAuthorDtoOut.followerFlag)
                && !"0".equals(outX.articleSystemAuthorDtoOut.followerFlag)) {
            outX.articleSystemAuthorDtoOut.followerFlag = "0";
            int fansNumX = TextUtils.isEmpty(fansNum) ? 0 : Integer.valueOf(fansNum);
            tvAuthortype3Fans.setText(String.valueOf(fansNumX));
        } else {
            outX.articleSystemAuthorDtoOut.followerFlag = "1";
            int fansNumX = (TextUtils.isEmpty(fansNum) ? 0 : Integer.valueOf(fansNum)) + 1;
            tvAuthortype3Fans.setText(String.valueOf(fansNumX));
        }
        // The label flips by comparing the current button text, independent of the followerFlag
        // just written.
        if (btAuthortype3Follow.getText().equals("关注")) {
            btAuthortype3Follow.setText("已关注");
        } else {
            btAuthortype3Follow.setText("关注");
        }
        // Posts the follow notice type that the onCreate subscription filters for.
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_TYPE_AUTHOR_FOLLOW_SUCCESS;
        RxBus.getDefault().sendRx(notice);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * Passed to the introduction popup. Only a click on bt_close does anything: it dismisses the
     * popup created last.
     */
    public View.OnClickListener itemsClick = new View.OnClickListener() {

        @Override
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
}
