/*
 * Shows one beauty detail page in one of two modes, chosen by the "baikeOrNew" extra: "baike" asks
 * SkinWikiDetailsPresenter for wiki details, and any other value asks SkinWikiDetails2Presenter
 * for topic details. The presenter's callback loads the page's wapUrl into the X5 web view, hides
 * the empty sections and fills three non-scrolling lists of services, products and articles, whose
 * adapters use this activity's own backing lists. A share button stores a channel code in
 * whatShare and asks SharePanelNewPresenter for share content. Its shareContent callback then
 * builds the Umeng share for that channel, and the page finishes once the share reports a result,
 * error or cancel. The view fields are used right after super.onCreate, so they must already be
 * bound at that point.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.mvp.presenter.SharePanelNewPresenter;
import com.zalmevik.consumer.mvp.presenter.SkinWikiDetails2Presenter;
import com.zalmevik.consumer.mvp.presenter.SkinWikiDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.SharePanelNewPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.SkinWikiDetails2PresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.SkinWikiDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.view.IBeautySkinWikiDetailsView;
import com.zalmevik.consumer.mvp.view.ISharePanelNewView;
import com.zalmevik.consumer.mvp.view.ISkinWIkiDetails2View;
import com.zalmevik.consumer.ui.activity.BaseSwipeToLayoutNew;
import com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom3ProgrammeDetailsNewUseActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.adapter.BeautyBaikeServerAdapter;
import com.zalmevik.consumer.ui.adapter.BeautyMeiGouAdapter;
import com.zalmevik.consumer.ui.adapter.Custom3HomeAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.mfallshare.SharePanelFourActivity;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.zalmevik.consumer.x5.utils.MyX5WebView;
import com.talvodor.pmall.dto.Activity2ServiceShowCompanyListDtoOut;
import com.talvodor.pmall.dto.ShareUtilsDtoIn;
import com.talvodor.pmall.dto.ShareUtilsDtoOut;
import com.talvodor.pmall.dto.SkinWikiDetailsDtoIn;
import com.talvodor.pmall.dto.SkinWikiDetailsDtoOut;
import com.talvodor.pmall.dto.SkinWikiDetailsProductDtoOut;
import com.talvodor.pmall.dto.SkinWikiDetailsServiceDtoOut;
import com.talvodor.pmall.dto.TopicDetailsDtoIn;
import com.talvodor.pmall.dto.TopicDetailsDtoOut;
import com.talvodor.pmall.dto.TopicDetailsProductDtoOut;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class BeautyHuiSkinEncyclopediaActivity extends BaseSwipeToLayoutNew implements IBeautySkinWikiDetailsView, ISkinWIkiDetails2View, ISharePanelNewView {


    /**
     * These view fields are package-visible so that the generated ViewBinder can assign them and
     * later clear them.
     */
    RecyclerView huatiRecyclerview;
    LinearLayout huatiLayout;
    RecyclerView anliRecyclerview;
    LinearLayout anliLayout;
    RelativeLayout activityBeautyHuiSkinEncyclopedia;
    MyX5WebView x5web;
    RecyclerView meigouRecyclerview;
    LinearLayout shareweixinLayout;
    LinearLayout sharepengyouLayout;
    LinearLayout shareqqLayout;
    LinearLayout sharefuzhiLayout;
    LinearLayout llBottom;
    LinearLayout meigouLayout;
    private List<Activity2ServiceShowCompanyListDtoOut> mDatas1;
    /**
     * Holds the link that shareContent shares: the server's url when it is non-empty, otherwise a
     * fixed fallback address.
     */
    private String defaultUrl;
    private SkinWikiDetailsPresenter wikiDetailsPresenter;
    private SkinWikiDetails2Presenter wikiDetails2Presenter;
    /**
     * Parsed from the "id" string extra. It is sent with both detail requests and with every share
     * request, and it is passed as text to SharePanelFourActivity.
     */
    private Long id;
    private BeautyMeiGouAdapter meigAdapter;
    /**
     * The list that meigAdapter is built on. The detail callbacks append to it, and the product
     * click handler reads it by position.
     */
    private List<SkinWikiDetailsProductDtoOut> meigData = new ArrayList<>();

    //案例
    private List<MultiltemEntityModel> anliData = new ArrayList<>();
    /**
     * Shows anliData, whose rows are MultiltemEntityModel objects built from the article DTOs of
     * either response.
     */
    private Custom3HomeAdapter anliAdapter;

    //话题
    private List<SkinWikiDetailsServiceDtoOut> huatiData = new ArrayList<>();
    private BeautyBaikeServerAdapter huatiAdapter;


    /**
     * Compared with "baike" in onCreate, setRightClick and onViewClicked to choose between the
     * wiki and topic requests and between share type 9 and 8.
     */
    private String baikeOrNew;

    //分享
    private ShareUtilsDtoOut shareDtoOut;
    /**
     * Created in onCreate in both modes. Its share results come back through shareContent.
     */
    private SharePanelNewPresenter presenter;
    private UMImage umImage;
    /**
     * Channel code that onViewClicked sets before requesting share content. shareContent switches
     * on it to choose the SHARE_MEDIA platform.
     */
    private String whatShare;

    /**
     * The copy button reads shareUrl from here. It starts as an empty instance and only
     * getSkinWikiDetails2 replaces it.
     */
    TopicDetailsDtoOut out = new TopicDetailsDtoOut();

    /**
     * Layout resource that this activity hands to its base class.
     */
    @Override
    protected int getLayoutView() {
        return R.layout.activity_beauty_hui_skin_encyclopedia;
    }

    /**
     * Returns null, as getRecyclerView does, and refreshRequest and onLoadMoreRequested are empty.
     * This page therefore supplies no swipe list of its own to the base class.
     */
    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an intent, onCreate returns before any presenter, adapter or list is set up.
        if (getIntent() == null) {
            return;
        }

        // The id arrives as a String (see actionStart) and is parsed back with Long.valueOf. For
        // example, "1024" becomes 1024L, while a missing or non-numeric value throws before
        // anything else is set up.
        id = Long.valueOf(getIntent().getStringExtra("id"));
        baikeOrNew = getIntent().getStringExtra("baikeOrNew");

        presenter = new SharePanelNewPresenterImpl(this);
        if (baikeOrNew.equals("baike")) {
            wikiDetailsPresenter = new SkinWikiDetailsPresenterImpl(this);

            SkinWikiDetailsDtoIn input = new SkinWikiDetailsDtoIn();
            input.id = id;
            try {
                // The wiki result arrives later in getBeautySkinWikiDetails. An AppException is
                // only printed, so the lists stay empty.
                wikiDetailsPresenter.getSkinWIkiDetails(input);
            } catch (AppException e) {
                e.printStackTrace();
            }
            // Wiki mode hides llBottom. Topic mode leaves it as the layout defines it.
            llBottom.setVisibility(View.GONE);

        } else {
            wikiDetails2Presenter = new SkinWikiDetails2PresenterImpl(this);

            TopicDetailsDtoIn input2 = new TopicDetailsDtoIn();
            input2.id = id;

            try {
                // The topic result arrives in getSkinWikiDetails2, and a failed request is handled
                // the same way as in wiki mode.
                wikiDetails2Presenter.getSkinWIkiDetails2(input2);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }


        //适配器

//        挑好物
        meigAdapter = new BeautyMeiGouAdapter(R.layout.item_boon_homepage_list, meigData);

        //案例
        anliAdapter = new Custom3HomeAdapter(anliData);

//        话题（原百科）
        huatiAdapter = new BeautyBaikeServerAdapter(huatiData);


        // Shown here, and hidden again by either detail callback when the response has no
        // products.
        meigouLayout.setVisibility(View.VISIBLE);

        meigouRecyclerview.setHasFixedSize(true);
        // canScrollVertically returns false on all three managers, so none of the lists scrolls by
        // itself and vertical scrolling is left to their parents. setHasFixedSize tells
        // RecyclerView that adapter changes do not alter its own size.
        LinearLayoutManager alllinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        meigouRecyclerview.setLayoutManager(alllinearLayoutManager);
        meigouRecyclerview.setAdapter(meigAdapter);


        huatiRecyclerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        huatiRecyclerview.setLayoutManager(linearLayoutManager);
        huatiRecyclerview.setAdapter(huatiAdapter);

        anliRecyclerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        anliRecyclerview.setLayoutManager(linearLayoutManager1);
        anliRecyclerview.setAdapter(anliAdapter);
        // Sets the share image as the right title button. A tap on it lands in setRightClick.
        setRightButtonBgResId2(R.mipmap.bt_share, 13, 47);


        huatiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the tapped row from the adapter's data and opens the service detail by its
                // serviceShowCompanyId.
                Custom3ProgrammeDetailsNewUseActivity.actionStart(BeautyHuiSkinEncyclopediaActivity.this, huatiAdapter.getData().get(position).serviceShowCompanyId);
            }
        });
        anliAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This local id shadows the activity's id field. It is the tapped article's own
                // id.
                Long id = anliAdapter.getData().get(position).id;
                Custom3ArticleDetailsActivity.actionStart(getActivity(), id);
            }
        });

        meigAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the product at this position in meigData and passes its id as text to
                // the product detail screen.
                Custom4boonDetailsActivity.actionStart(getActivity(), String.valueOf(meigData.get(position).id));
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this activity from a non-Activity context. Both
     * extras are put as strings, and onCreate parses id back into a Long.
     */
    public static void actionStart(Context context, String id, String baikeOrNew) {
        Intent intent = new Intent(context, BeautyHuiSkinEncyclopediaActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("baikeOrNew", baikeOrNew);
        context.startActivity(intent);
    }

    @Override
    public void refreshRequest() {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Opens the share panel with type "9" in wiki mode and "8" in topic mode, the same numbers
     * onViewClicked sends as shareType.
     */
    @Override
    public void setRightClick() {
        super.setRightClick();
        if (baikeOrNew.equals("baike")) {
            SharePanelFourActivity.actionStart(this, String.valueOf(id), "9");
        } else {
            SharePanelFourActivity.actionStart(this, String.valueOf(id), "8");
        }
    }

    /**
     * Wiki callback. The page title comes from the loaded web page through client, unlike topic
     * mode, which takes it from out.title. An empty list hides both its header layout and its
     * RecyclerView, and nothing here shows them again.
     */
    @Override
    public void getBeautySkinWikiDetails(SkinWikiDetailsDtoOut out) {
        x5web.loadUrl(out.wapUrl);
        x5web.setWebViewClient(client);
//        案例为空
        if (out.skinWikiDetailsArticleDtoOuts.size() == 0) {
            anliLayout.setVisibility(View.GONE);
            anliRecyclerview.setVisibility(View.GONE);

        }

//        商品为空
        if (out.skinWikiDetailsProductDtoOuts.size() == 0) {
            meigouLayout.setVisibility(View.GONE);
            meigouRecyclerview.setVisibility(View.GONE);
        }
//        话题为空
        if (out.skinWikiDetailsServiceDtoOuts.size() == 0) {
            huatiLayout.setVisibility(View.GONE);
            huatiRecyclerview.setVisibility(View.GONE);
        }


        // Appends to the activity's backing lists. setNewData is called only for the lists that
        // received items, so the adapters are left alone for empty sections.
        huatiData.addAll(out.skinWikiDetailsServiceDtoOuts);
        meigData.addAll(out.skinWikiDetailsProductDtoOuts);


        if (out.skinWikiDetailsServiceDtoOuts.size() > 0) {
            huatiAdapter.setNewData(huatiData);
        }

        if (out.skinWikiDetailsProductDtoOuts.size() > 0) {
            meigAdapter.setNewData(meigData);

        }

        if (out.skinWikiDetailsArticleDtoOuts.size()>0) {
            // Copies each article DTO field by field into a MultiltemEntityModel, the row type
            // that Custom3HomeAdapter takes.
            for (int i = 0; i < out.skinWikiDetailsArticleDtoOuts.size(); i++) {
                MultiltemEntityModel model = new MultiltemEntityModel();

                model.id = out.skinWikiDetailsArticleDtoOuts.get(i).id;
                model.title = out.skinWikiDetailsArticleDtoOuts.get(i).title;
                model.showType = out.skinWikiDetailsArticleDtoOuts.get(i).showType;
                model.listImage1 = out.skinWikiDetailsArticleDtoOuts.get(i).listImage1;
                model.listImage2 = out.skinWikiDetailsArticleDtoOuts.get(i).listImage2;
                model.listImage3 = out.skinWikiDetailsArticleDtoOuts.get(i).listImage3;
                model.authorType = out.skinWikiDetailsArticleDtoOuts.get(i).authorType;
                model.authorId = out.skinWikiDetailsArticleDtoOuts.get(i).authorId;
                model.articleSystemAuthorName = out.skinWikiDetailsArticleDtoOuts.get(i).name;
                model.articleSystemTypeName = out.skinWikiDetailsArticleDtoOuts.get(i).articleSystemTypeName;
                // commentNum is unboxed with intValue and widened to long, so a null commentNum
                // throws here.
                model.commentNum = (long) out.skinWikiDetailsArticleDtoOuts.get(i).commentNum.intValue();
                // authorType 0, 1 and 2 each map to a display label. Any other value leaves
                // articleSystemAuthorAppellationName unset.
                if(out.skinWikiDetailsArticleDtoOuts.get(i).authorType == 0){
                    model.articleSystemAuthorAppellationName = "网站编辑";
                }
                if(out.skinWikiDetailsArticleDtoOuts.get(i).authorType == 1){
                    model.articleSystemAuthorAppellationName = "美容顾问";
                }
                if(out.skinWikiDetailsArticleDtoOuts.get(i).authorType == 2){
                    model.articleSystemAuthorAppellationName = "美容师";
                }
                anliData.add(model);
            }
            anliAdapter.setNewData(anliData);
        }
    }

    /**
     * Keeps navigation inside the X5 view: every link is loaded into the same view, and returning
     * true stops the default handling.
     */
    private WebViewClient client = new WebViewClient() {
        // 防止加载网页时调起系统浏览器
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        // Runs after each page load, so every page opened inside the view replaces the screen
        // title.
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 用网页标题作为页面标题，没有则用默认标题
            if (StringUtils.isEmpty(view.getTitle())) {
                setTitle("美容专题页面");
            } else {
                Log.i("x5web", view.getTitle().toString());
                setTitle(view.getTitle());
            }

        }
    };

    @Override
    public void getSkinWikiDetails2(TopicDetailsDtoOut out) {
        // Keeping the response lets the copy button read its shareUrl later. The title is taken
        // straight from out.title, and no client is installed in this mode.
        this.out = out;
        x5web.loadUrl(out.wapUrl);
        setTitle(out.title);
//        案例为空
        if (out.topicDetailsArticleDtoOuts.size() == 0) {
            anliLayout.setVisibility(View.GONE);
            anliRecyclerview.setVisibility(View.GONE);

        }

//        商品为空
        if (out.topicDetailsProductDtoOuts.size() == 0) {
            meigouLayout.setVisibility(View.GONE);
            meigouRecyclerview.setVisibility(View.GONE);
        }
//        话题为空
        if (out.topicDetailsServiceDtoOuts.size() == 0) {
            huatiLayout.setVisibility(View.GONE);
            huatiRecyclerview.setVisibility(View.GONE);
        }


        // Topic services and products use different DTO types from the wiki ones. Each item is
        // copied into the wiki type the adapters already take, and the copies are collected in
        // these temporary lists so their sizes decide whether to refresh.
        List<SkinWikiDetailsServiceDtoOut> huatiDatas = new ArrayList<>();
        List<SkinWikiDetailsProductDtoOut> meigDatas = new ArrayList<>();


        //美容百科（话题）

        if (out.topicDetailsServiceDtoOuts.size() > 0) {
            for (int i = 0; i < out.topicDetailsServiceDtoOuts.size(); i++) {
                SkinWikiDetailsServiceDtoOut serviceItem = new SkinWikiDetailsServiceDtoOut();
                serviceItem.intro = out.topicDetailsServiceDtoOuts.get(i).intro;
                serviceItem.listImg = out.topicDetailsServiceDtoOuts.get(i).listImg;
                serviceItem.name = out.topicDetailsServiceDtoOuts.get(i).name;
                serviceItem.originalPrice = out.topicDetailsServiceDtoOuts.get(i).originalPrice;
                serviceItem.serviceShowCompanyId = out.topicDetailsServiceDtoOuts.get(i).serviceShowCompanyId;
                serviceItem.preferentialPrice = out.topicDetailsServiceDtoOuts.get(i).preferentialPrice;
                serviceItem.specName = out.topicDetailsServiceDtoOuts.get(i).specName;
                serviceItem.serviceShowCompanySpecificationId = out.topicDetailsServiceDtoOuts.get(i).serviceShowCompanySpecificationId;
                serviceItem.serviceShowId = out.topicDetailsServiceDtoOuts.get(i).serviceShowId;
                huatiDatas.add(serviceItem);
            }
        }

        // Appends the converted services to the shared list, then refreshes the adapter only if at
        // least one was converted.
        huatiData.addAll(huatiDatas);
        if (huatiDatas.size() > 0) {
            huatiAdapter.setNewData(huatiData);
        }
        //美容百科（商品）
        for (int i = 0; i < out.topicDetailsProductDtoOuts.size(); i++) {
            TopicDetailsProductDtoOut topicProduct = out.topicDetailsProductDtoOuts.get(i);
            SkinWikiDetailsProductDtoOut wikiProduct = new SkinWikiDetailsProductDtoOut();
            wikiProduct.id = topicProduct.id;
            wikiProduct.title = topicProduct.title;
            wikiProduct.quantitySold = topicProduct.quantitySold;
            wikiProduct.priceString = topicProduct.priceString;
            wikiProduct.marketPriceString = topicProduct.marketPriceString;
            wikiProduct.listImage = topicProduct.listImage;
            wikiProduct.credit = topicProduct.credit;
            wikiProduct.type = topicProduct.type;
            // Every topic product gets secKillType 0, because the topic DTO supplies no value for
            // it.
            wikiProduct.secKillType = 0;
            meigDatas.add(wikiProduct);
        }
        meigData.addAll(meigDatas);
        if (meigDatas.size() > 0) {
            meigAdapter.setNewData(meigData);
        }

        if (out.topicDetailsArticleDtoOuts.size()>0) {
            for (int i = 0; i < out.topicDetailsArticleDtoOuts.size(); i++) {
                MultiltemEntityModel model = new MultiltemEntityModel();

                model.id = out.topicDetailsArticleDtoOuts.get(i).id;
                model.title = out.topicDetailsArticleDtoOuts.get(i).title;
                model.showType = out.topicDetailsArticleDtoOuts.get(i).showType;
                model.listImage1 = out.topicDetailsArticleDtoOuts.get(i).listImage1;
                model.listImage2 = out.topicDetailsArticleDtoOuts.get(i).listImage2;
                model.listImage3 = out.topicDetailsArticleDtoOuts.get(i).listImage3;
                model.articleSystemTypeName = out.topicDetailsArticleDtoOuts.get(i).articleSystemTypeName;
                // Topic articles may carry a null authorType or authorId. A null leaves the
                // model's own default in place, and a null authorType also means no label is set
                // below.
                if(out.topicDetailsArticleDtoOuts.get(i).authorType!=null) model.authorType = out.topicDetailsArticleDtoOuts.get(i).authorType;
                if(out.topicDetailsArticleDtoOuts.get(i).authorId!=null) model.authorId = out.topicDetailsArticleDtoOuts.get(i).authorId;
                model.articleSystemAuthorName = out.topicDetailsArticleDtoOuts.get(i).name;
                model.commentNum = (long) out.topicDetailsArticleDtoOuts.get(i).commentNum.intValue();
                if(out.topicDetailsArticleDtoOuts.get(i).authorType!=null){
                    if(out.topicDetailsArticleDtoOuts.get(i).authorType == 0){
                        model.articleSystemAuthorAppellationName = "网站编辑";
                    }
                    if(out.topicDetailsArticleDtoOuts.get(i).authorType == 1){
                        model.articleSystemAuthorAppellationName = "美容顾问";
                    }
                    if(out.topicDetailsArticleDtoOuts.get(i).authorType == 2){
                        model.articleSystemAuthorAppellationName = "美容师";
                    }
                }
                anliData.add(model);
            }
            anliAdapter.setNewData(anliData);
        }


    }

    /**
     * Returns this activity. It serves as the context for the layout managers and for the detail
     * screens opened from list taps.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void ErrorHandling() {

    }

    /**
     * Reached from the four share layouts through the ViewBinder. The two WeChat buttons store "2"
     * or "1" and request share content at once, QQ stores "5" and first waits for the storage
     * permissions, and the copy button places out.shareUrl on the clipboard without any request.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shareweixin_layout:
                whatShare = "2";
                if (baikeOrNew.equals("baike")) {
                    try {
                        ShareUtilsDtoIn input = new ShareUtilsDtoIn();
                        input.id = id;
                        // shareType is 9 in wiki mode and 8 in topic mode, and identity is 1 on
                        // every share request sent from this screen.
                        input.shareType = 9;
                        input.identity = 1;
                        presenter._shareContent(input);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        ShareUtilsDtoIn input = new ShareUtilsDtoIn();
                        input.id = id;
                        input.shareType = 8;
                        input.identity = 1;
                        presenter._shareContent(input);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.sharepengyou_layout:
                // Code "1" makes shareContent post to SHARE_MEDIA.WEIXIN_CIRCLE, while "2" above
                // selects SHARE_MEDIA.WEIXIN.
                whatShare = "1";
                if (baikeOrNew.equals("baike")) {
                    try {
                        ShareUtilsDtoIn input = new ShareUtilsDtoIn();
                        input.id = id;
                        input.shareType = 9;
                        input.identity = 1;
                        presenter._shareContent(input);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        ShareUtilsDtoIn input = new ShareUtilsDtoIn();
                        input.id = id;
                        input.shareType = 8;
                        input.identity = 1;
                        presenter._shareContent(input);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.shareqq_layout:
                // Code "5" makes shareContent share to SHARE_MEDIA.QQ once the request goes out.
                whatShare = "5";
                // QQ sharing first asks for the storage permissions. request emits once for all of
                // them together, so a single share request is sent when every permission is
                // granted. A denied permission does nothing.
                new RxPermissions(this)
                        .request(App.BASIC_PERMISSIONS_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    if (baikeOrNew.equals("baike")) {
                                        try {
                                            ShareUtilsDtoIn input = new ShareUtilsDtoIn();
                                            input.id = id;
                                            input.shareType = 9;
                                            input.identity = 1;
                                            presenter._shareContent(input);
                                        } catch (AppException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        try {
                                            ShareUtilsDtoIn input = new ShareUtilsDtoIn();
                                            input.id = id;
                                            input.shareType = 8;
                                            input.identity = 1;
                                            presenter._shareContent(input);
                                        } catch (AppException e) {
                                            e.printStackTrace();
                                        }
                                    }


                                } else {

                                }
                            }
                        });
                break;
            case R.id.sharefuzhi_layout:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(out.shareUrl);
                // The toast is shown immediately after setText, with no check on the copied value.
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * The presenter's callback for every share request. It reads the whatShare value stored by the
     * tapped button, so that value must be set before _shareContent is called.
     */
    @Override
    public void shareContent(ShareUtilsDtoOut output) {
        shareDtoOut = new ShareUtilsDtoOut();
        shareDtoOut = output;
        // An empty or null url falls back to the fixed address, so url "" shares the fallback
        // link.
        if (!TextUtils.isEmpty(shareDtoOut.url)) {
            defaultUrl = shareDtoOut.url;
        } else {
            defaultUrl = "http://www.shop.example/";
        }

        // Without an image URL, the bundled drawable is used as the thumbnail. Otherwise
        // AppConfig.IMG_W400_AUADRATE is appended to img. Both thumbnails are compressed as PNG.
        if (TextUtils.isEmpty(shareDtoOut.img)) {//默认图片
            umImage = new UMImage(this, R.drawable.image_thumb);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;


        } else {
            umImage = new UMImage(this, shareDtoOut.img + AppConfig.IMG_W400_AUADRATE);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;
        }

        //单任务,不同的分享渠道，调起分享界面。
        switch (whatShare) {
            // Case "1" shares through ShareAction.share(), while the other cases go through
            // UMShareAPI.doShare, and every case passes umShareListener. A code with no matching
            // case shares nothing, and a null whatShare makes the String switch throw.
            case "1":
                UMWeb weixinWeb = new UMWeb(defaultUrl);
                weixinWeb.setThumb(umImage);  //缩略图
                weixinWeb.setTitle(shareDtoOut.title); //标题
                weixinWeb.setDescription(shareDtoOut.intro); //描述

                new ShareAction(BeautyHuiSkinEncyclopediaActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)

                        .withMedia(weixinWeb)
                        .share();
                return;
            case "2":
                UMShareAPI umShareAPI3 = UMShareAPI.get(this);

                UMWeb weixinWeb3 = new UMWeb(defaultUrl);
                weixinWeb3.setThumb(umImage);  //缩略图
                weixinWeb3.setTitle(shareDtoOut.title); //标题
                weixinWeb3.setDescription(shareDtoOut.intro); //描述
                umShareAPI3.doShare(this, new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(weixinWeb3), umShareListener);
                return;
            case "4":
                UMShareAPI umShareAPI2 = UMShareAPI.get(this);
                // Case "4" shares a mini-program card (UMMin) with the fixed page path and user
                // name set below, instead of a plain web link.
                UMMin min = new UMMin("https://mp.weixin.qq.com/a/~~wu3hXzBSt64~plUyoOB9Iyf8mEHP9BrkLA~~");
// 兼容低版本的网页链接
// 小程序消息封面图片
                min.setThumb(umImage);
// 小程序消息title
                min.setTitle(shareDtoOut.title);
// 小程序消息描述
                min.setDescription(shareDtoOut.intro);
// 小程序页面路径
                min.setPath("pages/index/index");
// 小程序原始id,在微信平台查询
                min.setUserName("xx_xxx");
                umShareAPI2.doShare(this, new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(min), umShareListener);
                return;
            // Case "3" sends the same web card to SHARE_MEDIA.SINA.
            case "3":
                UMShareAPI umShareAPI4 = UMShareAPI.get(this);
                UMWeb weixinWeb4 = new UMWeb(defaultUrl);
                weixinWeb4.setThumb(umImage);  //缩略图
                weixinWeb4.setTitle(shareDtoOut.title); //标题
                weixinWeb4.setDescription(shareDtoOut.intro); //描述
                umShareAPI4.doShare(this, new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(weixinWeb4), umShareListener);
                return;
            case "5":
                UMShareAPI umShareAPI5 = UMShareAPI.get(this);

                UMWeb weixinWeb5 = new UMWeb(defaultUrl);
                weixinWeb5.setThumb(umImage);  //缩略图
                weixinWeb5.setTitle(shareDtoOut.title); //标题
                weixinWeb5.setDescription(shareDtoOut.intro); //描述
                umShareAPI5.doShare(this, new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(weixinWeb5), umShareListener);
                return;

        }
    }

    /**
     * finish() is called on result, error and cancel, so the page closes whatever the share's
     * outcome. onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Logs the platform before the page closes on success.
            Log.d("plat", "platform" + platform);
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            finish();
        }
    };
}
