/*
 * Shows one article loaded by id, with its author, linked service, text, images or video, and four
 * lists (comments, meigou, huati and anli items). It also handles follow, praise, reward, comment,
 * contact and share actions. onCreate binds views, init reads the ID and TIME extras and builds
 * the presenters and adapters, and set registers the bus and list listeners before postInfo asks
 * for the article. The presenter answers through the BeautyInfomationView callbacks: getInfomation
 * stores the DTO in info, and setData fills the views and requests only the lists whose counts are
 * above zero. Praise goes through a second presenter, whose reply carries a position code that
 * names the item to update.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.aliyunplayer.video.AliyunPlayerView;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.BeautifultGoZanPresenter;
import com.zalmevik.consumer.mvp.presenter.BeautyInfomatinPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellPraisePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.BeautyInfomatinPresenterImpl;
import com.zalmevik.consumer.mvp.view.BeautyInfomationView;
import com.zalmevik.consumer.mvp.view.IBeautifulGoZanView;
import com.zalmevik.consumer.ui.activity.BaseNewActivity;
import com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.SkinTestDialogActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.BeautyHomeListAdapter;
import com.zalmevik.consumer.ui.adapter.BoonHomePagerAdapter;
import com.zalmevik.consumer.ui.adapter.Custom3HomeAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.beauty.BeautyComListAdapter;
import com.zalmevik.consumer.ui.mfallshare.ShareOnItemUtils;
import com.zalmevik.consumer.ui.mfallshare.SharePanelFourActivity;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.ScreenUtil;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.BeautyDashangNoScoreDialog;
import com.zalmevik.consumer.widget.phoneview.sample.ImageShowActivity;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulCreditProductListDtoIn;
import com.talvodor.pmall.dto.BeautifulCreditProductListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticleListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticleSystemListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleSystemListDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticleViewDtoIn;
import com.talvodor.pmall.dto.BeautifulTellArticleViewDtoOut;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoIn;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoOut;
import com.talvodor.pmall.dto.BeautifulTellCommentPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCommentPageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellPraiseDtoIn;
import com.talvodor.pmall.dto.BeautifulTellRewardDtoIn;
import com.talvodor.pmall.dto.ClientCreditProductPageDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements both view interfaces, so one activity receives the article presenter's replies and
 * the praise presenter's replies; the generated binder fills every view field except playerView.
 */
public class BeautyInfomationActivity extends BaseNewActivity implements BeautyInfomationView, IBeautifulGoZanView {
    CircleImageView headImage;
    TextView usernameText;
    ImageView lvImage;
    TextView cityText;
    ImageView guanText;
    LinearLayout tagLayout;
    ImageView serImage;
    TextView serTitleText;
    TextView serMeinameText;
    TextView serShopText;
    TextView serPriceText;
    ImageView zixunImage;
    LinearLayout serLayout;
    TextView contentText;
    ImageView serBeforeImage;
    ImageView serAfterImage;
    LinearLayout duibiLayout;
    LinearLayout imageLayout;
    TextView topZannumberText;
    TextView topReadnumberText;
    ImageView dashangImage;
    TextView editNumText;
    RecyclerView comRecyclerview;
    TextView comMoreText;
    ImageView comMoreImage;
    LinearLayout comMoreLayout;
    LinearLayout comLayout;
    LinearLayout comEmptyLayout;
    RecyclerView meigouRecyclerview;
    LinearLayout meigouLayout;
    RecyclerView huatiRecyclerview;
    LinearLayout huatiLayout;
    LinearLayout anliLayout;
    ImageView comeditImage;
    TextView bottomEditnumText;
    ImageView bottomZanImage;
    TextView bottomZannumberText;
    LinearLayout bottomShareLayout;
    RoundLinearLayout playLay;
    /**
     * Not set by the generated binder; init finds it with findViewById, and the lifecycle methods
     * check it for null.
     */
    AliyunPlayerView playerView;
    ImageView ivHaveServer;
    RecyclerView anliRecyclerview;
    TextView tvContact;
    ImageView mustContact;
    LinearLayout llContact;
    LinearLayout bottomEditLayout;
    LinearLayout bottomZanLayout;
    ImageView ivDoudarenZan;

    ImageView ivWeixin;
    ImageView ivPengyouquan;
    LinearLayout llTop;
    ImageView doudarenBuy;
    ImageView ivLookMore;
    RoundRelativeLayout rlFangan;
    View vClick;
    TextView tvMingcheng;
    TextView tvData;
    ImageView ivImageLianxiren;
    private BeautyInfomatinPresenter presenter;
    /**
     * Article id from the ID extra, 0 when the extra is absent; it goes into every request and
     * share call.
     */
    private long id;
    /**
     * Null until getInfomation runs; setData and onClick return early while it is null.
     */
    private BeautifulTellArticleViewDtoOut info;
    private BeautyComListAdapter comAdapter;
    private BoonHomePagerAdapter meigAdapter;
    private Custom3HomeAdapter anliAdapter;
    private BeautyHomeListAdapter huatiAdapter;
    /**
     * Each list is handed to its adapter in init; the callbacks change these lists in place and
     * then notify the adapter.
     */
    private List<BeautifulTellCommentPageDtoOut> comData = new ArrayList<BeautifulTellCommentPageDtoOut>();
    private List<ClientCreditProductPageDtoOut> meigData = new ArrayList<ClientCreditProductPageDtoOut>();
    private List<MultiltemEntityModel> anliData = new ArrayList<MultiltemEntityModel>();
    private List<BeautyHomeListBean> huatiData = new ArrayList<BeautyHomeListBean>();
    //滚动视图数据和加载数据
    public Long TOTALELEMENTS;
    /**
     * Comment paging state: PAGENUMBER is the page to request next, PAGESIZE is 20 per request,
     * and mCurrentCounter is how many comments comData holds after the last reply. TOTALELEMENTS
     * is set from each reply.
     */
    public int TOTALPAGES = 0;
    public int PAGESIZE = 20;
    public int PAGENUMBER = 0;
    public int mCurrentCounter = 0;
    /**
     * Character range of the clickable cosmetologist mention in contentText; setContext sets it
     * and setData reads it.
     */
    private int endIndex;
    private int startIndex;
    /**
     * zanState picks the praise request type in postZan. The reply finds its list from the
     * position it carries.
     */
    private int zanState = 0;//0是文章点赞，1是评论点赞
    /**
     * Full-size image URLs for the viewer, in display order: the before and after images first
     * when isCure is 1, then the entries of info.images.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Index at which the viewer opens; setImage also reuses it as a scratch value in its loop.
     */
    private int imagePage = 0;
    private BeautifultGoZanPresenter zanPresenter;
    /**
     * Start position handed to the video player, from the TIME extra, 0 when none was passed.
     */
    private int playTime = 0;

