/*
 * Copies the views of the programme-details layout into the package-private fields of
 * Custom3ProgrammeDetails, and later clears them. bind looks up each required id in the source
 * through the ButterKnife finder, casts the view to the field's declared type and stores it on the
 * target. unbind sets those same fields back to null. The two methods must stay in step: a field
 * bound in one belongs in the other, and every id bound here must exist in the layout, or binding
 * fails.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.ScrollviewRecyclerView;
import com.zalmevik.consumer.x5.utils.MyX5WebView;

/**
 * Generic over subtypes of the activity, so the same binder also serves a subclass. It writes the
 * activity's fields directly, which is why those fields cannot be private.
 */
public class Custom3ProgrammeDetails$$ViewBinder<T extends Custom3ProgrammeDetails> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView resolves the id against source and reports the
   * quoted field description if the view is absent. castView then converts the view to the field's
   * type and reports the same description on a type mismatch. The local view is reused for every
   * pair, so each pair must stay together and in this order.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tv_text, tv_text1 and tv_text2 end up holding the programme name, the discounted price and
    // the original price, as getProgrammeDetails fills them.
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'");
    target.tvText1 = finder.castView(view, R.id.tv_text1, "field 'tvText1'");
    view = finder.findRequiredView(source, R.id.tv_text2, "field 'tvText2'");
    target.tvText2 = finder.castView(view, R.id.tv_text2, "field 'tvText2'");
    // This field is read from the id iv_authortype2_head. The castView call on the next line must
    // name the same id as this lookup.
    view = finder.findRequiredView(source, R.id.iv_authortype2_head, "field 'ivAuthortype3Head'");
    target.ivAuthortype3Head = finder.castView(view, R.id.iv_authortype2_head, "field 'ivAuthortype3Head'");
    view = finder.findRequiredView(source, R.id.tv_authortype3_name, "field 'tvAuthortype3Name'");
    target.tvAuthortype3Name = finder.castView(view, R.id.tv_authortype3_name, "field 'tvAuthortype3Name'");
    view = finder.findRequiredView(source, R.id.tv_authortype3_role, "field 'tvAuthortype3Role'");
    target.tvAuthortype3Role = finder.castView(view, R.id.tv_authortype3_role, "field 'tvAuthortype3Role'");
    view = finder.findRequiredView(source, R.id.bt_authortype3_follow, "field 'btAuthortype3Follow'");
    target.btAuthortype3Follow = finder.castView(view, R.id.bt_authortype3_follow, "field 'btAuthortype3Follow'");
    view = finder.findRequiredView(source, R.id.bt_authortype3_consult, "field 'btAuthortype3Consult'");
    target.btAuthortype3Consult = finder.castView(view, R.id.bt_authortype3_consult, "field 'btAuthortype3Consult'");
    view = finder.findRequiredView(source, R.id.tv_authortype3_shop_name, "field 'tvAuthortype3ShopName'");
    target.tvAuthortype3ShopName = finder.castView(view, R.id.tv_authortype3_shop_name, "field 'tvAuthortype3ShopName'");
    view = finder.findRequiredView(source, R.id.tv_authortype3_summary, "field 'tvAuthortype3Summary'");
    target.tvAuthortype3Summary = finder.castView(view, R.id.tv_authortype3_summary, "field 'tvAuthortype3Summary'");
    view = finder.findRequiredView(source, R.id.iv_authortype3_summary_arrow, "field 'ivAuthortype3SummaryArrow'");
    target.ivAuthortype3SummaryArrow = finder.castView(view, R.id.iv_authortype3_summary_arrow, "field 'ivAuthortype3SummaryArrow'");
    view = finder.findRequiredView(source, R.id.ll_authortype3_summary, "field 'llAuthortype3Summary'");
    target.llAuthortype3Summary = finder.castView(view, R.id.ll_authortype3_summary, "field 'llAuthortype3Summary'");
    view = finder.findRequiredView(source, R.id.tv_authortype3_fans, "field 'tvAuthortype3Fans'");
    target.tvAuthortype3Fans = finder.castView(view, R.id.tv_authortype3_fans, "field 'tvAuthortype3Fans'");
    view = finder.findRequiredView(source, R.id.tv_authortype3_consultation, "field 'tvAuthortype3Consultation'");
    target.tvAuthortype3Consultation = finder.castView(view, R.id.tv_authortype3_consultation, "field 'tvAuthortype3Consultation'");
    view = finder.findRequiredView(source, R.id.tv_authortype3_cure, "field 'tvAuthortype3Cure'");
    target.tvAuthortype3Cure = finder.castView(view, R.id.tv_authortype3_cure, "field 'tvAuthortype3Cure'");
    view = finder.findRequiredView(source, R.id.custom3_article_author_type3_rootview, "field 'custom3ArticleAuthorType3Rootview'");
    target.custom3ArticleAuthorType3Rootview = finder.castView(view, R.id.custom3_article_author_type3_rootview, "field 'custom3ArticleAuthorType3Rootview'");
    view = finder.findRequiredView(source, R.id.success_example, "field 'successExample'");
    target.successExample = finder.castView(view, R.id.success_example, "field 'successExample'");
    view = finder.findRequiredView(source, R.id.detailsed_introduce, "field 'detailsedIntroduce'");
    target.detailsedIntroduce = finder.castView(view, R.id.detailsed_introduce, "field 'detailsedIntroduce'");
    // wvWebView is cast to MyX5WebView, so the layout element under wv_webView must be that class
    // or a subclass for castView to succeed.
    view = finder.findRequiredView(source, R.id.wv_webView, "field 'wvWebView'");
    target.wvWebView = finder.castView(view, R.id.wv_webView, "field 'wvWebView'");
    view = finder.findRequiredView(source, R.id.success_recycleview, "field 'successRecycleview'");
    target.successRecycleview = finder.castView(view, R.id.success_recycleview, "field 'successRecycleview'");
    view = finder.findRequiredView(source, R.id.tv_authortype3_case, "field 'tvAuthortype3Case'");
    target.tvAuthortype3Case = finder.castView(view, R.id.tv_authortype3_case, "field 'tvAuthortype3Case'");
    view = finder.findRequiredView(source, R.id.rylview, "field 'rylview'");
    target.rylview = finder.castView(view, R.id.rylview, "field 'rylview'");
    view = finder.findRequiredView(source, R.id.ll_loopview, "field 'llLoopview'");
    target.llLoopview = finder.castView(view, R.id.ll_loopview, "field 'llLoopview'");
    // mainContent must be a ScrollviewRecyclerView in the layout. The activity anchors its
    // introduction popup on it.
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.iv_details_down, "field 'ivDetailsDown'");
    target.ivDetailsDown = finder.castView(view, R.id.iv_details_down, "field 'ivDetailsDown'");
    view = finder.findRequiredView(source, R.id.iv_details_down1, "field 'ivDetailsDown1'");
    target.ivDetailsDown1 = finder.castView(view, R.id.iv_details_down1, "field 'ivDetailsDown1'");
    view = finder.findRequiredView(source, R.id.ll_ll1, "field 'llLl1'");
    target.llLl1 = finder.castView(view, R.id.ll_ll1, "field 'llLl1'");
    view = finder.findRequiredView(source, R.id.ll_ll2, "field 'llLl2'");
    target.llLl2 = finder.castView(view, R.id.ll_ll2, "field 'llLl2'");
    view = finder.findRequiredView(source, R.id.ll_authortype3_shop, "field 'llAuthortype3Shop'");
    target.llAuthortype3Shop = finder.castView(view, R.id.ll_authortype3_shop, "field 'llAuthortype3Shop'");
    view = finder.findRequiredView(source, R.id.tv_textBadge, "field 'tvTextBadge'");
    target.tvTextBadge = finder.castView(view, R.id.tv_textBadge, "field 'tvTextBadge'");
    // viewSuccess is declared as a plain View, so the found view is stored as is, with no castView
    // step.
    view = finder.findRequiredView(source, R.id.view_success, "field 'viewSuccess'");
    target.viewSuccess = view;
  }

  /**
   * Nulls each of the 31 fields that bind assigns, which drops the target's references to the view
   * tree. Any code that runs afterwards and touches these fields must allow for null, as the
   * wvWebView check in onDestroy does.
   */
  @Override public void unbind(T target) {
    target.tvText = null;
    target.tvText1 = null;
    target.tvText2 = null;
    target.ivAuthortype3Head = null;
    target.tvAuthortype3Name = null;
    target.tvAuthortype3Role = null;
    target.btAuthortype3Follow = null;
    target.btAuthortype3Consult = null;
    target.tvAuthortype3ShopName = null;
    target.tvAuthortype3Summary = null;
    target.ivAuthortype3SummaryArrow = null;
    target.llAuthortype3Summary = null;
    target.tvAuthortype3Fans = null;
    target.tvAuthortype3Consultation = null;
    target.tvAuthortype3Cure = null;
    target.custom3ArticleAuthorType3Rootview = null;
    target.successExample = null;
    target.detailsedIntroduce = null;
    target.wvWebView = null;
    target.successRecycleview = null;
    target.tvAuthortype3Case = null;
    target.rylview = null;
    target.llLoopview = null;
    target.mainContent = null;
    target.ivDetailsDown = null;
    target.ivDetailsDown1 = null;
    target.llLl1 = null;
    target.llLl2 = null;
    target.llAuthortype3Shop = null;
    target.tvTextBadge = null;
    target.viewSuccess = null;
  }
}
