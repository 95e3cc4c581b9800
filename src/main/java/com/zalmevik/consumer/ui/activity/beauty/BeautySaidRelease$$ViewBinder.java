/*
 * Binds the views of the post-editing screen to the package-visible fields of BeautySaidRelease
 * and wires their clicks. bind looks each view up by id through the ButterKnife finder, casts it
 * to the field's type and stores it on the target. For each clickable id it also attaches a
 * DebouncingOnClickListener that forwards the click to target.onViewClicked, which picks the
 * action from the view's id. unbind clears the same fields, so a field added to one method also
 * needs a line in the other.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.settag.TagFlowLayout;

/**
 * The type parameter lets ButterKnife reuse this binder for subclasses of the activity. It writes
 * the target's fields directly, so it only works while those fields stay non-private and the
 * binder stays in the activity's package.
 */
public class BeautySaidRelease$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.beauty.BeautySaidRelease>
        implements ButterKnife.ViewBinder<T> {
    /**
     * The source is passed to the finder unchanged. findRequiredView fails when an id is missing
     * from the inflated layout, and castView fails when the view's class does not match the field.
     * Both put the quoted description into the error. A failure stops binding partway, leaving the
     * earlier fields set and the later ones null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single scratch variable is reused for every lookup. Each setOnClickListener acts on
        // whatever view was found just before it, so a lookup and its listener must stay next to
        // each other.
        View view;
        view = finder.findRequiredView(source, R.id.rl_invisit, "field 'rlInvisit'");
        target.rlInvisit = finder.castView(view, R.id.rl_invisit, "field 'rlInvisit'");
        // When a description names the field and onViewClicked, a missing-view error points at
        // both the field and the click binding.
        view = finder.findRequiredView(source, R.id.iv_image1, "field 'ivImage1' and method 'onViewClicked'");
        target.ivImage1 = finder.castView(view, R.id.iv_image1, "field 'ivImage1'");
        // Every clickable view gets its own debouncing listener, and all of them call the same
        // onViewClicked with the clicked view. The debouncing drops a repeat click that arrives
        // before the previous one has been released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_image2, "field 'ivImage2' and method 'onViewClicked'");
        target.ivImage2 = finder.castView(view, R.id.iv_image2, "field 'ivImage2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv_dashang, "field 'tvDashang'");
        target.tvDashang = finder.castView(view, R.id.tv_dashang, "field 'tvDashang'");
        view = finder.findRequiredView(source, R.id.iv_image3, "field 'ivImage3' and method 'onViewClicked'");
        target.ivImage3 = finder.castView(view, R.id.iv_image3, "field 'ivImage3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_image4, "field 'ivImage4' and method 'onViewClicked'");
        target.ivImage4 = finder.castView(view, R.id.iv_image4, "field 'ivImage4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_switch, "field 'llSwitch'");
        target.llSwitch = finder.castView(view, R.id.ll_switch, "field 'llSwitch'");
        view = finder.findRequiredView(source, R.id.ll_main_parent, "field 'llMainParent'");
        target.llMainParent = finder.castView(view, R.id.ll_main_parent, "field 'llMainParent'");
        view = finder.findRequiredView(source, R.id.sw_beauty_this, "field 'swBeautyThis'");
        target.swBeautyThis = finder.castView(view, R.id.sw_beauty_this, "field 'swBeautyThis'");
        view = finder.findRequiredView(source, R.id.shop_and_cosmetolog, "field 'shopAndCosmetolog'");
        target.shopAndCosmetolog = finder.castView(view, R.id.shop_and_cosmetolog, "field 'shopAndCosmetolog'");
        // This row and rl_get_product_list only forward the click. onViewClicked then opens the
        // shop list or the product list.
        view = finder.findRequiredView(source, R.id.rl_getAllBeautyWorker, "field 'rlGetAllBeautyWorker' and method 'onViewClicked'");
        target.rlGetAllBeautyWorker = finder.castView(view, R.id.rl_getAllBeautyWorker, "field 'rlGetAllBeautyWorker'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_selectTag, "field 'rlSelectTag' and method 'onViewClicked'");
        target.rlSelectTag = finder.castView(view, R.id.rl_selectTag, "field 'rlSelectTag'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_get_product_list, "field 'rlGetProductList' and method 'onViewClicked'");
        target.rlGetProductList = finder.castView(view, R.id.rl_get_product_list, "field 'rlGetProductList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_dashang, "field 'ivDashang' and method 'onViewClicked'");
        target.ivDashang = finder.castView(view, R.id.iv_dashang, "field 'ivDashang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // Clicks on the tag flow layout reach the same onViewClicked case as rl_selectTag and
        // v_enter, which opens the tag picker for a result.
        view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'idFlowlayout' and method 'onViewClicked'");
        target.idFlowlayout = finder.castView(view, R.id.id_flowlayout, "field 'idFlowlayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_enter, "field 'ivEnter'");
        target.ivEnter = finder.castView(view, R.id.iv_enter, "field 'ivEnter'");
        view = finder.findRequiredView(source, R.id.rl_selectTag1, "field 'rlSelectTag1' and method 'onViewClicked'");
        target.rlSelectTag1 = finder.castView(view, R.id.rl_selectTag1, "field 'rlSelectTag1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
        target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
        // video_show is wired for clicks, but its case in onViewClicked does nothing. Playback
        // goes through iv_play instead.
        view = finder.findRequiredView(source, R.id.video_show, "field 'videoShow' and method 'onViewClicked'");
        target.videoShow = finder.castView(view, R.id.video_show, "field 'videoShow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_text, "field 'etText'");
        target.etText = finder.castView(view, R.id.et_text, "field 'etText'");
        view = finder.findRequiredView(source, R.id.tv_service_item, "field 'tvServiceItem'");
        target.tvServiceItem = finder.castView(view, R.id.tv_service_item, "field 'tvServiceItem'");
        view = finder.findRequiredView(source, R.id.rl_vieo, "field 'rlVieo'");
        target.rlVieo = finder.castView(view, R.id.rl_vieo, "field 'rlVieo'");
        view = finder.findRequiredView(source, R.id.rl_switch, "field 'rlSwitch'");
        target.rlSwitch = finder.castView(view, R.id.rl_switch, "field 'rlSwitch'");
        view = finder.findRequiredView(source, R.id.ll_video, "field 'llVideo'");
        target.llVideo = finder.castView(view, R.id.ll_video, "field 'llVideo'");
        // vEnter and viewBottom are declared as plain View, so the found view is assigned directly
        // without castView.
        view = finder.findRequiredView(source, R.id.v_enter, "field 'vEnter' and method 'onViewClicked'");
        target.vEnter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // iv_play's click opens the video preview for a result that can remove the attached video.
        view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        target.viewBottom = view;
        view = finder.findRequiredView(source, R.id.tv_chooseshop_and_beauter, "field 'tvChooseshopAndBeauter'");
        target.tvChooseshopAndBeauter = finder.castView(view, R.id.tv_chooseshop_and_beauter, "field 'tvChooseshopAndBeauter'");
        view = finder.findRequiredView(source, R.id.tv_choose_server, "field 'tvChooseServer'");
        target.tvChooseServer = finder.castView(view, R.id.tv_choose_server, "field 'tvChooseServer'");
        view = finder.findRequiredView(source, R.id.tv_before_server_text, "field 'tvBeforeServerText'");
        target.tvBeforeServerText = finder.castView(view, R.id.tv_before_server_text, "field 'tvBeforeServerText'");
        view = finder.findRequiredView(source, R.id.tv_after_server_text, "field 'tvAfterServerText'");
        target.tvAfterServerText = finder.castView(view, R.id.tv_after_server_text, "field 'tvAfterServerText'");
        view = finder.findRequiredView(source, R.id.sw_if_invist, "field 'swIfInvist'");
        target.swIfInvist = finder.castView(view, R.id.sw_if_invist, "field 'swIfInvist'");
    }

    /**
     * Nulls exactly the 34 fields that bind assigned, in the same order. A field added to bind but
     * not here keeps its view reachable after unbinding.
     */
    @Override public void unbind(T target) {
        target.rlInvisit = null;
        target.ivImage1 = null;
        target.ivImage2 = null;
        target.tv1 = null;
        target.tv3 = null;
        target.tvDashang = null;
        target.ivImage3 = null;
        target.ivImage4 = null;
        target.llSwitch = null;
        target.llMainParent = null;
        target.swBeautyThis = null;
        target.shopAndCosmetolog = null;
        target.rlGetAllBeautyWorker = null;
        target.rlSelectTag = null;
        target.rlGetProductList = null;
        target.ivDashang = null;
        target.idFlowlayout = null;
        target.ivEnter = null;
        target.rlSelectTag1 = null;
        target.gridview = null;
        target.videoShow = null;
        target.etText = null;
        target.tvServiceItem = null;
        target.rlVieo = null;
        target.rlSwitch = null;
        target.llVideo = null;
        target.vEnter = null;
        target.ivPlay = null;
        target.viewBottom = null;
        target.tvChooseshopAndBeauter = null;
        target.tvChooseServer = null;
        target.tvBeforeServerText = null;
        target.tvAfterServerText = null;
        target.swIfInvist = null;
    }
}
