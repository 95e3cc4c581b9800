/*
 * Shows one product as a three-page tab pager. The first page's fragment gets the pager itself,
 * and PageBehavior reports back through changeState to switch between tab mode and graphic-text
 * mode. Notices from the shared observable drive the rest. MSGGETGOODSDETAILS2 stores the product
 * in pd and reveals the buy bar; MSGGETGOODSDETAILS locks the page through setNoGoods. The buy
 * button sends a signed-out user to login and otherwise opens the buy dialog only once pd holds a
 * secKill2Id.
 */
package com.zalmevik.consumer.ui.activity_v1.deftofhead_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.ui.fragments.CommentFragment;
import com.zalmevik.consumer.ui.fragments_v1.deftofhead_v1.DohGoodsFragment;
import com.zalmevik.consumer.ui.fragments_v1.deftofhead_v1.DohGoodsWebFragment;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.pulltouploadmore.PageBehavior;
import com.zalmevik.consumer.widget.viewpagerExtensions.NoScrollViewPager;
import com.talvodor.pmall.dto.SecKill2CreditProductViewDtoOut;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 拼手快商品详情: 商品 (DohGoodsFragment), 详情 (DohGoodsWebFragment) and 评价 (CommentFragment)
 * in one pager. The buy button shows once the product says it can be bought (notice MSGGETGOODSDETAILS2); a
 * product that no longer exists locks the page (notice MSGGETGOODSDETAILS).
 */
public class DohGoodsActivity extends BaseActivity implements PageBehavior.ChangeStateOneOrtwo {

    private String creditProductId;
    private String secKill2Id;
    private TabLayout tabs;
    private NoScrollViewPager viewpager;
    private TextView tvGraphicText;
    private View llBottom;
    private DohGoodsFragment goodsFragment;
    private SecKill2CreditProductViewDtoOut pd;

    /**
     * String.valueOf on a null Long yields the text "null", so a missing id reaches the screen as
     * that string.
     */
    public static void actionStart(Context context, Long creditProductId, Long secKill2Id) {
        Intent intent = new Intent(context, DohGoodsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("creditProductId", String.valueOf(creditProductId));
        intent.putExtra("secKill2Id", String.valueOf(secKill2Id));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        creditProductId = getIntent().getStringExtra("creditProductId");
        secKill2Id = getIntent().getStringExtra("secKill2Id");
        tabs = (TabLayout) findViewById(R.id.tabs);
        viewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
        tvGraphicText = (TextView) findViewById(R.id.tv_graphic_text);
        llBottom = findViewById(R.id.ll_bottom);
        // The buy bar stays hidden until a product notice arrives.
        llBottom.setVisibility(View.GONE);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.backbutton);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // goodsFragment is kept in a field because changeState forwards each flag to it.
        goodsFragment = DohGoodsFragment.newInstance(secKill2Id, creditProductId, viewpager);
        final Fragment[] fragments = {goodsFragment, DohGoodsWebFragment.newInstance(),
                CommentFragment.newInstance(creditProductId, "0")};
        final String[] titles = {"商品", "详情", "评价"};
        // A limit of 3 keeps all three pages alive once created, so switching tabs does not
        // recreate them.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The pager serves the same three fragment instances each time, and the tab titles
                // line up with them by index.
                return fragments[position];
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        tabs.setupWithViewPager(viewpager);
        // This activity registers itself through a static setter, so PageBehavior calls
        // changeState on it.
        PageBehavior.setScrollListener(this);
        findViewById(R.id.go_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A signed-out user is sent to login. A signed-in user gets the buy dialog only
                // after the product notice has set pd, so an early tap does nothing.
                if (!App.getInstance().isLogin()) {
                    LoginUtils.Login(getActivity());
                } else if (pd != null && pd.secKill2Id != null) {
                    DohBuyDialogActivity.actionStart(getActivity(), pd.secKill2Id);
                }
            }
        });
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        if (notice.type == ConstanceValue.MSGGETGOODSDETAILS2) {
                            // The notice content is cast without a check, so this notice type must
                            // carry a SecKill2CreditProductViewDtoOut.
                            pd = (SecKill2CreditProductViewDtoOut) notice.content;
                            llBottom.setVisibility(View.VISIBLE);
                        } else if (notice.type == ConstanceValue.MSGGETGOODSDETAILS) {
                            setNoGoods();
                        }
                    }
                }));
    }

    private void setNoGoods() {
        // Locks both the pull behaviour and the pager, and hides the buy bar even if a product
        // notice had already shown it.
        PageBehavior.setNoScroll();
        tabs.setVisibility(View.GONE);
        tvGraphicText.setVisibility(View.VISIBLE);
        tvGraphicText.setText("商品过期不存在");
        viewpager.setNoScroll(true);
        llBottom.setVisibility(View.GONE);
    }

    @Override
    public void changeState(int flag) {
        // Flag 1 shows the tabs and allows swiping. Any other value hides the tabs, shows the
        // graphic-text header and locks the pager. The flag is also passed on to the goods
        // fragment.
        tabs.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
        tvGraphicText.setVisibility(flag == 1 ? View.GONE : View.VISIBLE);
        viewpager.setNoScroll(flag != 1);
        goodsFragment.upAndDownTouch(flag);
    }

    /**
     * Returns this activity so the anonymous listeners can pass it as a context.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.pull_to_loadmore_activity_main;
    }
}
