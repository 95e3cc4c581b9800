/*
 * Shows the password-reset success screen, which offers three ways out, and each one calls finish:
 * the toolbar's back arrow, a menu item with id 1 labelled 关闭 added in onCreateOptionsMenu, and
 * the confirm button wired by the view binder. actionStart opens the screen with no extras.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;

/**
 * 找回登录密码成功！
 */

public class ResetLoginPasswordSuccessActivity extends BaseActivity {
	private static final String tag = ResetLoginPasswordSuccessActivity.class.getSimpleName();

	Toolbar toolbar;

	public static void actionStart(Context context) {
		Intent intent = new Intent(context, ResetLoginPasswordSuccessActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutView() {
		return R.layout.activity_reset_login_password_success;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolbar();
	}

	private void initToolbar() {
		super.initToolbar(toolbar);
		toolbar.setTitle(R.string.title_activity_resetloginpawsswordsuccess);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {

				int action = item.getItemId();

				// Only id 1, the item added in onCreateOptionsMenu, finishes the screen. Other ids
				// fall through, and returning true marks every item click as handled.
				switch (action) {
					case 1:
						finish();
						break;
				}
				return true;
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item is added with group 0, id 1 and order 100. Its id must stay equal to the case
		// in the toolbar's click listener.
		MenuItem actionItem = menu.add(0,1,100,"关闭");

		// SHOW_AS_ACTION_ALWAYS keeps the close item in the bar rather than in the overflow menu.
		actionItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Called by the view binder's confirm-button listener, which passes no view.
	 */
	public void onClick() {
		finish();
	}
}
