/*
 * Copies views from a layout into the fields of a Custom4GoAssessActivity and clears them again.
 * bind looks up each id in the source with the finder, casts the result to the field's type and
 * assigns it. unbind sets the same fields back to null. Both methods cover the same fields, so a
 * field added to the activity needs a line in each.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.CircularImage;
import com.zalmevik.consumer.widget.settag.TagFlowLayout;

/**
 * The type parameter lets the binder fill a subclass of the activity, because every assignment
 * goes through target.
 */
public class Custom4GoAssessActivity$$ViewBinder<T extends Custom4GoAssessActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up by its R.id and then cast. The quoted "field '...'" text names the
     * field in the error raised when a view is missing or has the wrong type, so a layout without
     * one of these ids fails here rather than leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, since each view is assigned to its field right
        // after it is found.
        View view;
        view = finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'");
        target.tvText1 = finder.castView(view, R.id.tv_text1, "field 'tvText1'");
        view = finder.findRequiredView(source, R.id.tv_text2, "field 'tvText2'");
        target.tvText2 = finder.castView(view, R.id.tv_text2, "field 'tvText2'");
        view = finder.findRequiredView(source, R.id.tv_text3, "field 'tvText3'");
        target.tvText3 = finder.castView(view, R.id.tv_text3, "field 'tvText3'");
        view = finder.findRequiredView(source, R.id.tv_text4, "field 'tvText4'");
        target.tvText4 = finder.castView(view, R.id.tv_text4, "field 'tvText4'");
        // The four rating bars are found one by one. The activity later tells them apart only by
        // the number passed to its rating listeners.
        view = finder.findRequiredView(source, R.id.rb_bar1, "field 'rbBar1'");
        target.rbBar1 = finder.castView(view, R.id.rb_bar1, "field 'rbBar1'");
        view = finder.findRequiredView(source, R.id.rb_bar2, "field 'rbBar2'");
        target.rbBar2 = finder.castView(view, R.id.rb_bar2, "field 'rbBar2'");
        view = finder.findRequiredView(source, R.id.rb_bar3, "field 'rbBar3'");
        target.rbBar3 = finder.castView(view, R.id.rb_bar3, "field 'rbBar3'");
        view = finder.findRequiredView(source, R.id.rb_bar4, "field 'rbBar4'");
        target.rbBar4 = finder.castView(view, R.id.rb_bar4, "field 'rbBar4'");
        // The three round images pair with the shop, beautician and product name fields that are
        // bound next to them.
        view = finder.findRequiredView(source, R.id.cla_1, "field 'cla1'");
        target.cla1 = finder.castView(view, R.id.cla_1, "field 'cla1'");
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
        target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        view = finder.findRequiredView(source, R.id.cla_2, "field 'cla2'");
        target.cla2 = finder.castView(view, R.id.cla_2, "field 'cla2'");
        view = finder.findRequiredView(source, R.id.tv_beauty_name, "field 'tvBeautyName'");
        target.tvBeautyName = finder.castView(view, R.id.tv_beauty_name, "field 'tvBeautyName'");
        view = finder.findRequiredView(source, R.id.cla_3, "field 'cla3'");
        target.cla3 = finder.castView(view, R.id.cla_3, "field 'cla3'");
        view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
        target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
        view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
        target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
        view = finder.findRequiredView(source, R.id.et_feedback, "field 'etFeedback'");
        target.etFeedback = finder.castView(view, R.id.et_feedback, "field 'etFeedback'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.tv_maxlength, "field 'tvMaxlength'");
        target.tvMaxlength = finder.castView(view, R.id.tv_maxlength, "field 'tvMaxlength'");
        view = finder.findRequiredView(source, R.id.ll_text_layout, "field 'llTextLayout'");
        target.llTextLayout = finder.castView(view, R.id.ll_text_layout, "field 'llTextLayout'");
        view = finder.findRequiredView(source, R.id.iv_image1, "field 'ivImage1'");
        target.ivImage1 = finder.castView(view, R.id.iv_image1, "field 'ivImage1'");
        // The tag flow layout is bound to id_flowlayout even though its field is named
        // mFlowLayout. The quoted description uses the field name.
        view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'mFlowLayout'");
        target.mFlowLayout = finder.castView(view, R.id.id_flowlayout, "field 'mFlowLayout'");
        view = finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
        target.mainLayout = finder.castView(view, R.id.mainLayout, "field 'mainLayout'");
        view = finder.findRequiredView(source, R.id.rv_view, "field 'rvView'");
        target.rvView = finder.castView(view, R.id.rv_view, "field 'rvView'");
        // The header views are bound here in the same way as the form views, so the activity can
        // set the title and handle the back tap from its own fields.
        view = finder.findRequiredView(source, R.id.head_left, "field 'headLeft'");
        target.headLeft = finder.castView(view, R.id.head_left, "field 'headLeft'");
        view = finder.findRequiredView(source, R.id.head_left_ll, "field 'headLeftLl'");
        target.headLeftLl = finder.castView(view, R.id.head_left_ll, "field 'headLeftLl'");
        view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
        target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
        view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
        target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
        view = finder.findRequiredView(source, R.id.head_right, "field 'headRight'");
        target.headRight = finder.castView(view, R.id.head_right, "field 'headRight'");
        view = finder.findRequiredView(source, R.id.head_right_ll, "field 'headRightLl'");
        target.headRightLl = finder.castView(view, R.id.head_right_ll, "field 'headRightLl'");
        view = finder.findRequiredView(source, R.id.head_layout, "field 'headLayout'");
        target.headLayout = finder.castView(view, R.id.head_layout, "field 'headLayout'");
        view = finder.findRequiredView(source, R.id.btSubmit, "field 'btSubmit'");
        target.btSubmit = finder.castView(view, R.id.btSubmit, "field 'btSubmit'");
        view = finder.findRequiredView(source, R.id.ll_beautician, "field 'llBeautician'");
        target.llBeautician = finder.castView(view, R.id.ll_beautician, "field 'llBeautician'");
        view = finder.findRequiredView(source, R.id.givemessage, "field 'givemessage'");
        target.givemessage = finder.castView(view, R.id.givemessage, "field 'givemessage'");
    }

    /**
     * Nulls every field that bind filled, in the same order, so the activity no longer refers to
     * views of the layout once it is unbound.
     */
    @Override
    public void unbind(T target) {
        target.tvText1 = null;
        target.tvText2 = null;
        target.tvText3 = null;
        target.tvText4 = null;
        target.rbBar1 = null;
        target.rbBar2 = null;
        target.rbBar3 = null;
        target.rbBar4 = null;
        target.cla1 = null;
        target.tvShopName = null;
        target.cla2 = null;
        target.tvBeautyName = null;
        target.cla3 = null;
        target.tvProductName = null;
        target.rvList = null;
        target.etFeedback = null;
        target.tvNum = null;
        target.tvMaxlength = null;
        target.llTextLayout = null;
        target.ivImage1 = null;
        target.mFlowLayout = null;
        target.mainLayout = null;
        target.rvView = null;
        target.headLeft = null;
        target.headLeftLl = null;
        target.headTitle = null;
        target.tvHeadRight = null;
        target.headRight = null;
        target.headRightLl = null;
        target.headLayout = null;
        target.btSubmit = null;
        target.llBeautician = null;
        target.givemessage = null;
    }
}
