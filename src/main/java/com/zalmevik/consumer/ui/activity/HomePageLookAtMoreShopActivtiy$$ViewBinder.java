/*
 * Binds the four views of the shop list screen onto the activity's package-private fields, and
 * clears them again. bind looks each view up by its resource id as a required view and casts it to
 * the field's type. The quoted field name is the label used in the lookup's error text. unbind
 * sets the same four fields back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class HomePageLookAtMoreShopActivtiy$$ViewBinder<T extends HomePageLookAtMoreShopActivtiy> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.classHeader = (ClassicsHeader) finder.castView((View) finder.findRequiredView(source, R.id.class_header, "field 'classHeader'"), R.id.class_header, "field 'classHeader'");
		target.swipeTarget = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
		target.classFooter = (ClassicsFooter) finder.castView((View) finder.findRequiredView(source, R.id.class_footer, "field 'classFooter'"), R.id.class_footer, "field 'classFooter'");
		target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
	}

	@Override
	public void unbind(T target) {
		// After unbind the activity holds no references to these four views, so reading the fields
		// gives null.
		target.classHeader = null;
		target.swipeTarget = null;
		target.classFooter = null;
		target.smartRefreshLayout = null;
	}
}
