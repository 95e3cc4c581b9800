/*
 * Binds the nine views of DB_SampleActivity into its fields and routes clicks on the insert button
 * and the two delete buttons to onViewClicked. Each view is found by id in the source and cast to
 * its field type. Each of the three buttons gets a debouncing listener before the next lookup
 * reuses the local view variable. unbind nulls all nine fields.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class DB_SampleActivity$$ViewBinder<T extends DB_SampleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_edit, "field 'etEdit'");
    target.etEdit = finder.castView(view, R.id.et_edit, "field 'etEdit'");
    // The description names both the field and the click method, so an error for a missing id
    // reports both uses of the view.
    view = finder.findRequiredView(source, R.id.bt_insert, "field 'btInsert' and method 'onViewClicked'");
    target.btInsert = finder.castView(view, R.id.bt_insert, "field 'btInsert'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onViewClicked once. It must be attached here, before view is reassigned below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.bt_delgoods, "field 'btDelgoods' and method 'onViewClicked'");
    target.btDelgoods = finder.castView(view, R.id.bt_delgoods, "field 'btDelgoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_delarticle, "field 'btDelarticle' and method 'onViewClicked'");
    target.btDelarticle = finder.castView(view, R.id.bt_delarticle, "field 'btDelarticle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv1, "field 'rv1'");
    target.rv1 = finder.castView(view, R.id.rv1, "field 'rv1'");
    view = finder.findRequiredView(source, R.id.rv2, "field 'rv2'");
    target.rv2 = finder.castView(view, R.id.rv2, "field 'rv2'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; unbind leaves the click listeners on the button views.
    target.etEdit = null;
    target.btInsert = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;
    target.btDelgoods = null;
    target.btDelarticle = null;
    target.rv1 = null;
    target.rv2 = null;
  }
}
