/*
 * Connects a VideoPraiseDetailsActivity's view fields to the views in its layout, and clears them
 * again. bind looks up each required view by id in the source through the Finder, casts it and
 * assigns it to the matching field. unbind sets the same seventeen fields to null. The quoted
 * field names are only the descriptions the Finder uses when it reports a failed lookup or cast.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class VideoPraiseDetailsActivity$$ViewBinder<T extends VideoPraiseDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines binds one field: it finds the view by id, then casts it into the target. A
   * required view that is missing from the layout makes findRequiredView fail rather than leave
   * the field null, as ButterKnife's required lookup does.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused to hold each found view until it has been cast into its field.
    View view;
    view = finder.findRequiredView(source, R.id.video_layout, "field 'videoLayout'");
    // The cast's type comes from the field being assigned. If the layout's view class does not
    // match the field's declared type, the cast fails here and names the field.
    target.videoLayout = finder.castView(view, R.id.video_layout, "field 'videoLayout'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_address, "field 'ivAddress'");
    target.ivAddress = finder.castView(view, R.id.iv_address, "field 'ivAddress'");
    view = finder.findRequiredView(source, R.id.tv_ranking, "field 'tvRanking'");
    target.tvRanking = finder.castView(view, R.id.tv_ranking, "field 'tvRanking'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
    view = finder.findRequiredView(source, R.id.iv_go_praise, "field 'ivGoPraise'");
    target.ivGoPraise = finder.castView(view, R.id.iv_go_praise, "field 'ivGoPraise'");
    view = finder.findRequiredView(source, R.id.tv_praise_text, "field 'tvPraiseText'");
    target.tvPraiseText = finder.castView(view, R.id.tv_praise_text, "field 'tvPraiseText'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.tv_right_now_share, "field 'tvRightNowShare'");
    target.tvRightNowShare = finder.castView(view, R.id.tv_right_now_share, "field 'tvRightNowShare'");
    view = finder.findRequiredView(source, R.id.tv_video_name, "field 'tvVideoName'");
    target.tvVideoName = finder.castView(view, R.id.tv_video_name, "field 'tvVideoName'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    view = finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'");
    target.ivPicture = finder.castView(view, R.id.iv_picture, "field 'ivPicture'");
    view = finder.findRequiredView(source, R.id.iv_see_more_movie, "field 'ivSeeMoreMovie'");
    target.ivSeeMoreMovie = finder.castView(view, R.id.iv_see_more_movie, "field 'ivSeeMoreMovie'");
    view = finder.findRequiredView(source, R.id.iv_get_gift, "field 'ivGetGift'");
    target.ivGetGift = finder.castView(view, R.id.iv_get_gift, "field 'ivGetGift'");
  }

  /**
   * Releases the view references so the activity no longer holds its views after unbinding. This
   * list must name the same fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.videoLayout = null;
    target.tvShopName = null;
    target.tvAddress = null;
    target.ivAddress = null;
    target.tvRanking = null;
    target.tvPraise = null;
    target.textView7 = null;
    target.ivGoPraise = null;
    target.tvPraiseText = null;
    target.ivShare = null;
    target.tvRightNowShare = null;
    target.tvVideoName = null;
    target.tvIntroduce = null;
    target.tvRule = null;
    target.ivPicture = null;
    target.ivSeeMoreMovie = null;
    target.ivGetGift = null;
  }
}
