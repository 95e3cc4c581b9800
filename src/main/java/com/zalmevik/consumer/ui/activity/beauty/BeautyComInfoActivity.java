/*
 * Shows one top-level comment as a list header and pages in its replies beneath it. actionStart
 * packs the comment as Gson JSON together with articleId and type, and onCreate runs init before
 * set, because set reads the decoded comment and the adapter that init builds. The type field
 * picks the request family: 0 uses postComment and postZan, and 1 uses postDiaryComment and
 * postDiaryZan. getSecondComment resets or appends the shared reply list, and
 * getBeautifulGoZanView applies a like to the header when the position is -1 or to a reply
 * otherwise. A MSG_BEAUTY_SCECOM notice bumps the reply count and reloads from page 0.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.BeautifultGoZanPresenter;
import com.zalmevik.consumer.mvp.presenter.BeautyComInfoPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellPraisePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.BeautyComInfoPresenterImpl;
import com.zalmevik.consumer.mvp.view.BeautyComInfoView;
import com.zalmevik.consumer.mvp.view.IBeautifulGoZanView;
import com.zalmevik.consumer.ui.activity.BaseNewActivity;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.beauty.BeautyComInfoAdapter;
import com.zalmevik.consumer.ui.mfallshare.SharePanelFourActivity;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.phoneview.sample.ImageShowActivity;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergePraiseDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCommentChildPageDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCommentChildPageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellCommentPageDtoOut;
import com.talvodor.pmall.dto.BeautifulTellPraiseDtoIn;
import com.talvodor.pmall.dto.BeautifuljourCommentChildPageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BeautyComInfoActivity extends BaseNewActivity implements BaseQuickAdapter.RequestLoadMoreListener, BeautyComInfoView, IBeautifulGoZanView {

    /**
     * Package-private so the generated ViewBinder can assign it.
     */
    RecyclerView rvView;

    /**
     * Passed on to the share panel and the reply-input screen; it stays 0 when the extra is
     * missing.
     */
    private long articleId = 0;
    private int type = 0; //0:美肤圈//  1:妆容日记
    private BeautyComInfoPresenter presenter;
    private BeautifultGoZanPresenter zanPresenter;
    private BeautyComInfoAdapter adapter;
    /**
     * The same list instance backs the adapter, so it is changed in place and then followed by a
     * notify call.
     */
    private List<BeautifulTellCommentChildPageDtoOut> data = new ArrayList<>();

    /**
     * Decoded from the "info" extra; the header reads it, and the like and reply counters on it
     * are changed locally after user actions.
     */
    private BeautifulTellCommentPageDtoOut info;//主评论类
    /**
     * These header views are kept as fields because the like callback and the notice subscriber
     * update them after setHeadView returns.
     */
    ImageView zanImg;
    TextView zanNum;
    TextView comNum;


    /**
     * Set by the ViewBinder; setHeadView uses a separate local of the same name taken from the
     * header layout.
     */
    ImageView editImage;

    /**
     * Refreshed from every page response and compared against mCurrentCounter to decide whether
     * more pages exist.
     */
    public Long TOTALELEMENTS;//总记录数
    public int TOTALPAGES = 0;

    public int PAGESIZE = 20;
    /**
     * Zero-based page index; a response for page 0 clears the list before adding rows.
     */
    public int PAGENUMBER = 0;
    /**
     * Equals data.size() after each page. Example: with 45 replies and a page size of 20, pages 0
     * and 1 give 40, which is below 45, so page 2 is requested; it brings 45, and loading ends.
     */
    public int mCurrentCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must come first: set reads info, type and adapter, which init fills.
        init();
        set();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_beauty_com_info;
    }


    @Override
    public void onDestroy() {
        // Both presenters get onDestroy, each behind a null check in case init never created it.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (zanPresenter != null) {
            zanPresenter.onDestroy();
        }
    }


    private void init() {
        // Rebuilds the comment bean from the JSON string that actionStart wrote with Gson.
        info = new Gson().fromJson(getIntent().getExtras().getString("info", ""), BeautifulTellCommentPageDtoOut.class);
        articleId = getIntent().getLongExtra("articleId", 0);
        // A missing extra gives 0, which selects the first request family.
        type = getIntent().getIntExtra("type", 0);
        presenter = new BeautyComInfoPresenterImpl(this);
        zanPresenter = new BeautifulTellPraisePresenterImpl(this);
        // The adapter is handed the shared data list, not a copy.
        adapter = new BeautyComInfoAdapter(data);

    }


    private void set() {
        setTitle("评论详情");
        setRightButtonVisibility(View.VISIBLE);
        // The right button serves as the share action that setRightClick handles.
        setRightButtonBgResId2(R.mipmap.bt_share, 13, 47);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        // The adapter calls onLoadMoreRequested when the list nears its end.
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row bean is read from adapter.getData(), which is the data list given to the
                // adapter in init.
                final BeautifulTellCommentChildPageDtoOut childPageDtoOut = (BeautifulTellCommentChildPageDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.head_image:
                        // Only label "3" opens the consultant page, passing the header comment's
                        // companyId; an empty label or any other value opens the user page.
                        if (StringUtils.isEmpty(childPageDtoOut.label)) {
                            //为空则表示普通用户
                            //正常进入个人主页 或者用户的喵么页
                            UserPageActivity.actionStart(getActivity(), String.valueOf(data.get(position).personId));

                        } else if (childPageDtoOut.label.equals("3")) {
                            //LABEL =3 表示返回的数据是 美容师
                            //进入美容师独有的主页
                            Custom3BeautyConsultantActivity.actionStart(getActivity(), null, childPageDtoOut.personId, info.companyId, "2");

                        } else {
                            //真属于用户
                            //正常进入个人主页 或者用户的喵么页
                            UserPageActivity.actionStart(getActivity(), String.valueOf(data.get(position).personId));
                        }
                        break;
                    case R.id.zan_image:
                        if (App.getInstance().isLogin()) {
                            // A reply already liked ends the switch case here, so no second like
                            // request is sent.
                            if (childPageDtoOut.isPraise == 1) {

                                break;
                            }
                            // The row position goes with the request so the callback can update
                            // that row.
                            if (type == 0) {
                                postZan(position, childPageDtoOut.id);
                            } else if (type == 1) {
                                postDiaryZan(position, childPageDtoOut.id);
                            }
                        } else {
                            LoginUtils.Login(getActivity());
                        }
                        break;
                    case R.id.meirongshi:
                        Custom3BeautyConsultantActivity.actionStart(getActivity(), null, childPageDtoOut.cosmetologistId, childPageDtoOut.companyId, "2");
                        break;
                    case R.id.shop:
                        StoreDetailsActivity.actionStart(getActivity(), childPageDtoOut.companyId,null, null, null, "0x111");

                        break;
                }

            }
        });
        // setHeadView runs before setAdapter, so the header is added to the adapter before the
        // list is attached.
        rvView.setHasFixedSize(true);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        setHeadView();

        rvView.setAdapter(adapter);

        // Events are moved to the main thread because the handler writes to comNum and starts
        // requests.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {
            @Override
            public void call(Notice notice) {
                if (notice.type == ConstanceValue.MSG_BEAUTY_SCECOM) {
                    info.childNum++;
                    comNum.setText(info.childNum + "");
                    // Setting the page back to 0 makes getSecondComment clear the list, so the
                    // reload replaces the rows rather than adding duplicates.
                    PAGENUMBER = 0;
                    if (type == 0) {
                        postComment();
                    } else if (type == 1) {
                        postDiaryComment();
                    }

                }
            }
        }));
        // First request for page 0.
        if (type == 0) {
            postComment();
        } else if (type == 1) {
            postDiaryComment();
        }

    }

    @Override
    public void setRightClick() {
        super.setRightClick();
        // articleId goes out as a string, with code "6" or "7" chosen by type.
        if (type == 0) {
            SharePanelFourActivity.actionStart(getActivity(), articleId + "", "6");//6:美容要闻 7 :妆容日记
        } else if (type == 1) {
            SharePanelFourActivity.actionStart(getActivity(), articleId + "", "7");
        }
    }

    //设置顶部的view
    private void setHeadView() {
        // Inflated with no parent; addHeaderView at the end of this method places it in the list.
        View headView = LayoutInflater.from(this).inflate(R.layout.beauty_cominfo_head, null);
        ImageView headImage = (ImageView) headView.findViewById(R.id.head_image);
        TextView head_name = (TextView) headView.findViewById(R.id.name);
        ImageView lv_image = (ImageView) headView.findViewById(R.id.lv_image);
        ImageView office_image = (ImageView) headView.findViewById(R.id.office_image);
        zanImg = (ImageView) headView.findViewById(R.id.zan_image);

        ImageView editImage = (ImageView) headView.findViewById(R.id.edit_image);

        zanNum = (TextView) headView.findViewById(R.id.zan_number_text);
        comNum = (TextView) headView.findViewById(R.id.com_number_text);


        TextView comment = (TextView) headView.findViewById(R.id.comment);
        TextView time = (TextView) headView.findViewById(R.id.time);//时间
        LinearLayout fromLayout = (LinearLayout) headView.findViewById(R.id.from_layout);/*来自*/
        TextView shop = (TextView) headView.findViewById(R.id.shop);/*店铺*/
        TextView meirongshi = (TextView) headView.findViewById(R.id.meirongshi);/*美容师*/
        ImageView photo = (ImageView) headView.findViewById(R.id.imageview);/*评论配图*/
        LinearLayout offic_layout = (LinearLayout) headView.findViewById(R.id.offic_layout);/*官方认证*/
        TextView offic_text = (TextView) headView.findViewById(R.id.offic_text);
        TextView cityText = (TextView) headView.findViewById(R.id.tv_city);/*城市*/
        TextView member = (TextView) headView.findViewById(R.id.tv_huiyuan);


        cityText.setText(info.cityName);


        //头像
        Glide.with(this).load(info.headConsumer + AppConfig.IMG_W400_AUADRATE).apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head)).into(headImage);
        //昵称
        head_name.setText(info.nickname);
        //赞和评数量
        zanNum.setText(info.praiseNum + "");
        // Both counters are drawn from info here and later bumped in place by the like callback
        // and the notice handler.
        comNum.setText(info.childNum + "");

        time.setText(info.createDate);
        comment.setText(info.comment);

        // isPraise 1 shows the pink icon; any other value shows gray.
        if (info.isPraise == 1) zanImg.setImageResource(R.mipmap.icon_beauty_pinkzan);
        else zanImg.setImageResource(R.mipmap.icon_beauty_grayzan);

        // The shop/consultant line is hidden when there is no company name.
        if (TextUtils.isEmpty(info.companyName)) {
            fromLayout.setVisibility(View.GONE);
        } else {
            fromLayout.setVisibility(View.VISIBLE);
            shop.setText(info.companyName);
            meirongshi.setText(info.cosmetologistName);

        }

        if (TextUtils.isEmpty(info.imageUrl)) {
            photo.setVisibility(View.GONE);
        } else {
            photo.setVisibility(View.VISIBLE);
            // The list shows the URL with the IMG_W400_AUADRATE suffix, while a tap opens the
            // IMG_SOURCE variant in ImageShowActivity.
            Glide.with(this).load(info.imageUrl + AppConfig.IMG_W400_AUADRATE).into(photo);
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(info.imageUrl + AppConfig.IMG_SOURCE);
                    ImageShowActivity.actionStart(getActivity(), strings);
                }
            });
        }
        // The official-certification block is hidden in every case.
        offic_layout.setVisibility(View.GONE);

        String level = info.level;

        if (!TextUtils.isEmpty(level)) {
            // The replace swaps the whole string, so the result is "icon_beauty_level_" + level;
            // for example, level "2" gives "icon_beauty_level_2".
            String levelStr = level.replace(level, "icon_beauty_level_" + level);
            // getIdentifier returns 0 when no mipmap has that name, which falls back to the
            // level-0 icon below.
            int imgId = this.getResources().getIdentifier(levelStr, "mipmap", this.getPackageName());

            if (imgId != 0) {
                lv_image.setImageResource(imgId);
            } else {
                lv_image.setImageResource(R.mipmap.icon_beauty_level_0);
            }
        } else {
            lv_image.setVisibility(View.GONE);
        }


        // Labels "1", "2" and "3" each get a badge; "3" also changes the member caption and hides
        // the consultant name; any other non-empty label hides the badge.
        if (!TextUtils.isEmpty(info.label)) {
            office_image.setVisibility(View.VISIBLE);

            if (info.label.equals("1")) {
                office_image.setImageResource(R.mipmap.icon_beauty_level_offical);
            } else if (info.label.equals("2")) {
                office_image.setImageResource(R.mipmap.have_server);
            } else if (info.label.equals("3")) {

                office_image.setImageResource(R.mipmap.renzheng_meirongshi);
                member.setText("该认证美容师来自");
                meirongshi.setVisibility(View.GONE);

            } else {
                office_image.setVisibility(View.GONE);
            }


        } else {
            office_image.setVisibility(View.GONE);
        }


        // Forwards to the activity's onClick, whose edit_image case opens the reply-input screen.
        editImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeautyComInfoActivity.this.onClick(view);
            }
        });


        zanImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (App.getInstance().isLogin()) {
                    if (info.isPraise == 1) {
                        return;
                    }
                    if (type == 0) {
                        // Position -1 marks the header comment, so getBeautifulGoZanView updates
                        // info and the header views instead of a row.
                        postZan(-1, info.id);
                    } else if (type == 1) {
                        postDiaryZan(-1, info.id);
                    }
                } else {
                    LoginUtils.Login(getActivity());
                }
            }
        });

        shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreDetailsActivity.actionStart(getActivity(), info.companyId, null, null, null, "0x111");

            }
        });

        meirongshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Custom3BeautyConsultantActivity.actionStart(getActivity(), null, info.cosmetologistId, info.companyId, "2");
            }
        });
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same routing as the list's head_image case, but it uses the header comment's own
                // personId and companyId.
                if (StringUtils.isEmpty(info.label)) {
                    //为空则表示普通用户
                    //正常进入个人主页 或者用户的喵么页
                    UserPageActivity.actionStart(getActivity(), String.valueOf(info.personId));

                } else if (info.label.equals("3")) {
                    //LABEL =3 表示返回的数据是 美容师
                    //进入美容师独有的主页
                    Custom3BeautyConsultantActivity.actionStart(getActivity(), null, info.personId, info.companyId, "2");

                } else {
                    //真属于用户
                    //正常进入个人主页 或者用户的喵么页
                    UserPageActivity.actionStart(getActivity(), String.valueOf(info.personId));
                }


            }
        });


        //将头部添加进adapter
        adapter.addHeaderView(headView);
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen. The bean travels as
     * JSON and is decoded again in init.
     */
    public static void actionStart(Context context, BeautifulTellCommentPageDtoOut bean, long articleId, int type) {
        Intent intent = new Intent(context, BeautyComInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleId", articleId);
        intent.putExtra("info", new Gson().toJson(bean));
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_image:
                if (type == 0) {
                    // Opens the input screen for a reply to this comment; the last argument is 1
                    // for type 0 and 2 for any other type.
                    BeautyComInputActivity.actionStart(getActivity(), articleId, info.id.longValue(), 1);
                } else {
                    BeautyComInputActivity.actionStart(getActivity(), articleId, info.id.longValue(), 2);
                }
                break;
        }
    }


    private void postComment() {
        BeautifulTellCommentChildPageDtoIn dto = new BeautifulTellCommentChildPageDtoIn();
        // Requests replies whose parent is the header comment, for the current page; the logged-in
        // uid goes along as personId.
        dto.personId = App.getInstance().getLoginUid();
        dto.parentId = info.id;
        dto.setPageNumber(PAGENUMBER);
        dto.setPageSize(PAGESIZE);

        // An AppException is only printed, so a failed request leaves the list as it was.
        try {
            presenter.getSecondComment(dto);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    private void postDiaryComment() {
        BeautifuljourCommentChildPageDtoIn dto = new BeautifuljourCommentChildPageDtoIn();
        dto.personId = App.getInstance().getLoginUid();
        dto.parentId = info.id;
        dto.setPageNumber(PAGENUMBER);
        dto.setPageSize(PAGESIZE);
        try {
            // Diary counterpart of postComment, with the same parent id and paging.
            presenter.getDiarySecondComment(dto);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    private void postZan(int position, long zanId) {
        BeautifulTellPraiseDtoIn dto = new BeautifulTellPraiseDtoIn();
        dto.personId = App.getInstance().getLoginUid();
        // zanId is either a reply's id or the header's id; position is passed through unchanged
        // for the callback.
        dto.id = zanId;
        dto.type = 1;
        try {
            zanPresenter.getBeautifulGoZan(dto, position);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postDiaryZan(int position, long zanId) {
        BeautifulConvergePraiseDtoIn dto = new BeautifulConvergePraiseDtoIn();
        dto.personId = App.getInstance().getLoginUid();
        dto.id = zanId;
        dto.type = 1;
        try {
            // Diary counterpart of postZan, with the same dto fields and position pass-through.
            zanPresenter.praiseBeautyDiary(dto, position);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Posting on rvView runs the check on the UI thread after a 1000 ms delay.
        rvView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once every known reply is loaded, loadMoreEnd stops further load requests;
                // otherwise the next page is fetched.
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd(false);
                } else {

                    PAGENUMBER++;

                    if (type == 0) {
                        postComment();
                    } else if (type == 1) {
                        postDiaryComment();
                    }
                }


            }
        }, 1000);
    }


    @Override
    public void getSecondComment(PageDtoOut<BeautifulTellCommentChildPageDtoOut> list) {
        // Totals are refreshed from each page, so a reload after a new reply picks up the new
        // count.
        TOTALPAGES = list.getTotalPages();
        TOTALELEMENTS = list.getTotalElements();

        if (PAGENUMBER == 0) {
            data.clear();
        }
        // Marks the pending load as finished before the new rows are added.
        adapter.loadMoreComplete();
        data.addAll(list.getContent());
        adapter.notifyDataSetChanged();
        // Recorded after the append so onLoadMoreRequested compares the full loaded count.
        mCurrentCounter = data.size();
    }

    @Override
    public void getBeautifulGoZanView(BaseDtoOut out, int position) {
        // For the header comment, the count and icon are updated locally. The comment id is then
        // broadcast with sendRx as notice type MSG_BEAUTY_PAR.
        if (position == -1) {
            // The header is updated locally without reloading; the notice sent below carries the
            // comment id to other listeners.
            info.praiseNum++;
            info.isPraise = 1;
            zanImg.setImageResource(R.drawable.icon_beanty_zan_after);
            zanNum.setText(info.praiseNum + "");
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_BEAUTY_PAR;
            notice.content = info.id;
            sendRx(notice);
        } else {
            // For a reply, only the bean in data is changed; the notify call below redraws the
            // row.
            data.get(position).isPraise = 1;
            data.get(position).praiseNum += 1;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
