/*
 * Shows one video's entry in a like-based activity and lets a logged-in user like it, share it or
 * open related screens. onCreate reads the "videoId" extra, creates the two presenters and asks
 * for the details, and onResume asks again. The details callback, getVideoPriseDetails, stores the
 * response in out and activityVideoId, fills the views, and attaches click handlers according to
 * isPrize, activityFlag and flag. Tapping the heart sends a like through prisePresenter. Its
 * callback, getVideoGoPriseView, reads this.out, raises the shown count by one and disables the
 * heart.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.VideoGoPrisePresenter;
import com.zalmevik.consumer.mvp.presenter.VideoPriseDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.VideoGoPrisePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.VideoPriseDetailsPresenterImp;
import com.zalmevik.consumer.mvp.view.IVideoGoPriseView;
import com.zalmevik.consumer.mvp.view.IVideoPriseDetailsView;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewActivity;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.phoneview.sample.ImageShowActivity;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ConsumerVideoActivityPraiseDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityViewDtoIn;
import com.talvodor.pmall.dto.ConsumerVideoActivityViewDtoOut;

import java.util.ArrayList;

import butterknife.Bind;

/**
 * 视频点赞详情
 */
public class VideoPraiseDetailsActivity extends BaseAliyunVideoActivity implements IVideoPriseDetailsView, IVideoGoPriseView {
    @Bind(R.id.video_layout)
    RelativeLayout videoLayout;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_address)
    ImageView ivAddress;
    @Bind(R.id.tv_ranking)
    TextView tvRanking;
    @Bind(R.id.tv_praise)
    TextView tvPraise;
    @Bind(R.id.textView7)
    TextView textView7;
    @Bind(R.id.iv_go_praise)
    ImageView ivGoPraise;
    @Bind(R.id.tv_praise_text)
    TextView tvPraiseText;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.tv_right_now_share)
    TextView tvRightNowShare;
    @Bind(R.id.tv_video_name)
    TextView tvVideoName;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.tv_rule)
    TextView tvRule;
    @Bind(R.id.iv_picture)
    ImageView ivPicture;
    @Bind(R.id.iv_see_more_movie)
    ImageView ivSeeMoreMovie;
    @Bind(R.id.iv_get_gift)
    ImageView ivGetGift;
    /**
     * Loads the video's details and answers through getVideoPriseDetails.
     */
    private VideoPriseDetailsPresenter presenter;
    /**
     * Sends a like and answers through getVideoGoPriseView.
     */
    private VideoGoPrisePresenter prisePresenter;
    /**
     * The raw "videoId" extra. It is parsed to a Long as enrollId for both requests and passed as
     * a string to the share panel.
     */
    private String videoId;
    /**
     * The latest details response. getVideoGoPriseView reads its isPrize to pick the thank-you
     * message.
     */
    private ConsumerVideoActivityViewDtoOut out;


    @Override
    protected int getLayoutView() {
        // This layout must contain every id the generated binder looks up, or binding fails.
        return R.layout.layout_videopraise_details;
    }

    @Override
    public RelativeLayout getVideoView() {
        // Supplies the bound video container to the base class.
        return videoLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置右侧按钮的样式及背景图片
        setRightButtonBgResId2(R.mipmap.bt_share, 13, 47);
        // Returning here leaves both presenters null, which is why onDestroy checks them before
        // use.
        if (getIntent()==null){
            return;
        }
        videoId = getIntent().getStringExtra("videoId");
        presenter = new VideoPriseDetailsPresenterImp(this);
        prisePresenter = new VideoGoPrisePresenterImpl(this);
        ConsumerVideoActivityViewDtoIn in = new ConsumerVideoActivityViewDtoIn();
        // Long.valueOf accepts only a decimal string, so "123" gives 123. A missing or non-numeric
        // extra throws NumberFormatException.
        in.enrollId = Long.valueOf(videoId);
        try {
            // Details are requested only for a logged-in user; otherwise the login flow starts.
            // Because onResume repeats this check, the request is made once the user comes back
            // logged in.
            if (App.getInstance().isLogin()) {
                presenter.getVideoPriseDetails(in);
            } else {
                LoginUtils.Login(getActivity());
            }
        } catch (AppException e) {
            e.printStackTrace();
        }

        ivSeeMoreMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AppConfig.CONF_EXCENTVIDEO is a global flag. When it is "1", the tap opens
                // VideoPraiseActivity for activityVideoId and resets the flag to "0", so a later
                // tap just closes this screen. activityVideoId is null until the first details
                // response arrives.
                if (AppConfig.CONF_EXCENTVIDEO.equals("1")){
                    VideoPraiseActivity.actionStart(VideoPraiseDetailsActivity.this,activityVideoId);
                    AppConfig.CONF_EXCENTVIDEO="0";
                }else {
                    finish();
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the details again each time the screen resumes, so the count and like state
        // refresh after returning from login, sharing or another screen. On first launch this
        // follows onCreate's request, so two requests are sent.
        ConsumerVideoActivityViewDtoIn in = new ConsumerVideoActivityViewDtoIn();
        in.enrollId = Long.valueOf(videoId);
        try {
            if (App.getInstance().isLogin()) {
                presenter.getVideoPriseDetails(in);
            } else {
                LoginUtils.Login(getActivity());
            }
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
        // Opens the same share panel as the ivShare handler, with the same arguments.
        SharePanelNewActivity.actionStart(this, videoId, "4");
    }

    public static void actionStart(Context context, String videoId) {
        Intent intent = new Intent(context, VideoPraiseDetailsActivity.class);
        // NEW_TASK lets callers start this screen from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("videoId", videoId);
        context.startActivity(intent);
    }

    private String activityVideoId;

    @Override
    public void getVideoPriseDetails(final ConsumerVideoActivityViewDtoOut out) {
        this.out = out;
        // Kept as a string for the see-more handler in onCreate.
        activityVideoId=String.valueOf(out.activityVideoId);
        tvRanking.setText(String.valueOf(out.ranking));
        tvPraise.setText(String.valueOf(out.praiseNumber));
        setVideoResources(TYPESTSVID, out.videoId);
        tvVideoName.setText(out.title);
        setTitle(out.title);
        tvRule.setText(out.prizeRule);
        // An isPrize of 0 hides the gift icon; any other value shows it.
        if (out.isPrize == 0) {
            ivGetGift.setVisibility(View.GONE);
        } else {
            ivGetGift.setVisibility(View.VISIBLE);
        }
        // The image URL is prizeImage with AppConfig.IMG_SOURCE appended. Only in the non-zero
        // case does tapping the picture open ImageShowActivity with that single URL.
        if (out.isPrize == 0) {
            ivPicture.setVisibility(View.GONE);
            Glide.with(this).load(out.prizeImage + AppConfig.IMG_SOURCE).into(ivPicture);
        } else {
            ivPicture.setVisibility(View.VISIBLE);
            Glide.with(this).load(out.prizeImage + AppConfig.IMG_SOURCE).into(ivPicture);
            ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> imageUrls = new ArrayList<String>();
                    imageUrls.add(out.prizeImage + AppConfig.IMG_SOURCE);
                    ImageShowActivity.actionStart(VideoPraiseDetailsActivity.this, imageUrls);

                }
            });
        }
        tvAddress.setText(out.address);
        tvShopName.setText(out.companyName);
        // Opens the store page for the response's companyId.
        ivAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreDetailsActivity.actionStart(VideoPraiseDetailsActivity.this, out.companyId);
            }
        });
        tvIntroduce.setText(out.introduce);
        // An activityFlag of 0 shows grey heart and share icons and hides the title-bar share
        // button. This branch attaches no click listeners.
        if (out.activityFlag == 0) {
            ivGoPraise.setBackgroundResource(R.mipmap.greey_heart);
            ivShare.setBackgroundResource(R.mipmap.greey_share);
            setRightButtonVisibility(View.GONE);

        } else {
            ivShare.setBackgroundResource(R.mipmap.imageshare_red);
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharePanelNewActivity.actionStart(VideoPraiseDetailsActivity.this, videoId, "4");
                }
            });
            // A flag of 0 shows an empty heart with a listener that sends a like. Any other value
            // shows a full heart and "已赞" and attaches no like listener.
            if (out.flag == 0) {
                ivGoPraise.setBackgroundResource(R.mipmap.emptyheart);
                tvPraiseText.setText("立即赞");
                ivGoPraise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConsumerVideoActivityPraiseDtoIn in = new ConsumerVideoActivityPraiseDtoIn();
                        in.enrollId = Long.valueOf(videoId);
                        try {
                            prisePresenter.getVideGoPrise(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                ivGoPraise.setBackgroundResource(R.mipmap.fullheart);
                tvPraiseText.setText("已赞");
            }
        }
    }

    @Override
    public void getVideoGoPriseView(BaseDtoOut out) {
        // An isPrize of exactly 1 shows the prize message; any other value shows the general
        // thank-you.
        if (this.out.isPrize == 1) {
            UIHelper.ToastMessage(this, "感谢您对本活动的支持！商家设置点赞有礼，请通过客户端与商家取得联系或拨打客服热线400-000-0000");
        } else {
            UIHelper.ToastMessage(this, "感谢您对本活动的支持！“示例品牌”致力打造最优质的服务、最优良的信誉将是您最完美的美容体验!");
        }
        // The count is raised locally from the displayed text instead of being fetched again, so
        // "12" becomes "13". Empty text is left as it is.
        String praiseCount=tvPraise.getText().toString().trim();
        if (!praiseCount.equals("")){
            Long praise=Long.valueOf(praiseCount)+1;
            tvPraise.setText(String.valueOf(praise));
        }

        ivGoPraise.setBackgroundResource(R.mipmap.fullheart);
        tvPraiseText.setText("已赞");
        // Removing the listener stops a second like request from this screen until a details
        // response with flag 0 attaches it again.
        ivGoPraise.setOnClickListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both presenters are checked for null because onCreate can return before creating them.
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (prisePresenter != null) {
            prisePresenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        // Returns this activity to the view interfaces and to LoginUtils.Login.
        return this;
    }
}
