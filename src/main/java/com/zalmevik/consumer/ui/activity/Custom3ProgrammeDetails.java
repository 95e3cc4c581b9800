/*
 * Shows one service programme. It reads company, person and programme ids from the launch intent
 * and asks Custom3ProgrammeDetailsPresenter for the details. getProgrammeDetails then renders the
 * answer as an image banner, prices, an author card, a related-article list, a web page and one
 * row per specification. The follow button goes through setFollow to Custom3AuthorFollowPresenter.
 * That presenter's callback, cutom3AuthorFollow, flips the follow flag, updates the fan count and
 * posts a Notice on RxBus, and the subscriber set up in onCreate reacts to that notice type. The
 * response is kept in outX, which the follow path and the subscriber both read.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.mvp.presenter.Custom3AuthorFollowPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom3ProgrammeDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3AuthorFollowPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3ProgrammeDetailsPresenterImpl;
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
import com.talvodor.pmall.dto.ServiceShowNewViewDtoIn;
import com.talvodor.pmall.dto.ServiceShowNewViewDtoOut;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 服务项目详情
 */
public class Custom3ProgrammeDetails extends BaseNewActivity
        implements ICustom3ProgrammeDetailsView, ICustom3FollowView {

    /**
     * View fields written by Custom3ProgrammeDetails$$ViewBinder, which sits in the same package
     * and assigns them directly. They are null after its unbind.
     */
    TextView tvText;
    TextView tvText1;
    TextView tvText2;
    ImageView ivAuthortype3Head;
    TextView tvAuthortype3Name;
    TextView tvAuthortype3Role;
    Button btAuthortype3Follow;
    Button btAuthortype3Consult;
    TextView tvAuthortype3ShopName;
    TextView tvAuthortype3Summary;
    ImageView ivAuthortype3SummaryArrow;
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
    LinearLayout rylview;
    LinearLayout llLoopview;
    ScrollviewRecyclerView mainContent;
    ImageView ivDetailsDown;
    ImageView ivDetailsDown1;
    LinearLayout llLl1;
    LinearLayout llLl2;
    LinearLayout llAuthortype3Shop;
    TextView tvTextBadge;
    View viewSuccess;

    private Custom3SuccessAdapter adapter;
    Custom3ProgrammeDetailsPresenter presenter;
    Custom3AuthorFollowPresenter followPresenter;
    private Long companyId;//商家编号
    private Long personId;//当前美容师ＩＤ
    private Long serviceShowCompanyId;//服务项目主键
    /**
     * Holds the "storeDetails" extra. It is compared with fixed strings to hide the shop row and,
     * in getNetValue, to decide whether personId is sent.
     */
    private String jumpType;
    /**
     * Follower count string from the latest response. cutom3AuthorFollow derives the displayed
     * count from this value, not from the text on screen.
     */
    private String fansNum;
    private Context context;
    private App app;
    private Custom3HomeAdapter custom3HomeAdapter;
    List<ServiceShowCompanySpecificationDtoOut> mDatas;
    /**
     * Article models for the success-case list. The adapter is built over this same list, and
     * entries are only ever appended, never removed.
     */
    List<MultiltemEntityModel> mDatasX = new ArrayList<>();
    BeautyIntroducePopupWindow popupWindow;
    AdLoopView adLoopView;
    /**
     * Both out and outX receive each response in getProgrammeDetails. outX is the one read by the
     * follow paths and by the RxBus subscriber.
     */
    private ServiceShowNewViewDtoOut out;
    private ServiceShowNewViewDtoOut outX;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null only if onCreate never reached getNetValue. followPresenter stays null
        // until setFollow runs, hence both checks.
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
        // The bound view fields are used right after this call, so they must already be assigned
        // by the time it returns.
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        app = App.getInstance();
        setTitle("服务项目详情");
        // Must run before getNetValue, because the request is built from the ids read here.
        getInitIntent();
        // The request starts before custom3HomeAdapter is created below. getProgrammeDetails uses
        // that adapter, so the response has to be delivered after onCreate returns.
        getNetValue();
        if ("storeDetails".equals(jumpType)) {
            llAuthortype3Shop.setVisibility(View.GONE);
        }
        llAuthortype3Shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shop page for companyId, passing the city stored under the "perf_city"
                // property.
                StoreDetailsActivity.actionStart(Custom3ProgrammeDetails.this, companyId,
                        App.getInstance().getProperty("perf_city"), null, null, "0x111");
            }
        });
        successRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps mDatasX, the list that getProgrammeDetails fills later.
        custom3HomeAdapter = new Custom3HomeAdapter(mDatasX);
        successRecycleview.setAdapter(custom3HomeAdapter);
        context = this;
        ivDetailsDown.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
        ivDetailsDown1.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
        // Only the introduction header is made collapsible here, with no badge or divider. The
        // success-case header is wired in getProgrammeDetails, and only when the response has
        // articles.
        setIvUpAndDown(detailsedIntroduce, ivDetailsDown1, llLl2, null, null);
        // Both sections start expanded, with their arrows pointing down and the article badge
        // hidden. This is the state setIvUpAndDown treats as open.
        successExample.setVisibility(View.VISIBLE);
        tvTextBadge.setVisibility(View.GONE);
        llLl1.setVisibility(View.VISIBLE);
        llLl2.setVisibility(View.VISIBLE);
        // setNestedScrollingEnabled exists on views from API 21 onwards, hence the version check.
        // Turning it off keeps the web view out of nested scrolling with its scrolling parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvWebView.setNestedScrollingEnabled(false);
        }
        // Notice type MSG_TYPE_AUTHOR_FOLLOW_SUCCESS is the same type cutom3AuthorFollow posts. The handler updates the
        // view, so it is observed on the main thread.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // Marks the author as followed with flag "2" and shows the response's
                        // followerNum plus one. With followerNum "10" the count reads "11" however
                        // many notices arrive. A non-numeric count makes parseInt throw inside the
                        // subscriber.
                        if (notice.type == ConstanceValue.MSG_TYPE_AUTHOR_FOLLOW_SUCCESS && outX != null) {
                            outX.articleSystemAuthorDtoOut.followerFlag = "2";
                            btAuthortype3Follow.setText("已关注");
                            if (outX.articleSystemAuthorDtoOut.followerNum != null) {
                                tvAuthortype3Fans.setText(String.valueOf(Integer.parseInt(outX.articleSystemAuthorDtoOut.followerNum) + 1));
                            }
                        }
                    }
                }));
    }

    /**
     * If the follow flag is empty or "0", a logged-in user triggers a follow request and a
     * logged-out user is sent to login. Any other flag makes the call do nothing beyond creating a
     * new followPresenter, which replaces the previous one on every call.
     */
    public void setFollow(ServiceShowNewViewDtoOut out) {
        followPresenter = new Custom3AuthorFollowPresenterImpl(this);
        // out and its author must be non-null. The follow button passes outX, which holds the
        // response before that button gets its listener.
        final ArticleSystemAuthorDtoOut authorDto = out.articleSystemAuthorDtoOut;
        //未关注状态
        if (TextUtils.isEmpty(authorDto.followerFlag) || "0".equals(authorDto.followerFlag)) {
            if (app.isLogin()) {
                try {
                    AuthorFollowDtoIn dto = new AuthorFollowDtoIn();
                    // authorId is parsed as a Long. A null or non-numeric id throws
                    // NumberFormatException, which is caught below, and no request is sent.
                    dto.id = Long.valueOf(authorDto.authorId);
                    //已登陆，设置关注状态
                    if (TextUtils.isEmpty(authorDto.followerFlag) || "0".equals(authorDto.followerFlag)) {
                        // Inside the outer test the flag is empty or "0", so this branch is the
                        // one taken and the request carries followFlag "1".
                        dto.followFlag = String.valueOf(1);
                    }
                    //已关注状态
                    else if ("1".equals(authorDto.followerFlag)) {
                        dto.followFlag = String.valueOf(2);
                    }
                    // The reply comes back through cutom3AuthorFollow. If this call throws
                    // AppException, the error is only printed and the button stays as it was.
                    followPresenter.custom3AuthorFollow(dto);
                } catch (AppException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                LoginUtils.Login(getActivity());
            }
        }
    }

    public void getNetValue() {
        presenter = new Custom3ProgrammeDetailsPresenterImpl(this);
        ServiceShowNewViewDtoIn dtoModel = new ServiceShowNewViewDtoIn();
        dtoModel.companyId = companyId;
        // personId is left out when jumpType equals "storeDeails". It is also null whenever the
        // intent carried no non-zero person id.
        if (!"storeDeails".equals(jumpType)) {
            dtoModel.personId = personId;
        }
        dtoModel.serviceShowCompanyId = serviceShowCompanyId;
        try {
            presenter.custom3ProgrammeDetails(dtoModel);
        } catch (AppException e) {
            // No response follows an AppException, so the page keeps its initial layout.
            e.printStackTrace();
        }

    }

    /**
     * Reads the launch extras with 0 as the default. companyId and serviceShowCompanyId become 0
     * when absent. personId stays null unless its extra is non-zero, so 0 there means no person.
     */
    public void getInitIntent() {
        if (getIntent() == null)
            return;
        companyId = getIntent().getLongExtra("companyId", 0);
        if (0 != getIntent().getLongExtra("personid", 0)) {
            personId = getIntent().getLongExtra("personid", 0);
        }
        serviceShowCompanyId = getIntent().getLongExtra("serviceShowCompanyId", 0);
        jumpType = getIntent().getStringExtra("storeDetails");
    }


    /**
     * Launch helper using the keys that getInitIntent reads. The Long arguments go in through
     * Intent's Serializable overload, and a null one is read back by getLongExtra as 0. jurl is
     * stored under the "storeDetails" key and becomes jumpType.
     */
    public static void actionStart(Context context, Long companyId,
                                   Long perId, Long serviceShowCompanyId, String jurl) {
        Intent intent = new Intent(context, Custom3ProgrammeDetails.class);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("companyId", companyId);
        intent.putExtra("personid", perId);
        intent.putExtra("serviceShowCompanyId", serviceShowCompanyId);
        intent.putExtra("storeDetails", jurl);
        context.startActivity(intent);
    }


    /**
     * Fills the image banner from out.imagList. A null or empty list returns at once and leaves
     * any earlier banner as it was.
     */
    private void setAdLoopView(ServiceShowNewViewDtoOut out) {
        if (out.imagList == null || out.imagList.size() == 0) {
            return;
        }

        List<Map<String, String>> listData = new ArrayList<>();
        for (String url : out.imagList) {
            Map<String, String> map = new HashMap<>();
            // Each URL gets the IMG_W800 suffix appended and is stored under "imageURL" in its own
            // map.
            map.put("imageURL", url + AppConfig.IMG_W800);
            listData.add(map);
        }
        // The banner is inflated and added to llLoopview only once. Later responses only refresh
        // its data, so banners do not stack.
        if (adLoopView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_adloopview, null);
            adLoopView = view.findViewById(R.id.adloopview);
            App.scaleScreenHelper.loadView(adLoopView);
            // Height is the screen width times 9/16 with integer division. For example, a width of
            // 1080 gives 9720 / 16 = 607.
            adLoopView.setHeight(app.getSCREEN_W() * 9 / 16);
            llLoopview.addView(view);
        }
        adLoopView.refreshData(listData);
        adLoopView.startAutoLoop();
        adLoopView.setOnClickListener(this);
    }

    /**
     * Renders a details response and ignores a null one. It works in sequence: collapse headers,
     * author-card click, banner, prices, author-card contents, article list, web page, and finally
     * one inflated row per specification.
     */
    @Override
    public void getProgrammeDetails(final ServiceShowNewViewDtoOut out) {
        if (null == out) {
            return;
        }
        this.out = out;
        // With an article list, the success header becomes collapsible with badge and divider.
        // Without one, the arrow and badge are simply shown.
        if (out.articleSystemShopDtoOuts != null) {
            setIvUpAndDown(successExample, ivDetailsDown, llLl1, tvTextBadge, viewSuccess);
        } else {
            ivDetailsDown.setVisibility(View.VISIBLE);
            tvTextBadge.setVisibility(View.VISIBLE);
        }
        // The introduction arrow is hidden when there is no web page but there are specifications.
        if (out.wapUrl == null && out.serviceShowCompanySpecifications != null) {
            ivDetailsDown1.setVisibility(View.GONE);
        }
        if ("storeDeails".equals(jumpType)) {
            llAuthortype3Shop.setVisibility(View.GONE);
        }
        // Opens the consultant page with the author and person ids, each null when empty; a
        // non-numeric id throws on click. When the author is missing, the card is set to GONE
        // further down, so this listener cannot fire.
        custom3ArticleAuthorType3Rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Custom3BeautyConsultantActivity.actionStart(Custom3ProgrammeDetails.this,
                        TextUtils.isEmpty(out.articleSystemAuthorDtoOut.authorId) ? null
                                : Long.valueOf(out.articleSystemAuthorDtoOut.authorId),
                        (TextUtils.isEmpty(out.articleSystemAuthorDtoOut.personId) ? null : Long.valueOf(out.articleSystemAuthorDtoOut.personId)),
                        companyId, String.valueOf(1));
            }
        });
        outX = out;
        setAdLoopView(out);
        if (out.name != null) {
            tvText.setText(out.name);
        }
        // The original price is formatted and struck through, then left hidden.
        if (out.originalPrice != null) {
            tvText2.setText("￥" + out.originalPrice);
            tvText2.getPaint().setFlags(tvText2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvText2.setVisibility(View.GONE);
        }
        if (out.preferentialPrice != null) {
            tvText1.setText("￥" + out.preferentialPrice);
            tvText1.setTextColor(getResources().getColor(R.color.pink));
        }
        // With neither price present, tv_text1 shows a note that the price depends on the shop, in
        // the R.color.sousuo colour.
        if (out.originalPrice == null && out.preferentialPrice == null) {
            tvText1.setTextColor(getResources().getColor(R.color.sousuo));
            tvText1.setText("价格以店铺实际情况为准");
            tvText2.setVisibility(View.GONE);
        }
        // The author card is filled only when the author and its shopId are both present.
        // Otherwise the whole card is hidden.
        if (null != out.articleSystemAuthorDtoOut && out.articleSystemAuthorDtoOut.shopId != null) {
            final ArticleSystemAuthorDtoOut articleSystemAuthorDto = out.articleSystemAuthorDtoOut;
            //头像
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.default_head_2) // 占位图
                    .error(R.drawable.default_head_2);

            Glide.with(this)
                    .load(articleSystemAuthorDto.headPortrait + AppConfig.IMG_W200_AUADRATE)
                    .apply(requestOptions)
                    .into(ivAuthortype3Head);

            //名字
            tvAuthortype3Name.setText(articleSystemAuthorDto.name);
            //角色
            if (articleSystemAuthorDto.roleType != null) {
                // roleType takes priority: "2" and "3" map to the shop-manager and beautician
                // labels. authorType is read only when roleType is null; there "1" shows the
                // appellation and "2" shows beautician. Any other value leaves the role text as it
                // was.
                if (articleSystemAuthorDto.roleType.equals("2")) {
                    tvAuthortype3Role.setText("店长");
                } else if (articleSystemAuthorDto.roleType.equals("3")) {
                    tvAuthortype3Role.setText("美容师");
                }
            } else if (articleSystemAuthorDto.authorType != null) {
                if (articleSystemAuthorDto.authorType.equals("1")) {
                    tvAuthortype3Role.setText(articleSystemAuthorDto.appellation);
                } else if (articleSystemAuthorDto.authorType.equals("2")) {
                    tvAuthortype3Role.setText("美容师");
                }
            }
            //在线咨询
            btAuthortype3Consult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Consultation checks for a network connection first, then for a login.
                    // Without a network, a short toast reports it.
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        if (app.isLogin()) {
                            SkinTestDialogActivity.actionStart(getActivity(), out.articleSystemAuthorDtoOut);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    } else {
                        Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            //关注
            if (TextUtils.isEmpty(articleSystemAuthorDto.followerFlag) || articleSystemAuthorDto.followerFlag.equals("0")) {
                // An empty or "0" flag shows the follow label, with a listener that calls
                // setFollow on outX. Any other flag shows the followed label and adds no listener
                // here.
                btAuthortype3Follow.setText("关注");
                btAuthortype3Follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (app.isLogin()) {
                            setFollow(outX);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    }
                });
            } else {
                btAuthortype3Follow.setText("已关注");
            }


            //店铺名
            if (articleSystemAuthorDto.shopName != null) {
                tvAuthortype3ShopName.setText(articleSystemAuthorDto.shopName);
            }
            //简介
            if (articleSystemAuthorDto.introduce != null && articleSystemAuthorDto.introduce.trim().length() > 0) {
                // A blank introduction gets the no-introduction text and no popup. Otherwise a
                // click opens a popup anchored on mainContent, which itemsClick closes.
                tvAuthortype3Summary.setText(articleSystemAuthorDto.introduce);
                tvAuthortype3Summary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow = new BeautyIntroducePopupWindow(
                                Custom3ProgrammeDetails.this,
                                out.articleSystemAuthorDtoOut,
                                itemsClick,
                                "1");
                        popupWindow.showAtLocation(mainContent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                });
            } else {
                tvAuthortype3Summary.setText("暂无简介");
            }


            //粉丝
            if (articleSystemAuthorDto.followerNum != null) {
                // fansNum changes only when followerNum is present, so a missing count keeps the
                // earlier value.
                tvAuthortype3Fans.setText(articleSystemAuthorDto.followerNum);
                fansNum = articleSystemAuthorDto.followerNum;
            }
            //咨询
            tvAuthortype3Consultation.setText(articleSystemAuthorDto.consultNum);
            //治疗
            tvAuthortype3Cure.setText(articleSystemAuthorDto.healingNum);
            //问诊
            tvAuthortype3Case.setText(articleSystemAuthorDto.askingNum);


        } else {
            custom3ArticleAuthorType3Rootview.setVisibility(View.GONE);
        }

        if (out.articleSystemShopDtoOuts != null) {
            // The badge shows how many articles arrived. Each article is copied into a model, and
            // null optional fields keep the model's defaults.
            tvTextBadge.setText(String.valueOf(out.articleSystemShopDtoOuts.size()));
            for (int i = 0; i < out.articleSystemShopDtoOuts.size(); i++) {
                ArticleSystemShopDtoOut dto = out.articleSystemShopDtoOuts.get(i);

                MultiltemEntityModel model = new MultiltemEntityModel();

                if (dto.id != null) {
                    model.id = dto.id;
                }
                if (dto.title != null) {
                    model.title = dto.title;
                }
                model.authorType=dto.authorType;
                if (dto.articleSystemAuthorName != null) {
                    model.articleSystemAuthorName = dto.articleSystemAuthorName;
                }
                if (dto.listImage1 != null) {
                    model.listImage1 = dto.listImage1;
                }
                if (dto.listImage2 != null) {
                    model.listImage2 = dto.listImage2;
                }
                if (dto.listImage3 != null) {
                    model.listImage3 = dto.listImage3;
                }
                model.commentNum = dto.commentNum;
                model.showType = dto.showType;
                model.articleSystemTypeName = dto.articleSystemTypeName;
                model.articleSystemAuthorAppellationName = dto.appellation;
                mDatasX.add(model);
            }
        }

        if (out.articleSystemShopDtoOuts != null) {
            // Passes mDatasX, the same list the adapter was created with.
            custom3HomeAdapter.setNewData(mDatasX);
        }

        if (out.wapUrl != null) {
            wvWebView.loadUrl(out.wapUrl);
        }


        custom3HomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes out.articleSystemShopDtoOuts. This matches the
                // adapter's rows only while mDatasX was empty before this response, since the
                // models were appended in that list's order.
                Long id = out.articleSystemShopDtoOuts.get(position).id;
                Custom3ArticleDetailsActivity.actionStart(getActivity(), id);
            }
        });
        if (out.serviceShowCompanySpecifications != null && out.serviceShowCompanySpecifications.size() > 0) {
            for (int i = 0; i < out.serviceShowCompanySpecifications.size(); i++) {
                ServiceShowCompanySpecificationDtoOut dto = out.serviceShowCompanySpecifications.get(i);
                // Each specification gets its own inflated, scaled row appended to rylview. Rows
                // from earlier responses are not removed.
                View viewX = LayoutInflater.from(this).inflate(R.layout.item_singalimage, null);
                App.scaleScreenHelper.loadView((ViewGroup) viewX);

                // Local names cross over the ids: text2 is tv_text (name), text is tv_text1
                // (discounted price), and text2X is tv_text2 (original price). text1X is
                // tv_text1_x and text3 is tv_text3 (intro).
                TextView text2 = (TextView) viewX.findViewById(R.id.tv_text);
                TextView text = (TextView) viewX.findViewById(R.id.tv_text1);
                TextView text1X = (TextView) viewX.findViewById(R.id.tv_text1_x);
                TextView text2X = (TextView) viewX.findViewById(R.id.tv_text2);
                TextView text3 = (TextView) viewX.findViewById(R.id.tv_text3);
                LinearLayout ll_click = (LinearLayout) viewX.findViewById(R.id.ll_click);
                if (dto.name != null) {
                    text2.setText(dto.name);
                }
                if (dto.originalPrice != null) {
                    text2X.setText("￥" + dto.originalPrice);
                    text2X.getPaint().setFlags(text2X.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    text2X.setVisibility(View.GONE);
                }
                if (dto.preferentialPrice != null) {
                    text.setText(dto.preferentialPrice);
                }
                if (dto.intro != null && !"".equals(dto.intro) && !"null".equals(dto.intro)) {
                    // The intro is skipped when it is empty or the literal string "null".
                    text3.setText(dto.intro);
                }

                if (!TextUtils.isEmpty(dto.originalPrice) && !TextUtils.isEmpty(dto.preferentialPrice)) {
                    if (TextUtils.isEmpty(dto.originalPrice) && TextUtils.isEmpty(dto.preferentialPrice) && TextUtils.isEmpty(dto.intro)) {
                        text.setVisibility(View.GONE);
                        text1X.setVisibility(View.GONE);
                        text2X.setVisibility(View.GONE);
                        text3.setText("价格以店铺实际情况为准");
                    }
                } else {
                    // When either price is empty, the price note goes into tv_text1_x and both
                    // price views are hidden.
                    text1X.setText("价格以店铺实际情况为准");
                    text.setVisibility(View.GONE);
                    text2X.setVisibility(View.GONE);
                }


                rylview.addView(viewX);
            }
        }
    }

    //上下样式
    public void setIvUpAndDown(RelativeLayout layout, final ImageView imageView,
                               final LinearLayout linearLayouT, final TextView tvTextBadge, final View viewSuccess) {
        // Makes layout a toggle for linearLayouT. An open section collapses, its arrow switches to
        // details_up, the badge appears and the divider hides; a closed section reverses all four.
        // Null badge or divider arguments are skipped.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is read at click time, so the toggle follows whatever state other
                // code left the section in.
                if (linearLayouT.getVisibility() == View.VISIBLE) {
                    linearLayouT.setVisibility(View.GONE);
                    imageView.setBackgroundDrawable(null);
                    imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_up));
                    if (tvTextBadge != null) {
                        tvTextBadge.setVisibility(View.VISIBLE);
                    }
                    if (viewSuccess != null) {
                        viewSuccess.setVisibility(View.GONE);
                    }
                } else {
                    imageView.setBackgroundDrawable(null);
                    imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.details_down));
                    linearLayouT.setVisibility(View.VISIBLE);
                    if (tvTextBadge != null) {
                        tvTextBadge.setVisibility(View.GONE);
                    }
                    if (viewSuccess != null) {
                        viewSuccess.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom3programme_details;
    }

    /**
     * Success callback for the follow request. It flips the stored flag, recomputes the count from
     * fansNum, switches the button label and posts MSG_TYPE_AUTHOR_FOLLOW_SUCCESS on RxBus. With
     * fansNum "10", following shows "11" and unfollowing shows "10" again. A non-numeric fansNum
     * throws from Integer.valueOf.
     */
    @Override
    public void cutom3AuthorFollow(BaseDtoOut dtoOut) {
        //现在已经关注,再次点击状态未关注,粉丝数恢复为原值;
        if (!TextUtils.isEmpty(outX.articleSystemAuthorDtoOut.followerFlag) && !"0".equals(outX.articleSystemAuthorDtoOut.followerFlag)) {
            outX.articleSystemAuthorDtoOut.followerFlag = "0";
            if (fansNum != null) {
                int X = Integer.valueOf(fansNum);
                tvAuthortype3Fans.setText(String.valueOf(X));
            }
        }
        //现在没有关注,再次点击状态已关注,粉丝加一;
        else {
            outX.articleSystemAuthorDtoOut.followerFlag = "1";
            if (fansNum != null) {
                int X = Integer.valueOf(fansNum);
                tvAuthortype3Fans.setText(String.valueOf(++X));
            }
        }
        // The label flips by comparing its current text, independent of the flag set above.
        if (btAuthortype3Follow.getText().equals("关注")) {
            btAuthortype3Follow.setText("已关注");
        } else {
            btAuthortype3Follow.setText("关注");
        }
        // This is the notice type that the onCreate subscriber filters on.
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_TYPE_AUTHOR_FOLLOW_SUCCESS;
        RxBus.getDefault().sendRx(notice);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Click handler given to each introduction popup; only the close button reacts. It dismisses
     * popupWindow, which the summary click assigns before the popup is shown.
     */
    public View.OnClickListener itemsClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 按钮事件
            if (v.getId() == R.id.bt_close) {
                popupWindow.dismiss();
            }
        }
    };
}
