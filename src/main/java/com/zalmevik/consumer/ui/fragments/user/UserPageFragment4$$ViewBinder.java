/*
 * Binds the five profile views of UserPageFragment4 and releases them. bind looks up each id in
 * the given source, casts it and stores it in the fragment's matching field. unbind clears the
 * same fields.
 */
package com.zalmevik.consumer.ui.fragments.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class UserPageFragment4$$ViewBinder<T extends UserPageFragment4> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent, so all five ids
   * must exist in the bound view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_level, "field 'ivLevel'");
    target.ivLevel = finder.castView(view, R.id.iv_level, "field 'ivLevel'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
  }

  /**
   * Once these fields are null, UserData in the fragment sees an unbound view through tvNickname
   * and writes nothing.
   */
  @Override public void unbind(T target) {
    target.tvNickname = null;
    target.tvSex = null;
    target.tvAddress = null;
    target.ivLevel = null;
    target.tvIntro = null;
  }
}
