/*
 * Binds the views of BeautyHuiSkinEncyclopediaActivity through ButterKnife's Finder. bind looks up
 * each required view in source by its R.id, casts it to the field's type and stores it in the
 * activity's field. For the four share layouts it also attaches a debounced click listener that
 * forwards to target.onViewClicked. unbind sets the same thirteen fields back to null. bind can
 * only succeed once the activity's layout holds every listed id, because findRequiredView fails
 * when a required view is missing.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.x5.utils.MyX5WebView;

/**
 * T is the activity or a subclass of it. The binder writes the target's fields directly, so those
 * fields cannot be private.
 */
public class BeautyHuiSkinEncyclopediaActivity$$ViewBinder <T extends BeautyHuiSkinEncyclopediaActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder,  T target, Object source) {
        // The text passed with each id names the field, and ButterKnife puts it in the error
        // message when the view is missing or has the wrong type.
        target.huatiRecyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source,R.id.huati_recyclerview,"field 'huatiRecyclerview'"),R.id.huati_recyclerview,"field 'huatiRecyclerview'");
        target.huatiLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source,R.id.huati_layout,"field 'huatiLayout'"),R.id.huati_layout,"field 'huatiLayout'");
        target.anliRecyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source,R.id.anli_recyclerview,"field 'anliRecyclerview'"),R.id.anli_recyclerview,"field 'anliRecyclerview'");
        target.anliLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source,R.id.anli_layout,"field 'anliLayout'"),R.id.anli_layout,"field 'anliLayout'");
        target.activityBeautyHuiSkinEncyclopedia = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,R.id.activity_beauty_hui_skin_encyclopedia,"field 'activityBeautyHuiSkinEncyclopedia'"),R.id.activity_beauty_hui_skin_encyclopedia,"field 'activityBeautyHuiSkinEncyclopedia'");
        target.x5web = (MyX5WebView) finder.castView((View) finder.findRequiredView(source,R.id.x5web,"field 'x5web'"),R.id.x5web,"field 'x5web'");
        target.meigouRecyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source,R.id.meigou_recyclerview,"field 'meigouRecyclerview'"),R.id.meigou_recyclerview,"field 'meigouRecyclerview'");
        // The share views are kept in a local because the same instance both fills the field and
        // receives the listener. Its description names the field and the method, so either kind of
        // failure can be reported.
        View view1 = (View) finder.findRequiredView(source,R.id.shareweixin_layout,"field 'shareweixinLayout' and method 'onViewClicked'");
        target.shareweixinLayout = (LinearLayout) finder.castView(view1,R.id.shareweixin_layout,"field 'shareweixinLayout'");
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
        // thread, so a quick double tap reaches onViewClicked only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All four share layouts call the same onViewClicked, which tells them apart by
                // view.getId().
                target.onViewClicked(view);
            }
        });
        View view2 = (View) finder.findRequiredView(source,R.id.sharepengyou_layout,"field 'sharepengyouLayout' and method 'onViewClicked'");
        target.sharepengyouLayout = (LinearLayout) finder.castView(view2,R.id.sharepengyou_layout,"field 'sharepengyouLayout'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view3 = (View) finder.findRequiredView(source,R.id.shareqq_layout,"field 'shareqqLayout' and method 'onViewClicked'");
        target.shareqqLayout = (LinearLayout) finder.castView(view3,R.id.shareqq_layout,"field 'shareqqLayout'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view4 = (View) finder.findRequiredView(source,R.id.sharefuzhi_layout,"field 'sharefuzhiLayout' and method 'onViewClicked'");
        target.sharefuzhiLayout = (LinearLayout) finder.castView(view4,R.id.sharefuzhi_layout,"field 'sharefuzhiLayout'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source,R.id.ll_bottom,"field 'llBottom'"),R.id.ll_bottom,"field 'llBottom'");
        target.meigouLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source,R.id.meigou_layout,"field 'meigouLayout'"),R.id.meigou_layout,"field 'meigouLayout'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared. The click listeners set in bind stay attached to their
        // views.
        target.huatiRecyclerview = null;
        target.huatiLayout = null;
        target.anliRecyclerview = null;
        target.anliLayout = null;
        target.activityBeautyHuiSkinEncyclopedia = null;
        target.x5web = null;
        target.meigouRecyclerview = null;
        target.shareweixinLayout = null;
        target.sharepengyouLayout = null;
        target.shareqqLayout = null;
        target.sharefuzhiLayout = null;
        target.llBottom = null;
        target.meigouLayout = null;
    }
}
