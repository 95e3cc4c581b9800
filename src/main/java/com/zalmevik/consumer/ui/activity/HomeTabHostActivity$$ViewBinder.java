/*
 * Fills the tab host screen's six view fields by resource id and resets them to null on unbind.
 * Each lookup uses the required-view path, with the field name as the label for the error it
 * raises, and then casts to the field's declared widget type.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class HomeTabHostActivity$$ViewBinder<T extends HomeTabHostActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.RadioButton1 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.RadioButton1, "field 'RadioButton1'"), R.id.RadioButton1, "field 'RadioButton1'");
		target.mainTabGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.main_tab_group, "field 'mainTabGroup'"), R.id.main_tab_group, "field 'mainTabGroup'");
		// The tab host is found by the platform id android.R.id.tabhost rather than an app
		// resource id, because that is the id a TabActivity layout must give its TabHost.
		target.tabHost = (TabHost) finder.castView((View) finder.findRequiredView(source, android.R.id.tabhost, "field 'tabHost'"), android.R.id.tabhost, "field 'tabHost'");
		target.bt1 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt1, "field 'bt1'"), R.id.bt1, "field 'bt1'");
		target.bt2 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt2, "field 'bt2'"), R.id.bt2, "field 'bt2'");
		target.bt3 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt3, "field 'bt3'"), R.id.bt3, "field 'bt3'");
	}

	@Override
	public void unbind(T target) {
		target.RadioButton1 = null;
		target.mainTabGroup = null;
		target.tabHost = null;
		target.bt1 = null;
		target.bt2 = null;
		target.bt3 = null;
	}
}
