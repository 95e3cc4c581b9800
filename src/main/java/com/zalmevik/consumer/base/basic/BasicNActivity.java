/*
 * Base activity that adds itself to AppManager in onCreate, passes intent extras to the subclass,
 * and sets the subclass layout, optionally wrapped in a shared frame holding a toolbar. When
 * showToolBar is true the overridden setContentView builds rootView, and onCreate then makes the
 * inflated Toolbar the support action bar and binds its title and side widgets. Subclasses supply
 * the layout through getContentViewResId and customise through the toolbar and immersion hooks.
 */
package com.zalmevik.consumer.base.basic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.app.AppManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.devio.takephoto.R;

public abstract class BasicNActivity extends RxAppCompatActivity {
    protected View rootView;
    protected Toolbar mToolbar;
    public Context mContext;
    protected TextView tv_title;
    protected TextView tv_leftTitle;
    protected TextView tv_rightTitle;
    protected ImageView iv_rightTitle;
    protected ImageView iv_leftTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加Activity到堆栈
        AppManager.getAppManager().addActivity(this);
        // Extras are delivered before the layout is set, so getContentViewResId may depend on
        // them.
        Bundle bundle = getIntent().getExtras();
        if (getIntent().getExtras() != null) {
            getBundleExtras(bundle);
        }
        // rootView is only assigned here, on the toolbar path, so the toolbar lookup below must
        // come after this call.
        setContentView(getContentViewResId());
        initImmersion();
        hideInput();
        if (showToolBar()) {
            mToolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
            if (mToolbar != null) {
                setSupportActionBar(mToolbar);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                initToolbar();
            }
        }
        // mContext is set last, so it is still null inside getBundleExtras, initImmersion and
        // initToolbar during onCreate.
        mContext = this;
    }

    protected void initToolbar() {
        mToolbar.setTitle("");
        // The title and side widget ids must exist in the toolbar layout; the title starts visible
        // and the right text hidden.
        tv_title = rootView.findViewById(com.zalmevik.consumer.R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_rightTitle = rootView.findViewById(com.zalmevik.consumer.R.id.tv_toolbar_right);
        tv_rightTitle.setVisibility(View.GONE);
        iv_rightTitle = rootView.findViewById(com.zalmevik.consumer.R.id.iv_toolbar_right);
        tv_leftTitle = rootView.findViewById(com.zalmevik.consumer.R.id.tv_toolbar_left);
        iv_leftTitle = rootView.findViewById(com.zalmevik.consumer.R.id.iv_toolbar_left);
        mToolbar.collapseActionView();
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            // The up arrow is switched on and drawn with the app's navigationicon.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(com.zalmevik.consumer.R.mipmap.navigationicon);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // A zero id means the subclass returned no layout.
        if (layoutResID == 0) {
            throw new RuntimeException("layoutResID==-1 have u create your layout?");
        }
        if (showToolBar() && getToolBarResId() != -1) {
            rootView = LayoutInflater.from(this).inflate(toolbarCover() ? com.zalmevik.consumer.R.layout.basic_toolbar_cover : com.zalmevik.consumer.R.layout.basic_layout, null, false);
            ViewStub toolbar = rootView.findViewById(com.zalmevik.consumer.R.id.vs_toolbar);
            FrameLayout container_layout = rootView.findViewById(com.zalmevik.consumer.R.id.fl_container);
            toolbar.setLayoutResource(getToolBarResId());
            toolbar.inflate();
            LayoutInflater.from(this).inflate(layoutResID, container_layout, true);
            // This passes a View, so it goes to the View overload rather than back into this
            // method.
            setContentView(rootView);
        } else {
            super.setContentView(layoutResID);
        }
    }

    public void hideInput() {
        if (getCurrentFocus() == null) {
            return;
        }
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Shows nothing when no view currently has focus, even though editText is given.
     */
    public void showInput(EditText editText) {
        if (getCurrentFocus() == null) {
            return;
        }
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view reference and hands this activity to AppManager.finishActivity, the
        // counterpart of addActivity in onCreate.
        rootView = null;
        AppManager.getAppManager().finishActivity(this);
    }

    public int getToolBarResId() {
        return com.zalmevik.consumer.R.layout.basic_common_toolbar;
    }

    protected boolean toolbarCover() {
        return false;
    }

    public boolean showToolBar() {
        return false;
    }

    public void initImmersion() {
    }

    protected void getBundleExtras(Bundle bundle) {
    }

    public abstract int getContentViewResId();

}
