/*
 * Shows the mall category screen: onCreate reads an optional starting position from the intent,
 * asks the presenter for the category list and wires the search bar to open the search screen. The
 * presenter answers through getCustom5_7FenLeiFenLei, which copies the categories into list. When
 * any arrived, it puts a MenuListFragment into the list container with that starting position. The
 * toolbar gets a pink title and a back arrow that finishes the screen, and onDestroy passes
 * teardown on to the presenter.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.roundview.RoundLinearLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.mvp.presenter.Custom5_7FenLeiFenLeiPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom5_7FenLeiFenLeiPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom5_7FenLeiFenLeiView;
import com.talvodor.pmall.dto.CreditMallTypeDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

import java.util.ArrayList;

public class Custom5_7ClassifyActivity extends BaseActivity implements ICustom5_7FenLeiFenLeiView {

    FrameLayout flListContainer;
    FrameLayout flContentContainer;
    TextView etSerarchKey;
    RoundLinearLayout rlSearch;
    RelativeLayout rlTitle;
    private ArrayList<CreditMallTypeDtoOut> list = new ArrayList<>();

    /**
     * Starting position as a decimal string taken from the "head" extra; it is null when the
     * screen was opened without one.
     */
    private String head;//默认显示那项

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the request is sent so head is already set by the time the response is
        // handled.
        initIntent();

        presenter=new Custom5_7FenLeiFenLeiPresenterImpl(this);
        //分类分类
        try {
            // An AppException is printed and a toast shown; no list fragment is added and the
            // screen shows just the toolbar and search bar.
            presenter.getCustom5_7FenLeiFenLei();
        } catch (AppException e) {
            e.printStackTrace();
            Toast.makeText(this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }

        // rlSearch must already be bound at this point, since the listener is set on it directly.
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Custom5ShopMallSearchActivity.actionStart(Custom5_7ClassifyActivity.this);
            }
        });

    }
    @Override
    protected void initToolbar() {
        super.initToolbar();

        //设置标题
        tv_title.setText("找好货");
        //设置标题颜色
        tv_title.setTextColor(getResources().getColor(R.color.pink));
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

        // 清除锁定的
        mToolbar.collapseActionView();
        //导航
        setSupportActionBar(mToolbar);
        // getSupportActionBar can return null, so the back arrow and the hidden default title are
        // only set when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键可用
            //设置默认的标题不显示
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //修改返回图标
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.activity_back);
        }
        // This is set after setSupportActionBar, which installs its own navigation handling, so
        // this listener is the one that closes the screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initImmersion() {
        mImmersionBar = ImmersionBar.with(this);
        // Dark status bar text is needed because the status bar is painted white.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                //android6.0以后可以对状态栏文字颜色和导航栏图标颜色进行修改
                .statusBarDarkFont(true)
                .init();
    }
    //从选项进入时，获取初始化index
    private void initIntent() {
        Intent intent = getIntent();
        // Without an intent, head stays null and the list fragment keeps whatever position it
        // already had.
        if (intent == null) return;
        head = intent.getStringExtra("head");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Opens this screen with head as the position to select, for example "2".
     * FLAG_ACTIVITY_NEW_TASK lets the call work from a context that is not an Activity.
     */
    public static void actionStart(Context context,String head) {
        Intent intent = new Intent(context, Custom5_7ClassifyActivity.class);
        intent.putExtra("head", head);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }
    /**
     * Opens the screen with no starting position.
     */
    public static void actionStart(Context context) {
      actionStart(context,null);
    }

    private Custom5_7FenLeiFenLeiPresenter presenter;
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter!=null){
            presenter.onDestroy();
        }
    }

    @Override
    public void getCustom5_7FenLeiFenLei(ListDtoOut<CreditMallTypeDtoOut> mCreditMallTypeDtoOut) {
        // Clearing first keeps a repeated response from doubling the entries.
        list.clear();
        list.addAll(mCreditMallTypeDtoOut.getContent());
        if (list.size()>0){
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction manager = fragmentManager.beginTransaction();
            // The static position is set before newInstance, so head must parse as an integer: "3"
            // selects index 3. With no head, the previous static value is left in place.
            if (head != null) MenuListFragment.mCurrentPosition = Integer.parseInt(head);
            MenuListFragment menuListFragment = MenuListFragment.newInstance(list);
            // This uses replace, so a non-empty callback swaps out any fragment already in the
            // container.
            manager.replace(R.id.fl_list_container, menuListFragment);
            // commit runs later on the main thread; state loss is allowed so a late response does
            // not throw after the state is saved.
            manager.commitAllowingStateLoss();
        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_custom5_7_classify;
    }

    @Override
    public boolean showToolBar() {
        return true;
    }
}
