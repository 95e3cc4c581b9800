/*
 * Builds the mall home page from a layout sent by the server. getCustom5_7ShouyeTurnPresenter asks
 * for a list of section codes. getcustom5_7ShouyeTurn then inflates one container per code into
 * llInsertMain and starts that section's own presenter request, and each presenter calls back a
 * view-interface method here that fills the container. The containers are kept in shared fields,
 * so a section callback fills whichever container its field points to when the callback arrives. A
 * header with points, avatar and the rlGouwuche badge follows the login state; it is refreshed on
 * creation, on resume and when bus notices arrive, and pull-to-refresh reruns the whole layout
 * request.
 */
package com.zalmevik.consumer.ui.fragments_v1;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseFragment;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.Custom5_7ChooseGoodServerPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom5_7DianZhangZhiYuePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom5_7MallButtonPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom5_7MallNewListPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom5_7MiaoFangYouXuanPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom5_7ShouYeTurnPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom5_7ShouyeCreditPersonPresenter;
import com.zalmevik.consumer.mvp.presenter.HomeAdvPresenter;
import com.zalmevik.consumer.mvp.presenter.ICustom5_7MiaoSha_AdvertisementPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom5_7ChooseGoodServerPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom5_7DianZhangZhiYuePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom5_7MallButtonPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom5_7MallNewListPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom5_7MiaoFangYouXuanPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom5_7MiaoShaAdvertisementPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom5_7ShouYeTurnPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom5_7ShouyeCreditPersonImpl;
import com.zalmevik.consumer.mvp.presenter.impl.HomeAdvPresenterImpl;
import com.zalmevik.consumer.mvp.view.HomeAdvView;
import com.zalmevik.consumer.mvp.view.HomeAdvView1;
import com.zalmevik.consumer.mvp.view.ICustom5_7ChooseGoodServerView;
import com.zalmevik.consumer.mvp.view.ICustom5_7CreditPersonView;
import com.zalmevik.consumer.mvp.view.ICustom5_7DianZhangZhiYueView;
import com.zalmevik.consumer.mvp.view.ICustom5_7MallButtonView;
import com.zalmevik.consumer.mvp.view.ICustom5_7MiaoFangYouXuanView;
import com.zalmevik.consumer.mvp.view.ICustom5_7MiaoShaAdvertisementView;
import com.zalmevik.consumer.mvp.view.ICustom5_7NewListView;
import com.zalmevik.consumer.mvp.view.ICustom5_7ShouYeTurnView;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.activity.BeautyHui2HomeActivity;
import com.zalmevik.consumer.ui.activity.ConsultDialogActivity;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonHome2IntegralGetGiftActivity;
import com.zalmevik.consumer.ui.activity.Custom4RelaseGetIconActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.HomePageLookAtMoreShopActivtiy;
import com.zalmevik.consumer.ui.activity.TurnTableActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyHomeListActivity;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.ui.activity.loopview.internal.LoopData;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.Custom5ShopMallSearchActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.Custom5_7ClassifyActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.MenuListFragment;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopCartActivity;
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.MfyxListAdapter;
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.SectionedSpanSizeLookup;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvTurapageUtils;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvViewUtils;
import com.zalmevik.consumer.widget.TagCustomUtils;
import com.zalmevik.consumer.widget.label.ImageSpannable;
import com.zalmevik.consumer.widget.label.SpanCell;
import com.zalmevik.consumer.widget.label.TextLabel;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.AppointManagerDtoIn;
import com.talvodor.pmall.dto.AppointManagerDtoOut;
import com.talvodor.pmall.dto.AppointManagerListDtoOut;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.CreditMallAdvertisenmentSpaceDtoIn;
import com.talvodor.pmall.dto.CreditMallAdvertisenmentSpaceDtoOut;
import com.talvodor.pmall.dto.CreditMallButtonDtoOut;
import com.talvodor.pmall.dto.CreditMallLayoutDtoIn;
import com.talvodor.pmall.dto.CreditMallLayoutDtoOut;
import com.talvodor.pmall.dto.CreditMallLayoutItemDtoOut;
import com.talvodor.pmall.dto.CreditMallPersonDetailDtoIn;
import com.talvodor.pmall.dto.CreditMallPersonDetailDtoOut;
import com.talvodor.pmall.dto.LatestOrderDtoOut;
import com.talvodor.pmall.dto.LatestOrderListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.MfyxDtoOut;
import com.talvodor.pmall.dto.MfyxListDtoOut;
import com.talvodor.pmall.dto.MfzxListDtoOut;
import com.talvodor.pmall.dto.MfzxProductDtoOut;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements every section view interface, so each presenter created below reports back to this
 * same fragment instance; the fields hold the containers inflated by the latest layout load and
 * are replaced on every reload.
 */
