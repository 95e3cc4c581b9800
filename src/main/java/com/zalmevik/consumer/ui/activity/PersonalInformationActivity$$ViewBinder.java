/*
 * Connects the views of PersonalInformationActivity's layout to its fields and sends clicks on six
 * row containers to its onViewClicked method. bind finds each id in source through the finder,
 * casts the view to the field's type and assigns it on the target. For the avatar, nickname, sex,
 * birthday, region and intro rows it also attaches a debouncing click listener. unbind sets each
 * of the twenty fields back to null, so bind must run before any field is read, and the fields are
 * empty again after unbind.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

/**
 * The type parameter lets one binder serve the activity and any subclass of it; the target fields
 * have no access modifier, so this class in the same package assigns them directly.
 */
public class PersonalInformationActivity$$ViewBinder<T extends PersonalInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the field description when the id is not in
    // source, so a layout that lacks any of these ids stops binding here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.rl_layout, "field 'rlLayout'");
    // castView checks the found view against the field's declared type; the quoted description
    // only appears in the error raised when that check fails.
    target.rlLayout = finder.castView(view, R.id.rl_layout, "field 'rlLayout'");
    view = finder.findRequiredView(source, R.id.tv_integrity, "field 'tvIntegrity'");
    target.tvIntegrity = finder.castView(view, R.id.tv_integrity, "field 'tvIntegrity'");
    view = finder.findRequiredView(source, R.id.tv_percent, "field 'tvPercent'");
    target.tvPercent = finder.castView(view, R.id.tv_percent, "field 'tvPercent'");
    view = finder.findRequiredView(source, R.id.tv_perfact, "field 'tvPerfact'");
    target.tvPerfact = finder.castView(view, R.id.tv_perfact, "field 'tvPerfact'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.ci_avatar, "field 'ciAvatar'");
    target.ciAvatar = finder.castView(view, R.id.ci_avatar, "field 'ciAvatar'");
    // The description names both the field and the click method because this one view is used for
    // both.
    view = finder.findRequiredView(source, R.id.ll_modify_avatar, "field 'llModifyAvatar' and method 'onViewClicked'");
    target.llModifyAvatar = finder.castView(view, R.id.ll_modify_avatar, "field 'llModifyAvatar'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the main thread has
    // finished with the first one, so a double tap opens one dialog or screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // All six row listeners call the same method with the clicked view, and the activity tells
        // the rows apart by view id.
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
    target.llNickname = finder.castView(view, R.id.ll_nickname, "field 'llNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = finder.castView(view, R.id.ll_birthday, "field 'llBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion'");
    target.tvRegion = finder.castView(view, R.id.tv_region, "field 'tvRegion'");
    view = finder.findRequiredView(source, R.id.ll_region, "field 'llRegion' and method 'onViewClicked'");
    target.llRegion = finder.castView(view, R.id.ll_region, "field 'llRegion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0
        );
      }
    });
    // swipeTarget is the RecyclerView that the activity fills with the interest grid.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.ll_intro, "field 'llIntro' and method 'onViewClicked'");
    target.llIntro = finder.castView(view, R.id.ll_intro, "field 'llIntro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0
        );
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the listeners set in bind stay attached to the
    // views themselves.
    target.rlLayout = null;
    target.tvIntegrity = null;
    target.tvPercent = null;
    target.tvPerfact = null;
    target.tvIntegral = null;
    target.ciAvatar = null;
    target.llModifyAvatar = null;
    target.tvNickname = null;
    target.llNickname = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.tvRegion = null;
    target.llRegion = null;
    target.swipeTarget = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvIntro = null;
    target.llIntro = null;
  }
}
