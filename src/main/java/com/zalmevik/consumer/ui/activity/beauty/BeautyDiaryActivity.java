/*
 * Shows one diary entry chosen by the long ID extra and lets the user praise it, comment on it,
 * share it and open related items. onCreate builds the presenters and adapters, wires listeners
 * and requests the entry. When the entry arrives, getInfomation stores it in info and setData
 * fills the header, loads its content into the web view, and for each related list whose count is
 * above zero shows that section and requests its items. Presenter callbacks copy response DTOs
 * into the lists given to the adapters and then notify them. Comments are fetched in pages tracked
 * by PAGENUMBER and TOTALELEMENTS, and a Notice stream adjusts counts when comments or praises are
 * made on other screens.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.BeautifultGoZanPresenter;
import com.zalmevik.consumer.mvp.presenter.BeautyDiaryPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellPraisePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.BeautyDiaryPresenterImpl;
import com.zalmevik.consumer.mvp.view.BeautyDiaryView;
import com.zalmevik.consumer.mvp.view.IBeautifulGoZanView;
import com.zalmevik.consumer.ui.activity.BaseNewActivity;
import com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.Custom3ProgrammeDetailsNewUseActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.BoonHomePagerAdapter;
import com.zalmevik.consumer.ui.adapter.Custom3GoodAtProjectsAdapter;
import com.zalmevik.consumer.ui.adapter.Custom3HomeAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.beauty.BeautyComListAdapter;
import com.zalmevik.consumer.ui.mfallshare.ShareOnItemUtils;
import com.zalmevik.consumer.ui.mfallshare.SharePanelFourActivity;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.MenuPop;
import com.zalmevik.consumer.widget.phoneview.sample.ImageShowActivity;
import com.zalmevik.consumer.x5.utils.MyX5WebView;
import com.talvodor.pmall.dto.Activity2ServiceShowCompanyListDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeCommentPageDtoIn;
import com.talvodor.pmall.dto.BeautifulConvergeJourArticleListDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeJourProductListDtoIn;
import com.talvodor.pmall.dto.BeautifulConvergeJourProductListDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeJourServiceListDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeJourViewDtoIn;
import com.talvodor.pmall.dto.BeautifulConvergeJourViewDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergePraiseDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCommentPageDtoOut;
import com.talvodor.pmall.dto.BeautifuljourCommentPageDtoOut;
import com.talvodor.pmall.dto.ClientCreditProductPageDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements both view interfaces so the diary presenter and the praise presenter can each call
 * back into this activity with their results.
 */
