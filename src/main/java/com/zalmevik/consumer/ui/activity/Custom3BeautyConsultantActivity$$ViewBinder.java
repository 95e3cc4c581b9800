/*
 * Connects the views of Custom3BeautyConsultantActivity's layout to the activity's fields and
 * sends clicks on four of them to the activity's onClick. bind looks up each id in source with
 * ButterKnife's Finder, casts the view to the field's type and stores it on target, so those
 * fields hold views only after bind has run. The follow, consult, summary and consultation views
 * share one handler, target.onClick, which tells them apart by view id. unbind sets every field
 * that bind assigned back to null, so the fields are usable only between the two calls.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class Custom3BeautyConsultantActivity$$ViewBinder<T extends Custom3BeautyConsultantActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes ButterKnife
   * throw during bind, and the quoted text names the field in that error. The local view is reused
   * for each id, so a click listener is attached right after the lookup of its clickable id,
   * before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backdrop, "field 'backdrop'");
    target.backdrop = finder.castView(view, R.id.backdrop, "field 'backdrop'");
    view = finder.findRequiredView(source, R.id.tv_authortype3_name, "field 'tvAuthortype3Name'");
    target.tvAuthortype3Name = finder.castView(view, R.id.tv_authortype3_name, "field 'tvAuthortype3Name'");
    view = finder.findRequiredView(source, R.id.tv_authortype3_role, "field 'tvAuthortype3Role'");
    target.tvAuthortype3Role = finder.castView(view, R.id.tv_authortype3_role, "field 'tvAuthortype3Role'");
    view = finder.findRequiredView(source, R.id.bt_authortype3_follow, "field 'btAuthortype3Follow' and method 'onClick'");
    target.btAuthortype3Follow = finder.castView(view, R.id.bt_authortype3_follow, "field 'btAuthortype3Follow'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled, then calls doClick. Each of the four listeners passes the clicked view on so that
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_authortype3_consult, "field 'btAuthortype3Consult' and method 'onClick'");
    target.btAuthortype3Consult = finder.castView(view, R.id.bt_authortype3_consult, "field 'btAuthortype3Consult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_authortype3_shop_name, "field 'tvAuthortype3ShopName'");
    target.tvAuthortype3ShopName = finder.castView(view, R.id.tv_authortype3_shop_name, "field 'tvAuthortype3ShopName'");
    view = finder.findRequiredView(source, R.id.ll_authortype3_shop, "field 'llAuthortype3Shop'");
    target.llAuthortype3Shop = finder.castView(view, R.id.ll_authortype3_shop, "field 'llAuthortype3Shop'");
    view = finder.findRequiredView(source, R.id.tv_authortype3_summary, "field 'tvAuthortype3Summary'");
    target.tvAuthortype3Summary = finder.castView(view, R.id.tv_authortype3_summary, "field 'tvAuthortype3Summary'");
    view = finder.findRequiredView(source, R.id.iv_authortype3_summary_arrow, "field 'ivAuthortype3SummaryArrow'");
    target.ivAuthortype3SummaryArrow = finder.castView(view, R.id.iv_authortype3_summary_arrow, "field 'ivAuthortype3SummaryArrow'");
    // The summary row is bound both as a field and as a click source. The activity later calls
    // setClickable(false) on this same field when there is no introduction text.
    view = finder.findRequiredView(source, R.id.ll_authortype3_summary, "field 'llAuthortype3Summary' and method 'onClick'");
    target.llAuthortype3Summary = finder.castView(view, R.id.ll_authortype3_summary, "field 'llAuthortype3Summary'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_authortype3_fans, "field 'tvAuthortype3Fans'");
    target.tvAuthortype3Fans = finder.castView(view, R.id.tv_authortype3_fans, "field 'tvAuthortype3Fans'");
    view = finder.findRequiredView(source, R.id.tv_authortype3_consultation, "field 'tvAuthortype3Consultation'");
    target.tvAuthortype3Consultation = finder.castView(view, R.id.tv_authortype3_consultation, "field 'tvAuthortype3Consultation'");
    view = finder.findRequiredView(source, R.id.tv_authortype3_cure, "field 'tvAuthortype3Cure'");
    target.tvAuthortype3Cure = finder.castView(view, R.id.tv_authortype3_cure, "field 'tvAuthortype3Cure'");
    view = finder.findRequiredView(source, R.id.tv_authortype3_case, "field 'tvAuthortype3Case'");
    target.tvAuthortype3Case = finder.castView(view, R.id.tv_authortype3_case, "field 'tvAuthortype3Case'");
    view = finder.findRequiredView(source, R.id.custom3_article_author_type3_rootview, "field 'custom3ArticleAuthorType3Rootview'");
    target.custom3ArticleAuthorType3Rootview = finder.castView(view, R.id.custom3_article_author_type3_rootview, "field 'custom3ArticleAuthorType3Rootview'");
    // Gets a click listener like the other buttons, even though the activity's app bar listener
    // hides this button in every state.
    view = finder.findRequiredView(source, R.id.bt_consultation, "field 'btConsultation' and method 'onClick'");
    target.btConsultation = finder.castView(view, R.id.bt_consultation, "field 'btConsultation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.activity_custom3_beauty_consultant, "field 'activityCustom3BeautyConsultant'");
    target.activityCustom3BeautyConsultant = finder.castView(view, R.id.activity_custom3_beauty_consultant, "field 'activityCustom3BeautyConsultant'");
    // line is declared as a plain View, so no castView step is needed here. The activity only
    // hides it.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Clears all 24 fields that bind set, in the same order. A field added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.backdrop = null;
    target.tvAuthortype3Name = null;
    target.tvAuthortype3Role = null;
    target.btAuthortype3Follow = null;
    target.btAuthortype3Consult = null;
    target.tvAuthortype3ShopName = null;
    target.llAuthortype3Shop = null;
    target.tvAuthortype3Summary = null;
    target.ivAuthortype3SummaryArrow = null;
    target.llAuthortype3Summary = null;
    target.tvAuthortype3Fans = null;
    target.tvAuthortype3Consultation = null;
    target.tvAuthortype3Cure = null;
    target.tvAuthortype3Case = null;
    target.custom3ArticleAuthorType3Rootview = null;
    target.btConsultation = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.tabs = null;
    target.appbar = null;
    target.viewpager = null;
    target.activityCustom3BeautyConsultant = null;
    target.line = null;
    target.tvTitle = null;
  }
}
