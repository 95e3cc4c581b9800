/*
 * Connects the views of a StoreDetailsActivity to its fields and later releases them. bind looks
 * up each layout id in the given source through the ButterKnife Finder and stops at the first id
 * that is absent or of the wrong type. Otherwise it stores each view in the matching field of the
 * target. unbind sets every one of those fields back to null, in the same order. The activity must
 * call bind before it touches any of these fields, and should not rely on them after unbind.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

/**
 * Generic on T so the binder serves StoreDetailsActivity or any subclass of it; it writes the
 * target's fields directly, so each of them must be reachable from this package and cannot be
 * private.
 */
public class StoreDetailsActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.StoreDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups strictly one after another. When a layout lacks several ids, only the first
   * missing one in this sequence is reported, and the fields after it are left unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Scratch reference reused for every lookup; each findRequiredView overwrites it before the
    // following cast or assignment reads it.
    View view;
    // findRequiredView throws instead of returning null when the id is absent under source, with a
    // message built from the quoted field name. So once bind returns, none of these fields is
    // null.
    view = finder.findRequiredView(source, R.id.nsl_parent, "field 'nslParent'");
    // castView narrows the found View to the declared type of nslParent. A layout that uses a
    // different widget class for this id makes bind fail here, with the field named, rather than
    // later where the field is used.
    target.nslParent = finder.castView(view, R.id.nsl_parent, "field 'nslParent'");
    view = finder.findRequiredView(source, R.id.llin_1, "field 'llin1'");
    target.llin1 = finder.castView(view, R.id.llin_1, "field 'llin1'");
    view = finder.findRequiredView(source, R.id.llin_down_1, "field 'llinDown1'");
    target.llinDown1 = finder.castView(view, R.id.llin_down_1, "field 'llinDown1'");
    view = finder.findRequiredView(source, R.id.llin_2, "field 'llin2'");
    target.llin2 = finder.castView(view, R.id.llin_2, "field 'llin2'");
    view = finder.findRequiredView(source, R.id.llin_down_2, "field 'llinDown2'");
    target.llinDown2 = finder.castView(view, R.id.llin_down_2, "field 'llinDown2'");
    view = finder.findRequiredView(source, R.id.llin_3, "field 'llin3'");
    target.llin3 = finder.castView(view, R.id.llin_3, "field 'llin3'");
    view = finder.findRequiredView(source, R.id.llin_down_3, "field 'llinDown3'");
    target.llinDown3 = finder.castView(view, R.id.llin_down_3, "field 'llinDown3'");
    view = finder.findRequiredView(source, R.id.llin_4, "field 'llin4'");
    target.llin4 = finder.castView(view, R.id.llin_4, "field 'llin4'");
    view = finder.findRequiredView(source, R.id.llin_down_4, "field 'llinDown4'");
    target.llinDown4 = finder.castView(view, R.id.llin_down_4, "field 'llinDown4'");
    // Ids do not map to field names by one fixed rule (llin_1 becomes llin1, rlv_conpon keeps its
    // spelling). Renaming an id in the layout therefore means editing both the lookup and the cast
    // line for that field.
    view = finder.findRequiredView(source, R.id.rlv_conpon, "field 'rlvConpon'");
    target.rlvConpon = finder.castView(view, R.id.rlv_conpon, "field 'rlvConpon'");
    view = finder.findRequiredView(source, R.id.rlv_beautythings, "field 'rlvBeautythings'");
    target.rlvBeautythings = finder.castView(view, R.id.rlv_beautythings, "field 'rlvBeautythings'");
    view = finder.findRequiredView(source, R.id.iv_authortype2_head, "field 'ivAuthortype2Head'");
    target.ivAuthortype2Head = finder.castView(view, R.id.iv_authortype2_head, "field 'ivAuthortype2Head'");
    view = finder.findRequiredView(source, R.id.tv_authortype2_name, "field 'tvAuthortype2Name'");
    target.tvAuthortype2Name = finder.castView(view, R.id.tv_authortype2_name, "field 'tvAuthortype2Name'");
    view = finder.findRequiredView(source, R.id.tv_authortype2_role, "field 'tvAuthortype2Role'");
    target.tvAuthortype2Role = finder.castView(view, R.id.tv_authortype2_role, "field 'tvAuthortype2Role'");
    view = finder.findRequiredView(source, R.id.iv_authortype2_switch_arrow, "field 'ivAuthortype2SwitchArrow'");
    target.ivAuthortype2SwitchArrow = finder.castView(view, R.id.iv_authortype2_switch_arrow, "field 'ivAuthortype2SwitchArrow'");
    view = finder.findRequiredView(source, R.id.ll_authortype2_switch, "field 'llAuthortype2Switch'");
    target.llAuthortype2Switch = finder.castView(view, R.id.ll_authortype2_switch, "field 'llAuthortype2Switch'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.bt_authortype2_follow, "field 'btAuthortype2Follow'");
    target.btAuthortype2Follow = finder.castView(view, R.id.bt_authortype2_follow, "field 'btAuthortype2Follow'");
    view = finder.findRequiredView(source, R.id.bt_authortype2_consult, "field 'btAuthortype2Consult'");
    target.btAuthortype2Consult = finder.castView(view, R.id.bt_authortype2_consult, "field 'btAuthortype2Consult'");
    view = finder.findRequiredView(source, R.id.tv_authortype2_shop_name, "field 'tvAuthortype2ShopName'");
    target.tvAuthortype2ShopName = finder.castView(view, R.id.tv_authortype2_shop_name, "field 'tvAuthortype2ShopName'");
    view = finder.findRequiredView(source, R.id.ll_authortype2_shop, "field 'llAuthortype2Shop'");
    target.llAuthortype2Shop = finder.castView(view, R.id.ll_authortype2_shop, "field 'llAuthortype2Shop'");
    view = finder.findRequiredView(source, R.id.tv_authortype2_summary, "field 'tvAuthortype2Summary'");
    target.tvAuthortype2Summary = finder.castView(view, R.id.tv_authortype2_summary, "field 'tvAuthortype2Summary'");
    view = finder.findRequiredView(source, R.id.iv_authortype2_summary_arrow, "field 'ivAuthortype2SummaryArrow'");
    target.ivAuthortype2SummaryArrow = finder.castView(view, R.id.iv_authortype2_summary_arrow, "field 'ivAuthortype2SummaryArrow'");
    view = finder.findRequiredView(source, R.id.ll_authortype2_summary, "field 'llAuthortype2Summary'");
    target.llAuthortype2Summary = finder.castView(view, R.id.ll_authortype2_summary, "field 'llAuthortype2Summary'");
    view = finder.findRequiredView(source, R.id.tv_authortype2_fans, "field 'tvAuthortype2Fans'");
    target.tvAuthortype2Fans = finder.castView(view, R.id.tv_authortype2_fans, "field 'tvAuthortype2Fans'");
    view = finder.findRequiredView(source, R.id.tv_authortype2_consultation, "field 'tvAuthortype2Consultation'");
    target.tvAuthortype2Consultation = finder.castView(view, R.id.tv_authortype2_consultation, "field 'tvAuthortype2Consultation'");
    view = finder.findRequiredView(source, R.id.tv_authortype2_cure, "field 'tvAuthortype2Cure'");
    target.tvAuthortype2Cure = finder.castView(view, R.id.tv_authortype2_cure, "field 'tvAuthortype2Cure'");
    view = finder.findRequiredView(source, R.id.tv_authortype2_case, "field 'tvAuthortype2Case'");
    target.tvAuthortype2Case = finder.castView(view, R.id.tv_authortype2_case, "field 'tvAuthortype2Case'");
    view = finder.findRequiredView(source, R.id.ll_authortype2_author_info, "field 'llAuthortype2AuthorInfo'");
    target.llAuthortype2AuthorInfo = finder.castView(view, R.id.ll_authortype2_author_info, "field 'llAuthortype2AuthorInfo'");
    // The quoted description appears only in failure messages; keep it naming this field so a
    // crash points at the right member.
    view = finder.findRequiredView(source, R.id.custom3_article_author_type2_rootview, "field 'custom3ArticleAuthorType2Rootview'");
    target.custom3ArticleAuthorType2Rootview = finder.castView(view, R.id.custom3_article_author_type2_rootview, "field 'custom3ArticleAuthorType2Rootview'");
    view = finder.findRequiredView(source, R.id.rlv_article, "field 'rlvArticle'");
    target.rlvArticle = finder.castView(view, R.id.rlv_article, "field 'rlvArticle'");
    // Fields declared as plain View take the found view without castView, since no narrowing is
    // needed; a missing id still fails in findRequiredView.
    view = finder.findRequiredView(source, R.id.line1, "field 'viewline1'");
    target.viewline1 = view;
    // Ids and field names diverge in this block: R.id.line1 fills viewline1 while R.id.view1 fills
    // view1line10, and the same holds for 2, 3 and 4. Keep each pairing intact when either side is
    // renamed.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1line10'");
    target.view1line10 = view;
    view = finder.findRequiredView(source, R.id.line2, "field 'viewline2'");
    target.viewline2 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2line10'");
    target.view2line10 = view;
    view = finder.findRequiredView(source, R.id.line3, "field 'viewline3'");
    target.viewline3 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3line10'");
    target.view3line10 = view;
    view = finder.findRequiredView(source, R.id.line4, "field 'viewline4'");
    target.viewline4 = view;
    view = finder.findRequiredView(source, R.id.view4, "field 'view4line10'");
    target.view4line10 = view;
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
    target.llParent = finder.castView(view, R.id.ll_parent, "field 'llParent'");
    view = finder.findRequiredView(source, R.id.ll_star, "field 'llStar'");
    target.llStar = finder.castView(view, R.id.ll_star, "field 'llStar'");
    view = finder.findRequiredView(source, R.id.not_empty, "field 'notEmpty'");
    target.notEmpty = finder.castView(view, R.id.not_empty, "field 'notEmpty'");
    // thinLinehotget, like viewhotget below, is a plain View taken without a cast.
    view = finder.findRequiredView(source, R.id.thin_linehotget, "field 'thinLinehotget'");
    target.thinLinehotget = view;
    view = finder.findRequiredView(source, R.id.llin_hotget, "field 'llinHotget'");
    target.llinHotget = finder.castView(view, R.id.llin_hotget, "field 'llinHotget'");
    view = finder.findRequiredView(source, R.id.rlv_hotget, "field 'rlvHotget'");
    target.rlvHotget = finder.castView(view, R.id.rlv_hotget, "field 'rlvHotget'");
    view = finder.findRequiredView(source, R.id.llin_down_hotget, "field 'llinDownHotget'");
    target.llinDownHotget = finder.castView(view, R.id.llin_down_hotget, "field 'llinDownHotget'");
    view = finder.findRequiredView(source, R.id.viewhotget, "field 'viewhotget'");
    target.viewhotget = view;
    // Moving a lookup earlier or later changes only which missing id is reported first; on a
    // complete layout every field ends up the same.
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the target no longer holds the
   * inflated views. After this call each field reads null, and code that still runs must not
   * dereference them.
   */
  @Override
  public void unbind(T target) {
    target.nslParent = null;
    target.llin1 = null;
    target.llinDown1 = null;
    target.llin2 = null;
    target.llinDown2 = null;
    target.llin3 = null;
    target.llinDown3 = null;
    target.llin4 = null;
    target.llinDown4 = null;
    target.rlvConpon = null;
    target.rlvBeautythings = null;
    target.ivAuthortype2Head = null;
    target.tvAuthortype2Name = null;
    target.tvAuthortype2Role = null;
    target.ivAuthortype2SwitchArrow = null;
    target.llAuthortype2Switch = null;
    target.tvComment = null;
    target.btAuthortype2Follow = null;
    target.btAuthortype2Consult = null;
    target.tvAuthortype2ShopName = null;
    target.llAuthortype2Shop = null;
    target.tvAuthortype2Summary = null;
    target.ivAuthortype2SummaryArrow = null;
    target.llAuthortype2Summary = null;
    target.tvAuthortype2Fans = null;
    target.tvAuthortype2Consultation = null;
    target.tvAuthortype2Cure = null;
    target.tvAuthortype2Case = null;
    target.llAuthortype2AuthorInfo = null;
    target.custom3ArticleAuthorType2Rootview = null;
    target.rlvArticle = null;
    target.viewline1 = null;
    target.view1line10 = null;
    target.viewline2 = null;
    target.view2line10 = null;
    target.viewline3 = null;
    target.view3line10 = null;
    target.viewline4 = null;
    target.view4line10 = null;
    target.llParent = null;
    target.llStar = null;
    target.notEmpty = null;
    target.thinLinehotget = null;
    target.llinHotget = null;
    target.rlvHotget = null;
    target.llinDownHotget = null;
    target.viewhotget = null;
    target.mainContent = null;
    // A field added to bind needs a matching line here, or it keeps its view reference after
    // unbind.
    target.tvMore = null;
  }
}
