/*
 * Looks up the views of the programme details screen and stores them in the matching
 * package-private fields of Custom3ProgrammeDetailsNewUseActivity, then clears those fields again.
 * bind walks a fixed list of view ids in the given source. For each id it finds the view and casts
 * it to the field's declared type. unbind sets each field that bind assigned back to null. The
 * activity reads these fields in onCreate and in its response callbacks, so bind has to have run
 * before those, and after unbind any field access sees null.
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
 * T is bounded by the activity type, so subclasses of the activity can use the same binder, and
 * the fields written are those the activity declares.
 */
public class Custom3ProgrammeDetailsNewUseActivity$$ViewBinder<T extends Custom3ProgrammeDetailsNewUseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each line finds the required view by id and then casts it to the field's type.
        // ButterKnife's findRequiredView throws when the id is missing from the source, and
        // castView throws when the view has another class. The quoted field name appears in those
        // error messages.
        target.tvText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'");
        target.tvText1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'"), R.id.tv_text1, "field 'tvText1'");
        target.tvText2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_text2, "field 'tvText2'"), R.id.tv_text2, "field 'tvText2'");
        // This field is filled from the view with id iv_authortype2_head, while its neighbours use
        // authortype3 ids. Renaming either the field or the layout id means changing both the id
        // and the message here.
        target.ivAuthortype3Head = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_authortype2_head, "field 'ivAuthortype3Head'"), R.id.iv_authortype2_head, "field 'ivAuthortype3Head'");
        target.tvAuthortype3Name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_authortype3_name, "field 'tvAuthortype3Name'"), R.id.tv_authortype3_name, "field 'tvAuthortype3Name'");
        target.tvAuthortype3Role = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_authortype3_role, "field 'tvAuthortype3Role'"), R.id.tv_authortype3_role, "field 'tvAuthortype3Role'");
        target.btAuthortype3Follow = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_authortype3_follow, "field 'btAuthortype3Follow'"), R.id.bt_authortype3_follow, "field 'btAuthortype3Follow'");
        target.btAuthortype3Consult = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_authortype3_consult, "field 'btAuthortype3Consult'"), R.id.bt_authortype3_consult, "field 'btAuthortype3Consult'");
        target.tvAuthortype3ShopName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_authortype3_shop_name, "field 'tvAuthortype3ShopName'"), R.id.tv_authortype3_shop_name, "field 'tvAuthortype3ShopName'");
        target.tvAuthortype3Summary = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_authortype3_summary, "field 'tvAuthortype3Summary'"), R.id.tv_authortype3_summary, "field 'tvAuthortype3Summary'");
        target.ivAuthortype3SummaryArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_authortype3_summary_arrow, "field 'ivAuthortype3SummaryArrow'"), R.id.iv_authortype3_summary_arrow, "field 'ivAuthortype3SummaryArrow'");
        target.llAuthortype3Summary = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_authortype3_summary, "field 'llAuthortype3Summary'"), R.id.ll_authortype3_summary, "field 'llAuthortype3Summary'");
        target.tvAuthortype3Fans = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_authortype3_fans, "field 'tvAuthortype3Fans'"), R.id.tv_authortype3_fans, "field 'tvAuthortype3Fans'");
        target.tvAuthortype3Consultation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_authortype3_consultation, "field 'tvAuthortype3Consultation'"), R.id.tv_authortype3_consultation, "field 'tvAuthortype3Consultation'");
        target.tvAuthortype3Cure = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_authortype3_cure, "field 'tvAuthortype3Cure'"), R.id.tv_authortype3_cure, "field 'tvAuthortype3Cure'");
        target.custom3ArticleAuthorType3Rootview = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.custom3_article_author_type3_rootview, "field 'custom3ArticleAuthorType3Rootview'"), R.id.custom3_article_author_type3_rootview, "field 'custom3ArticleAuthorType3Rootview'");
        target.successExample = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.success_example, "field 'successExample'"), R.id.success_example, "field 'successExample'");
        target.detailsedIntroduce = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.detailsed_introduce, "field 'detailsedIntroduce'"), R.id.detailsed_introduce, "field 'detailsedIntroduce'");
        // The web view is a MyX5WebView, so the layout element must be that class or a subclass,
        // or the cast fails at bind time.
        target.wvWebView = (MyX5WebView) finder.castView((View) finder.findRequiredView(source, R.id.wv_webView, "field 'wvWebView'"), R.id.wv_webView, "field 'wvWebView'");
        target.successRecycleview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.success_recycleview, "field 'successRecycleview'"), R.id.success_recycleview, "field 'successRecycleview'");
        target.tvAuthortype3Case = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_authortype3_case, "field 'tvAuthortype3Case'"), R.id.tv_authortype3_case, "field 'tvAuthortype3Case'");
        // rylview and llLoopview are bound as empty containers. The activity later adds one
        // inflated row per specification to rylview and the carousel view to llLoopview.
        target.rylview = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rylview, "field 'rylview'"), R.id.rylview, "field 'rylview'");
        target.llLoopview = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_loopview, "field 'llLoopview'"), R.id.ll_loopview, "field 'llLoopview'");
        // mainContent is also the anchor the activity uses to place the author introduction popup.
        target.mainContent = (ScrollviewRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.main_content, "field 'mainContent'"), R.id.main_content, "field 'mainContent'");
        target.ivDetailsDown = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_details_down, "field 'ivDetailsDown'"), R.id.iv_details_down, "field 'ivDetailsDown'");
        target.ivDetailsDown1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_details_down1, "field 'ivDetailsDown1'"), R.id.iv_details_down1, "field 'ivDetailsDown1'");
        target.llLl1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_ll1, "field 'llLl1'"), R.id.ll_ll1, "field 'llLl1'");
        target.llLl2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_ll2, "field 'llLl2'"), R.id.ll_ll2, "field 'llLl2'");
        target.llAuthortype3Shop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_authortype3_shop, "field 'llAuthortype3Shop'"), R.id.ll_authortype3_shop, "field 'llAuthortype3Shop'");
        target.tvTextBadge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_textBadge, "field 'tvTextBadge'"), R.id.tv_textBadge, "field 'tvTextBadge'");
        // viewSuccess is used only for show and hide, so it is stored as a plain View without a
        // cast.
        target.viewSuccess = (View) finder.findRequiredView(source, R.id.view_success, "field 'viewSuccess'");
    }

    @Override
    public void unbind(T target) {
        // The nulling order follows the bind order and has no effect of its own. The fields drop
        // their view references, and later reads through them fail with NullPointerException.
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
