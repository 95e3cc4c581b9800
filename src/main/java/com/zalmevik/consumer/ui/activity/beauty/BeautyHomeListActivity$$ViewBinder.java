/*
 * Connects BeautyHomeListActivity's view fields to the views of its inflated layout through
 * ButterKnife. bind looks up each of fifteen views by resource id in the source, casts each one to
 * the type of the matching field and stores it on the target. unbind sets the same fifteen fields
 * back to null. bind must run before the activity touches any of these fields, and unbind reverses
 * it.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class BeautyHomeListActivity$$ViewBinder<T extends BeautyHomeListActivity> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        //collapsingToolbar
        View view = (View) finder.findRequiredView(source, R.id.collapsing_toolbar,"field 'collapsingToolbar'");
        target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar,"field 'collapsingToolbar'");
        //tabs
        view = (View)finder.findRequiredView(source, R.id.magic_indicator1,"field 'tabs'");
        target.tabs = finder.castView(view, R.id.magic_indicator1,"field 'tabs'");
        //appbar
        view = (View)finder.findRequiredView(source, R.id.appbar,"field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar,"field 'appbar'");
        //llTag
        view = (View)finder.findRequiredView(source, R.id.ll_tag,"field 'llTag'");
        target.llTag = finder.castView(view, R.id.ll_tag,"field 'llTag'");
        //toolbar
        view = (View)finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar,"field 'toolbar'");
        target.toolbar = finder.castView(view, org.devio.takephoto.R.id.toolbar,"field 'toolbar'");
        //llItit
        view = (View)finder.findRequiredView(source, R.id.ll_itit,"field 'llItit'");
        target.llItit = finder.castView(view, R.id.ll_itit,"field 'llItit'");
        //viewPager
        view = (View)finder.findRequiredView(source, R.id.view_pager,"field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager,"field 'viewPager'");
        //rlLayout
        view = (View)finder.findRequiredView(source, R.id.rl_layout,"field 'rlLayout'");
        target.rlLayout = finder.castView(view, R.id.rl_layout,"field 'rlLayout'");
        //menuPop
        view = (View)finder.findRequiredView(source, R.id.menuPop,"field 'menuPop'");
        target.menuPop = finder.castView(view, R.id.menuPop,"field 'menuPop'");
        //videoBack
        view = (View)finder.findRequiredView(source, R.id.video_back,"field 'videoBack'");
        target.videoBack = finder.castView(view, R.id.video_back,"field 'videoBack'");
        //coordinator
        view = (View)finder.findRequiredView(source, R.id.coordinator,"field 'coordinator'");
        target.coordinator = finder.castView(view, R.id.coordinator,"field 'coordinator'");
        //ivImageDoudaren
        view = (View)finder.findRequiredView(source, R.id.iv_image_doudaren,"field 'ivImageDoudaren'");
        target.ivImageDoudaren = finder.castView(view, R.id.iv_image_doudaren,"field 'ivImageDoudaren'");
        //ivDoudarenSousuo
        view = (View)finder.findRequiredView(source, R.id.iv_doudaren_sousuo,"field 'ivDoudarenSousuo'");
        target.ivDoudarenSousuo = finder.castView(view, R.id.iv_doudaren_sousuo,"field 'ivDoudarenSousuo'");
        //ivShare
        view = (View)finder.findRequiredView(source, R.id.iv_share,"field 'ivShare'");
        target.ivShare = finder.castView(view,R.id.iv_share,"field 'ivShare'");
        //ivRedPacket
        view = (View)finder.findRequiredView(source, R.id.iv_redPacket,"field 'ivRedPacket'");
        target.ivRedPacket = finder.castView(view,R.id.iv_redPacket,"field 'ivRedPacket'");
    }

    @Override
    public void unbind(T target) {
        target.collapsingToolbar = null;
        target.tabs = null;
        target.appbar = null;
        target.llTag = null;
        target.toolbar = null;
        target.llItit = null;
        target.viewPager = null;
        target.rlLayout = null;
        target.menuPop = null;
        target.videoBack = null;
        target.coordinator = null;
        target.ivImageDoudaren = null;
        target.ivDoudarenSousuo = null;
        target.ivShare = null;
        target.ivRedPacket = null;
    }
}
