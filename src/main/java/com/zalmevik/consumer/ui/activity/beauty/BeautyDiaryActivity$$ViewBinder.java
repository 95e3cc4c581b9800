/*
 * Connects BeautyDiaryActivity's view fields to the views of its inflated layout through
 * ButterKnife. bind looks up each view by resource id in source, casts it to the type of the
 * matching field and assigns it. For twelve of those views it also installs a click listener that
 * forwards to the activity's single onClick, which tells the buttons apart by view id. unbind sets
 * every one of the 31 fields back to null, so the activity's code can only use these fields
 * between the two calls.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.MenuPop;
import com.zalmevik.consumer.x5.utils.MyX5WebView;

/**
 * The type parameter accepts BeautyDiaryActivity or any subclass, so the same binder fills fields
 * a subclass inherits. The fields are package-private in the activity, so this class has to sit in
 * the same package to assign them directly.
 */
public class BeautyDiaryActivity$$ViewBinder<T extends BeautyDiaryActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * finder decides how source is searched, for example as an Activity or as a View. Each
	 * findRequiredView fails with its description text if the id is absent, and each castView
	 * fails if the view found is not of the field's type. A layout change that drops or retypes
	 * any of these views therefore stops binding of the whole screen rather than leaving one field
	 * null.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds the most recently found clickable view so the same object can be cast into its
        // field and also given a listener; it is reused for each clickable view below.
        View view;
        // The description names both the field and onClick because this view serves both; the text
        // only appears in the failure message.
        view = finder.findRequiredView(source, R.id.toall_image, "field 'toallImage' and method 'onClick'");
        target.toallImage = (ImageView)finder.castView(view, R.id.toall_image, "field 'toallImage'");
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still being handled, so a quick double tap reaches onClick once. The same wrapper is
        // used for every clickable view below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view. target.onClick switches on its id, so the id looked up
                // here must match a case there or the click does nothing.
                target.onClick(p0);
            }
        });
        // Views that need no listener are found and cast in a single expression; the id is passed
        // again to castView for use in its error message.
        target.fuwuRecyclerview = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.fuwu_recyclerview, "field 'fuwuRecyclerview'"), R.id.fuwu_recyclerview, "field 'fuwuRecyclerview'");
        target.fuwuLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.fuwu_layout, "field 'fuwuLayout'"), R.id.fuwu_layout, "field 'fuwuLayout'");
        target.meigouRecyclerview = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.meigou_recyclerview, "field 'meigouRecyclerview'"), R.id.meigou_recyclerview, "field 'meigouRecyclerview'");
        target.meigouLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.meigou_layout, "field 'meigouLayout'"), R.id.meigou_layout, "field 'meigouLayout'");
        target.zhuanlanRecyclerview = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.zhuanlan_recyclerview, "field 'zhuanlanRecyclerview'"), R.id.zhuanlan_recyclerview, "field 'zhuanlanRecyclerview'");
        target.zhuanlanLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.zhuanlan_layout, "field 'zhuanlanLayout'"), R.id.zhuanlan_layout, "field 'zhuanlanLayout'");
        // Both praise images and the praise layout further down get the same forwarding listener,
        // and onClick groups their three ids into one case.
        view = finder.findRequiredView(source, R.id.top_zan_image, "field 'topZanImage' and method 'onClick'");
        target.topZanImage = (ImageView)finder.castView(view, R.id.top_zan_image, "field 'topZanImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.topZannumberText = (TextView) finder.castView(finder.findRequiredView(source, R.id.top_zannumber_text, "field 'topZannumberText'"), R.id.top_zannumber_text, "field 'topZannumberText'");
        target.topReadnumberText = (TextView) finder.castView(finder.findRequiredView(source, R.id.top_readnumber_text, "field 'topReadnumberText'"), R.id.top_readnumber_text, "field 'topReadnumberText'");
        target.timeText = (TextView) finder.castView(finder.findRequiredView(source, R.id.time_text, "field 'timeText'"), R.id.time_text, "field 'timeText'");
        view = finder.findRequiredView(source, R.id.shareweixin_layout, "field 'shareweixinLayout' and method 'onClick'");
        target.shareweixinLayout = (LinearLayout)finder.castView(view, R.id.shareweixin_layout, "field 'shareweixinLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sharepengyou_layout, "field 'sharepengyouLayout' and method 'onClick'");
        target.sharepengyouLayout = (LinearLayout)finder.castView(view, R.id.sharepengyou_layout, "field 'sharepengyouLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shareqq_layout, "field 'shareqqLayout' and method 'onClick'");
        target.shareqqLayout = (LinearLayout)finder.castView(view, R.id.shareqq_layout, "field 'shareqqLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sharefuzhi_layout, "field 'sharefuzhiLayout' and method 'onClick'");
        target.sharefuzhiLayout = (LinearLayout)finder.castView(view, R.id.sharefuzhi_layout, "field 'sharefuzhiLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // editNumText and bottomEditnumText both show the comment count, and the activity always
        // updates the two together.
        target.editNumText = (TextView) finder.castView(finder.findRequiredView(source, R.id.edit_num_text, "field 'editNumText'"), R.id.edit_num_text, "field 'editNumText'");
        target.comRecyclerview = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.com_recyclerview, "field 'comRecyclerview'"), R.id.com_recyclerview, "field 'comRecyclerview'");
        target.comMoreText = (TextView) finder.castView(finder.findRequiredView(source, R.id.com_more_text, "field 'comMoreText'"), R.id.com_more_text, "field 'comMoreText'");
        target.comMoreImage = (ImageView) finder.castView(finder.findRequiredView(source, R.id.com_more_image, "field 'comMoreImage'"), R.id.com_more_image, "field 'comMoreImage'");
        view = finder.findRequiredView(source, R.id.com_more_layout, "field 'comMoreLayout' and method 'onClick'");
        target.comMoreLayout = (LinearLayout)finder.castView(view, R.id.com_more_layout, "field 'comMoreLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.comLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.com_layout, "field 'comLayout'"), R.id.com_layout, "field 'comLayout'");
        target.comEmptyLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.com_empty_layout, "field 'comEmptyLayout'"), R.id.com_empty_layout, "field 'comEmptyLayout'");
        view = finder.findRequiredView(source, R.id.comedit_image, "field 'comeditImage' and method 'onClick'");
        target.comeditImage = (ImageView)finder.castView(view, R.id.comedit_image, "field 'comeditImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottomEditnumText = (TextView) finder.castView(finder.findRequiredView(source, R.id.bottom_editnum_text, "field 'bottomEditnumText'"), R.id.bottom_editnum_text, "field 'bottomEditnumText'");
        view = finder.findRequiredView(source, R.id.bottom_edit_layout, "field 'bottomEditLayout' and method 'onClick'");
        target.bottomEditLayout = (LinearLayout)finder.castView(view, R.id.bottom_edit_layout, "field 'bottomEditLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bottom_zan_image, "field 'bottomZanImage' and method 'onClick'");
        target.bottomZanImage = (ImageView)finder.castView(view, R.id.bottom_zan_image, "field 'bottomZanImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottomZannumberText = (TextView) finder.castView(finder.findRequiredView(source, R.id.bottom_zannumber_text, "field 'bottomZannumberText'"), R.id.bottom_zannumber_text, "field 'bottomZannumberText'");
        view = finder.findRequiredView(source, R.id.bottom_zan_layout, "field 'bottomZanLayout' and method 'onClick'");
        target.bottomZanLayout = (LinearLayout)finder.castView(view, R.id.bottom_zan_layout, "field 'bottomZanLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bottom_share_layout, "field 'bottomShareLayout' and method 'onClick'");
        target.bottomShareLayout = (LinearLayout)finder.castView(view, R.id.bottom_share_layout, "field 'bottomShareLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The web view is cast to the app's MyX5WebView, so the layout must declare that class for
        // this id, not a plain WebView.
        target.webview = (MyX5WebView) finder.castView(finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
        // menuPop is bound like any other view; the activity's init calls a method on it, so init
        // depends on this assignment having happened.
        target.menuPop = (MenuPop) finder.castView(finder.findRequiredView(source, R.id.menuPop, "field 'menuPop'"), R.id.menuPop, "field 'menuPop'");
	}

	/**
	 * Drops the activity's references to the bound views. The click listeners set in bind stay on
	 * the views themselves; only the fields are cleared.
	 */
	@Override
	public void unbind(T target) {
        // After this runs, any code that reads one of these fields gets null.
        target.toallImage = null;
        target.fuwuRecyclerview = null;
        target.fuwuLayout = null;
        target.meigouRecyclerview = null;
        target.meigouLayout = null;
        target.zhuanlanRecyclerview = null;
        target.zhuanlanLayout = null;
        target.topZanImage = null;
        target.topZannumberText = null;
        target.topReadnumberText = null;
        target.timeText = null;
        target.shareweixinLayout = null;
        target.sharepengyouLayout = null;
        target.shareqqLayout = null;
        target.sharefuzhiLayout = null;
        target.editNumText = null;
        target.comRecyclerview = null;
        target.comMoreText = null;
        target.comMoreImage = null;
        target.comMoreLayout = null;
        target.comLayout = null;
        target.comEmptyLayout = null;
        target.comeditImage = null;
        target.bottomEditnumText = null;
        target.bottomEditLayout = null;
        target.bottomZanImage = null;
        target.bottomZannumberText = null;
        target.bottomZanLayout = null;
        target.bottomShareLayout = null;
        target.webview = null;
        target.menuPop = null;
	}
}