public class BeautyDiaryActivity extends BaseNewActivity implements BeautyDiaryView,IBeautifulGoZanView {
    /**
     * These view fields are assigned by the matching ViewBinder and stay null until binding.
     */
    ImageView toallImage;
    RecyclerView fuwuRecyclerview;
    LinearLayout fuwuLayout;
    RecyclerView meigouRecyclerview;
    LinearLayout meigouLayout;
    RecyclerView zhuanlanRecyclerview;
    LinearLayout zhuanlanLayout;
    ImageView topZanImage;
    TextView topZannumberText;
    TextView topReadnumberText;
    TextView timeText;
    LinearLayout shareweixinLayout;
    LinearLayout sharepengyouLayout;
    LinearLayout shareqqLayout;
    LinearLayout sharefuzhiLayout;
    TextView editNumText;
    RecyclerView comRecyclerview;
    TextView comMoreText;
    ImageView comMoreImage;
    LinearLayout comMoreLayout;
    LinearLayout comLayout;
    LinearLayout comEmptyLayout;
    ImageView comeditImage;
    TextView bottomEditnumText;
    LinearLayout bottomEditLayout;
    ImageView bottomZanImage;
    TextView bottomZannumberText;
    LinearLayout bottomZanLayout;
    LinearLayout bottomShareLayout;
    MyX5WebView webview;
    MenuPop menuPop;
    /**
     * Entry id read from the intent; it is sent as the article id in every list request and as the
     * id in share actions.
     */
    private long id;
    private BeautyComListAdapter comAdapter;
    private Custom3GoodAtProjectsAdapter fuwuAdapter;
    private BoonHomePagerAdapter meigouAdapter;
    private Custom3HomeAdapter zhuanlanAdapter;
    private BeautyDiaryPresenter presenter;
    /**
     * The loaded entry; it is null until the first getInfomation, and onClick ignores every click
     * while it is null.
     */
    private BeautifulConvergeJourViewDtoOut info;
    private BeautifultGoZanPresenter zanPresenter;
    /**
     * Each list is handed to its adapter in init; the response callbacks append to it and then
     * notify that adapter. comData is also edited in place by the Notice handler and the praise
     * callback.
     */
    private List<BeautifulTellCommentPageDtoOut> comData=new ArrayList<>();
    private List<ClientCreditProductPageDtoOut> meigData=new ArrayList<>();
    private List<Activity2ServiceShowCompanyListDtoOut> fuwuData=new ArrayList<>();
    private List<MultiltemEntityModel> zhuanlanData=new ArrayList<>();
    /**
     * Comment paging state, refreshed from every comments response; TOTALELEMENTS is compared with
     * mCurrentCounter to decide whether more pages exist.
     */
    public int TOTALPAGES = 0;//总页数
    public  Long TOTALELEMENTS; // 总记录数
    public int PAGESIZE = 20; //每页多少条
    /**
     * Zero-based page to request next; when a response arrives while this is 0, the comment list
     * is replaced instead of extended.
     */
    public int PAGENUMBER = 0; //第几页
    public int mCurrentCounter = 0;//当前条目数
    @Override
    protected int getLayoutView() {
        return R.layout.activity_beauty_diary;
    }
    /**
     * init reads menuPop, so the views must already be bound when it runs. set registers listeners
     * on adapters that init creates, so init has to come first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        set();
    }

    /**
     * Each presenter gets onDestroy so it can stop work tied to this activity; the null checks
     * cover an init that stopped before creating them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (zanPresenter != null) {
            zanPresenter.onDestroy();
        }
    }

    /**
     * Starts the screen for one entry id; FLAG_ACTIVITY_NEW_TASK lets callers pass a context that
     * is not an Activity.
     */
    public static void actionStart(Context context, long id) {
        Intent intent = new Intent(context, BeautyDiaryActivity.class);
        intent.putExtra("ID", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    private void init() {
        // Shows the title bar's right button with the share icon; setRightClick below handles its
        // click for this screen.
        setRightButtonVisibility(View.VISIBLE);
        setRightButtonBgResId2(R.mipmap.bt_share,13,47);
        // A missing ID extra yields 0, which is then sent as the entry id.
        id = getIntent().getExtras().getLong("ID", 0);
        presenter = new BeautyDiaryPresenterImpl(this);
        zanPresenter = new BeautifulTellPraisePresenterImpl(this);
        comAdapter=new BeautyComListAdapter(comData);
        fuwuAdapter=new Custom3GoodAtProjectsAdapter(fuwuData);
        meigouAdapter=new BoonHomePagerAdapter(R.layout.item_boon_homepage_list,meigData);
        zhuanlanAdapter=new Custom3HomeAdapter(zhuanlanData);
        menuPop.hideThreeItem();
    }
    private void set(){
        // The entry-list image is an animated GIF loaded by Glide with the RESOURCE disk cache
        // strategy, which keeps the decoded resource rather than the source data on disk.
        Glide.with(this).asGif().load(R.drawable.beauty_alldiary_go).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(toallImage);//全部日志显示图片
        // Notices are observed on the main thread because every branch touches views or adapters;
        // the subscription is kept in _subscriptions with the activity's other subscriptions.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                // A new top-level comment raises the count in info by one and shows it in both
                // count views. Then page 0 is requested, which makes getComList replace the list
                // with fresh data. Example: commentCount 4 becomes 5, bottomEditnumText shows 5
                // and editNumText shows ( 5 ).
                if (notice.type==ConstanceValue.MSG_BEAUTY_FIRCOM) {//评论
                    info.commentCount=info.commentCount+1;
                    bottomEditnumText.setText(""+info.commentCount);
                    editNumText.setText("( "+info.commentCount+" )");
                    PAGENUMBER=0;
                    postComment();
                }
                if (notice.type==ConstanceValue.MSG_BEAUTY_SCECOM) {//二级评论
                    // content must hold a Long with the parent comment's id; the cast unboxes it.
                    long cid= (long) notice.content;
                    // Every loaded comment with that id gets its reply count raised by one; a
                    // comment outside the loaded pages is left alone.
                    for (int i = 0; i <comData.size(); i++) {
                        if (comData.get(i).id==cid) {
                            comData.get(i).childNum=comData.get(i).childNum+1;
                        }
                    }
                    comAdapter.notifyDataSetChanged();
                }
                if (notice.type==ConstanceValue.MSG_BEAUTY_PAR) {//点赞
                    long cid= (long) notice.content;
                    for (int i = 0; i <comData.size(); i++) {
                        if (comData.get(i).id==cid) {
                            // Marks the matching comment praised and adds one to its count, the
                            // same change getBeautifulGoZanView makes for a praise done on this
                            // screen.
                            comData.get(i).isPraise=1;
                            comData.get(i).praiseNum=comData.get(i).praiseNum+1;
                        }
                    }
                    comAdapter.notifyDataSetChanged();
                }
            }
        }));
        comAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's data at the clicked position.
                BeautifulTellCommentPageDtoOut item= (BeautifulTellCommentPageDtoOut) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.zan_image://评论点赞按钮
                        // An already-praised comment returns before the login check, so no request
                        // is sent and no login screen opens.
                        if (item.isPraise==1) {
                            return;
                        }
                        if (App.getInstance().isLogin()) {
                            // Passing the row position, which is 0 or more here, makes postZan
                            // send type 1 and lets the praise callback update that row.
                            postZan(item.id,position);
                        }else{
                            LoginUtils.Login(getActivity());
                        }
                        break;
                    case R.id.morecom_layout://评论回复
                        // Opens the replies screen with the comment, this entry's id and the value
                        // 1.
                        BeautyComInfoActivity.actionStart(getActivity(),item,id,1);
                        break;
                    case R.id.head_image://个人主页
                        UserPageActivity.actionStart(getActivity(),String.valueOf(item.personId));
                        break;
                    case R.id.shop://商家主页
                        StoreDetailsActivity.actionStart(getActivity(),item.companyId,null,null,null,"0x111");
                        break;
                    case R.id.meirongshi://美容顾问主页
                        Custom3BeautyConsultantActivity.actionStart(getActivity(),null,item.cosmetologistId,item.companyId,"2");
                        break;
                    case R.id.imageview://图片查看
                        ArrayList<String> imagelist=new ArrayList<>();
                        // The viewer receives a single URL: the comment's imageUrl with
                        // AppConfig.IMG_W400_AUADRATE appended.
                        imagelist.add(item.imageUrl+ AppConfig.IMG_W400_AUADRATE);
                        ImageShowActivity.actionStart(getActivity(),imagelist);
                        break;
                    case R.id.com_image://评论按钮
                        if (App.getInstance().isLogin()) {
                            // Opens comment input with this comment's id as the parent; the
                            // bottom-bar input passes 0 instead.
                            BeautyComInputActivity.actionStart(getActivity(), id, item.id, 2);
                        }else{
                            LoginUtils.Login(getActivity());
                        }
                        break;
                }
            }
        });
        fuwuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Activity2ServiceShowCompanyListDtoOut item= (Activity2ServiceShowCompanyListDtoOut) adapter.getData().get(position);
                // getFuwu stored companyId as the decimal text of a long, so Long.valueOf turns it
                // back. For example, serviceShowCompanyId 42 becomes "42" and then 42.
                Custom3ProgrammeDetailsNewUseActivity.actionStart(getActivity(),Long.valueOf(item.companyId));
            }
        });
        meigouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes meigData, the list passed to meigouAdapter in init, by the clicked
                // position.
                Custom4boonDetailsActivity.actionStart(getActivity(),String.valueOf(meigData.get(position).id));
            }
        });
        zhuanlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked model's id is the article id that getZhuanlan copied from the
                // response.
                Custom3ArticleDetailsActivity.actionStart(getActivity(),((MultiltemEntityModel) adapter.getData().get(position)).id);
            }
        });
        // Only the entry is requested here; the comments and related lists wait for its counts in
        // setData.
        postInfo();
    }
    /**
     * The right title-bar button opens the same share panel as bottom_share_layout with this
     * entry's id; unlike onClick, it does not wait for info to load.
     */
    @Override
    public void setRightClick() {
        super.setRightClick();
        SharePanelFourActivity.actionStart(getActivity(),""+id,"7");
    }
    private void setData(){
        // Called only from getInfomation; a null response leaves every view as laid out.
        if(info==null){
            return;
        }
        setTitle(info.title);
        // info.content is passed to the web view as a URL.
        webview.loadUrl(info.content);
        // Later praise feedback displays praiseNum plus one without changing info.praiseNum.
        topZannumberText.setText("赞·"+info.praiseNum);
        topReadnumberText.setText("阅读·"+info.readNum);
        bottomZannumberText.setText(""+info.praiseNum);
        bottomEditnumText.setText(""+info.commentCount);
        timeText.setText(info.createDate);
        // Only the praised icons are set; when isPraise is not 1, the layout's own icons remain.
        if (info.isPraise==1) {
            topZanImage.setImageResource(R.mipmap.icon_beauty_pinkzan);
            bottomZanImage.setImageResource(R.mipmap.icon_bottom_zan_alter);
        }
        editNumText.setText("( "+info.commentCount+" )");
        // The comment list is set up even when there are no comments, so a later Notice-triggered
        // reload already has an adapter attached. Nested scrolling is off, so the list scrolls
        // with its parent.
        comRecyclerview.setHasFixedSize(true);
        comRecyclerview.setNestedScrollingEnabled(false);
        comRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        comRecyclerview.setAdapter(comAdapter);
        // With no comments no request is sent, and comLayout and comEmptyLayout keep their layout
        // visibility; getComList is what shows comLayout and hides comEmptyLayout.
        if (info.commentCount>0) {//有评论
            postComment();
        }
        // Each related section is shown and requested only when its count in info is above zero,
        // and hidden otherwise; the fuwu section follows articleCount.
        if (info.articleCount>0) {//商家服务
            fuwuLayout.setVisibility(View.VISIBLE);
            fuwuRecyclerview.setHasFixedSize(true);
            fuwuRecyclerview.setNestedScrollingEnabled(false);
            fuwuRecyclerview.setLayoutManager(new LinearLayoutManager(this));
            fuwuRecyclerview.setAdapter(fuwuAdapter);
            postFuwu();
        }else{
            fuwuLayout.setVisibility(View.GONE);
        }
        if (info.creditProductCount>0) {//美购
            meigouLayout.setVisibility(View.VISIBLE);
            meigouRecyclerview.setHasFixedSize(true);
            meigouRecyclerview.setNestedScrollingEnabled(false);
            meigouRecyclerview.setLayoutManager(new LinearLayoutManager(this));
            meigouRecyclerview.setAdapter(meigouAdapter);
            postMeigou();
        }else{
            meigouLayout.setVisibility(View.GONE);
        }
        if (info.articleSystemCount>0) {//专栏
            zhuanlanLayout.setVisibility(View.VISIBLE);
            zhuanlanRecyclerview.setHasFixedSize(true);
            zhuanlanRecyclerview.setNestedScrollingEnabled(false);
            zhuanlanRecyclerview.setLayoutManager(new LinearLayoutManager(this));
            zhuanlanRecyclerview.setAdapter(zhuanlanAdapter);
            postZhuanlan();
        }else{
            zhuanlanLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Every click, share buttons included, is ignored until info has loaded.
     */
    @Override
    public void onClick(View v) {
        if (info==null) {
            return;
        }
        switch (v.getId()){
            case R.id.com_more_layout://点击更多评论
                // Example with PAGESIZE 20 and TOTALELEMENTS 45: after pages 0 and 1,
                // mCurrentCounter is 40, so a click requests page 2. That brings it to 45, and
                // further clicks return here.
                if (mCurrentCounter >= TOTALELEMENTS){
                    return;
                }
                // The page number is raised before the request, and postComment lowers it again if
                // the call throws AppException.
                PAGENUMBER++;
                postComment();
                break;
            case R.id.top_zan_image://点赞按钮
            case R.id.bottom_zan_image:
            case R.id.bottom_zan_layout:
                if (App.getInstance().isLogin()) {
                    // Here login is checked before isPraise, so a logged-out user always sees the
                    // login screen.
                    if (info.isPraise==1) {
                        return;
                    }
                    // -1 marks the entry itself rather than a comment row, and postZan then keeps
                    // type 0.
                    postZan(id,-1);
                }else{
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.toall_image://全部日志
                UserPageActivity.actionStart(getActivity(),String.valueOf(info.personId));
                break;
            case R.id.bottom_edit_layout://评论输入
                if (App.getInstance().isLogin()) {
                    // Parent id 0 opens input for a top-level comment on the entry.
                    BeautyComInputActivity.actionStart(getActivity(), id, 0, 2);
                }else{
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.bottom_share_layout:
                SharePanelFourActivity.actionStart(getActivity(),""+id,"7");
                break;
            case  R.id.comedit_image://评论按钮
                if (App.getInstance().isLogin()) {
                    BeautyComInputActivity.actionStart(getActivity(), id, 0, 2);
                }else{
                    LoginUtils.Login(getActivity());
                }
                break;
            case R.id.sharefuzhi_layout://复制
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the entry's share link and confirms with a toast, using the older setText
                // method of ClipboardManager.
                cm.setText(info.shareUrl);
                UIHelper.ToastMessage(getActivity(),"复制成功");
                break;
            case R.id.shareweixin_layout://微信好友
                // Each share button passes the entry id and fixed code strings to
                // ShareOnItemUtils; only the last code differs between the three targets.
                ShareOnItemUtils.actionStart(getActivity(), id + "", "7", "2");//微信好友
                break;
            case R.id.sharepengyou_layout://朋友圈
                ShareOnItemUtils.actionStart(getActivity(), id + "", "7", "1");//朋友圈
                break;
            case R.id.shareqq_layout://qq好友
                ShareOnItemUtils.actionStart(getActivity(), id + "", "7", "5");//qq好友
                break;
        }
    }
    private void postInfo() {
        // The request carries the entry id and the logged-in user's id. An AppException is only
        // printed, so info stays null and clicks stay ignored.
        BeautifulConvergeJourViewDtoIn in=new BeautifulConvergeJourViewDtoIn();
        in.id=id;
        in.personId= App.getInstance().getLoginUid();
        try {
            presenter.getBeautyInfo(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }
    private  void postComment(){
        // Requests page PAGENUMBER of PAGESIZE comments for this entry, with the logged-in user's
        // id.
        BeautifulConvergeCommentPageDtoIn in=new BeautifulConvergeCommentPageDtoIn();
        in.setPageNumber(PAGENUMBER);
        in.setPageSize(PAGESIZE);
        in.articleId=id;
        in.personId= App.getInstance().getLoginUid();
        try {
            presenter.getBeautyComList(in);
        } catch (AppException e) {
            e.printStackTrace();
            // On a synchronous AppException, the page counter is stepped back so the next
            // more-comments click asks for the same page again. Page 0 is never taken below 0.
            if (PAGENUMBER > 0) {
                PAGENUMBER--;
            }
        }
    }
    private  void postFuwu(){
        //商家服务
        BeautifulConvergeJourProductListDtoIn in=new BeautifulConvergeJourProductListDtoIn();
        // The fuwu, meigou and zhuanlan requests each send the same input type carrying only the
        // entry id.
        in.articleId=id;
        try {
            presenter.getBeautyFuwu(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }
    private  void postMeigou(){
        //美购
        BeautifulConvergeJourProductListDtoIn in=new BeautifulConvergeJourProductListDtoIn();
        in.articleId=id;
        try {
            presenter.getBeautyMeigou(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }
    private  void postZhuanlan(){
        //专栏
        BeautifulConvergeJourProductListDtoIn in=new BeautifulConvergeJourProductListDtoIn();
        in.articleId=id;
        try {
            presenter.getBeautyZhuanlan(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }
    /**
     * The id parameter shadows the field: it is the entry id for index -1 and the comment id for a
     * comment row.
     */
    private  void postZan(long id,int index){
        //点赞
        BeautifulConvergePraiseDtoIn in=new BeautifulConvergePraiseDtoIn();
        in.personId=App.getInstance().getLoginUid();
        in.id=id;
        in.type=0;//赞日志
        // Any index of 0 or more means a comment row, so type becomes 1.
        if (index>=0) {
            in.type=1;//赞评论
        }
        try {
            // index is passed to the presenter with the request; getBeautifulGoZanView receives an
            // index and branches on -1.
            zanPresenter.praiseBeautyDiary(in,index);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores the entry before setData, because setData and every later click read info.
     */
    @Override
    public void getInfomation(BeautifulConvergeJourViewDtoOut data) {
        info=data;
        setData();
    }

    /**
     * Converts each service item to the type fuwuAdapter displays. Numeric ids and prices become
     * strings through concatenation, and items are appended without clearing fuwuData.
     */
    @Override
    public void getFuwu(ListDtoOut<BeautifulConvergeJourServiceListDtoOut> data) {
        for (int i = 0; i<data.getContent().size(); i++) {
            BeautifulConvergeJourServiceListDtoOut item=data.getContent().get(i);
            Activity2ServiceShowCompanyListDtoOut aitem=new Activity2ServiceShowCompanyListDtoOut();
            aitem.companyId=""+item.serviceShowCompanyId;
            aitem.id=""+item.serviceShowId;
            aitem.intro=item.intro;
            aitem.listImg=item.listImg;
            aitem.name=item.name;
            aitem.preferentialPrice=""+item.preferentialPrice;
            aitem.originalPrice=""+item.originalPrice;
            aitem.specName=item.specName;
            fuwuData.add(aitem);
        }
        fuwuAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the listed fields one by one into the type meigouAdapter displays and appends them to
     * meigData.
     */
    @Override
    public void getMeigou(ListDtoOut<BeautifulConvergeJourProductListDtoOut> data) {
        for (int i = 0; i <data.getContent().size(); i++) {
            ClientCreditProductPageDtoOut item=new ClientCreditProductPageDtoOut();
            BeautifulConvergeJourProductListDtoOut itema = data.getContent().get(i);
            item.credit=itema.credit;
            item.id=itema.id;
            item.listImage=itema.listImage;
            item.marketPriceString=itema.marketPriceString;
            item.priceString=itema.priceString;
            item.quantitySold=itema.quantitySold;
            item.secKillType=itema.secKillType;
            item.title=itema.title;
            item.type=itema.type;
            meigData.add(item);
        }
        meigouAdapter.notifyDataSetChanged();
    }

    @Override
    public void getZhuanlan(ListDtoOut<BeautifulConvergeJourArticleListDtoOut> data) {
        for (int i = 0; i < data.getContent().size(); i++) {
            MultiltemEntityModel item=new MultiltemEntityModel();
            BeautifulConvergeJourArticleListDtoOut itema=data.getContent().get(i);
            item.id=itema.id;
            item.title=itema.title;
            item.showType=itema.showType;
            item.listImage1=itema.listImage1;
            item.listImage2=itema.listImage2;
            item.listImage3=itema.listImage3;
            item.authorType=itema.authorType;
            item.authorId=itema.authorId;
            item.articleSystemAuthorName=itema.name;
            // commentNum is cast to long for the model.
            item.commentNum=(long) itema.commentNum;
            item.articleSystemTypeName=itema.articleSystemTypeName;
            // authorType 0, 1 and 2 each pick an appellation label; any other value leaves it
            // unset.
            if (itema.authorType==0) {
                item.articleSystemAuthorAppellationName="网站编辑";
            }
            if (itema.authorType==1) {
                item.articleSystemAuthorAppellationName="美容顾问";
            }
            if (itema.authorType==2) {
                item.articleSystemAuthorAppellationName="美容师";
            }
            zhuanlanData.add(item);
        }
        zhuanlanAdapter.notifyDataSetChanged();
    }

    @Override
    public void getComList(PageDtoOut<BeautifuljourCommentPageDtoOut> data) {
        // Any comments response shows the list section and hides the empty view, even when the
        // page has no items.
        comLayout.setVisibility(View.VISIBLE);
        comEmptyLayout.setVisibility(View.GONE);
        TOTALPAGES=data.getTotalPages();
        TOTALELEMENTS=data.getTotalElements();
        // Page 0 replaces the list, as after a new-comment Notice; later pages extend it.
        if (PAGENUMBER==0) {
            comData.clear();
        }
        for (int i = 0; i < data.getContent().size(); i++) {
            BeautifuljourCommentPageDtoOut item=data.getContent().get(i);
            // Each item is converted by a Gson round trip: it is serialised to JSON and read back
            // as BeautifulTellCommentPageDtoOut. Fields match by name, so a field only one type
            // has is dropped or left at its default.
            String json = gson.toJson(item);
            BeautifulTellCommentPageDtoOut itema=gson.fromJson(json,BeautifulTellCommentPageDtoOut.class);
            comData.add(itema);
        }
        mCurrentCounter=comData.size();
        // Example: TOTALELEMENTS 3 with three loaded comments hides the arrow and shows the
        // no-more text in gray. This is the same test onClick uses to stop paging.
        if (mCurrentCounter>=TOTALELEMENTS) {
            comMoreImage.setVisibility(View.GONE);
            comMoreText.setText("无更多评论");
            comMoreText.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_666666));
        }else{
            comMoreImage.setVisibility(View.VISIBLE);
            comMoreText.setText("查看更多");
            comMoreText.setTextColor(ContextCompat.getColor(getActivity(),R.color.pink_ff3874));
        }
        comAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBeautifulGoZanView(BaseDtoOut data, int index) {
        // -1 is the diary. Both the icons and the counts change, but info keeps the praiseNum it
        // was loaded with. Only isPraise is set.
        if (index == -1) {
            info.isPraise=1;
            topZanImage.setImageResource(R.mipmap.icon_beauty_pinkzan);
            bottomZanImage.setImageResource(R.mipmap.icon_bottom_zan_alter);
            topZannumberText.setText("赞·"+(info.praiseNum+1));
            bottomZannumberText.setText(""+(info.praiseNum+1));
        }else{
            // For a comment row, index is the adapter position captured at the click; the row is
            // marked praised and its count raised by one.
            comData.get(index).isPraise=1;
            comData.get(index).praiseNum=comData.get(index).praiseNum+1;
            comAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns this activity; the listeners and share calls use it as the context for starting
     * other screens.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
