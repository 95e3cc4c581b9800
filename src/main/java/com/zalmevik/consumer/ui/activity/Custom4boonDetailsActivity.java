/*
 * Shows one product across three swipeable pages (商品, 详情, 评价) with a bottom bar for customer
 * service, the cart, add-to-cart and buy. onCreate reads the product and shop ids from the
 * launching intent, then wires the presenters, pager, toolbar and click handlers, and subscribes
 * to notices. A goods-details notice or the presenter callback reaches getProductDetails, which
 * stores the product id and enables or disables buying according to secKillType and stock.
 * PageBehavior calls changeState to swap between the tab strip and a single header text, and the
 * flag is forwarded to the static UpAndDownTouch listener. The cart badge refreshes on every
 * resume, and emptyProduct puts the screen into a no-goods state that also blocks sharing.
 */
package com.zalmevik.consumer.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.chat.ChatActivity;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.ProductDetailsPresenter;
import com.zalmevik.consumer.mvp.presenter.ShopCartNumberPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ProductDetailsPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.ShopCartNumberPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4BoonDetailsView;
import com.zalmevik.consumer.mvp.view.IProductDetailsView;
import com.zalmevik.consumer.mvp.view.ShopCartNumberView;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopAddCartDialogActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopCartActivity;
import com.zalmevik.consumer.ui.fragments.CommentFragment;
import com.zalmevik.consumer.ui.fragments.ContentDetailFragment;
import com.zalmevik.consumer.ui.fragments.GoodsDetailFragment;
import com.zalmevik.consumer.ui.mfallshare.SharePanelNewActivity;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.pulltouploadmore.PageBehavior;
import com.zalmevik.consumer.widget.viewpagerExtensions.NoScrollViewPager;
import com.talvodor.pmall.dto.ClientCreditProductDtoIn;
import com.talvodor.pmall.dto.ClientCreditProductDtoOut;
import com.talvodor.pmall.dto.CreditProductDtoOut;
import com.talvodor.pmall.dto.PersonShoppingNumDtoIn;
import com.talvodor.pmall.dto.PersonShoppingNumDtoOut;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class Custom4boonDetailsActivity extends BaseActivity implements PageBehavior.ChangeStateOneOrtwo,
        ICustom4BoonDetailsView, IProductDetailsView, ShopCartNumberView {

    /**
     * Defaults to "0" so that Long.valueOf in onCreate still parses when the intent carries no
     * shop; getIntentExtra replaces it.
     */
    private String shopId = "0";
    /**
     * Must hold a decimal string when onCreate parses it; getProductDetails later sets it to the
     * loaded product's id, which the share menu sends.
     */
    private String pointsId;
    private TabLayout tabs;
    public NoScrollViewPager viewpager;
    private Toolbar toolbar;
    private Intent intent;
    private TextView tv_graphic_text;
    private ProductDetailsPresenter presenter;
    private ClientCreditProductDtoOut pd;
    private ShopCartNumberPresenter cartNumberPresenter;
    /**
     * These fields are package-visible because the generated view binder assigns them directly;
     * they stay null until that binder runs.
     */
    LinearLayout customerLayout;//客服
    TextView cartNumber;
    RelativeLayout cartLayout;//购物车小图标
    ImageView addCart;//加入购物车
    ImageView goBuy;//立即购买
    ImageView noShop;
    private LinearLayout ll_bottom;
    private AppBarLayout appBar;
    /**
     * Set only in getProductDetails. While it is empty, the add-cart and buy buttons ignore taps.
     */
    private String productId;
    TextView tvSeckillState;
    private User user;
    public KfStartHelper helper;
    private String[] perms = {Manifest.permission.CALL_PHONE};            //请求权限
    /**
     * Ties the requestPermissions call in the click handler to the matching branch in
     * onRequestPermissionsResult.
     */
    private final int PERMS_REQUEST_CODE = 200;

    /**
     * 控制滑动查看 interface
     */
    public interface UpAndDownTouch {
        void upAndDownTouch(int flag);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the badge reflects items added in the cart
        // dialog or changed on the cart screen.
        postCartNumber();
    }

    /**
     * @return 返回页面布局
     */
    @Override
    protected int getLayoutView() {
        return R.layout.pull_to_loadmore_activity_main;
    }

    /**
     * Leaves the shopId extra out, so getIntentExtra falls back to "0".
     */
    public static void actionStart(Context context, String pointsId) {
        Intent intent = new Intent(context, Custom4boonDetailsActivity.class);
        // NEW_TASK lets callers pass a non-activity context, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("pointsId", pointsId);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, String pointsId, String shopId) {
        Intent intent = new Intent(context, Custom4boonDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("pointsId", pointsId);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    /**
     * 进入聊天界面
     */
    private void startChatActivity(String peerId) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("PeerId", peerId);
        getActivity().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        appBar = (AppBarLayout) findViewById(R.id.appbar);
        // Must run before the DTO and the pager adapter read pointsId and shopId.
        getIntentExtra();
        presenter = new ProductDetailsPresenterImpl(this);
        cartNumberPresenter = new ShopCartNumberPresenterImpl(this);
        //商品
        ClientCreditProductDtoIn in = new ClientCreditProductDtoIn();
        // Throws unless pointsId is numeric; shopId is "0" unless the intent supplied one.
        in.creditProductId = Long.valueOf(pointsId);
        in.areaName = App.getInstance().getProperty("perf_city");
        in.companyId = Long.valueOf(shopId);
        //详情
        tabs = (TabLayout) findViewById(R.id.tabs);
        toolbar = (Toolbar) findViewById(org.devio.takephoto.R.id.toolbar);
        viewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.backbutton);
        // Built only after viewpager is assigned, because the adapter's field initializer hands
        // the pager to GoodsDetailFragment.
        MinePagerAdapter adapter = new MinePagerAdapter(getSupportFragmentManager());
        // The pager has three pages, so any page has at most two neighbours; a limit of 3 keeps
        // all fragments attached while swiping.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
        tv_graphic_text = (TextView) findViewById(R.id.tv_graphic_text);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registers this activity as PageBehavior's static callback, and PageBehavior then drives
        // changeState.
        PageBehavior.setScrollListener(Custom4boonDetailsActivity.this);
        // Delivers notices on the main thread because the handler updates views. It handles only
        // MSGGETGOODSDETAILS, whose content must be a ClientCreditProductDtoOut or the cast
        // throws.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        if (notice.type == ConstanceValue.MSGGETGOODSDETAILS) {
                            pd = (ClientCreditProductDtoOut) notice.content;
                            getProductDetails(pd);
                        }
                    }
                }));
        // Uses the binder-assigned views, so binding must already have happened at this point.
        customerLayout.setOnClickListener(onItemClickListener);
        cartLayout.setOnClickListener(onItemClickListener);
        addCart.setOnClickListener(onItemClickListener);
        goBuy.setOnClickListener(onItemClickListener);
        // 客服初始化
        helper = new KfStartHelper(this);
    }

    private void getIntentExtra() {
        intent = getIntent();
        if (intent == null) {
            return;
        }
        pointsId = intent.getStringExtra("pointsId");
        // Falls back to "0" when the extras lack the key, matching the field's default.
        shopId = intent.getExtras().getString("shopId", "0");
    }

    View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every button requires login first; a logged-out tap opens login and is otherwise
            // dropped.
            if (!App.getInstance().isLogin()) {
                LoginUtils.Login(getActivity());
                return;
            }
            switch (v.getId()) {
                case R.id.customer_layout:
                    // 客服
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        requestPermissions(perms, PERMS_REQUEST_CODE);
                    } else {
                        callPhone();
                    }
                    break;
                case R.id.add_cart:
                case R.id.go_buy:
                    // Both buttons open the same dialog with the parsed product id; they do
                    // nothing until product details have set productId.
                    if (TextUtils.isEmpty(productId)) return;

                    ShopAddCartDialogActivity.actionStart(getActivity(), Long.parseLong(productId), 0);
                    break;
                case R.id.cart_layout:
                    // 进入购物车
                    ShopCartActivity.actionStart(getActivity());
                    break;
            }

        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMS_REQUEST_CODE) {
            // An empty result array counts as denied, and a denial only logs.
            boolean per = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (per) {
                callPhone();
            } else {
                Log.i("MainActivity", "没有权限操作这个请求");
            }
        }
    }

    /**
     * 拨打客服电话
     */
    private void callPhone() {
        // Dials only while CALL_PHONE is granted, otherwise it does nothing; ACTION_DIAL opens the
        // dialer with the kf_phone number filled in.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Uri uri = Uri.parse("tel:" + getResources().getString(R.string.kf_phone));
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void getCustom4BooneDetails(CreditProductDtoOut result) {

    }

    @Override
    public void changeState(int flag) {
        // With 1, tabs show, the pager swipes and the listener gets 1. Any other value shows the
        // header text, locks swiping and sends 2. setScrollListener must have been called first.
        if (flag == 1) {
            tabs.setVisibility(View.VISIBLE);
            tv_graphic_text.setVisibility(View.GONE);
            viewpager.setNoScroll(false);
            upAndDownTouch.upAndDownTouch(1);
        } else {
            tabs.setVisibility(View.GONE);
            tv_graphic_text.setVisibility(View.VISIBLE);
            viewpager.setNoScroll(true);
            upAndDownTouch.upAndDownTouch(2);

        }
    }

    public class MinePagerAdapter extends FragmentPagerAdapter {

        /**
         * Created when the adapter is constructed, so the fragments get the intent's pointsId and
         * shopId; later reassignments in getProductDetails don't reach them.
         */
        Fragment[] fragments = new Fragment[]{
                GoodsDetailFragment.newInstance(pointsId, shopId, viewpager),
                ContentDetailFragment.newInstance(),
                CommentFragment.newInstance(pointsId, shopId)

        };

        /**
         * Indexed in parallel with fragments, while getCount uses fragments.length, so both arrays
         * must keep the same length and order.
         */
        String[] titles = new String[]{"商品", "详情", "评价"};

        public MinePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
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
    }

    /**
     * Set by emptyProduct; once true, the share menu item does nothing.
     */
    private boolean flag = false;

    private void setNoGoods() {
        // Locks both the outer page scroll and the pager, hides the tabs and bottom bar, shows the
        // pink no-goods text, and forces the app bar visible.
        PageBehavior.setNoScroll();
        tabs.setVisibility(View.GONE);
        tv_graphic_text.setVisibility(View.VISIBLE);
        tv_graphic_text.setText("商品过期不存在");
        tv_graphic_text.setTextColor(getResources().getColor(R.color.pink));
        viewpager.setNoScroll(true);
        ll_bottom.setVisibility(View.GONE);
        appBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void getProductDetails(ClientCreditProductDtoOut result) {
        pd = result;
        productId = String.valueOf(pd.id);
        pointsId = String.valueOf(pd.id);
        // All three ids take pd.id. The share menu reads this screen's own pointsId, as the static
        // one is overwritten by a product opened from this page.
        GoodsDetailFragment.pointsId = String.valueOf(pd.id);
        // Values 1 or 3 check stock; 2 or 5 show 活动未开始~; 4 shows 活动已结束~, and these last two
        // disable both buttons. Any other value leaves the buttons untouched.
        if (pd.secKillType == 1
                || pd.secKillType == 3) {
            // noShop appears only when type isn't 2 and companyNum is zero or less.
            if (pd.type != 2 && pd.companyNum <= 0) {
                noShop.setVisibility(View.VISIBLE);
            }

            // When initialStockQuantity is 0, only the label is hidden. Otherwise the buttons are
            // disabled only if stock is exactly 0: initial 50 and stock 0 gives the sold-out
            // label, while initial 50 and stock 3 changes nothing.
            if (pd.startClientCreditProductSecKillDtoOut.initialStockQuantity != 0) {
                if (pd.startClientCreditProductSecKillDtoOut.stockQuantity == 0) {
                    tvSeckillState.setVisibility(View.VISIBLE);
                    tvSeckillState.setText("商品已经卖光啦~");
                    // Disabling takes both setClickable(false) and the greyed no-click icons, so
                    // the look matches the behaviour.
                    addCart.setClickable(false);
                    goBuy.setClickable(false);
                    addCart.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shop_add_cart_no_click));
                    goBuy.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shop_go_buy_no_click));
                }
            } else {
                tvSeckillState.setVisibility(View.GONE);
            }
        } else if (pd.secKillType == 2
                || pd.secKillType == 5) {
            tvSeckillState.setVisibility(View.VISIBLE);
            tvSeckillState.setText("活动未开始~");
            addCart.setClickable(false);
            goBuy.setClickable(false);
            addCart.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shop_add_cart_no_click));
            goBuy.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shop_go_buy_no_click));
        } else if (pd.secKillType == 4) {
            tvSeckillState.setVisibility(View.VISIBLE);
            tvSeckillState.setText("活动已结束~");
            addCart.setClickable(false);
            goBuy.setClickable(false);
            addCart.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shop_add_cart_no_click));
            goBuy.setImageDrawable(getResources().getDrawable(R.mipmap.icon_shop_go_buy_no_click));
        }
    }

    @Override
    public void emptyProduct(boolean flag) {
        // Only true acts; it is kept in flag so the share menu can check it later.
        if (flag) {
            this.flag = true;
            setNoGoods();
        }
    }

    /************************
     * 购物车计数
     **********************/
    // 获取购物车个数
    private void postCartNumber() {
        // Logged-out users send no request, so the badge keeps its previous state; an AppException
        // from the presenter is only printed.
        if (App.getInstance().isLogin()) {
            PersonShoppingNumDtoIn in = new PersonShoppingNumDtoIn();
            in.personId = App.getInstance().getLoginUid();
            try {
                cartNumberPresenter.getCartNumber(in);
            } catch (AppException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getNumber(PersonShoppingNumDtoOut data) {
        // A count of 0 or less hides the badge, while 7 shows "7".
        if (data.num <= 0) {
            cartNumber.setVisibility(View.GONE);
        } else {
            cartNumber.setVisibility(View.VISIBLE);
            cartNumber.setText(data.num + "");
        }
    }

    /**
     * Static, so it is shared by all instances; whoever last called setScrollListener receives
     * changeState's flag, and clearing it is left to callers.
     */
    private static UpAndDownTouch upAndDownTouch;

    public static void setScrollListener(UpAndDownTouch listener) {
        upAndDownTouch = listener;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_settings:
                // Shares this screen's pointsId, which is the loaded product's id once details
                // arrive, together with GoodsDetailFragment's share type.
                if (!flag) {
                    SharePanelNewActivity.actionStart(this, pointsId, GoodsDetailFragment.shareType);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases only the product presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
