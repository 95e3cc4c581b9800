/*
 * Binds the views of BeautyInfomationActivity's layout to the activity's package-private fields
 * and sends their clicks back to it. bind looks up each id in source through the ButterKnife
 * Finder, casts the view to the field's type and stores it on the target. For ids that need
 * clicks, it also attaches a debouncing listener that passes the view to target.onClick, which
 * picks the action by view id. unbind clears the same fields, so bind must run first; the activity
 * calls ButterKnife.bind in onCreate.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.zalmevik.consumer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets this binder serve BeautyInfomationActivity or a subclass; every field it
 * writes must stay non-private in the activity, because the binder assigns them directly.
 */
public class BeautyInfomationActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each click-bound id is looked up once, stored in view, cast into its field and given its
   * listener before view is reused for the next id. A missing id makes findRequiredView fail with
   * the quoted description, so the layout must contain every id named here.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the view being wired, so an id that needs both a field and a listener is looked up
    // only once.
    View view;
    // Ids whose description mentions method 'onClick' get both a field and a listener; a tap on
    // headImage makes target.onClick open the author's user page.
    view = finder.findRequiredView(source, R.id.head_image, "field 'headImage' and method 'onClick'");
    target.headImage = finder.castView(view, R.id.head_image, "field 'headImage'");
    // DebouncingOnClickListener lets the first click through and drops further clicks that arrive
    // before the main thread has handled it, so a double tap does not start two screens or two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only ids are looked up and cast in one expression; castView fails with the field
    // description when the view's class does not match the field type, for example if
    // username_text were not a TextView.
    target.usernameText = finder.castView(finder.findRequiredView(source, R.id.username_text, "field 'usernameText'"), R.id.username_text, "field 'usernameText'");
    target.lvImage = finder.castView(finder.findRequiredView(source, R.id.lv_image, "field 'lvImage'"), R.id.lv_image, "field 'lvImage'");
    target.cityText = finder.castView(finder.findRequiredView(source, R.id.city_text, "field 'cityText'"), R.id.city_text, "field 'cityText'");
    // guan_text is cast to an ImageView; target.onClick sends a follow request from it only when
    // the user is logged in and info.isFollow is not 1.
    view = finder.findRequiredView(source, R.id.guan_text, "field 'guanText' and method 'onClick'");
    target.guanText = finder.castView(view, R.id.guan_text, "field 'guanText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tagLayout receives one inflated item per label from setTag in the activity, so the layout
    // must supply a LinearLayout here.
    target.tagLayout = finder.castView(finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout'"), R.id.tag_layout, "field 'tagLayout'");
    target.serImage = finder.castView(finder.findRequiredView(source, R.id.ser_image, "field 'serImage'"), R.id.ser_image, "field 'serImage'");
    target.serTitleText = finder.castView(finder.findRequiredView(source, R.id.ser_title_text, "field 'serTitleText'"), R.id.ser_title_text, "field 'serTitleText'");
    target.serMeinameText = finder.castView(finder.findRequiredView(source, R.id.ser_meiname_text, "field 'serMeinameText'"), R.id.ser_meiname_text, "field 'serMeinameText'");
    target.serShopText = finder.castView(finder.findRequiredView(source, R.id.ser_shop_text, "field 'serShopText'"), R.id.ser_shop_text, "field 'serShopText'");
    target.serPriceText = finder.castView(finder.findRequiredView(source, R.id.ser_price_text, "field 'serPriceText'"), R.id.ser_price_text, "field 'serPriceText'");
    target.zixunImage = finder.castView(finder.findRequiredView(source, R.id.zixun_image, "field 'zixunImage'"), R.id.zixun_image, "field 'zixunImage'");
    target.serLayout = finder.castView(finder.findRequiredView(source, R.id.ser_layout, "field 'serLayout'"), R.id.ser_layout, "field 'serLayout'");
    target.contentText = finder.castView(finder.findRequiredView(source, R.id.content_text, "field 'contentText'"), R.id.content_text, "field 'contentText'");
    target.serBeforeImage = finder.castView(finder.findRequiredView(source, R.id.ser_before_image, "field 'serBeforeImage'"), R.id.ser_before_image, "field 'serBeforeImage'");
    target.serAfterImage = finder.castView(finder.findRequiredView(source, R.id.ser_after_image, "field 'serAfterImage'"), R.id.ser_after_image, "field 'serAfterImage'");
    target.duibiLayout = finder.castView(finder.findRequiredView(source, R.id.duibi_layout, "field 'duibiLayout'"), R.id.duibi_layout, "field 'duibiLayout'");
    target.imageLayout = finder.castView(finder.findRequiredView(source, R.id.image_layout, "field 'imageLayout'"), R.id.image_layout, "field 'imageLayout'");
    target.topZannumberText = finder.castView(finder.findRequiredView(source, R.id.top_zannumber_text, "field 'topZannumberText'"), R.id.top_zannumber_text, "field 'topZannumberText'");
    target.topReadnumberText = finder.castView(finder.findRequiredView(source, R.id.top_readnumber_text, "field 'topReadnumberText'"), R.id.top_readnumber_text, "field 'topReadnumberText'");
    // In target.onClick, a tap on dashang_image opens the reward list screen when info.isTip is 1
    // and sends a reward request otherwise.
    view = finder.findRequiredView(source, R.id.dashang_image, "field 'dashangImage' and method 'onClick'");
    target.dashangImage = finder.castView(view, R.id.dashang_image, "field 'dashangImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editNumText = finder.castView(finder.findRequiredView(source, R.id.edit_num_text, "field 'editNumText'"), R.id.edit_num_text, "field 'editNumText'");
    // The RecyclerViews bound here get their layout managers and adapters only in the activity's
    // setData, after the article arrives.
    target.comRecyclerview = finder.castView(finder.findRequiredView(source, R.id.com_recyclerview, "field 'comRecyclerview'"), R.id.com_recyclerview, "field 'comRecyclerview'");
    target.comMoreText = finder.castView(finder.findRequiredView(source, R.id.com_more_text, "field 'comMoreText'"), R.id.com_more_text, "field 'comMoreText'");
    target.comMoreImage = finder.castView(finder.findRequiredView(source, R.id.com_more_image, "field 'comMoreImage'"), R.id.com_more_image, "field 'comMoreImage'");
    // com_more_layout loads the next comment page: target.onClick increments PAGENUMBER unless
    // every comment counted by the last reply is already loaded.
    view = finder.findRequiredView(source, R.id.com_more_layout, "field 'comMoreLayout' and method 'onClick'");
    target.comMoreLayout = finder.castView(view, R.id.com_more_layout, "field 'comMoreLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.comLayout = finder.castView(finder.findRequiredView(source, R.id.com_layout, "field 'comLayout'"), R.id.com_layout, "field 'comLayout'");
    target.comEmptyLayout = finder.castView(finder.findRequiredView(source, R.id.com_empty_layout, "field 'comEmptyLayout'"), R.id.com_empty_layout, "field 'comEmptyLayout'");
    target.meigouRecyclerview = finder.castView(finder.findRequiredView(source, R.id.meigou_recyclerview, "field 'meigouRecyclerview'"), R.id.meigou_recyclerview, "field 'meigouRecyclerview'");
    target.meigouLayout = finder.castView(finder.findRequiredView(source, R.id.meigou_layout, "field 'meigouLayout'"), R.id.meigou_layout, "field 'meigouLayout'");
    target.huatiRecyclerview = finder.castView(finder.findRequiredView(source, R.id.huati_recyclerview, "field 'huatiRecyclerview'"), R.id.huati_recyclerview, "field 'huatiRecyclerview'");
    target.huatiLayout = finder.castView(finder.findRequiredView(source, R.id.huati_layout, "field 'huatiLayout'"), R.id.huati_layout, "field 'huatiLayout'");
    target.anliLayout = finder.castView(finder.findRequiredView(source, R.id.anli_layout, "field 'anliLayout'"), R.id.anli_layout, "field 'anliLayout'");
    // comedit_image and bottom_edit_layout both open the comment input for the article with 0 as
    // the second id, so they act the same.
    view = finder.findRequiredView(source, R.id.comedit_image, "field 'comeditImage' and method 'onClick'");
    target.comeditImage = finder.castView(view, R.id.comedit_image, "field 'comeditImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomEditnumText = finder.castView(finder.findRequiredView(source, R.id.bottom_editnum_text, "field 'bottomEditnumText'"), R.id.bottom_editnum_text, "field 'bottomEditnumText'");
    // bottom_zan_image, bottom_zan_layout and iv_doudaren_zan all send the same article praise
    // with position -1; once info.isPraise is 1, further taps return early.
    view = finder.findRequiredView(source, R.id.bottom_zan_image, "field 'bottomZanImage' and method 'onClick'");
    target.bottomZanImage = finder.castView(view, R.id.bottom_zan_image, "field 'bottomZanImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomZannumberText = finder.castView(finder.findRequiredView(source, R.id.bottom_zannumber_text, "field 'bottomZannumberText'"), R.id.bottom_zannumber_text, "field 'bottomZannumberText'");
    // bottom_share_layout opens the same share panel as the title bar's right button, with the
    // article id and type "6".
    view = finder.findRequiredView(source, R.id.bottom_share_layout, "field 'bottomShareLayout' and method 'onClick'");
    target.bottomShareLayout = finder.castView(view, R.id.bottom_share_layout, "field 'bottomShareLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name playLay differs from the id play_layout; the description strings use the
    // field name because they describe the field.
    target.playLay = finder.castView(finder.findRequiredView(source, R.id.play_layout, "field 'playLay'"), R.id.play_layout, "field 'playLay'");
    target.ivHaveServer = finder.castView(finder.findRequiredView(source, R.id.iv_have_server, "field 'ivHaveServer'"), R.id.iv_have_server, "field 'ivHaveServer'");
    target.anliRecyclerview = finder.castView(finder.findRequiredView(source, R.id.anli_recyclerview, "field 'anliRecyclerview'"), R.id.anli_recyclerview, "field 'anliRecyclerview'");
    target.tvContact = finder.castView(finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'"), R.id.tv_contact, "field 'tvContact'");
    // must_contact is one of several ids for which target.onClick builds the same contact DTO from
    // info.
    view = finder.findRequiredView(source, R.id.must_contact, "field 'mustContact' and method 'onClick'");
    target.mustContact = finder.castView(view, R.id.must_contact, "field 'mustContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContact = finder.castView(finder.findRequiredView(source, R.id.ll_contact, "field 'llContact'"), R.id.ll_contact, "field 'llContact'");
    view = finder.findRequiredView(source, R.id.bottom_edit_layout, "field 'bottomEditLayout' and method 'onClick'");
    target.bottomEditLayout = finder.castView(view, R.id.bottom_edit_layout, "field 'bottomEditLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_zan_layout, "field 'bottomZanLayout' and method 'onClick'");
    target.bottomZanLayout = finder.castView(view, R.id.bottom_zan_layout, "field 'bottomZanLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_doudaren_zan, "field 'ivDoudarenZan' and method 'onClick'");
    target.ivDoudarenZan = finder.castView(view, R.id.iv_doudaren_zan, "field 'ivDoudarenZan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_weixin and iv_pengyouquan both pass the article id and "6" to ShareOnItemUtils, with "2"
    // and "1" respectively as the last argument.
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onClick'");
    target.ivWeixin = finder.castView(view, R.id.iv_weixin, "field 'ivWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pengyouquan, "field 'ivPengyouquan' and method 'onClick'");
    target.ivPengyouquan = finder.castView(view, R.id.iv_pengyouquan, "field 'ivPengyouquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTop = finder.castView(finder.findRequiredView(source, R.id.ll_top, "field 'llTop'"), R.id.ll_top, "field 'llTop'");
    target.doudarenBuy = finder.castView(finder.findRequiredView(source, R.id.doudaren_buy, "field 'doudarenBuy'"), R.id.doudaren_buy, "field 'doudarenBuy'");
    target.ivLookMore = finder.castView(finder.findRequiredView(source, R.id.iv_look_more, "field 'ivLookMore'"), R.id.iv_look_more, "field 'ivLookMore'");
    // rl_fangan opens the details of info.creditProductId.
    view = finder.findRequiredView(source, R.id.rl_fangan, "field 'rlFangan' and method 'onClick'");
    target.rlFangan = finder.castView(view, R.id.rl_fangan, "field 'rlFangan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vClick is kept as a plain View, so no cast is needed, and it gets no click listener in this
    // binder.
    target.vClick = finder.findRequiredView(source, R.id.v_click, "field 'vClick'");
    target.tvMingcheng = finder.castView(finder.findRequiredView(source, R.id.tv_mingcheng, "field 'tvMingcheng'"), R.id.tv_mingcheng, "field 'tvMingcheng'");
    target.tvData = finder.castView(finder.findRequiredView(source, R.id.tv_data, "field 'tvData'"), R.id.tv_data, "field 'tvData'");
    target.ivImageLianxiren = finder.castView(finder.findRequiredView(source, R.id.iv_image_lianxiren, "field 'ivImageLianxiren'"), R.id.iv_image_lianxiren, "field 'ivImageLianxiren'");
    // zixun_layout and beautician_layout have no field; they are looked up only to attach
    // listeners, and target.onClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.zixun_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.beautician_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the target no longer holds references to these views.
   */
  @Override 
  public void unbind(T target) {
    target.headImage = null;
    target.usernameText = null;
    target.lvImage = null;
    target.cityText = null;
    target.guanText = null;
    target.tagLayout = null;
    target.serImage = null;
    target.serTitleText = null;
    target.serMeinameText = null;
    target.serShopText = null;
    target.serPriceText = null;
    target.zixunImage = null;
    target.serLayout = null;
    target.contentText = null;
    target.serBeforeImage = null;
    target.serAfterImage = null;
    target.duibiLayout = null;
    target.imageLayout = null;
    target.topZannumberText = null;
    target.topReadnumberText = null;
    target.dashangImage = null;
    target.editNumText = null;
    target.comRecyclerview = null;
    target.comMoreText = null;
    target.comMoreImage = null;
    target.comMoreLayout = null;
    target.comLayout = null;
    target.comEmptyLayout = null;
    target.meigouRecyclerview = null;
    target.meigouLayout = null;
    target.huatiRecyclerview = null;
    target.huatiLayout = null;
    target.anliLayout = null;
    target.comeditImage = null;
    target.bottomEditnumText = null;
    target.bottomZanImage = null;
    target.bottomZannumberText = null;
    target.bottomShareLayout = null;
    target.playLay = null;
    target.ivHaveServer = null;
    target.anliRecyclerview = null;
    target.tvContact = null;
    target.mustContact = null;
    target.llContact = null;
    target.bottomEditLayout = null;
    target.bottomZanLayout = null;
    target.ivDoudarenZan = null;
    target.ivWeixin = null;
    target.ivPengyouquan = null;
    target.llTop = null;
    target.doudarenBuy = null;
    target.ivLookMore = null;
    target.rlFangan = null;
    target.vClick = null;
    target.tvMingcheng = null;
    target.tvData = null;
    target.ivImageLianxiren = null;
  }
}