public class HomeMiddleShopFragment extends BaseFragment implements ICustom5_7ShouYeTurnView, ICustom5_7MallButtonView,
        ICustom5_7MiaoShaAdvertisementView, ICustom5_7CreditPersonView, ICustom5_7DianZhangZhiYueView, ICustom5_7NewListView
        , HomeAdvView, ICustom5_7ChooseGoodServerView
        , ICustom5_7MiaoFangYouXuanView, HomeAdvView1 {

    /**
     * Root container for the dynamic sections; getcustom5_7ShouyeTurn empties it and then appends
     * one inflated view per layout code, in server order.
     */
    LinearLayout llInsertMain;
    /**
     * Recreated on every layout request, so it always holds the presenter of the latest request.
     */
    private Custom5_7ShouYeTurnPresenter custom57ShouYeTurnPresenter;
    CircleImageView ivImage;
    TextView tvJifenNumber;
    TextView tvGouwucheNumber;
    RelativeLayout rlGouwuche;
    /**
     * Container for layout code "0002"; fourFuction looks up julei1 and julei2 inside it, so it
     * must be set before the button callback arrives.
     */
    private LinearLayout juLeiView;
    private LinearLayout julei1;
    private LinearLayout julei2;
    List<CreditMallLayoutItemDtoOut> layoutItemDtoOuts;
    LinearLayout view;
    LinearLayout llmain;
    LinearLayout llmain1;
    ImageView ivSearch1;
    ImageView ivGouwuche;
    ImageView ivFenlei;
    /**
     * Container for layout code "0006", filled by chooseGoodServer.
     */
    LinearLayout chooseGoodLayout;
    ImageView ivSearch;
    Toolbar toolbar;
    TextView tvJifenField;
    /**
     * Container for layout code "0003", filled by newOrder.
     */
    private LinearLayout newOrderView;
    private Custom5_7MallButtonPresenter custom57MallButtonPresenter;
    private ICustom5_7MiaoSha_AdvertisementPresenter iCustom5_7MiaoSha_advertisementPresenter;
    /**
     * Container for layout code "0004"; getJulei appends the view built by AdvViewUtils into its
     * ll_custom5_julei child.
     */
    LinearLayout custom5Julei;
    /**
     * Container for layout code "0005", filled by dianZhangZhiYue.
     */
    LinearLayout dianzhangLayout;
    /**
     * Footer view; it is inflated again after each layout load and is the only child of llBottom.
     */
    View viewm;
    /**
     * Outer scroll view; its scroll listener toggles ivSearch, and the SHOPPINGMALLBUOTTOMRES
     * notice scrolls it back to the top.
     */
    NestedScrollView scllMain;
    LinearLayout llJifen;
    /**
     * Replaced by initAdapter every time miaoFangYouXuan runs, and always built over mDatas.
     */
    private MfyxListAdapter mfyxListAdapter;
    /**
     * Backing list shared with mfyxListAdapter; the adapter reads this same list, so it is cleared
     * and refilled in place and then notifyDataSetChanged is called, rather than being reassigned.
     */
    List<MfyxListDtoOut> mDatas = new ArrayList<MfyxListDtoOut>();
    /**
     * Pull-to-refresh host; its refresh is finished when the layout callback arrives or when the
     * layout request throws AppException.
     */
    SmartRefreshLayout refreshLayout;
    LinearLayout llBottom;

    /**
     * Current carousel; the previous one has its auto loop stopped before setLoopView replaces it,
     * and the loop is also stopped in onDestroyView.
     */
    private AdLoopView adLoopView;
    /**
     * Container for layout code "0001"; setLoopView swaps the carousel inside it, and getAdvList
     * looks up iv_image inside it.
     */
    private LinearLayout home1AdvView;

    /**
     * Takes no arguments, so no Bundle is attached to the new fragment.
     */
    public static HomeMiddleShopFragment newInstance() {
        return new HomeMiddleShopFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Subscribes to bus notices; events are observed on the main thread because every branch
        // below changes views.
        super.onCreate(savedInstanceState);
        /*接收通知全刷接口*/
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Notice>() {

                    // Handles three notice types; any other type is ignored.
                    @Override
                    public void call(Notice notice) {
                        // Login state change: when logged in, the credit request refills the
                        // header; when logged out, the header goes back to the not-logged-in text
                        // and placeholder avatar, the badge is hidden, and tapping the points text
                        // starts login.
                        if (notice.type == ConstanceValue.MSG_LOGIN_STATE_CHANGE) {
                            if (App.getInstance().isLogin()) {
                                getPersonCreditPresenter();
                                tvJifenField.setVisibility(View.VISIBLE);
                            } else {
                                tvJifenField.setVisibility(View.GONE);
                                rlGouwuche.setVisibility(View.GONE);
                                tvJifenNumber.setText(" 未登录");
                                ivImage.setImageResource(R.drawable.default_head_2);
                                tvJifenNumber.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        LoginUtils.Login(getActivity());
                                    }
                                });
                            }
                        } else if (notice.type == ConstanceValue.MSG_INTEGRAL_CHANGE) {
                            // Points changed: the header is reloaded only when logged in; when
                            // logged out it shows 0 with the mipmap default_head avatar instead of
                            // drawable default_head_2.
                            if (App.getInstance().isLogin()) {
                                getPersonCreditPresenter();
                            } else {
                                rlGouwuche.setVisibility(View.GONE);
                                tvJifenNumber.setText(" " + "0");
                                ivImage.setImageResource(R.mipmap.default_head);
                            }
                        }
                        //刷新页面
                        else if (notice.type == ConstanceValue.SHOPPINGMALLBUOTTOMRES) {
                            // Scrolls to the top first, then autoRefresh triggers the onRefresh
                            // listener set in onActivityCreated, which reloads the whole layout.
                            scllMain.scrollTo(0, 0);
                            refreshLayout.autoRefresh();

                        }
                    }
                }));
    }

    @Override
    public void onResume() {
        // Reloads points, avatar and badge every time the fragment resumes while logged in;
        // logged-out state is left as set elsewhere.
        super.onResume();
        if (App.getInstance().isLogin()) {
            getPersonCreditPresenter();
        }
    }

    /**
     * Creates a new presenter bound to this fragment on every call; its result arrives in
     * getCustom5_7CreditPerson. personId is filled only when logged in, and on AppException the
     * stack trace is printed and the header keeps its current content.
     */
    public void getPersonCreditPresenter() {
        Custom5_7ShouyeCreditPersonPresenter custom5_7ShouyeCreditPersonPresenter = new Custom5_7ShouyeCreditPersonImpl(this);
        CreditMallPersonDetailDtoIn creditMallPersonDetailDtoIn = new CreditMallPersonDetailDtoIn();
        if (App.getInstance().isLogin()) {
            creditMallPersonDetailDtoIn.personId = App.getInstance().getLoginUid();
        }

        try {
            custom5_7ShouyeCreditPersonPresenter.getCustom5_7ShouyeCreditPerson(creditMallPersonDetailDtoIn);
        } catch (AppException e) {
            e.printStackTrace();

        }
    }

    /**
     * Sets the header for the current login state using the same steps as the login-change notice,
     * then wires pull-to-refresh.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (App.getInstance().isLogin()) {
            getPersonCreditPresenter();
            tvJifenField.setVisibility(View.VISIBLE);
        } else {
            tvJifenField.setVisibility(View.GONE);
            rlGouwuche.setVisibility(View.GONE);
            tvJifenNumber.setText(" 未登录");
            ivImage.setImageResource(R.drawable.default_head_2);
            tvJifenNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginUtils.Login(getActivity());
                }
            });
        }

        // Pulling down reruns the layout request, which rebuilds every section; the spinner is
        // closed in getcustom5_7ShouyeTurn or in the AppException path of
        // getCustom5_7ShouyeTurnPresenter.
        refreshLayout.setOnRefreshListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getCustom5_7ShouyeTurnPresenter();
            }

        });
        // Load-more is turned off, so the page only ever refreshes as a whole.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 添加布局数据
     */
    @Override
    protected void initLogic() {
        // View.OnScrollChangeListener needs API 23, so on older devices no listener is set and
        // ivSearch keeps the visibility it has in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scllMain.setOnScrollChangeListener(new View.OnScrollChangeListener() {

                @Override
                public void onScrollChange(View v, int i, int i1, int i2, int i3) {
                    //iv_search1 在可见区域内时隐藏 ivSearch，否则显示
                    View view = getView().findViewById(R.id.iv_search1);
                    // The rect starts in iv_search1's own coordinates and is then mapped into the
                    // scroll view's content coordinates.
                    Rect rect = new Rect();
                    view.getDrawingRect(rect);
                    // After the mapping the rect is in the same space as the scroll offset, so the
                    // two can be compared directly.
                    scllMain.offsetDescendantRectToMyCoords(view, rect);
                    // This is the visible part of the scroll view in scrolled coordinates, tested
                    // against the search icon's rect mapped into the same coordinates.
                    if (Rect.intersects(new Rect(scllMain.getScrollX(), scllMain.getScrollY(), scllMain.getScrollX() + scllMain.getWidth(), scllMain.getScrollY() + scllMain.getHeight()), rect)) {
                        // Example: with scrollY 600 and height 1000 the visible window spans 600
                        // to 1600; an icon rect from 100 to 160 misses it, so the else branch
                        // shows ivSearch. At scrollY 0 the rect overlaps the window and ivSearch
                        // is hidden.
                        ivSearch.setVisibility(View.GONE);

                    } else {
                        ivSearch.setVisibility(View.VISIBLE);

                    }
                }
            });

        }
        // Starts the layout request first; sections fill in later, as each of their own requests
        // returns.
        getCustom5_7ShouyeTurnPresenter();
        // Only in the logged-in branch is llJifen given a click listener that opens
        // Custom4RelaseGetIconActivity; the logged-out branch makes tvJifenNumber start login
        // instead.
        if (App.getInstance().isLogin()) {
            getPersonCreditPresenter();
            tvJifenField.setVisibility(View.VISIBLE);
            llJifen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Custom4RelaseGetIconActivity.actionStart(getActivity());
                }
            });
        } else {
            tvJifenField.setVisibility(View.GONE);
            rlGouwuche.setVisibility(View.GONE);
            ivImage.setImageResource(R.drawable.default_head_2);
            tvJifenNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginUtils.Login(getActivity());
                }
            });
        }
        // Both search icons open the same search screen; ivSearch1 sits in the page content and
        // ivSearch is shown by the scroll listener once ivSearch1 leaves view.
        ivSearch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Custom5ShopMallSearchActivity.actionStart(getActivity());
            }
        });
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Custom5ShopMallSearchActivity.actionStart(getActivity());
            }
        });
        ivFenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the static MenuListFragment.mCurrentPosition to 0 before starting the
                // classify activity.
                MenuListFragment.mCurrentPosition = 0;
                Custom5_7ClassifyActivity.actionStart(getActivity());
            }
        });
        ivGouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network the tap does nothing and shows no message; the consult button
                // in dianZhangZhiYue shows a toast in the same case.
                if (!NetworkUtils.isNetAvailable(getActivity())) {
                    return;
                }
                if (App.getInstance().isLogin()) {
                    ShopCartActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }
            }
        });
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar opens the user page when logged in and login otherwise; the check is
                // made at tap time, not when the listener is set.
                if (App.getInstance().isLogin()) {
                    UserPageActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }

            }
        });

    }

    @Override
    protected void initView(View view) {
        // Binds the header views, the scroll view, the section root llInsertMain, the refresh
        // layout and the footer host llBottom; all later methods use these fields without null
        // checks.
        ivImage = (CircleImageView) view.findViewById(R.id.iv_image);
        tvJifenField = (TextView) view.findViewById(R.id.tv_jifen_field);
        ivSearch = (ImageView) view.findViewById(R.id.iv_search);
        ivGouwuche = (ImageView) view.findViewById(R.id.iv_gouwuche);
        ivFenlei = (ImageView) view.findViewById(R.id.iv_fenlei);
        ivSearch1 = (ImageView) view.findViewById(R.id.iv_search1);
        llInsertMain = (LinearLayout) view.findViewById(R.id.ll_insert_main);
        scllMain = (NestedScrollView) view.findViewById(R.id.scll_main);
        tvJifenNumber = (TextView) view.findViewById(R.id.tv_jifen_number);
        tvGouwucheNumber = (TextView) view.findViewById(R.id.tv_gouwuche_number);
        rlGouwuche = (RelativeLayout) view.findViewById(R.id.rl_gouwuche);
        toolbar = (Toolbar) view.findViewById(org.devio.takephoto.R.id.toolbar);
        llJifen = (LinearLayout) view.findViewById(R.id.ll_jifen);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        llBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
    }

    @Override
    protected void immersionInit(ImmersionBar immersionBar) {
        super.immersionInit(immersionBar);
        // Applies titleBar padding to toolbar and dark status-bar icons; onCreateView hides the
        // toolbar afterwards.
        immersionBar.titleBar(toolbar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // toolbar is read right after the super call, so this relies on initView having assigned
        // it during that call; the toolbar is then hidden.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        toolbar.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected int getLayoutRes() {
        // Layout inflated for this page; it must contain every id looked up in initView.
        return R.layout.activity_custom5_7_home_page;
    }

    @Override
    protected boolean immersionEnabled() {
        // Returning true enables the immersion bar setup done in immersionInit.
        return true;
    }

    @Override
    public void onDestroyView() {
        // Stops the carousel's auto loop before the view hierarchy is torn down; adLoopView is
        // null when no carousel has been built yet.
        if (adLoopView != null) {
            adLoopView.stopAutoLoop();
        }
        super.onDestroyView();

    }

    /**
     * Rebuilds the carousel on each call; the old carousel's auto loop is stopped first, whatever
     * branch is taken.
     */
    public void setLoopView(ListDtoOut<AdvertisementDtoOut> data) {
        if (data.getContent().size() == 0) {
            if (adLoopView != null) {
                adLoopView.stopAutoLoop();
            }
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_code1_adloop1, null);
            adLoopView = (AdLoopView) contentView.findViewById(R.id.home_adloop);
            ImageView imageView = (ImageView) contentView.findViewById(R.id.iv_image);
            imageView.setVisibility(View.VISIBLE);
            adLoopView.setVisibility(View.GONE);
        } else {
            if (adLoopView != null) {
                adLoopView.stopAutoLoop();
            }
            // Clears the container so repeated layout reloads replace the carousel instead of
            // stacking a new one under the old.
            home1AdvView.removeAllViews();
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_code1_adloop1, null);
            adLoopView = (AdLoopView) contentView.findViewById(R.id.home_adloop);
            // Height is one third of the screen width using integer division, e.g. width 1080
            // gives 360 and width 1000 gives 333.
            int h = App.getInstance().getSCREEN_W() * 1 / 3;
            adLoopView.setHeight(h);
            // AdvTurapageUtils.DataConversion turns the advertisement DTOs into the carousel's
            // data before the loop starts.
            adLoopView.refreshData(AdvTurapageUtils.DataConversion(data.getContent()));
            //启动自动轮播
            adLoopView.startAutoLoop();
            // On tap the loop pauses, the item at the tapped position is read from the carousel's
            // own loop data, AdvTurapageUtils.advTurn handles the navigation, and the loop
            // restarts.
            adLoopView.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(PagerAdapter adapter, View view, int position, int absPosition) {
                    adLoopView.stopAutoLoop();
                    LoopData.ItemData data = adLoopView.getLoopData().items.get(position);
                    AdvTurapageUtils.advTurn(getContext(), data);
                    adLoopView.startAutoLoop();

                }

            });
            home1AdvView.addView(contentView);

        }
    }


    /*
    * 四个功能菜单
    * */
    public void fourFuction(String type, final ListDtoOut<CreditMallButtonDtoOut> dtoOutList) {
        // Type "1" shows the julei1 layout with four slots; any other type shows julei2 with five.
        // Items beyond the slot count are ignored, and slots without an item keep their inflated
        // defaults; e.g. six items fill only the first five slots of julei2.
        julei1 = (LinearLayout) juLeiView.findViewById(R.id.ll_julei1);
        julei2 = (LinearLayout) juLeiView.findViewById(R.id.ll_julei2);
        if (type.equals("1")) {
            julei1.setVisibility(View.VISIBLE);
            julei2.setVisibility(View.GONE);
            ImageView iv1 = (ImageView) julei1.findViewById(R.id.iv_image1);
            TextView tvtext1 = (TextView) julei1.findViewById(R.id.tv_text1);
            ImageView iv2 = (ImageView) julei1.findViewById(R.id.iv_image2);
            TextView tvtext2 = (TextView) julei1.findViewById(R.id.tv_text2);
            ImageView iv3 = (ImageView) julei1.findViewById(R.id.iv_image3);
            TextView tvtext3 = (TextView) julei1.findViewById(R.id.tv_text3);
            ImageView iv4 = (ImageView) julei1.findViewById(R.id.iv_iamge4);
            TextView tvtext4 = (TextView) julei1.findViewById(R.id.tv_text4);
            // Each slot gets its image with the IMG_W800 suffix, its title and a click listener
            // that calls setTypeJump with the item at the slot's fixed index.
            for (int i = 0; i < dtoOutList.getContent().size(); i++) {
                String title = dtoOutList.getContent().get(i).title;
                String imageUrl = dtoOutList.getContent().get(i).image;
                final int js = dtoOutList.getContent().get(i).jumpType;
                final Long functionId = dtoOutList.getContent().get(i).functionId;
                if (i == 0) {
                    Glide.with(getActivity()).load(imageUrl + AppConfig.IMG_W800).into(iv1);
                    tvtext1.setText(title);
                    LinearLayout ll1 = (LinearLayout) julei1.findViewById(R.id.ll1);
                    ll1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The item is read from dtoOutList when the slot is tapped, using the
                            // index of the slot.
                            setTypeJump(dtoOutList.getContent().get(0));
                        }
                    });
                } else if (i == 1) {
                    Glide.with(getActivity()).load(imageUrl + AppConfig.IMG_W800).into(iv2);
                    final LinearLayout ll2 = (LinearLayout) julei1.findViewById(R.id.ll2);
                    ll2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setTypeJump(dtoOutList.getContent().get(1));
                        }
                    });
                    tvtext2.setText(title);
                } else if (i == 2) {
                    Glide.with(getActivity()).load(imageUrl + AppConfig.IMG_W800).into(iv3);

                    LinearLayout ll3 = (LinearLayout) julei1.findViewById(R.id.ll3);
                    ll3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setTypeJump(dtoOutList.getContent().get(2));
                        }
                    });
                    tvtext3.setText(title);
                } else if (i == 3) {
                    Glide.with(getActivity()).load(imageUrl + AppConfig.IMG_W800).into(iv4);

                    LinearLayout ll4 = (LinearLayout) julei1.findViewById(R.id.ll4);
                    ll4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setTypeJump(dtoOutList.getContent().get(3));
                        }
                    });
                    tvtext4.setText(title);
                }
            }

        } else {
            julei1.setVisibility(View.GONE);
            julei2.setVisibility(View.VISIBLE);
            // The julei2 slots use their own ids (iv1..iv5, tv1..tv5, lll1..lll5), which differ
            // from the julei1 ids above.
            ImageView iv1 = (ImageView) julei2.findViewById(R.id.iv1);
            TextView tvtext1 = (TextView) julei2.findViewById(R.id.tv1);

            ImageView iv2 = (ImageView) julei2.findViewById(R.id.iv2);
            TextView tvtext2 = (TextView) julei2.findViewById(R.id.tv2);

            ImageView iv3 = (ImageView) julei2.findViewById(R.id.iv3);
            TextView tvtext3 = (TextView) julei2.findViewById(R.id.tv3);

            ImageView iv4 = (ImageView) julei2.findViewById(R.id.iv4);
            TextView tvtext4 = (TextView) julei2.findViewById(R.id.tv4);

            ImageView iv5 = (ImageView) julei2.findViewById(R.id.iv5);
            TextView tvtext5 = (TextView) julei2.findViewById(R.id.tv5);
            for (int i = 0; i < dtoOutList.getContent().size(); i++) {
                String title = dtoOutList.getContent().get(i).title;
                String imageUrl = dtoOutList.getContent().get(i).image;
                if (i == 0) {
                    Glide.with(getActivity()).load(imageUrl + AppConfig.IMG_W800).into(iv1);

                    LinearLayout ll1 = (LinearLayout) julei2.findViewById(R.id.lll1);
                    ll1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setTypeJump(dtoOutList.getContent().get(0));

                        }
                    });
                    tvtext1.setText(title);
                } else if (i == 1) {
                    Glide.with(getActivity()).load(imageUrl + AppConfig.IMG_W800).into(iv2);

                    LinearLayout ll2 = (LinearLayout) julei2.findViewById(R.id.lll2);
                    ll2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setTypeJump(dtoOutList.getContent().get(1));
                        }
                    });
                    tvtext2.setText(title);
                } else if (i == 2) {
                    Glide.with(getActivity()).load(imageUrl + AppConfig.IMG_W800).into(iv3);

                    LinearLayout ll3 = (LinearLayout) julei2.findViewById(R.id.lll3);
                    ll3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setTypeJump(dtoOutList.getContent().get(2));
                        }
                    });
                    tvtext3.setText(title);
                } else if (i == 3) {
                    Glide.with(getActivity()).load(imageUrl + AppConfig.IMG_W800).into(iv4);

                    LinearLayout ll4 = (LinearLayout) julei2.findViewById(R.id.lll4);
                    ll4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setTypeJump(dtoOutList.getContent().get(3));
                        }
                    });
                    tvtext4.setText(title);
                } else if (i == 4) {
                    Glide.with(getActivity()).load(imageUrl + AppConfig.IMG_W800).into(iv5);

                    LinearLayout ll5 = (LinearLayout) julei2.findViewById(R.id.lll5);
                    ll5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setTypeJump(dtoOutList.getContent().get(4));
                        }
                    });
                    tvtext5.setText(title);
                }

            }
        }
    }

    /**
     * 按跳转类型打开对应页面
     */
    public void setTypeJump(CreditMallButtonDtoOut creditMallButtonDtoOut) {
        // Maps jumpType to a screen: 0 opens BeautyHomeListActivity with the button title, 1 opens
        // BeautyHui2HomeActivity, 2 opens Custom4BoonHome2IntegralGetGiftActivity, 3 and 4 need
        // login and otherwise start login, and any other value does nothing.
        switch (creditMallButtonDtoOut.jumpType) {
            case 0:
                BeautyHomeListActivity.actionStart(getActivity(), creditMallButtonDtoOut.title);
                break;
            case 1:
                BeautyHui2HomeActivity.actionStart(getActivity());
                break;
            case 2:
                Custom4BoonHome2IntegralGetGiftActivity.actionStart(getActivity());
                break;
            case 3:
                if (App.getInstance().isLogin()) {
                    Custom4RelaseGetIconActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }

                break;
            case 4:
                if (App.getInstance().isLogin()) {
                    TurnTableActivity.actionStart(getActivity());
                } else {
                    LoginUtils.Login(getActivity());
                }

                break;
        }
    }

    /*新品上线*/
    public void newOrder(LatestOrderListDtoOut latestOrderListDtoOut) {
        if (latestOrderListDtoOut.listDtoOut.getContent().size() == 0) {
            newOrderView.setVisibility(View.GONE);

        }
        // Items are appended to ll_view; the section container is inflated again on every layout
        // load, so a reload starts from an empty list.
        LinearLayout ll_view = (LinearLayout) newOrderView.findViewById(R.id.ll_view);
        // Background image of the section, loaded from latestOrderListDtoOut.image with the
        // IMG_SOURCE suffix.
        ImageView iv = (ImageView) newOrderView.findViewById(R.id.imageview);
        /*添加背景图片*/
        Glide.with(getActivity()).load(latestOrderListDtoOut.image + AppConfig.IMG_SOURCE).into(iv);

        for (int i = 0; i < latestOrderListDtoOut.listDtoOut.getContent().size(); i++) {
            /*从布局中创建View*/
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_custom5_neworder, null);

            // One item view is inflated per product and filled from the matching
            // LatestOrderDtoOut.
            final ImageView iv_listImage = (ImageView) view.findViewById(R.id.neworder_image);//主图片
            final LinearLayout ll_neworder = (LinearLayout) view.findViewById(R.id.ll_neworder);//整体
            final ImageView iv_neworder_tag = (ImageView) view.findViewById(R.id.iv_neworder_tag);//商品角标
            TextView tv_neworder_text = (TextView) view.findViewById(R.id.tv_neworder_text);//商品名称
            TextView tv_neworder_jifennumn = (TextView) view.findViewById(R.id.tv_neworder_jifennumber);//积分数量
            TextView tv_neworder_jifen = (TextView) view.findViewById(R.id.tv_neworder_jifen);//积分汉字
            TextView tv_neworder_jiahao = (TextView) view.findViewById(R.id.tv_neworder_jiahao);//加号
            TextView tv_neworder_price = (TextView) view.findViewById(R.id.neworder_price);//价格
            TextView tv_neworder_yuanjia = (TextView) view.findViewById(R.id.tv_neworder_yuanjia);//原价
            ImageView iv_neworder_touxiang = (ImageView) view.findViewById(R.id.iv_neworder_touxiang);//头像
            ImageView iv_shopmall_player = (ImageView) view.findViewById(R.id.iv_shopmall_player);//视频标志
            TextView tv_yuan = (TextView) view.findViewById(R.id.tv_yuan);//元
            TextView tv_nicheng = (TextView) view.findViewById(R.id.tv_nicheng);//昵称
            final LatestOrderDtoOut content = latestOrderListDtoOut.listDtoOut.getContent().get(i);
            RequestOptions options = new RequestOptions();
            // The placeholder in these options is used only for the avatar load further down, not
            // for the product image.
            options.placeholder(R.mipmap.default_head);
            Glide.with(getActivity()).load(content.listImage + AppConfig.IMG_W800).into(iv_listImage);
            // The tag shows only when openType is exactly "1"; an empty or any other value hides
            // it.
            if (StringUtils.isEmpty(content.openType)) {
                iv_neworder_tag.setVisibility(View.GONE);
            } else {
                if (content.openType.equals("1")) {
                    iv_neworder_tag.setVisibility(View.VISIBLE);
                } else {
                    iv_neworder_tag.setVisibility(View.GONE);
                }
            }
//            0没有1有
            if (content.hasVideo.equals("0")) {
                // Any hasVideo value other than "0" shows the player icon.
                iv_shopmall_player.setVisibility(View.GONE);
            } else {
                iv_shopmall_player.setVisibility(View.VISIBLE);

            }
            tv_neworder_text.setText(content.title);
            tv_neworder_price.setText(content.price);
            tv_neworder_yuanjia.setText(content.marketPrice + "元");
            // Draws the market price with a strike-through line.
            tv_neworder_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_neworder_jifennumn.setText(content.credit);
            tv_nicheng.setText(content.nickname);

            // Hides the points number, points label and plus sign when credit is empty or
            // numerically zero, e.g. "0.00" counts as zero.
            setValueJifen(content.credit, tv_neworder_jifennumn, tv_neworder_jifen, tv_neworder_jiahao);
            // Hides price, plus sign and currency text when price is empty or zero; with credit
            // "100" and price "0" only the points part stays visible.
            setValuePrice(content.price, tv_neworder_price, tv_neworder_jiahao, tv_yuan);

            // Avatar of the consumer, with default_head shown while it loads.
            Glide.with(getActivity()).load(content.headConsumer + AppConfig.IMG_SOURCE).apply(options).into(iv_neworder_touxiang);
            ll_neworder.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The whole item opens the detail screen for content.id.
                    Custom4boonDetailsActivity.actionStart(getActivity(), content.id);
                }
            });
            ll_view.addView(view);

        }
    }

    /*店长直约*/
    public void dianZhangZhiYue(AppointManagerListDtoOut appointManagerListDtoOut) {
        if (appointManagerListDtoOut.listDtoOut.getContent().size() == 0) {
            dianzhangLayout.setVisibility(View.GONE);
        }
        LinearLayout ll_view = (LinearLayout) dianzhangLayout.findViewById(R.id.ll_view);
        ImageView iv = (ImageView) dianzhangLayout.findViewById(R.id.imageview);
        ImageView iv_1 = (ImageView) dianzhangLayout.findViewById(R.id.iv_1);
        // The iv_1 button opens HomePageLookAtMoreShopActivtiy.
        iv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomePageLookAtMoreShopActivtiy.actionStart(getActivity());
            }
        });

        /*添加背景图片*/
        Glide.with(getActivity()).load(appointManagerListDtoOut.image + AppConfig.IMG_SOURCE).into(iv);

        for (int i = 0; i < appointManagerListDtoOut.listDtoOut.getContent().size(); i++) {
            final AppointManagerDtoOut appointManagerDtoOut = appointManagerListDtoOut.listDtoOut.getContent().get(i);
            /*从布局中创建View*/
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_dianzhangzhiyue, null);

            // One item view per manager is inflated and appended to ll_view.
            final RelativeLayout rl_dianzhangzhiyue = (RelativeLayout) view.findViewById(R.id.rl_dianzhangzhiyue);//整个布局
            // Only the first item receives these params, with 10 dp left and right margins
            // converted to pixels; later items keep their inflated params.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                layoutParams.setMargins(DensityUtils.dp2px(getActivity(), 10), 0, DensityUtils.dp2px(getActivity(), 10), 0);
                rl_dianzhangzhiyue.setLayoutParams(layoutParams);

            }
            final ImageView iv_miaofang1 = (ImageView) view.findViewById(R.id.iv_custom5_7yuyue);//咨询
            final TextView tv_distance = (TextView) view.findViewById(R.id.tv_distance);//距离
            final TextView tv_name = (TextView) view.findViewById(R.id.tv_miaofang_name);//名字
            final ImageView iv_miaofang3 = (ImageView) view.findViewById(R.id.civ_imageview);//头像
            final TextView tv_shop = (TextView) view.findViewById(R.id.tv_shop);//商店名称
            tv_distance.setText(appointManagerDtoOut.shopDistance);
            tv_name.setText(appointManagerDtoOut.personName);
            // Manager avatar, with default_head shown as placeholder.
            Glide.with(getActivity()).load(appointManagerDtoOut.headPortrait + AppConfig.IMG_SOURCE).apply(new RequestOptions().placeholder(R.mipmap.default_head)).into(iv_miaofang3);
            tv_shop.setText(appointManagerDtoOut.name);
            // Tapping the card opens the consultant screen with a null first argument, the
            // manager's personId and companyId, and the fixed value "2".
            rl_dianzhangzhiyue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Custom3BeautyConsultantActivity.actionStart(getActivity(), null,
                            Long.valueOf(appointManagerDtoOut.personId), Long.valueOf(appointManagerDtoOut.companyId), "2");

                }
            });

            iv_miaofang1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a network a short toast is shown and nothing else happens.
                    if (!NetworkUtils.isNetAvailable(getActivity())) {
                        Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();

                    } else {
                        if (App.getInstance().isLogin()) {
                            // Copies the manager's fields into a new ArticleSystemAuthorDtoOut for
                            // the consult dialog; companyId is passed on as shopId.
                            ArticleSystemAuthorDtoOut articleSystemAuthorDtoOut = new ArticleSystemAuthorDtoOut();

                            articleSystemAuthorDtoOut.personId = appointManagerDtoOut.personId;
                            articleSystemAuthorDtoOut.isIm = appointManagerDtoOut.isIm;
                            articleSystemAuthorDtoOut.companyCode = appointManagerDtoOut.companyCode;
                            articleSystemAuthorDtoOut.followerFlag = appointManagerDtoOut.followerFlag;
                            articleSystemAuthorDtoOut.authorType = appointManagerDtoOut.authorType;
                            articleSystemAuthorDtoOut.healingNum = appointManagerDtoOut.healingNum;
                            articleSystemAuthorDtoOut.consultNum = appointManagerDtoOut.consultNum;
                            articleSystemAuthorDtoOut.shopId = appointManagerDtoOut.companyId;

                            ConsultDialogActivity.actionStart(getActivity(), articleSystemAuthorDtoOut);

                        } else {
                            LoginUtils.Login(getActivity());
                        }
                    }
                }
            });

            ll_view.addView(view);

        }
    }

    /*选好服务再购买*/
    public void chooseGoodServer(MfzxListDtoOut mfzxListDtoOut) {
        if (mfzxListDtoOut.listDtoOut.getContent().size() == 0) {
            chooseGoodLayout.setVisibility(View.GONE);
        }
        // Items are appended to ll_view of the section container inflated by the current layout
        // load.
        LinearLayout ll_view = (LinearLayout) chooseGoodLayout.findViewById(R.id.ll_view);
        ImageView iv = (ImageView) chooseGoodLayout.findViewById(R.id.imageview);
        LogUtil.d(mfzxListDtoOut.image);
        // Uses the fragment itself as the Glide context here, while the other loads use
        // getActivity().
        Glide.with(this).load(mfzxListDtoOut.image + AppConfig.IMG_SOURCE).into(iv);

        for (int i = 0; i < mfzxListDtoOut.listDtoOut.getContent().size(); i++) {
            /*从布局中创建View*/
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_custom5_goodsserver, null);
            // The index is copied into a final local so the click handler can read the item at
            // that index when it is tapped.
            final int finalI2 = i;
            LinearLayout itemLinear = (LinearLayout) view.findViewById(R.id.ll_llll);
            itemLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Custom4boonDetailsActivity.actionStart(getActivity(), mfzxListDtoOut.listDtoOut.getContent().get(finalI2).id);
                }
            });

            final MfzxProductDtoOut mfzxProductDtoOut = mfzxListDtoOut.listDtoOut.getContent().get(i);

            // The title is built from three span cells: an optional openType tag, an optional
            // wallet tag and the title text.
            final TextLabel tv_1 = (TextLabel) view.findViewById(R.id.tv_1);//名称
            boolean showMiaoSha = false;
            boolean showWallet = false;
            SpanCell miaoShaSc = null;
            SpanCell walletSc = null;
            SpanCell titleSc = null;
            if (!TextUtils.isEmpty(mfzxProductDtoOut.openType) && mfzxProductDtoOut.openType.equals("1")) {
                //秒杀标志的角标
                ImageSpannable imageSpanMs0 = new ImageSpannable(getActivity(), R.mipmap.miaosha);

                // An openType of "1" adds an image span sized 23 by 12 dp, followed by a space.
                imageSpanMs0.setSize(DensityUtils.dp2px(getActivity(), 23), DensityUtils.dp2px(getActivity(), 12));
                miaoShaSc = SpanCell.build().imageSpan(imageSpanMs0).text(" ");
                showMiaoSha = true;
            }
            // The wallet tag is added only when walletPrice is present and not numerically zero;
            // e.g. walletPrice "5" builds a tag reading 抵5元, while "0.0" adds no tag.
            if (!TextUtils.isEmpty(mfzxProductDtoOut.walletPrice) && new BigDecimal(mfzxProductDtoOut.walletPrice).compareTo(BigDecimal.ZERO) != 0) {

                //钱包基金的角标
                ImageSpannable imageSpan = new ImageSpannable(TagCustomUtils.RedEnvelopesDeduction
                        (getActivity(),
                                R.layout.tag_red_envelopes_deduction, "抵" + mfzxProductDtoOut.walletPrice + "元"));
                // The tag's size is taken from the intrinsic size of the drawable built from the
                // tag layout.
                int tag_width = imageSpan.getDrawable().getIntrinsicWidth();
                int tag_height = imageSpan.getDrawable().getIntrinsicHeight();
                walletSc = SpanCell.build().imageSpan(imageSpan).text(" ");
                imageSpan.setSize(DensityUtils.dp2px(getActivity(), tag_width),
                        DensityUtils.dp2px(getActivity(), tag_height));
                showWallet = true;
            }
            titleSc = SpanCell.build().text(mfzxProductDtoOut.title);
            // Missing tags are passed as empty cells, so the argument order stays tag, tag, title
            // in every case.
            tv_1.setText(
                    (showMiaoSha ? miaoShaSc : new SpanCell("")),
                    (showWallet ? walletSc : new SpanCell("")),
                    titleSc);

            TextView tv_neworder_jifennumn = (TextView) view.findViewById(R.id.tv_neworder_jifennumber);//积分数量
            tv_neworder_jifennumn.setText(mfzxProductDtoOut.credit);
            TextView tv_neworder_price = (TextView) view.findViewById(R.id.neworder_price);//价格
            tv_neworder_price.setText(mfzxProductDtoOut.price);
            TextView tv_neworder_jifen = (TextView) view.findViewById(R.id.tv_neworder_jifen);
            TextView tv_neworder_jiahao = (TextView) view.findViewById(R.id.tv_neworder_jiahao);
            TextView tv_yuan = (TextView) view.findViewById(R.id.tv_yuan);//元
            setValueJifen(mfzxProductDtoOut.credit, tv_neworder_jifen, tv_neworder_jiahao, tv_neworder_jifennumn);
            setValuePrice(mfzxProductDtoOut.price, tv_neworder_price, tv_neworder_jiahao, tv_yuan);
            TextView tv_neworder_yuanjia = (TextView) view.findViewById(R.id.tv_neworder_yuanjia);//原价
            tv_neworder_yuanjia.setText(mfzxProductDtoOut.marketPrice + "元");
            // Draws the market price with a strike-through line.
            tv_neworder_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ImageView imageNewOrder = (ImageView) view.findViewById(R.id.neworder_image);
            Glide.with(getActivity()).load(mfzxProductDtoOut.listImage + AppConfig.IMG_SOURCE).into(imageNewOrder);
            TextView tvRenShu = (TextView) view.findViewById(R.id.tv_yiduihuan);
            // An empty quantitySold is shown as 0 after the same prefix.
            if (!com.zalmevik.consumer.common.StringUtils.isEmpty(mfzxProductDtoOut.quantitySold)) {
                tvRenShu.setText("已兑  " + mfzxProductDtoOut.quantitySold);
            } else {
                tvRenShu.setText("已兑  " + 0);
            }

            setValueJifen(mfzxProductDtoOut.credit, tv_neworder_jifennumn, tv_neworder_jiahao);
            if (!StringUtils.isEmpty(mfzxProductDtoOut.credit)) {
                if (new BigDecimal(mfzxProductDtoOut.credit).compareTo(BigDecimal.ZERO) == 0) {
                    tv_neworder_jifennumn.setVisibility(View.GONE);

                }

            } else {
                tv_neworder_jifennumn.setVisibility(View.GONE);

                tv_neworder_jifen.setVisibility(View.GONE);
                tv_neworder_jiahao.setVisibility(View.GONE);

            }


            setValuePrice(mfzxProductDtoOut.price, tv_neworder_jiahao, tv_neworder_price, null);
            ll_view.addView(view);
        }
    }

    /**
     * Hides both views when data is empty or numerically zero, and otherwise leaves them
     * unchanged; it never makes a view visible again. A non-numeric string makes new BigDecimal
     * throw NumberFormatException.
     */
    public void setValueJifen(String data, TextView tvNumber, TextView tvJifen) {
        if (!StringUtils.isEmpty(data)) {
            if (new BigDecimal(data).compareTo(BigDecimal.ZERO) == 0) {
                tvNumber.setVisibility(View.GONE);

                tvJifen.setVisibility(View.GONE);

            }

        } else {
            tvNumber.setVisibility(View.GONE);

            tvJifen.setVisibility(View.GONE);

        }
    }

    /**
     * Same check as the three-view version, with a third view that may be null and is skipped in
     * that case.
     */
    public void setValueJifen(String data, TextView tvNumber, TextView tvJifen, TextView tv) {
        if (!StringUtils.isEmpty(data)) {
            if (new BigDecimal(data).compareTo(BigDecimal.ZERO) == 0) {
                tvNumber.setVisibility(View.GONE);
                tvJifen.setVisibility(View.GONE);
                if (tv != null) {
                    tv.setVisibility(View.GONE);
                }
            }

        } else {
            tvNumber.setVisibility(View.GONE);
            tvJifen.setVisibility(View.GONE);
            if (tv != null) {
                tv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Hides price and plus sign when data is empty or numerically zero; tvyuan may be null.
     * Non-zero prices leave visibility unchanged, so views start from their inflated state.
     */
    public void setValuePrice(String data, TextView tvPrice, TextView tvjiahao, TextView tvyuan) {
        if (!StringUtils.isEmpty(data)) {
            if (new BigDecimal(data).compareTo(BigDecimal.ZERO) == 0) {
                tvPrice.setVisibility(View.GONE);
                tvjiahao.setVisibility(View.GONE);
                if (tvyuan != null) {
                    tvyuan.setVisibility(View.GONE);
                }
            }

        } else {
            tvPrice.setVisibility(View.GONE);
            tvjiahao.setVisibility(View.GONE);
            if (tvyuan != null) {
                tvyuan.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Creates a new presenter each time; its result arrives in getCustom5_7MiaoFangYouXuanView,
     * which calls miaoFangYouXuan.
     */
    public void getMiaoFangYouXuanPresenter() {
        Custom5_7MiaoFangYouXuanPresenter custom5_7MiaoFangYouXuanPresenter = new Custom5_7MiaoFangYouXuanPresenterImpl(this);
        try {
            custom5_7MiaoFangYouXuanPresenter.getCustom5_7MiaoFangYouXuanView();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /*秒访优选*/
    public void miaoFangYouXuan(final MfyxDtoOut mfyxDtoOut) {
        //顶部图片
        ImageView iv_all_picture = (ImageView) llmain.findViewById(R.id.iv_all_picture);
        // Header image of the section, loaded from mfyxDtoOut.image with the IMG_SOURCE suffix.
        Glide.with(getActivity()).load(mfyxDtoOut.image + AppConfig.IMG_SOURCE).into(iv_all_picture);
        //获取线性布局中的ll_layout1
        final LinearLayout ll_layout1 = (LinearLayout) llmain.findViewById(R.id.ll_layout1);

        // The list area is hidden when there are no items and shown otherwise.
        if (mfyxDtoOut.listDtoOut.getContent().size() > 0) {
            ll_layout1.setVisibility(View.VISIBLE);
        } else {
            ll_layout1.setVisibility(View.GONE);
        }
        // A fresh list view is inflated on every call, and initAdapter binds a new adapter to it.
        final LinearLayout mainViews = (LinearLayout) View.inflate(getActivity(), R.layout.layout_mfyx_view, null);
        RecyclerView rv_list = (RecyclerView) mainViews.findViewById(R.id.rv_list);
        initAdapter(rv_list);
        mDatas.clear();//清除上一次所绑定的值,下拉刷新每次都是新的数据
        mDatas.addAll(mfyxDtoOut.listDtoOut.getContent());
        // The adapter holds mDatas itself, so refilling that list and notifying is enough to show
        // the new items.
        mfyxListAdapter.notifyDataSetChanged();
        mfyxListAdapter.setOnItemClickListener(new MfyxListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object content) {
                MfzxProductDtoOut mfzxProductDtoOut = (MfzxProductDtoOut) content;
                //秒访优选跳到详情中去
                Custom4boonDetailsActivity.actionStart(getActivity(), mfzxProductDtoOut.id);

            }
        });
        ll_layout1.addView(mainViews);

    }


    /**
     * Two-column grid; SectionedSpanSizeLookup decides how many columns each position spans.
     */
    private void initAdapter(RecyclerView rv_list) {
        mfyxListAdapter = new MfyxListAdapter(getActivity(), mDatas);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        rv_list.setAdapter(mfyxListAdapter);

        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(mfyxListAdapter, manager));
        rv_list.setLayoutManager(manager);
        rv_list.setHasFixedSize(true);
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling, and the
        // list is not focusable so it does not take focus inside it.
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setFocusable(false);
    }

    //只有一张图的广告
    public void setGuangGao(ListDtoOut<AdvertisementDtoOut> advertisementDtoOutListDtoOut) {
        //广告部分
        ImageView imageView = (ImageView) llmain1.findViewById(R.id.iv_image);
        llmain1.findViewById(R.id.tv_text);
        // The default background is set first, so the view has it whether or not ads arrive.
        imageView.setBackgroundResource(R.drawable.shop_details);

        // With no data, or an empty list, the default stays and no click listener is set.
        if (advertisementDtoOutListDtoOut == null || advertisementDtoOutListDtoOut.getContent().size() == 0) {
            //使用默认图片
            imageView.setBackgroundResource(R.drawable.shop_details);

            return;

        }
        // Glide options: centre-crop, the same default drawable as placeholder and on error, and
        // disk caching of both source and transformed images.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.shop_details)
                .error(R.drawable.shop_details)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Only the first advertisement is used; any further ones are ignored.
        Glide.with(getActivity()).load(advertisementDtoOutListDtoOut.getContent().get(0).displayContent + AppConfig.IMG_SOURCE).apply(options).into(imageView);
        // ItemData is an inner class, so an outer LoopData instance is created to build it;
        // relationId and adType are turned into strings so the same AdvTurapageUtils.advTurn
        // handles the click as for carousel items.
        final LoopData.ItemData itemData = new LoopData().new ItemData(advertisementDtoOutListDtoOut.getContent().get(0).relationId + "", advertisementDtoOutListDtoOut.getContent().get(0).url, advertisementDtoOutListDtoOut.getContent().get(0).adType + "");
        itemData.name = advertisementDtoOutListDtoOut.getContent().get(0).name;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvTurapageUtils.advTurn(getActivity(), itemData);
            }
        });
    }


    /**
     * Adds the view built by AdvViewUtils.getMallAdvView, passing the sec-kill times, showType and
     * sec-kill data, only when the list is not empty; with an empty list nothing is added.
     */
    public void getJulei(CreditMallAdvertisenmentSpaceDtoOut mallAdvertisenmentSpaceDtoOut) {

        LinearLayout ll_custom5_julei = (LinearLayout) custom5Julei.findViewById(R.id.ll_custom5_julei);
        if (mallAdvertisenmentSpaceDtoOut.listDtoOut.getContent().size() > 0) {
            ll_custom5_julei.addView(AdvViewUtils.getMallAdvView(getActivity(), mallAdvertisenmentSpaceDtoOut,
                    mallAdvertisenmentSpaceDtoOut.secKillDtoOut.secKillTime, mallAdvertisenmentSpaceDtoOut.secKillDtoOut.nowTime,
                    mallAdvertisenmentSpaceDtoOut.showType, mallAdvertisenmentSpaceDtoOut.secKillDtoOut));
        }
    }

    /**
     * Rebuilds the page: clears llInsertMain, then walks the items in server order, inflating each
     * known code's container, storing it in its field and starting its request. Codes not listed
     * are skipped; e.g. items "0002", "0007" add juLeiView and then llmain and start two requests.
     */
    @Override
    public void getcustom5_7ShouyeTurn(CreditMallLayoutDtoOut datas) {
        llInsertMain.removeAllViews();
        for (int i = 0; i < datas.items.size(); i++) {
            String code = datas.items.get(i).code;
            if (code.equals("0001")) {
                home1AdvView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.fg_home_item1_adv, null);
                llInsertMain.addView(home1AdvView);
                getAdvertisementPresenter();
            } else if (code.equals("0002")) {
                juLeiView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_custom5_julei, null);
                llInsertMain.addView(juLeiView);
                getCustom5_7MallButton();
            } else if (code.equals("0003")) {
                newOrderView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_custom5_neworder, null);
                llInsertMain.addView(newOrderView);
                getCustom5_7NewListPresenter();
            } else if (code.equals("0004")) {
                custom5Julei = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_custom5_julei1, null);
                llInsertMain.addView(custom5Julei);
                getAdvertisement_miaosha();
            } else if (code.equals("0005")) {
                dianzhangLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_custom5_dianzhangzhiyue, null);
                llInsertMain.addView(dianzhangLayout);
                getCustom5_7DianZhangZhiYuePresenter();
            } else if (code.equals("0006")) {
                chooseGoodLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_custom5_choose_goodserver, null);
                llInsertMain.addView(chooseGoodLayout);

                getCustom5_7ChooseGoodServer();
            } else if (code.equals("0007")) {
                llmain = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.custom5_miaofangyouxuan_layout, null);
                llInsertMain.addView(llmain);
                getMiaoFangYouXuanPresenter();
            } else if (code.equals("0008")) {
                llmain1 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_custom5_guanggao, null);
                llInsertMain.addView(llmain1);
                getAdvertisementPresenter1s03();
            }
        }

        // The refresh spinner closes as soon as the layout arrives, before the section requests
        // return.
        refreshLayout.finishRefresh();
        viewm = View.inflate(getActivity(), R.layout.view_inflate, null);
        // The footer is replaced rather than appended, so llBottom holds one footer after any
        // number of reloads.
        llBottom.removeAllViews();
        llBottom.addView(viewm);

    }

    /**
     * Sends the city stored under "perf_city" and userRole 4; on AppException the spinner is
     * closed here because no layout callback will come.
     */
    public void getCustom5_7ShouyeTurnPresenter() {
        custom57ShouYeTurnPresenter = new Custom5_7ShouYeTurnPresenterImpl(this);
        CreditMallLayoutDtoIn creditMallLayoutDtoIn = new CreditMallLayoutDtoIn();
        creditMallLayoutDtoIn.areaName = App.getInstance().getProperty("perf_city");
        creditMallLayoutDtoIn.userRole = 4;
        try {
            custom57ShouYeTurnPresenter.getCustom5_7ShouYeTurn(creditMallLayoutDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Result arrives in getCustom5_7MallButtonView.
     */
    public void getCustom5_7MallButton() {
        custom57MallButtonPresenter = new Custom5_7MallButtonPresenterImpl(this);
        try {
            custom57MallButtonPresenter.getCustom5_7MallButton();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCustom5_7MallButtonView(ListDtoOut<CreditMallButtonDtoOut> creditMallButtonDtoOutList) {
        // Exactly four buttons select the four-slot layout; any other count, including zero or
        // five, selects the five-slot layout.
        if (creditMallButtonDtoOutList.getContent().size() == 4) {
            fourFuction("1", creditMallButtonDtoOutList);
        } else {
            fourFuction("2", creditMallButtonDtoOutList);
        }
    }

    /**
     * Sends city and userRole 4; the result arrives in getCustom5_7MiaoShaAdvertisementView.
     */
    public void getAdvertisement_miaosha() {
        iCustom5_7MiaoSha_advertisementPresenter = new Custom5_7MiaoShaAdvertisementPresenterImpl(this);
        CreditMallAdvertisenmentSpaceDtoIn creditMallAdvertisenmentSpaceDtoIn = new CreditMallAdvertisenmentSpaceDtoIn();
        creditMallAdvertisenmentSpaceDtoIn.areaName = App.getInstance().getProperty("perf_city");
        creditMallAdvertisenmentSpaceDtoIn.userRole = 4;
        try {
            iCustom5_7MiaoSha_advertisementPresenter.getCustom5_7MiaoShaAdvertisement(creditMallAdvertisenmentSpaceDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCustom5_7MiaoShaAdvertisementView(CreditMallAdvertisenmentSpaceDtoOut mallAdvertisenmentSpaceDtoOut) {
        // Appends the ad view into the "0004" container.
        getJulei(mallAdvertisenmentSpaceDtoOut);


    }


    @Override
    public void getCustom5_7CreditPerson(CreditMallPersonDetailDtoOut creditMallPersonDetailDtoOut) {
        // The credit value goes through String.valueOf before the empty check and before being
        // shown.
        if (!com.zalmevik.consumer.common.StringUtils.isEmpty(String.valueOf(creditMallPersonDetailDtoOut.credit))) {
            tvJifenNumber.setText(String.valueOf(creditMallPersonDetailDtoOut.credit));
        } else {
            tvJifenNumber.setText(" " + "0");
        }
        // An empty headConsumer shows default_head_2; otherwise the image loads with the IMG_W450
        // suffix.
        if (!TextUtils.isEmpty(creditMallPersonDetailDtoOut.headConsumer)) {
            Glide.with(getActivity()).load(creditMallPersonDetailDtoOut.headConsumer + AppConfig.IMG_W450).into(ivImage);
        } else {
            ivImage.setImageResource(R.drawable.default_head_2);
        }
        // A num of 0 hides rlGouwuche; any other value is written into tvGouwucheNumber and the
        // badge is shown.
        if (creditMallPersonDetailDtoOut.num == 0) {
            rlGouwuche.setVisibility(View.GONE);
        } else {
            tvGouwucheNumber.setText(String.valueOf(creditMallPersonDetailDtoOut.num));
            rlGouwuche.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sends the stored city, latitude and longitude; the result arrives in
     * getCustom5_7DianZhangZhiYueView.
     */
    public void getCustom5_7DianZhangZhiYuePresenter() {
        Custom5_7DianZhangZhiYuePresenter custom5_7DianZhangZhiYuePresenter = new Custom5_7DianZhangZhiYuePresenterImpl(this);
        AppointManagerDtoIn appointManagerDtoIn = new AppointManagerDtoIn();
        appointManagerDtoIn.city = App.getInstance().getProperty("perf_city");
        appointManagerDtoIn.latitude = App.getInstance().getProperty("perf_latitude");
        appointManagerDtoIn.longitude = App.getInstance().getProperty("perf_longitude");

        try {
            custom5_7DianZhangZhiYuePresenter.getCustom5_7DianZhangZhiYue(appointManagerDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCustom5_7DianZhangZhiYueView(AppointManagerListDtoOut appointManagerListDtoOut) {
        // Fills the "0005" container.
        dianZhangZhiYue(appointManagerListDtoOut);
    }

    /*3.新品上线*/
    public void getCustom5_7NewListPresenter() {
        // Result arrives in getCustom5_7NewList, which calls newOrder.
        Custom5_7MallNewListPresenter custom5_7MallNewListPresenter = new Custom5_7MallNewListPresenterImpl(this);
        try {
            custom5_7MallNewListPresenter.getCustom5_7MallNewList();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCustom5_7NewList(LatestOrderListDtoOut latestOrderListDtoOut) {
        // Fills the "0003" container.
        newOrder(latestOrderListDtoOut);
    }

    /**
     * Requests ad space "1S01" for the carousel; the result arrives in getAdvList.
     */
    public void getAdvertisementPresenter() {
        HomeAdvPresenter homeAdvPresenter = new HomeAdvPresenterImpl(this);
        AdvertisementDtoIn advertisementDtoIn = new AdvertisementDtoIn();
        advertisementDtoIn.areaName = App.getInstance().getProperty("perf_city");
        advertisementDtoIn.userRole = 4;
        advertisementDtoIn.code = "1S01";
        try {
            homeAdvPresenter.getAdvList(advertisementDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests ad space "1s03" for the single-image ad; the result arrives in getAdvList1s03.
     */
    public void getAdvertisementPresenter1s03() {
        HomeAdvPresenter homeAdvPresenter = new HomeAdvPresenterImpl(this);
        AdvertisementDtoIn advertisementDtoIn = new AdvertisementDtoIn();
        advertisementDtoIn.code = "1s03";
        advertisementDtoIn.areaName = App.getInstance().getProperty("perf_city");
        advertisementDtoIn.userRole = 4;
        try {
            homeAdvPresenter.getAdvList1s03(advertisementDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAdvList(AdvertisementSpaceDtoOut datas) {
        // With no ads, the iv_image placeholder inside home1AdvView is made visible before
        // setLoopView runs.
        if (datas.listDtoOut.getContent().size() == 0) {
            ImageView imageView = (ImageView) home1AdvView.findViewById(R.id.iv_image);
            imageView.setVisibility(View.VISIBLE);
        }
        setLoopView(datas.listDtoOut);
    }

    /*选好服务再购买*/
    public void getCustom5_7ChooseGoodServer() {
        // Result arrives in getCustom5_7ChooseGoodServer, which calls chooseGoodServer.
        Custom5_7ChooseGoodServerPresenter custom5_7ChooseGoodServerPresenter = new Custom5_7ChooseGoodServerPresenterImpl(this);
        try {
            custom5_7ChooseGoodServerPresenter.getCustom5_7ChooseGoodServer();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCustom5_7ChooseGoodServer(MfzxListDtoOut mfzxListDtoOut) {
        // Fills the "0006" container.
        chooseGoodServer(mfzxListDtoOut);
    }

    @Override
    public void getCustom5_7MiaoFangYouXuanView(MfyxDtoOut mfyxDtoOut) {
        // Fills the "0007" container.
        miaoFangYouXuan(mfyxDtoOut);
    }

    //    广告
    @Override
    public void getAdvList1s03(AdvertisementSpaceDtoOut advertisementSpaceDtoOut) {

        // setGuangGao itself handles a null or empty list by keeping the default image.
        setGuangGao(advertisementSpaceDtoOut.listDtoOut);
    }
}