    /**
     * The order bind, init, set matters: set registers listeners on adapters created in init and
     * ends with postInfo, whose reply writes into the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
        set();
    }

    /**
     * The layout returned here must contain every id the generated binder requires, or binding
     * fails in onCreate.
     */
    @Override
    protected int getLayoutView() {
        return R.layout.activity_beauty_infomation;
    }


    /**
     * Resumes the player with the screen; the null check covers the case where findViewById found
     * no player_view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.onResume();
        }
    }

    /**
     * Stops the player when the screen stops; onResume restarts it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (playerView != null) {
            playerView.onStop();
        }

    }

    /**
     * Releases the player and calls onDestroy on both presenters.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.onDestroy();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (zanPresenter != null) {
            zanPresenter.onDestroy();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller start the screen from a non-activity Context; init
     * reads the id back under the key ID.
     */
    public static void actionStart(Context context, long id) {
        Intent intent = new Intent(context, BeautyInfomationActivity.class);
        intent.putExtra("ID", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument form, but also passes TIME, the start position for the video
     * player; without it init uses 0.
     */
    public static void actionStart(Context context, long id, int time) {
        Intent intent = new Intent(context, BeautyInfomationActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TIME", time);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Presenters and adapters are built here because set attaches listeners to the adapters, and
     * its postInfo call needs the presenter.
     */
    private void init() {
        setTitle("美~就要大胆说出来");
        setRightButtonVisibility(View.VISIBLE);
        setRightButtonBgResId2(R.mipmap.bt_share, 13, 47);
        // Missing extras fall back to 0 for both the id and the play time.
        id = getIntent().getExtras().getLong("ID", 0);
        playTime = getIntent().getExtras().getInt("TIME", 0);
        presenter = new BeautyInfomatinPresenterImpl(this);
        zanPresenter = new BeautifulTellPraisePresenterImpl(this);
        playerView = (AliyunPlayerView) findViewById(R.id.player_view);
        comAdapter = new BeautyComListAdapter(comData);
        meigAdapter = new BoonHomePagerAdapter(R.layout.item_boon_homepage_list, meigData);
        anliAdapter = new Custom3HomeAdapter(anliData);
        huatiAdapter = new BeautyHomeListAdapter(getActivity(), huatiData);
    }


    /**
     * Wires listeners for the bus and the four adapters, then starts the first load with postInfo,
     * so every listener is in place before any data arrives.
     */
    private void set() {
        // Bus events are handled on the main thread because the handlers change views and adapter
        // data. Type MSG_BEAUTY_FIRCOM raises the shown comment count and reloads page 0. Types MSG_BEAUTY_SCECOM and
        // MSG_BEAUTY_PAR carry a comment id in content and update every loaded comment with that id.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        if (notice.type == ConstanceValue.MSG_BEAUTY_FIRCOM) {
                            // The cached count is raised too, so later text built from
                            // info.commentCount matches the new comment.
                            info.commentCount = info.commentCount + 1;
                            bottomEditnumText.setText("" + info.commentCount + "");
                            editNumText.setText("( " + info.commentCount + " )");
                            // Resetting to page 0 makes getComment clear comData before adding, so
                            // the reload replaces the loaded pages; for example, after three pages
                            // of 20 the list restarts with the first 20.
                            PAGENUMBER = 0;
                            postComment();
                        }
                        if (notice.type == ConstanceValue.MSG_BEAUTY_SCECOM) {
                            // content is cast to long, so a sender of these two notice types must
                            // put a Long comment id in it.
                            long commentID = (long) notice.content;
                            for (int i = 0; i < comData.size(); i++) {
                                if (comData.get(i).id == commentID) {
                                    comData.get(i).childNum = comData.get(i).childNum + 1;
                                }
                            }
                            // A full notify is used because any number of rows with that id may
                            // have changed.
                            comAdapter.notifyDataSetChanged();
                        }
                        if (notice.type == ConstanceValue.MSG_BEAUTY_PAR) {
                            long commentID = (long) notice.content;
                            for (int i = 0; i < comData.size(); i++) {
                                if (comData.get(i).id == commentID) {
                                    comData.get(i).isPraise = 1;
                                    comData.get(i).praiseNum = comData.get(i).praiseNum + 1;
                                }
                            }
                            comAdapter.notifyDataSetChanged();
                        }

                    }
                }));

