/*
 * Connects UserPageActivity's view fields to its layout and sends clicks back to it. bind looks up
 * each id in source through the ButterKnife Finder, which throws and names the given description
 * when a required view is missing. It then casts each view to the field's declared type and stores
 * it on target. Five views (rl_follow, rl_fans, iv_user_edit, iv_user_sx, iv_user_gz) also get a
 * DebouncingOnClickListener that forwards the click to target.onViewClicked, which tells them
 * apart by view id. unbind clears every field that bind set, so bind must run first and the
 * activity must not read these fields after unbind.
 */
package com.zalmevik.consumer.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

/**
 * T is bounded by UserPageActivity so the binder can assign the activity's package-private view
 * fields directly. The same binder also serves any subclass of the activity.
 */
public class UserPageActivity$$ViewBinder<T extends UserPageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener block must be attached right after
        // its own lookup, before the next findRequiredView call overwrites this variable.
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.iv_level, "field 'ivLevel'");
        target.ivLevel = finder.castView(view, R.id.iv_level, "field 'ivLevel'");
        view = finder.findRequiredView(source, R.id.iv_user_label, "field 'ivUserLabel'");
        target.ivUserLabel = finder.castView(view, R.id.iv_user_label, "field 'ivUserLabel'");
        view = finder.findRequiredView(source, R.id.tv_autograph, "field 'tvAutograph'");
        target.tvAutograph = finder.castView(view, R.id.tv_autograph, "field 'tvAutograph'");
        view = finder.findRequiredView(source, R.id.follow, "field 'follow'");
        target.follow = finder.castView(view, R.id.follow, "field 'follow'");
        view = finder.findRequiredView(source, R.id.tv_follow_num, "field 'tvFollowNum'");
        target.tvFollowNum = finder.castView(view, R.id.tv_follow_num, "field 'tvFollowNum'");
        // The description names both the field and the click method because this view also gets a
        // listener. The text only appears in the exception thrown when the id is absent from the
        // layout.
        view = finder.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'onViewClicked'");
        target.rlFollow = finder.castView(view, R.id.rl_follow, "field 'rlFollow'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted reset
        // has run. A quick double tap therefore reaches onViewClicked once, so it cannot open two
        // screens or send two follow requests. target is final so these anonymous listeners can
        // capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five click bindings call the same method with the clicked view, and
                // onViewClicked picks the action by view.getId().
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fans, "field 'fans'");
        target.fans = finder.castView(view, R.id.fans, "field 'fans'");
        view = finder.findRequiredView(source, R.id.tv_fans_num, "field 'tvFansNum'");
        target.tvFansNum = finder.castView(view, R.id.tv_fans_num, "field 'tvFansNum'");
        view = finder.findRequiredView(source, R.id.rl_fans, "field 'rlFans' and method 'onViewClicked'");
        target.rlFans = finder.castView(view, R.id.rl_fans, "field 'rlFans'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_user_edit, "field 'ivUserEdit' and method 'onViewClicked'");
        target.ivUserEdit = finder.castView(view, R.id.iv_user_edit, "field 'ivUserEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_user_sx, "field 'ivUserSx' and method 'onViewClicked'");
        target.ivUserSx = finder.castView(view, R.id.iv_user_sx, "field 'ivUserSx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_user_gz, "field 'ivUserGz' and method 'onViewClicked'");
        target.ivUserGz = finder.castView(view, R.id.iv_user_gz, "field 'ivUserGz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sy_gz_layout, "field 'llSyGzLayout'");
        target.llSyGzLayout = finder.castView(view, R.id.ll_sy_gz_layout, "field 'llSyGzLayout'");
        view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead'");
        target.ivUserHead = finder.castView(view, R.id.iv_user_head, "field 'ivUserHead'");
        view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
        target.ivSex = finder.castView(view, R.id.iv_sex, "field 'ivSex'");
        view = finder.findRequiredView(source, R.id.rl_user_head, "field 'rlUserHead'");
        target.rlUserHead = finder.castView(view, R.id.rl_user_head, "field 'rlUserHead'");
        view = finder.findRequiredView(source, R.id.toolbar_left_icon, "field 'toolbarLeftIcon'");
        target.toolbarLeftIcon = finder.castView(view, R.id.toolbar_left_icon, "field 'toolbarLeftIcon'");
        view = finder.findRequiredView(source, R.id.iv_toolbar_icon, "field 'ivToolbarIcon'");
        target.ivToolbarIcon = finder.castView(view, R.id.iv_toolbar_icon, "field 'ivToolbarIcon'");
        view = finder.findRequiredView(source, R.id.iv_toolbar_sx, "field 'ivToolbarSx'");
        target.ivToolbarSx = finder.castView(view, R.id.iv_toolbar_sx, "field 'ivToolbarSx'");
        view = finder.findRequiredView(source, R.id.iv_toolbar_gz, "field 'ivToolbarGz'");
        target.ivToolbarGz = finder.castView(view, R.id.iv_toolbar_gz, "field 'ivToolbarGz'");
        view = finder.findRequiredView(source, R.id.ll_toolbar_menu, "field 'llToolbarMenu'");
        target.llToolbarMenu = finder.castView(view, R.id.ll_toolbar_menu, "field 'llToolbarMenu'");
        view = finder.findRequiredView(source, R.id.iv_toolbar_edit, "field 'ivToolbarEdit'");
        target.ivToolbarEdit = finder.castView(view, R.id.iv_toolbar_edit, "field 'ivToolbarEdit'");
        view = finder.findRequiredView(source, R.id.ll_toolbar, "field 'llToolbar'");
        target.llToolbar = finder.castView(view, R.id.ll_toolbar, "field 'llToolbar'");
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
        // v1 is declared as a plain View, so it is assigned without castView.
        view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
        target.v1 = view;
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.ivLevel = null;
        target.ivUserLabel = null;
        target.tvAutograph = null;
        target.follow = null;
        target.tvFollowNum = null;
        target.rlFollow = null;
        target.fans = null;
        target.tvFansNum = null;
        target.rlFans = null;
        target.ivUserEdit = null;
        target.ivUserSx = null;
        target.ivUserGz = null;
        target.llSyGzLayout = null;
        target.ivUserHead = null;
        target.ivSex = null;
        target.rlUserHead = null;
        target.toolbarLeftIcon = null;
        target.ivToolbarIcon = null;
        target.ivToolbarSx = null;
        target.ivToolbarGz = null;
        target.llToolbarMenu = null;
        target.ivToolbarEdit = null;
        target.llToolbar = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.tabs = null;
        target.appbar = null;
        target.viewpager = null;
        target.v1 = null;
    }
}
