/*
 * Connects ArticleDetailsTextFragmentNew to its layout. bind looks up each of the fragment's view
 * fields by resource id in the given source and stores it, and unbind sets the same fields back to
 * null. ButterKnife runs bind from the fragment's onCreateView and unbind from its onDestroyView,
 * so between those calls every field listed here points at a view of the current layout. Lookups
 * are required finds: a layout that lacks one of these ids stops binding with an error naming the
 * field instead of leaving it null, and the cast does the same when a view's type does not fit its
 * field.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

/**
 * Typed on T extends the fragment so the same binder also fills the inherited fields of a
 * subclass. The fields are package-visible in the fragment, and this class sits in the same
 * package, which is what lets it assign them directly.
 */
public class ArticleDetailsTextFragmentNew$$ViewBinder<T extends ArticleDetailsTextFragmentNew> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how views are found in source; here source is the inflated root the fragment
   * passes in. Each pair of lines first finds the view by id, then casts it to the declared type
   * of the field before assigning it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries a view from its find call to the cast on the next
    // line.
    View view;
    // The quoted text is used only in error messages, to name the field whose view is missing or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    // llLoadingview and rlNeterror are the in-layout loading and network-error panels that the
    // fragment shows and hides around its details request.
    view = finder.findRequiredView(source, R.id.ll_loadingview, "field 'llLoadingview'");
    target.llLoadingview = finder.castView(view, R.id.ll_loadingview, "field 'llLoadingview'");
    view = finder.findRequiredView(source, R.id.rl_neterror, "field 'rlNeterror'");
    target.rlNeterror = finder.castView(view, R.id.rl_neterror, "field 'rlNeterror'");
    // tvArticleTitle receives articleOut.title in the fragment's initView.
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'tvArticleTitle'");
    target.tvArticleTitle = finder.castView(view, R.id.tv_article_title, "field 'tvArticleTitle'");
    view = finder.findRequiredView(source, R.id.tv_authortype1_name, "field 'tvAuthortype1Name'");
    target.tvAuthortype1Name = finder.castView(view, R.id.tv_authortype1_name, "field 'tvAuthortype1Name'");
    view = finder.findRequiredView(source, R.id.tv_authortype1_date, "field 'tvAuthortype1Date'");
    target.tvAuthortype1Date = finder.castView(view, R.id.tv_authortype1_date, "field 'tvAuthortype1Date'");
    view = finder.findRequiredView(source, R.id.tv_authortype1_comment_num, "field 'tvAuthortype1CommentNum'");
    target.tvAuthortype1CommentNum = finder.castView(view, R.id.tv_authortype1_comment_num, "field 'tvAuthortype1CommentNum'");
    // author_type1 and author_type2 are the two alternative author headers; the fragment shows one
    // and hides the other based on the article's authorType.
    view = finder.findRequiredView(source, R.id.author_type1, "field 'authorType1'");
    target.authorType1 = finder.castView(view, R.id.author_type1, "field 'authorType1'");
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
    view = finder.findRequiredView(source, R.id.tv_authortype2_date, "field 'tvAuthortype2Date'");
    target.tvAuthortype2Date = finder.castView(view, R.id.tv_authortype2_date, "field 'tvAuthortype2Date'");
    view = finder.findRequiredView(source, R.id.tv_authortype2_comment_num, "field 'tvAuthortype2CommentNum'");
    target.tvAuthortype2CommentNum = finder.castView(view, R.id.tv_authortype2_comment_num, "field 'tvAuthortype2CommentNum'");
    // The follow and consult buttons get their click listeners in the fragment's topAuthorView,
    // not here.
    view = finder.findRequiredView(source, R.id.bt_authortype2_follow, "field 'btAuthortype2Follow'");
    target.btAuthortype2Follow = finder.castView(view, R.id.bt_authortype2_follow, "field 'btAuthortype2Follow'");
    view = finder.findRequiredView(source, R.id.bt_authortype2_consult, "field 'btAuthortype2Consult'");
    target.btAuthortype2Consult = finder.castView(view, R.id.bt_authortype2_consult, "field 'btAuthortype2Consult'");
    view = finder.findRequiredView(source, R.id.tv_befrom, "field 'tvBefrom'");
    target.tvBefrom = finder.castView(view, R.id.tv_befrom, "field 'tvBefrom'");
    view = finder.findRequiredView(source, R.id.tv_authortype2_shop_name, "field 'tvAuthortype2ShopName'");
    target.tvAuthortype2ShopName = finder.castView(view, R.id.tv_authortype2_shop_name, "field 'tvAuthortype2ShopName'");
    view = finder.findRequiredView(source, R.id.ll_authortype2_shop_layout, "field 'llAuthortype2ShopLayout'");
    target.llAuthortype2ShopLayout = finder.castView(view, R.id.ll_authortype2_shop_layout, "field 'llAuthortype2ShopLayout'");
    view = finder.findRequiredView(source, R.id.tv_summary_key, "field 'tvSummaryKey'");
    target.tvSummaryKey = finder.castView(view, R.id.tv_summary_key, "field 'tvSummaryKey'");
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
    view = finder.findRequiredView(source, R.id.author_type2, "field 'authorType2'");
    target.authorType2 = finder.castView(view, R.id.author_type2, "field 'authorType2'");
    // The value is cast to the fragment's MyX5WebView field, so the view with id x5_webview must
    // be that class or a subclass of it.
    view = finder.findRequiredView(source, R.id.x5_webview, "field 'x5Webview'");
    target.x5Webview = finder.castView(view, R.id.x5_webview, "field 'x5Webview'");
    view = finder.findRequiredView(source, R.id.article_details_content, "field 'articleDetailsContent'");
    target.articleDetailsContent = finder.castView(view, R.id.article_details_content, "field 'articleDetailsContent'");
    view = finder.findRequiredView(source, R.id.rv_recommend, "field 'rvRecommend'");
    target.rvRecommend = finder.castView(view, R.id.rv_recommend, "field 'rvRecommend'");
    view = finder.findRequiredView(source, R.id.article_details_recommend, "field 'articleDetailsRecommend'");
    target.articleDetailsRecommend = finder.castView(view, R.id.article_details_recommend, "field 'articleDetailsRecommend'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    view = finder.findRequiredView(source, R.id.rv_view, "field 'rvView'");
    target.rvView = finder.castView(view, R.id.rv_view, "field 'rvView'");
    // This page root is what the author summary popup anchors on.
    view = finder.findRequiredView(source, R.id.article_details_new_root, "field 'articleDetailsNewRoot'");
    target.articleDetailsNewRoot = finder.castView(view, R.id.article_details_new_root, "field 'articleDetailsNewRoot'");
    view = finder.findRequiredView(source, R.id.rv_view_hot, "field 'rvViewHot'");
    target.rvViewHot = finder.castView(view, R.id.rv_view_hot, "field 'rvViewHot'");
    // nsv is the outer NestedScrollView. The fragment turns off nested scrolling on the inner
    // lists so that this view scrolls the whole page.
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
  }

  /**
   * Clears the same 39 fields that bind set, in the same order, so the fragment no longer holds
   * views of a destroyed layout. Fragment code that can still run afterwards, such as notice
   * handlers and onDestroy, checks fields like x5Webview and btAuthortype2Follow for null before
   * using them.
   */
  @Override
  public void unbind(T target) {
    // Every assignment below mirrors one lookup in bind. A field added there needs a matching null
    // here, or the fragment keeps a reference into the old view tree.
    target.ivImage = null;
    target.llLoadingview = null;
    target.rlNeterror = null;
    target.tvArticleTitle = null;
    target.tvAuthortype1Name = null;
    target.tvAuthortype1Date = null;
    target.tvAuthortype1CommentNum = null;
    target.authorType1 = null;
    target.ivAuthortype2Head = null;
    target.tvAuthortype2Name = null;
    target.tvAuthortype2Role = null;
    target.ivAuthortype2SwitchArrow = null;
    target.llAuthortype2Switch = null;
    target.tvAuthortype2Date = null;
    target.tvAuthortype2CommentNum = null;
    target.btAuthortype2Follow = null;
    target.btAuthortype2Consult = null;
    target.tvBefrom = null;
    target.tvAuthortype2ShopName = null;
    target.llAuthortype2ShopLayout = null;
    target.tvSummaryKey = null;
    target.tvAuthortype2Summary = null;
    target.ivAuthortype2SummaryArrow = null;
    target.llAuthortype2Summary = null;
    target.tvAuthortype2Fans = null;
    target.tvAuthortype2Consultation = null;
    target.tvAuthortype2Cure = null;
    target.tvAuthortype2Case = null;
    target.llAuthortype2AuthorInfo = null;
    target.authorType2 = null;
    target.x5Webview = null;
    target.articleDetailsContent = null;
    target.rvRecommend = null;
    target.articleDetailsRecommend = null;
    target.llLayout = null;
    target.rvView = null;
    target.articleDetailsNewRoot = null;
    target.rvViewHot = null;
    target.nsv = null;
  }
}