        // Each case acts on the comment bean taken from the adapter's data at the tapped position.
        comAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BeautifulTellCommentPageDtoOut bean = (BeautifulTellCommentPageDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.head_image:
                        // A label of "3" opens the consultant page with personId and companyId; an
                        // empty or any other label opens the plain user page.
                        if (!StringUtils.isEmpty(bean.label) && bean.label.equals("3")) {
                            Custom3BeautyConsultantActivity.actionStart(getActivity(), null, bean.personId, bean.companyId, "2");
                        } else
                            UserPageActivity.actionStart(getActivity(), String.valueOf(bean.personId));
                        break;
                    case R.id.zan_image:
                        // An already praised comment ignores the tap before the login check runs,
                        // so a logged-out user gets no login prompt here.
                        if (bean.isPraise == 1) {
                            return;
                        }
                        if (App.getInstance().isLogin()) {
                            // zanState must be set before postZan, which reads it for the request
                            // type.
                            zanState = 1;
                            postZan(bean.id, position);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                    case R.id.morecom_layout:
                        // Opens the comment's detail screen with this article id and a final
                        // argument of 0.
                        BeautyComInfoActivity.actionStart(getActivity(), bean,id,0);
                        break;
                    case R.id.com_image:
                        if (App.getInstance().isLogin()) {
                            // Passes bean.id as the second id, where the bottom bar passes 0.
                            BeautyComInputActivity.actionStart(getActivity(), id, bean.id);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                    case R.id.imageview:
                        // This local list shadows the field, so the comment image opens alone and
                        // the article's imageList is left as it is.
                        ArrayList<String> imageList = new ArrayList<>();
                        imageList.add(bean.imageUrl + AppConfig.IMG_W400_AUADRATE);
                        ImageShowActivity.actionStart(getActivity(), imageList);
                        break;
                    case R.id.meirongshi:
                        Custom3BeautyConsultantActivity.actionStart(getActivity(), null, bean.cosmetologistId, bean.companyId, "2");
                        break;
                    case R.id.shop:
                        StoreDetailsActivity.actionStart(getActivity(), bean.companyId, null, null, null, "0x111");
                        break;
                }
            }
        });

        huatiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BeautyHomeListBean bean = (BeautyHomeListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_zan:
                        // Here the login check runs before the already-praised check, the reverse
                        // of the comment rows.
                        if (App.getInstance().isLogin()) {
                            if (bean.isPraise == 1) {
                                return;
                            }
                            // zanState 0 with a position of 0 or more makes the praise reply
                            // update huatiData at that index.
                            zanState = 0;
                            postZan(bean.id, position);
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                    case R.id.ll_main_parent:
                        // Opens another instance of this activity for the related item's id.
                        BeautyInfomationActivity.actionStart(getActivity(), bean.id);
                        break;
                    case R.id.iv_doudaren_pulldown:
                        // Both dialogs only show UI; the last callback shows a toast and sends no
                        // request.
                        DialogUtils.showPingBiJuBao(getActivity(), new RespCallback() {
                            @Override
                            public void onFinished(Object content) {
                                DialogUtils.showAlertDialog(getActivity(),
                                        "提示", "请确认该用户的内容含有不良内容",
                                        new RespCallback() {
                                            @Override
                                            public void onFinished(Object content) {
                                                UIHelper.ToastMessage(getActivity(), "举报成功，平台审核通过后，该用户及内容将被屏蔽，同时不再接收到该用户任何信息；");
                                            }

                                            @Override
                                            public void onCancel() {
                                                super.onCancel();
                                            }
                                        });

                            }
                        });
                        break;
                    case R.id.tv_1:
                        // tv_1 to tv_3 read labels 0 to 2 of the tapped item, taken from huatiData
                        // at position, which is the same entry as bean.
                        BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(huatiData.get(position).labels.get(0).id), huatiData.get(position).labels.get(0).labelName);
                        break;
                    case R.id.tv_2:
                        BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(huatiData.get(position).labels.get(1).id), huatiData.get(position).labels.get(1).labelName);
                        break;
                    case R.id.tv_3:
                        BeautyOneItemActivity.actionStart(getActivity(), String.valueOf(huatiData.get(position).labels.get(2).id), huatiData.get(position).labels.get(2).labelName);
                        break;
                    case R.id.iv_user_head:
                        UserPageActivity.actionStart(getActivity(), String.valueOf(bean.personId));
                        break;
                }
            }
        });

        // Opens the article details screen for the tapped item's id.
        anliAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Long articleId = ((MultiltemEntityModel) adapter.getData().get(position)).id;
                Custom3ArticleDetailsActivity.actionStart(getActivity(), articleId);
            }
        });

        meigAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes meigData directly; the adapter was given this same list in init.
                Custom4boonDetailsActivity.actionStart(getActivity(), String.valueOf(meigData.get(position).id));
            }
        });
        // Starts the load chain: the reply calls getInfomation, which runs setData and the list
        // requests.
        postInfo();
    }

    /**
     * The title bar's right button, made visible in init, shares the article the same way as the
     * bottom share bar.
     */
    @Override
    public void setRightClick() {
        super.setRightClick();
        SharePanelFourActivity.actionStart(getActivity(), id + "", "6");
    }

    /**
     * Fills every section from info. A section whose count is zero stays hidden and sends no
     * request, so each list is requested at most once per setData call.
     */
    private void setData() {
        if (info == null) {
            return;
        }
        // Image URLs get a size suffix from AppConfig; the default head image covers both loading
        // and failure.
        Glide.with(getActivity())
                .load(info.headConsumer + AppConfig.IMG_W200_AUADRATE)
                .apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head))
                .into(headImage);
        usernameText.setText(info.nickname);
        cityText.setText(info.city);
        // An empty createDate leaves tvData with the text the layout gave it.
        if (!TextUtils.isEmpty(info.createDate)) {
            tvData.setText(info.createDate + "");
        }
        setTag();

        // The follow icon is hidden on the user's own article; otherwise its image reflects
        // isFollow.
        if (info.personId == App.getInstance().getLoginUid()) {//自己
            guanText.setVisibility(View.GONE);
        } else {
            guanText.setVisibility(View.VISIBLE);
            if (info.isFollow == 0) {
                guanText.setImageResource(R.drawable.icon_beauty_guan);
            } else {
                guanText.setImageResource(R.drawable.icon_beauty_guan_after);
            }
        }
        // Label "2" shows ivHaveServer with its layout image, "1" shows it with a different image,
        // and a null or any other label hides it.
        if (info.label != null && info.label.equals("2")) {
            ivHaveServer.setVisibility(View.VISIBLE);
        } else if (info.label != null && info.label.equals("1")) {
            ivHaveServer.setVisibility(View.VISIBLE);
            ivHaveServer.setImageResource(R.mipmap.icon_beauty_level_offical);
        } else ivHaveServer.setVisibility(View.GONE);

        String level = info.level;
        if (!TextUtils.isEmpty(level)) {
            // Replacing the whole string with its prefixed form gives icon_beauty_level_ plus the
            // level, so "3" becomes icon_beauty_level_3. getIdentifier returns 0 when no mipmap
            // has that name, which falls back to the level 0 icon.
            level = level.replace(level, "icon_beauty_level_" + level);
            int resId = this.getActivity().getResources().getIdentifier(level, "mipmap", this.getActivity().getPackageName());
            if (resId != 0) {
                lvImage.setImageResource(resId);
            } else {
                lvImage.setImageResource(R.mipmap.icon_beauty_level_0);
            }
        } else {
            lvImage.setVisibility(View.GONE);
        }
        // isCure 1 shows the linked service block; otherwise it stays hidden, and the before/after
        // block further down is hidden too.
        if (info.isCure == 1) {
            serLayout.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(info.cosmetologistPhoto + AppConfig.IMG_W200_AUADRATE)
                    .apply(new RequestOptions().placeholder(R.drawable.default_head_2).error(R.drawable.default_head_2))
                    .into(serImage);
            serTitleText.setText(info.creditProductName);
            serMeinameText.setText(info.cosmetologistName);
            serShopText.setText(info.companyName);
            // The price text depends on which parts are non-zero. An empty or 0 credit gives the
            // price alone, as "99元"; a non-zero credit with an empty or 0 price gives "500积分";
            // both give "500积分+99元". Long.parseLong and Double.parseDouble throw on non-numeric
            // strings.
            if (StringUtils.isEmpty(info.creditProductCredit) || Long.parseLong(info.creditProductCredit) == 0) {
                serPriceText.setText(info.creditProductPrice + "元");
            } else {
                if (StringUtils.isEmpty(info.creditProductPrice) || Double.parseDouble(info.creditProductPrice) == 0) {
                    serPriceText.setText(info.creditProductCredit + "积分");
                } else
                    serPriceText.setText(info.creditProductCredit + "积分+" + info.creditProductPrice + "元");
            }
            serPriceText.getPaint().setFakeBoldText(true);
        } else {
            serLayout.setVisibility(View.GONE);
        }
        // Question articles get an inline icon before the HTML-escaped content and no clickable
        // span; other articles take the branch below.
        if (info.isQuestion == 1) {
            // the img src is a drawable resource id, resolved by the image getter below
            String htmlText = "<img align='AbsMiddle' src='" + R.mipmap.html_icon_question + "'" + "<p> " + htmlEncodeText(info.content) + "</p>";
            Html.ImageGetter imgGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    Drawable drawable = null;
                    // source is the resource id written into the src attribute, so parsing it
                    // gives back the drawable, which is then fixed at 16dp square.
                    int id = Integer.parseInt(source);
                    drawable = getResources().getDrawable(id, null);
                    drawable.setBounds(0, 0, ScreenUtil.dip2px(getActivity(), 16), ScreenUtil.dip2px(getActivity(), 16));

                    return drawable;
                }
            };

            Spanned htmlSpan = Html.fromHtml(htmlText, imgGetter, null);
            contentText.setText(htmlSpan);

        } else {
            // With no cosmetologist name the content is shown as it is. Otherwise the content plus
            // tvContact's text is set first, so setContext measures startIndex from that text
            // before it renders the mention.
            if (TextUtils.isEmpty(info.cosmetologistName)) {
                contentText.setText(info.content);
            } else {
                contentText.setText(info.content + tvContact.getText().toString());
                setContext(contentText, info.content, info.cosmetologistName);
            }

            // The span covers startIndex to endIndex. When setContext did not run, these keep
            // their earlier values, 0 and 0 on a first load, so the span is empty.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contentText.getText());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The same contact flow as several onClick cases: only cosmetologistState 0
                    // lets a logged-in user open the contact dialog with a DTO built from info.
                    if (info.cosmetologistState == 0) {
                        if (App.getInstance().isLogin()) {
                            // 联系美容师
                            ArticleSystemAuthorDtoOut dto = new ArticleSystemAuthorDtoOut();
                            dto.isIm = info.isIm + "";
                            dto.personId = info.cosmetologistId + "";
                            dto.authorId = info.personId + "";
                            dto.authorType = "2";
                            dto.name = info.cosmetologistName;
                            dto.shopId = String.valueOf(info.companyId);
                            dto.shopName = info.companyName;
                            SkinTestDialogActivity.actionStart(getActivity(), dto, String.valueOf(id));
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    } else {
                        UIHelper.ToastMessage(getActivity(), "美容师不存在");
                    }
                }

                // An empty updateDrawState keeps the text's own colour without the link colour and
                // underline that ClickableSpan would otherwise apply.
                @Override
                public void updateDrawState(TextPaint ds) {
                }
            };
            spannableStringBuilder.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setText(spannableStringBuilder);
            // LinkMovementMethod routes taps to the ClickableSpan; it replaces the
            // ScrollingMovementMethod that setContext set.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());

        }

        if (info.isCure == 1) {
            // These two go first in imageList, so the before image opens at index 0 and the after
            // image at 1, matching the imagePage values below.
            imageList.add(info.serviceBeforeImage + AppConfig.IMG_SOURCE);
            imageList.add(info.serviceAfterImage + AppConfig.IMG_SOURCE);
            duibiLayout.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(info.serviceBeforeImage + AppConfig.IMG_W200_AUADRATE)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(getActivity(), 10), 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(serBeforeImage);
            serBeforeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageList.size() >= 2) {
                        imagePage = 0;
                        ImageShowActivity.actionStart(getActivity(), imageList, imagePage);
                    }
                }
            });
            Glide.with(getActivity())
                    .load(info.serviceAfterImage + AppConfig.IMG_W200_AUADRATE)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(getActivity(), 10), 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(serAfterImage);
            serAfterImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageList.size() >= 2) {
                        imagePage = 1;
                        ImageShowActivity.actionStart(getActivity(), imageList, imagePage);
                    }
                }
            });
        } else {
            duibiLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(info.video)) {
            playLay.setVisibility(View.GONE);
        } else {
            playLay.setVisibility(View.VISIBLE);
            // playTime comes from the TIME extra and is 0 when none was passed; setTitle reuses
            // the article content.
            playerView.setPlaySource(1, info.video);
            playerView.setCoverUrl(info.videoImg+AppConfig.IMG_SOURCE);
            playerView.setAutoPlay();
            playerView.setPlayTime(playTime);
            playerView.setTitle(info.content);
        }
        // info.images is read without a null check, so the reply must carry a list, even an empty
        // one.
        if (info.images.size() > 0) {
            imageLayout.setVisibility(View.VISIBLE);
            setImage();
        } else {
            imageLayout.setVisibility(View.GONE);
        }


        topZannumberText.setText(String.valueOf(info.praiseNum));
        topReadnumberText.setText(info.readNum + "人已看");

        bottomZannumberText.setText("" + info.praiseNum);
        bottomEditnumText.setText("" + info.commentCount);


        // Both praise icons follow isPraise, the same icons the praise reply sets when position is
        // -1.
        if (info.isPraise == 1) {
            ivDoudarenZan.setImageResource(R.mipmap.icon_beauty_pinkzan);
            bottomZanImage.setImageResource(R.mipmap.icon_bottom_zan_alter);
        } else {
            ivDoudarenZan.setImageResource(R.mipmap.icon_beauty_grayzan);
            bottomZanImage.setImageResource(R.mipmap.icon_bottom_zan_noral);
        }
        // setDashang only toggles visibility from isReward; the image is then chosen from isTip.
        setDashang();
        if (info.isTip == 1) {
            dashangImage.setImageResource(R.mipmap.have_dashang);
        } else {
            dashangImage.setImageResource(R.mipmap.doudaren_shang);
        }

        editNumText.setText("( " + info.commentCount + " )");

        // Nested scrolling is off so the list scrolls with the page. The adapter is attached even
        // when there are no comments, so a later comment notice can fill it.
        comRecyclerview.setHasFixedSize(true);
        comRecyclerview.setNestedScrollingEnabled(false);
        comRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        comRecyclerview.setAdapter(comAdapter);
        // With zero comments no request is sent, so comLayout and comEmptyLayout keep their layout
        // states until a comment notice triggers a load.
        if (info.commentCount > 0) {
            postComment();
        }


        // Each of the three lists below is shown and requested only when its count in info is
        // positive; their replies append to the lists and never clear them.
        if (info.creditProductCount > 0) {
            meigouLayout.setVisibility(View.VISIBLE);
            meigouRecyclerview.setHasFixedSize(true);
            meigouRecyclerview.setNestedScrollingEnabled(false);
            meigouRecyclerview.setLayoutManager(new LinearLayoutManager(this));
            meigouRecyclerview.setAdapter(meigAdapter);
            postMeigou();
        } else {
            meigouLayout.setVisibility(View.GONE);
        }

        if (info.articleCount > 0) {
            huatiLayout.setVisibility(View.VISIBLE);
            huatiRecyclerview.setHasFixedSize(true);
            huatiRecyclerview.setNestedScrollingEnabled(false);
            huatiRecyclerview.setLayoutManager(new LinearLayoutManager(this));
            huatiRecyclerview.setAdapter(huatiAdapter);
            postHuati();
        } else {
            huatiLayout.setVisibility(View.GONE);
        }

        if (info.articleSystemCount > 0) {
            anliLayout.setVisibility(View.VISIBLE);
            anliRecyclerview.setHasFixedSize(true);
            anliRecyclerview.setNestedScrollingEnabled(false);
            anliRecyclerview.setLayoutManager(new LinearLayoutManager(this));
            anliRecyclerview.setAdapter(anliAdapter);
            postAnli();
        } else {
            anliLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Each call appends one inflated item per label to tagLayout, or hides tagLayout when there
     * are no labels.
     */
    private void setTag() {
        if (info.labels.size() > 0) {
            tagLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < info.labels.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_beauty_tag, null);
                TextView textView = (TextView) view.findViewById(R.id.textview);
                textView.setText(info.labels.get(i).labelName);
                // position copies i so the click closure gets a fixed index; a tap opens the item
                // list for that tag's id and name.
                int position = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BeautyOneItemActivity.actionStart(getActivity(), info.labels.get(position).id + "", info.labels.get(position).labelName);
                    }
                });
                tagLayout.addView(view);
            }
        } else {
            tagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one view per entry of info.images, loads the full-size URL into it and appends the
     * same URL to imageList, so the viewer can page through every image from any of them.
     */
    private void setImage() {

        for (int i = 0; i < info.images.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_beauty_image, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
            Glide.with(getActivity()).load(info.images.get(i).image+AppConfig.IMG_SOURCE).into(imageView);
            // The viewer index skips the before/after pair: with serviceBeforeImage set, image i
            // opens at i + 2, so the first extra image opens at 2; without it, image i opens at i.
            if (info.serviceBeforeImage == null) {
                imagePage = i;
            } else {
                imagePage = i + 2;
            }
            imageList.add(info.images.get(i).image + AppConfig.IMG_SOURCE);
            // Copied into a local because the listener needs a fixed value, while imagePage
            // changes on each pass.
            int finalImagePage = imagePage;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageView testImageView = view.findViewById(R.id.imageview);
                    ImageShowActivity.actionStart(getActivity(), imageList, finalImagePage);
                }
            });
            imageLayout.addView(view);
        }
    }

    /**
     * Shows the reward image only when isReward is 1; freshShang calls this again with new data.
     */
    private void setDashang() {
        if (info.isReward == 1) {
            dashangImage.setVisibility(View.VISIBLE);
        } else {
            dashangImage.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the cosmetologist mention as HTML and records its range. startIndex is the text
     * length before the call, and endIndex is the length of the rendered text after it; setData
     * then covers that range with its clickable span.
     */
    private void setContext(TextView contentText, String oldText, String meiname) {

        startIndex = contentText.length();

        // the img src is a drawable resource id, resolved by the image getter below
        String html = "<html><title>" + htmlEncodeText(oldText) + "</title>    \n" +
                "<body>&nbsp<img  src=" + R.mipmap.html_icon_beautician + " >" +
                "&nbsp<span style=\"color:#E80046 dashed text-align:center;\">" + htmlEncodeText(meiname) + "美容师</span>&nbsp" +
                "</body></html>";

        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Unlike the question icon, this one is drawn at its intrinsic size.
                int id = Integer.parseInt(source);
                Drawable d = getResources().getDrawable(id);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }
        };

        // Set here, but replaced by LinkMovementMethod in setData once the span is added.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentText.setText(Html.fromHtml(html, imgGetter, null));

        endIndex = contentText.length();

    }

    /**
     * Escapes the text before it goes into an HTML string, so its own <, > and & show as text;
     * null becomes the literal "null".
     */
    private static String htmlEncodeText(String text) {
        return text == null ? "null" : TextUtils.htmlEncode(text);
    }

    /**
     * Every click routed by the binder lands here and is chosen by view id; nothing happens until
     * info has loaded.
     */
    @Override
    public void onClick(View view) {
        if (info == null)
            return;
        switch (view.getId()) {
            case R.id.comedit_image:
                // Opens the comment input for the article itself, with 0 as the second id.
                if (App.getInstance().isLogin()) {
                    BeautyComInputActivity.actionStart(getActivity(), id, 0);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.com_more_layout:
                // No request once the loaded count reaches the last reply's total: with 40 loaded
                // of 40 it returns, and with 40 of 45 it asks for the next page.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    return;
                }
                PAGENUMBER++;
                postComment();
                break;
            case R.id.dashang_image:
                if (App.getInstance().isLogin()) {
                    // Once the user has rewarded the article, the same image opens the reward list
                    // for it instead of sending another request.
                    if (info.isTip == 1) {
                        BeautyDashangListActivity.actionStart(this, info.id);
                    } else {
                        postDashang();
                    }
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.bottom_share_layout:
                SharePanelFourActivity.actionStart(getActivity(), id + "", "6");
                break;
            case R.id.bottom_zan_image:
                if (App.getInstance().isLogin()) {
                    if (info.isPraise == 1) {
                        return;
                    }
                    zanState = 0;
                    // -1 tells the praise reply to update this article's own views.
                    postZan(id, -1);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.head_image:
                // Opens the author's user page.
                UserPageActivity.actionStart(getActivity(), String.valueOf(info.personId));
                break;
            case R.id.guan_text:
                if (App.getInstance().isLogin()) {
                    // Already following, so the tap does nothing.
                    if (info.isFollow == 1) {
                        return;
                    }
                    postGuan();
                } else {
                    LoginUtils.Login(getActivity());
                }


                break;
            case R.id.zixun_layout:
                // cosmetologistState 0 is required for contact, and any other value shows a toast.
                // The DTO sets authorType "2" and carries the cosmetologist, author and shop from
                // info.
                if (info.cosmetologistState == 0) {
                    if (App.getInstance().isLogin()) {
                        // 联系美容师
                        ArticleSystemAuthorDtoOut dto = new ArticleSystemAuthorDtoOut();
                        dto.isIm = info.isIm + "";
                        dto.personId = info.cosmetologistId + "";
                        dto.authorId = info.personId + "";
                        dto.authorType = "2";
                        dto.name = info.cosmetologistName;
                        dto.shopId = String.valueOf(info.companyId);
                        dto.shopName = info.companyName;
                        SkinTestDialogActivity.actionStart(getActivity(), dto, String.valueOf(id));
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                } else {
                    UIHelper.ToastMessage(getActivity(), "美容师不存在");
                }
                break;
            case R.id.bottom_edit_layout:
                if (App.getInstance().isLogin()) {
                    BeautyComInputActivity.actionStart(getActivity(), id, 0);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.bottom_zan_layout:
                if (App.getInstance().isLogin()) {
                    if (info.isPraise == 1) {
                        return;
                    }
                    zanState = 0;
                    postZan(id, -1);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.iv_doudaren_zan:
                if (App.getInstance().isLogin()) {
                    if (info.isPraise == 1) {
                        return;
                    }
                    zanState = 0;
                    postZan(id, -1);
                } else {
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.iv_weixin:
                // Both share items pass the article id and "6"; the last argument is "2" here and
                // "1" for iv_pengyouquan.
                ShareOnItemUtils.actionStart(getActivity(), id + "", "6", "2");
                break;
            case R.id.iv_pengyouquan:
                ShareOnItemUtils.actionStart(getActivity(), id + "", "6", "1");
                break;
            case R.id.must_contact:

                if (info.cosmetologistState == 0) {
                    if (App.getInstance().isLogin()) {
                        // 联系美容师
                        ArticleSystemAuthorDtoOut dto = new ArticleSystemAuthorDtoOut();
                        dto.isIm = info.isIm + "";
                        dto.personId = info.cosmetologistId + "";
                        dto.authorId = info.personId + "";
                        dto.authorType = "2";
                        dto.name = info.cosmetologistName;
                        dto.shopId = String.valueOf(info.companyId);
                        dto.shopName = info.companyName;
                        SkinTestDialogActivity.actionStart(getActivity(), dto, String.valueOf(id));
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                } else {
                    UIHelper.ToastMessage(getActivity(), "美容师不存在");
                }
                break;
            case R.id.beautician_layout:
                // Opens the cosmetologist's page without a login check, unlike the contact cases.
                if (info.cosmetologistState == 0) {
                    Custom3BeautyConsultantActivity.actionStart(getActivity(), null, info.cosmetologistId,
                            info.companyId, "2");
                } else {
                    UIHelper.ToastMessage(getActivity(), "美容师不存在");
                }
                break;
            case R.id.rl_fangan:
                // Opens the details of the linked credit product.
                Custom4boonDetailsActivity.actionStart(this, String.valueOf(info.creditProductId));
                break;
            case R.id.v_click:
                // The same contact flow as zixun_layout, must_contact and the content span.
                if (info.cosmetologistState == 0) {
                    if (App.getInstance().isLogin()) {
                        // 联系美容师
                        ArticleSystemAuthorDtoOut dto = new ArticleSystemAuthorDtoOut();
                        dto.isIm = info.isIm + "";
                        dto.personId = info.cosmetologistId + "";
                        dto.authorId = info.personId + "";
                        dto.authorType = "2";
                        dto.name = info.cosmetologistName;
                        dto.shopId = String.valueOf(info.companyId);
                        dto.shopName = info.companyName;
                        SkinTestDialogActivity.actionStart(getActivity(), dto, String.valueOf(id));
                    } else {
                        LoginUtils.Login(getActivity());
                    }
                } else {
                    UIHelper.ToastMessage(getActivity(), "美容师不存在");
                }
                break;
        }
    }

    /**
     * Requests the article for id and the logged-in user; the reply arrives in getInfomation. An
     * AppException is only printed, and then nothing is rendered.
     */
    private void postInfo() {
        BeautifulTellArticleViewDtoIn in = new BeautifulTellArticleViewDtoIn();
        in.id = id;
        in.personId = App.getInstance().getLoginUid();
        try {
            presenter.getBeautyInfo(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests page PAGENUMBER with 20 comments; callers set PAGENUMBER first, 0 to reload or one
     * more to load further.
     */
    private void postComment() {
        BeautifulTellCommentPageDtoIn in = new BeautifulTellCommentPageDtoIn();
        in.setPageNumber(PAGENUMBER);
        in.setPageSize(PAGESIZE);
        in.articleId = id;
        in.personId = App.getInstance().getLoginUid();
        try {
            presenter.getBeautyComment(in);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the meigou items for this article; getMeigou copies the reply into meigData.
     */
    private void postMeigou() {
        BeautifulCreditProductListDtoIn in = new BeautifulCreditProductListDtoIn();
        in.articleId = id;
        try {
            presenter.getBeautyMeigou(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the anli items for this article; getAnli converts the reply into anliData.
     */
    private void postAnli() {
        BeautifulTellArticleSystemListDtoIn in = new BeautifulTellArticleSystemListDtoIn();
        in.articleId = id;
        try {
            presenter.getBeautyAnli(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the huati items for this article and user; getHuati converts the reply into
     * huatiData.
     */
    private void postHuati() {
        BeautifulTellArticleListDtoIn in = new BeautifulTellArticleListDtoIn();
        in.articleId = id;
        in.personId = App.getInstance().getLoginUid();
        try {
            presenter.getBeautyHuati(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 0 praises an article and 1 a comment, chosen by zanState. position goes along to the
     * reply: -1 for this article, an index into huatiData, or -2 - index for comData.
     */
    private void postZan(long supportId, int position) {
        BeautifulTellPraiseDtoIn in = new BeautifulTellPraiseDtoIn();
        in.personId = App.getInstance().getLoginUid();
        in.id = supportId;
        in.type = 0;
        if (zanState == 1) {
            in.type = 1;
        }
        try {
            // Comment positions are shifted to -2 - position, so index 0 becomes -2 and never
            // meets -1 for the article or the huati indexes from 0 up.
            zanPresenter.getBeautifulGoZan(in, zanState == 1 ? -2 - position : position);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    /**
     * Follows the article's author; the reply goes to follow.
     */
    private void postGuan() {
        BeautifulTellAttentionUserDtoIn in = new BeautifulTellAttentionUserDtoIn();
        in.personId = App.getInstance().getLoginUid();
        in.attentionPersonId = info.personId;
        try {
            presenter.followBeautyAuthor(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a reward request for this article; a successful reply arrives in dashang.
     */
    private void postDashang() {
        BeautifulTellRewardDtoIn in = new BeautifulTellRewardDtoIn();
        in.personId = App.getInstance().getLoginUid();
        in.articleId = id;
        try {
            presenter.dashangBeauty(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    /**
     * Each article reply replaces info and renders it in full.
     */
    @Override
    public void getInfomation(BeautifulTellArticleViewDtoOut dto) {
        info = dto;
        setData();
    }

    @Override
    public void getComment(PageDtoOut<BeautifulTellCommentPageDtoOut> dto) {

        // Any reply shows the comment section and hides the empty view, even when its page holds
        // no items.
        comLayout.setVisibility(View.VISIBLE);
        comEmptyLayout.setVisibility(View.GONE);
        TOTALPAGES = dto.getTotalPages();
        TOTALELEMENTS = dto.getTotalElements();
        // Page 0 replaces the list and later pages append to it, so pages 0 and 1 of 20 each give
        // 40 entries.
        if (PAGENUMBER == 0) {
            comData.clear();
        }
        comData.addAll(dto.getContent());
        mCurrentCounter = comData.size();
        // The loaded count against the total picks the footer: when all are loaded the end text
        // shows in grey; otherwise the more icon shows and the text is hidden.
        if (mCurrentCounter >= TOTALELEMENTS) {
            comMoreText.setText("无更多评论");
            comMoreText.setVisibility(View.VISIBLE);
            comMoreText.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_666666));
            ivLookMore.setVisibility(View.GONE);
        } else {

            ivLookMore.setVisibility(View.VISIBLE);
            comMoreText.setVisibility(View.GONE);
            comMoreText.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink_ff3874));
        }

        comAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMeigou(ListDtoOut<BeautifulCreditProductListDtoOut> dto) {
        // Copies each product into the model type the adapter uses and appends it to meigData.
        for (int i = 0; i < dto.getContent().size(); i++) {
            ClientCreditProductPageDtoOut meigouBean = new ClientCreditProductPageDtoOut();
            BeautifulCreditProductListDtoOut bean = dto.getContent().get(i);
            meigouBean.credit = bean.credit;
            meigouBean.id = bean.id;
            meigouBean.listImage = bean.listImage;
            meigouBean.marketPriceString = bean.marketPriceString;
            meigouBean.priceString = bean.priceString;
            meigouBean.quantitySold = bean.quantitySold;
            meigouBean.secKillType = bean.secKillType;
            meigouBean.title = bean.title;
            meigouBean.type = bean.type;
            meigouBean.walletPrice = bean.walletPrice;
            meigData.add(meigouBean);
        }
        meigAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAnli(ListDtoOut<BeautifulTellArticleSystemListDtoOut> dto) {
        for (int i = 0; i < dto.getContent().size(); i++) {
            MultiltemEntityModel beanModel = new MultiltemEntityModel();
            BeautifulTellArticleSystemListDtoOut bean = dto.getContent().get(i);
            beanModel.id = bean.id;
            beanModel.title = bean.title;
            beanModel.showType = bean.showType;
            beanModel.listImage1 = bean.listImage1;
            beanModel.listImage2 = bean.listImage2;
            beanModel.listImage3 = bean.listImage3;
            beanModel.authorType = bean.authorType;
            beanModel.authorId = bean.authorId;
            beanModel.articleSystemAuthorName = bean.name;
            beanModel.commentNum = (long) bean.commentNum;

            // authorType 0, 1 and 2 each get an appellation string; any other value leaves it
            // unset.
            if (bean.authorType == 0) {
                beanModel.articleSystemAuthorAppellationName = "网站编辑";
            }
            if (bean.authorType == 1) {
                beanModel.articleSystemAuthorAppellationName = "美容顾问";
            }
            if (bean.authorType == 2) {
                beanModel.articleSystemAuthorAppellationName = "美容师";
            }
            anliData.add(beanModel);
        }
        anliAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHuati(ListDtoOut<BeautifulTellArticleListDtoOut> dto) {
        // Maps each related article into a BeautyHomeListBean for the list adapter; the labels and
        // images lists are taken over as they are.
        for (int i = 0; i < dto.getContent().size(); i++) {
            BeautifulTellArticleListDtoOut bean1 = dto.getContent().get(i);
            BeautyHomeListBean bean = new BeautyHomeListBean();
            bean.personId = bean1.personId;
            bean.headConsumer = bean1.headConsumer;
            bean.level = bean1.level;
            bean.nickname = bean1.nickname;
            bean.label = bean1.label;
            bean.city = bean1.city;
            bean.id = bean1.id;
            bean.createDate = bean1.createDate;
            bean.content = bean1.content;
            bean.listViewType = bean1.listViewType;
            bean.serviceBeforeImage = bean1.serviceBeforeImage;
            bean.serviceAfterImage = bean1.serviceAfterImage;
            bean.praiseNum = bean1.praiseNum;
            bean.readNum = bean1.readNum;
            bean.isPraise = bean1.isPraise;
            bean.commentCount = bean1.commentCount;
            bean.video = bean1.video;
            bean.videoImg = bean1.videoImg;
            bean.labels = bean1.labels;
            bean.images = bean1.images;
            huatiData.add(bean);
        }
        huatiAdapter.notifyDataSetChanged();
    }

    @Override
    public void follow(BeautifulTellAttentionUserDtoOut dto) {
        // attentionStatus 1 means the follow took effect: the icon switches and notice MSG_INTEGRAL_CHANGE is
        // broadcast. Any other status shows the already-followed toast.
        if (dto.attentionStatus == 1) {
            info.isFollow = 1;
            guanText.setImageResource(R.drawable.icon_beauty_guan_after);
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
            RxBus.getDefault().sendRx(notice);
        } else {
            UIHelper.ToastMessage(getActivity(), "已关注过");
        }
    }

    @Override
    public void dashang(BaseDtoOut dto) {
        // Marks the article as rewarded, so the next tap on the image opens the list instead.
        info.isTip = 1;
        dashangImage.setImageResource(R.mipmap.have_dashang);
    }

    @Override
    public void dashangNoScore() {
        new BeautyDashangNoScoreDialog(getActivity()).show();
    }

    @Override
    public void freshShang(BeautifulTellArticleViewDtoOut dto) {
        // Replaces info with the fresh DTO but redraws only the reward image's visibility; other
        // views keep what setData drew.
        info = dto;
        setDashang();
    }

    @Override
    public void getBeautifulGoZanView(BaseDtoOut dto, int position) {
        // Position -1 is the article itself. Both counters show praiseNum + 1, so 12 becomes 13,
        // while info.praiseNum stays unchanged. Notice MSG_GOZAN_HOMEPAGE_DETAILS is then sent.
        if (position == -1) {
            // isPraise 1 makes further taps on the three article praise controls return early.
            info.isPraise = 1;
            ivDoudarenZan.setImageResource(R.mipmap.icon_beauty_pinkzan);
            bottomZanImage.setImageResource(R.mipmap.icon_bottom_zan_alter);
            topZannumberText.setText(String.valueOf(info.praiseNum + 1));
            bottomZannumberText.setText("" + String.valueOf(info.praiseNum + 1));

            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_GOZAN_HOMEPAGE_DETAILS;
            sendRx(notice);
        } else {
            // For list items, the position picks the list: below -1 is a comment at -2 - position.
            if (position >= 0) {
                // Positions of 0 or more are huatiData indexes from the huati praise branch.
                huatiData.get(position).praiseNum = huatiData.get(position).praiseNum + 1;
                huatiData.get(position).isPraise = 1;
                huatiAdapter.notifyDataSetChanged();
            }
            if (position < -1) {
                // Decodes the comment index, so -5 gives back index 3.
                position = -2 - position;
                comData.get(position).isPraise = 1;
                comData.get(position).praiseNum = comData.get(position).praiseNum + 1;
                comAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns this activity as the Context for the helpers and screens started from here.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
