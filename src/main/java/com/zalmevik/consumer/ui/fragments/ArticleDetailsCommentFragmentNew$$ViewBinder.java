/*
 * Fills the view fields of ArticleDetailsCommentFragmentNew from an inflated layout and clears
 * them again. bind looks up each of thirty-five ids in source through the ButterKnife finder,
 * casts each view to the field's declared type and stores it on the target. unbind sets the same
 * thirty-five fields back to null. The fragment's ButterKnife.bind call in onCreateView and its
 * ButterKnife.unbind call in onDestroyView reach these two methods, so the fields hold views only
 * between those two calls.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.CircularImage;

/**
 * T is bounded by the fragment type, so every target.x assignment below compiles for the fragment
 * or any subclass of it. The fields it writes must be visible from this class, which is why the
 * fragment declares them package-private in the same package.
 */
public class ArticleDetailsCommentFragmentNew$$ViewBinder<T extends com.zalmevik.consumer.ui.fragments.ArticleDetailsCommentFragmentNew>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. When an id is absent from source, findRequiredView fails with an
     * exception whose message uses the quoted field description. castView fails the same way when
     * the found view is not of the expected type. Binding stops at the first failure, so earlier
     * fields stay set and later ones are never assigned. source is the root view handed to
     * ButterKnife.bind.
     */
    public void bind(final ButterKnife.Finder finder, final T target,
                     Object source) {
        // The id and the description are passed to both the lookup and the cast, so either error
        // names the same field.
        target.ivImage = ((ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_image,
                        "field 'ivImage'"), R.id.iv_image, "field 'ivImage'"));
        target.llLoadingview = ((LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.ll_loadingview,
                        "field 'llLoadingview'"), R.id.ll_loadingview,
                "field 'llLoadingview'"));
        target.rlNeterror = ((RelativeLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.rl_neterror,
                        "field 'rlNeterror'"), R.id.rl_neterror,
                "field 'rlNeterror'"));
        target.tvArticleTitle = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_article_title,
                        "field 'tvArticleTitle'"), R.id.tv_article_title,
                "field 'tvArticleTitle'"));
        target.tvAuthortype1Name = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_authortype1_name,
                        "field 'tvAuthortype1Name'"), R.id.tv_authortype1_name,
                "field 'tvAuthortype1Name'"));
        target.tvAuthortype1Date = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_authortype1_date,
                        "field 'tvAuthortype1Date'"), R.id.tv_authortype1_date,
                "field 'tvAuthortype1Date'"));
        target.tvAuthortype1CommentNum = ((TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_authortype1_comment_num,
                "field 'tvAuthortype1CommentNum'"), R.id.tv_authortype1_comment_num, "field 'tvAuthortype1CommentNum'"));

        target.authorType1 = ((LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.author_type1,
                        "field 'authorType1'"), R.id.author_type1,
                "field 'authorType1'"));
        // CircularImage is the app's own widget, so the view under iv_authortype2_head must be
        // that class or a subclass of it, or the cast fails.
        target.ivAuthortype2Head = ((CircularImage) finder.castView((View) finder.findRequiredView(source, R.id.iv_authortype2_head, "field 'ivAuthortype2Head'"), R.id.iv_authortype2_head, "field 'ivAuthortype2Head'"));
        target.tvAuthortype2Name = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_authortype2_name,
                        "field 'tvAuthortype2Name'"), R.id.tv_authortype2_name,
                "field 'tvAuthortype2Name'"));
        target.tvAuthortype2Role = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_authortype2_role,
                        "field 'tvAuthortype2Role'"), R.id.tv_authortype2_role,
                "field 'tvAuthortype2Role'"));
        target.ivAuthortype2SwitchArrow = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_authortype2_switch_arrow, "field 'ivAuthortype2SwitchArrow'"), R.id.iv_authortype2_switch_arrow, "field 'ivAuthortype2SwitchArrow'"));
        target.llAuthortype2Switch = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_authortype2_switch, "field 'llAuthortype2Switch'"), R.id.ll_authortype2_switch, "field 'llAuthortype2Switch'"));
        target.tvAuthortype2Date = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_authortype2_date,
                        "field 'tvAuthortype2Date'"), R.id.tv_authortype2_date,
                "field 'tvAuthortype2Date'"));
        target.tvAuthortype2CommentNum = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_authortype2_comment_num, "field 'tvAuthortype2CommentNum'"), R.id.tv_authortype2_comment_num, "field 'tvAuthortype2CommentNum'"));
        target.btAuthortype2Follow = ((Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_authortype2_follow, "field 'btAuthortype2Follow'"), R.id.bt_authortype2_follow, "field 'btAuthortype2Follow'"));
        target.btAuthortype2Consult = ((Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_authortype2_consult, "field 'btAuthortype2Consult'"), R.id.bt_authortype2_consult, "field 'btAuthortype2Consult'"));
        target.tvBefrom = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_befrom,
                        "field 'tvBefrom'"), R.id.tv_befrom, "field 'tvBefrom'"));
        target.tvAuthortype2ShopName = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_authortype2_shop_name, "field 'tvAuthortype2ShopName'"), R.id.tv_authortype2_shop_name, "field 'tvAuthortype2ShopName'"));
        // The name starts with ll but the field is typed RelativeLayout, so the layout must hold a
        // RelativeLayout, or a subclass, under this id.
        target.llAuthortype2ShopLayout = ((RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_authortype2_shop_layout, "field 'llAuthortype2ShopLayout'"), R.id.ll_authortype2_shop_layout, "field 'llAuthortype2ShopLayout'"));
        target.tvSummaryKey = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_summary_key,
                        "field 'tvSummaryKey'"), R.id.tv_summary_key,
                "field 'tvSummaryKey'"));
        target.tvAuthortype2Summary = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_authortype2_summary, "field 'tvAuthortype2Summary'"), R.id.tv_authortype2_summary, "field 'tvAuthortype2Summary'"));
        target.ivAuthortype2SummaryArrow = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_authortype2_summary_arrow, "field 'ivAuthortype2SummaryArrow'"), R.id.iv_authortype2_summary_arrow, "field 'ivAuthortype2SummaryArrow'"));
        // Like the shop layout, this ll-named field is a RelativeLayout and is cast as one.
        target.llAuthortype2Summary = ((RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_authortype2_summary, "field 'llAuthortype2Summary'"), R.id.ll_authortype2_summary, "field 'llAuthortype2Summary'"));
        target.tvAuthortype2Fans = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_authortype2_fans,
                        "field 'tvAuthortype2Fans'"), R.id.tv_authortype2_fans,
                "field 'tvAuthortype2Fans'"));
        target.tvAuthortype2Consultation = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_authortype2_consultation,
                        "field 'tvAuthortype2Consultation'"), R.id.tv_authortype2_consultation,
                "field 'tvAuthortype2Consultation'"));
        target.tvAuthortype2Cure = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_authortype2_cure,
                        "field 'tvAuthortype2Cure'"), R.id.tv_authortype2_cure,
                "field 'tvAuthortype2Cure'"));
        target.tvAuthortype2Case = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_authortype2_case,
                        "field 'tvAuthortype2Case'"), R.id.tv_authortype2_case,
                "field 'tvAuthortype2Case'"));
        target.llAuthortype2AuthorInfo = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_authortype2_author_info, "field 'llAuthortype2AuthorInfo'"), R.id.ll_authortype2_author_info, "field 'llAuthortype2AuthorInfo'"));
        target.authorType2 = ((LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.author_type2,
                        "field 'authorType2'"), R.id.author_type2,
                "field 'authorType2'"));
        target.llLayout = ((LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.ll_layout,
                        "field 'llLayout'"), R.id.ll_layout, "field 'llLayout'"));
        // rvView holds all comments and rvViewHot holds the recommended ones. Both must be
        // RecyclerViews, because the fragment sets layout managers and adapters on them.
        target.rvView = ((RecyclerView) finder.castView(
                (View) finder.findRequiredView(source, R.id.rv_view,
                        "field 'rvView'"), R.id.rv_view, "field 'rvView'"));
        // The fragment anchors its introduction popup by looking this id up through the activity,
        // not through this field.
        target.articleDetailsCommentRoot = ((FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.article_details_comment_root, "field 'articleDetailsCommentRoot'"), R.id.article_details_comment_root, "field 'articleDetailsCommentRoot'"));
        target.rvViewHot = ((RecyclerView) finder.castView(
                (View) finder.findRequiredView(source, R.id.rv_view_hot,
                        "field 'rvViewHot'"), R.id.rv_view_hot, "field 'rvViewHot'"));
        target.nsv = ((NestedScrollView) finder.castView(
                (View) finder.findRequiredView(source, R.id.nsv,
                        "field 'nsv'"), R.id.nsv, "field 'nsv'"));
    }

    /**
     * Sets every field that bind assigned back to null, so the fragment keeps no reference to a
     * destroyed view hierarchy. Code that can run after this, such as the fragment's RxBus
     * handler, has to null-check a field before using it, as the handler does for
     * btAuthortype2Follow.
     */
    public void unbind(T target) {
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
        target.llLayout = null;
        target.rvView = null;
        target.articleDetailsCommentRoot = null;
        target.rvViewHot = null;
        target.nsv = null;
    }
}
