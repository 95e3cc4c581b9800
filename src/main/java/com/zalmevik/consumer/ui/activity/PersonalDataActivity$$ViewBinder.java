/*
 * Binds PersonalDataActivity's views and clicks. bind looks up each required view in source
 * through the Finder, casts it to the field's type and stores it on the target. It then puts a
 * DebouncingOnClickListener on ten row and button views, and each listener forwards the click to
 * target.onClick. unbind sets the sixteen stored view fields back to null. The click listeners
 * stay on their views, and the binder holds no state of its own between the two calls.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.CircularImage;

/**
 * T may be PersonalDataActivity or any subclass, because bind and unbind reach only fields and the
 * onClick method that the activity declares.
 */
public class PersonalDataActivity$$ViewBinder<T extends PersonalDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup, and each find and cast pair fills exactly one
    // field of the target.
    View view;
    // The quoted text is only the description ButterKnife puts in its error when the id is absent
    // from source, so a missing view makes bind fail at once instead of leaving a null field.
    view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    // castView checks the found view against the field's declared type, here Toolbar, and reports
    // a bad cast with the same description.
    target.toolbar = finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    // ivHead is a CircularImage; the cast type comes from the field being assigned.
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_phone_state, "field 'tvPhoneState'");
    target.tvPhoneState = finder.castView(view, R.id.tv_phone_state, "field 'tvPhoneState'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_password_state, "field 'tvPasswordState'");
    target.tvPasswordState = finder.castView(view, R.id.tv_password_state, "field 'tvPasswordState'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_nickname_state, "field 'tvNicknameState'");
    target.tvNicknameState = finder.castView(view, R.id.tv_nickname_state, "field 'tvNicknameState'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_sex_state, "field 'tvSexState'");
    target.tvSexState = finder.castView(view, R.id.tv_sex_state, "field 'tvSexState'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.tv_birthday_state, "field 'tvBirthdayState'");
    target.tvBirthdayState = finder.castView(view, R.id.tv_birthday_state, "field 'tvBirthdayState'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_area_state, "field 'tvAreaState'");
    target.tvAreaState = finder.castView(view, R.id.tv_area_state, "field 'tvAreaState'");
    view = finder.findRequiredView(source, R.id.ll_user_name_state, "field 'llUserNameState'");
    // llUserNameState is the only LinearLayout field and is bound just like the TextViews.
    target.llUserNameState = finder.castView(view, R.id.ll_user_name_state, "field 'llUserNameState'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    // From here on, views are found only to attach click listeners and are not stored, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_head, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method, which tells the rows apart by p0.getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_user_name, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_password, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_nickname, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_area, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_maxcard, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_logout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the order bind set them, so the target no longer holds views from the
    // old layout.
    target.toolbar = null;
    target.ivHead = null;
    target.tvPhone = null;
    target.tvPhoneState = null;
    target.tvUserName = null;
    target.tvPasswordState = null;
    target.tvNickname = null;
    target.tvNicknameState = null;
    target.tvSex = null;
    target.tvSexState = null;
    target.tvBirthday = null;
    target.tvBirthdayState = null;
    target.tvArea = null;
    target.tvAreaState = null;
    target.llUserNameState = null;
    target.tvScore = null;
  }
}
