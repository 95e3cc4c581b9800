/*
 * Renders a mixed seckill list in which type 1 items are product rows and type 2 items are
 * advertisement carousels, each mapped to its own layout in the constructor. A product row
 * switches between a sold-out panel and an in-stock panel with a stock bar. It then shows either a
 * countdown or the ended state, comparing the item's seckill time with the device clock shifted by
 * chaTime. When the countdown in the row at position 0 finishes, a refresh Notice is posted on
 * RxBus. Advertisement rows fill an AdLoopView, or show a single default image when there are no
 * ads.
 */
package com.zalmevik.consumer.ui.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.bean.Seckill2CreditProductMorePictureDtoOut;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandBaseActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseMultiItemQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.Tools;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvTurapageUtils;
import com.zalmevik.consumer.widget.CircularImage;
import com.zalmevik.consumer.widget.seckill.utils.TimerUtils;
import com.talvodor.pmall.dto.AdvertisementDtoOut;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeftOfHandHavingAdapter extends BaseMultiItemQuickAdapter<Seckill2CreditProductMorePictureDtoOut, BaseViewHolder> {

    /**
     * Milliseconds added to System.currentTimeMillis() in both countdown calculations. It is set
     * once at construction, so every row counts against the same shifted clock.
     */
    Long chaTime;

    public DeftOfHandHavingAdapter(List<Seckill2CreditProductMorePictureDtoOut> data, Long chaTime) {
        super(data);
        // Item types other than 1 and 2 have no layout registered here and match no case in
        // convert, so nothing is bound for them.
        addItemType(1, R.layout.deftofhand_haveing);
        addItemType(2, R.layout.layout_deftofhand_lunbo);
        this.chaTime = chaTime;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final Seckill2CreditProductMorePictureDtoOut item) {

        switch (item.getItemType()) {
            case 1://商品
                helper.setText(R.id.tv_tixingshu, String.valueOf(item.remindNumber) + "人想要");
                final LinearLayout ll_top = helper.getView(R.id.ll_top);


                // Zero stock shows the rl_product panel and hides rl_item. Its price, images and
                // end message are bound into the views whose ids end in 1.
                if (item.stockQuantity == 0) {
                    helper.setVisible(R.id.rl_item, false);
                    helper.setVisible(R.id.rl_product, true);
                    helper.setText(R.id.tv_shangpinname1, item.creditProductName);
                    LinearLayout ll_jifen1 = (LinearLayout) helper.getView(R.id.ll_pjc1);
                    TextView tvPrice1 = (TextView) helper.getView(R.id.tvPrice1);
                    TextView tvJia1 = (TextView) helper.getView(R.id.tvJia1);
                    TextView tvCredit1 = (TextView) helper.getView(R.id.tvCredit1);
                    Tools.pcLayout(mContext, ll_jifen1, tvPrice1, tvJia1, tvCredit1, item.price, String.valueOf(item.credit));
                    helper.addOnClickListener(R.id.rl_product);
                    ImageView iv_image11 = (ImageView) helper.getView(R.id.iv_image11);
                    Glide.with(mContext).load(item.imageDetails + AppConfig.IMG_SOURCE).apply(new RequestOptions().placeholder(R.mipmap.deftofhand_product_details)).into(iv_image11);

                    ImageView iv_image21 = (ImageView) helper.getView(R.id.iv_image21);
                    Glide.with(mContext).load(item.priceImage + AppConfig.IMG_SOURCE).into(iv_image21);
                    final TextView tv_huashu = helper.getView(R.id.tv_huashu);
                    // endMsg is rendered as HTML. An empty endMsg clears the text that the
                    // recycled view had.
                    if (!StringUtils.isEmpty(item.endMsg)) {
                        //用HTML显示
                        tv_huashu.setText(Html.fromHtml(item.endMsg));
                    } else {
                        tv_huashu.setText("");
                    }
                } else {//商品存在
                    helper.setVisible(R.id.rl_item, true);
                    helper.setVisible(R.id.rl_product, false);
                    // Clears ll_top so that no child views from a recycled row remain before its
                    // width is set.
                    ll_top.removeAllViews();
                    helper.setVisible(R.id.tv_see, true);
                    // The stock bar is 128 dp wide at full stock and shrinks in proportion, with
                    // integer division truncating. For example, 50 left out of 200 gives 50 * 128
                    // / 200 = 32 dp. An initStockQuantity of 0 keeps n at 0 and avoids dividing by
                    // zero.
                    int n = 0;
                    if (item.initStockQuantity != 0) {
                        n = item.stockQuantity * 128 / item.initStockQuantity;
                    }
                    LinearLayout.LayoutParams layoutParams_hui = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, n), DensityUtils.dp2px(mContext, 13));
                    ll_top.setLayoutParams(layoutParams_hui);

                    helper.setVisible(R.id.ll_haveing, true);
                    helper.setVisible(R.id.ll_haveover, false);
                    helper.setVisible(R.id.tv_xianliang, true);

                    ll_top.setLayoutParams(layoutParams_hui);


                }

                //判断该商品秒杀时间之前还是之后
                if ((item.secKillTime * 1000 - System.currentTimeMillis() + chaTime) >= 0) {//秒杀之前
                    // secKillTime is multiplied by 1000 to compare with milliseconds, so it is
                    // held in seconds. A sale time equal to the shifted current time still counts
                    // as before the sale and gets the countdown.
                    helper.setVisible(R.id.ll_first, true);
                    helper.setVisible(R.id.ll_over, false);
                    // The timer runs 400 ms past the sale time. For example, secKillTime 1000 and
                    // a shifted current time of 999000 ms give 1000000 + 400 - 999000 = 1400 ms.
                    TextView mDateTv = TimerUtils.getTimer(0, mContext, (item.secKillTime * 1000 + 400L - System.currentTimeMillis() + chaTime), "HH:mm:ss", R.drawable.timer_shape2, new RespCallback() {
                        @Override
                        public void onFinished(Object response) {
                            // Only the row bound at layout position 0 reacts. Without a network it
                            // shows a toast and posts nothing.
                            if (helper.getLayoutPosition() == 0) {
                                if (!NetworkUtils.isNetAvailable(mContext)) {
                                    UIHelper.ToastMessage(mContext, "商品倒计时已到但您的网络不可用,请手动退出后重新进入");
                                    return;
                                }
                                // A zero seckill time posts no refresh Notice.
                                if (item.secKillTime != 0l) {
                                    Notice notice = new Notice();
                                    notice.type = ConstanceValue.MSG_DEFTOFREFRESH;
                                    RxBus.getDefault().sendRx(notice);
                                }

                            }
                        }
                    }).setTimerPadding(DeftOfHandBaseActivity.context, 4, 4, 4, 4).setTimerTextColor(Color.WHITE)
                            .setTimerTextSize(DensityUtils.sp2px(mContext, 12))
                            .setTimerGapColor(Color.BLACK)
                            .getmDateTv();
                    // The container is emptied before the new timer view is added, so a rebound
                    // row holds exactly one countdown view.
                    LinearLayout parent = helper.getView(R.id.parent);
                    parent.removeAllViews();
                    parent.addView(mDateTv);
                } else {//秒杀之后
                    // After the sale time, ll_over replaces ll_first and no timer is created.
                    helper.setVisible(R.id.ll_first, false);
                    helper.setVisible(R.id.ll_over, true);

                }
                // The binding from here targets the in-stock panel's views and runs for every
                // stock level, including sold-out items whose panel is hidden.
                helper.setText(R.id.tv_shangpinname, item.creditProductName);
                helper.addOnClickListener(R.id.tv_see);
                ImageView iv_image1 = (ImageView) helper.getView(R.id.iv_image1);
                Glide.with(mContext).load(item.imageDetails + AppConfig.IMG_SOURCE).apply(new RequestOptions().placeholder(R.mipmap.deftofhand_product_details)).into(iv_image1);
                ImageView iv_image2 = (ImageView) helper.getView(R.id.iv_image2);
                Glide.with(mContext).load(item.priceImage + AppConfig.IMG_SOURCE).into(iv_image2);
                helper.addOnClickListener(R.id.rl_item);
                // When stock equals the initial stock, nothing has been taken yet and the label
                // shows the limited quantity. Otherwise it shows how many items remain.
                if (item.stockQuantity == item.initStockQuantity) {
                    helper.setText(R.id.tv_xianliang, "限量" + item.stockQuantity + "件");
                } else {
                    helper.setText(R.id.tv_xianliang, "还剩" + item.stockQuantity + "件");
                }
                // An orderShow value other than 0 or 1 changes neither view, so a recycled row
                // keeps whatever order area the previous item left.
                if (item.orderShow == 0) {//是否显示订单位置   0:不显示
                    helper.setVisible(R.id.rl_zhengti, false);
                    helper.setVisible(R.id.tv_zanwu, true);

                } else if (item.orderShow == 1) {//1:显示

                    helper.setVisible(R.id.tv_zanwu, false);
                    helper.setVisible(R.id.rl_zhengti, true);
                    CircularImage ciTouxiang = helper.getView(R.id.ci_touxiang);
                    Glide.with(mContext).load(item.headConsumer + AppConfig.IMG_SOURCE)
                            .apply(new RequestOptions().placeholder(R.mipmap.deftofhand_product_details)
                                    .error(R.mipmap.deftofhand_product_details)
                            ).into(ciTouxiang);

                    helper.setText(R.id.tv_data, item.orderDate);
                    helper.setText(R.id.user_name, item.nickname);
                    TextView tv_product_name = (TextView) helper.getView(R.id.tv_product_name);
                    // productName is rendered as HTML.
                    tv_product_name.setText(Html.fromHtml(item.productName));
                    helper.addOnClickListener(R.id.rl_zhengti);


                }


                // Fills the in-stock panel's price/credit group with the price and with the credit
                // converted to a string.
                LinearLayout ll_jifen = (LinearLayout) helper.getView(R.id.ll_pjc);
                TextView tvPrice = (TextView) helper.getView(R.id.tvPrice);
                TextView tvJia = (TextView) helper.getView(R.id.tvJia);
                TextView tvCredit = (TextView) helper.getView(R.id.tvCredit);

                Tools.pcLayout(mContext, ll_jifen, tvPrice, tvJia, tvCredit, item.price, String.valueOf(item.credit));
                break;

            case 2://广告

                // A null or empty ad list shows the default image at IMG_W400, hides the carousel
                // and stops its auto loop so a recycled carousel no longer cycles. The return
                // skips the rest of convert.
                if (item.advertisementSpaceDtoOut.listDtoOut == null || item.advertisementSpaceDtoOut.listDtoOut.getContent().size() == 0) {
                    helper.getView(R.id.iv_lunbo).setVisibility(View.VISIBLE);
                    helper.getView(R.id.home_adloop1).setVisibility(View.GONE);
                    Glide.with(mContext).load(item.advertisementSpaceDtoOut.defaultImage + AppConfig.IMG_W400)
                            .into((ImageView) helper.getView(R.id.iv_lunbo));

                    AdLoopView adLoopView = helper.getView(R.id.home_adloop1);
                    adLoopView.stopAutoLoop();
                    return;
                }


                final AdLoopView adLoopView = helper.getView(R.id.home_adloop1);
                adLoopView.setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_lunbo).setVisibility(View.GONE);

                List<AdvertisementDtoOut> advList = item.advertisementSpaceDtoOut.listDtoOut.getContent();
                List<Map<String, String>> list = new ArrayList<>();
                for (AdvertisementDtoOut advertisement : advList) {
                    Map<String, String> deals = new HashMap<>();
                    deals.put("id", String.valueOf(advertisement.id));
                    deals.put("imageURL", advertisement.displayContent + AppConfig.IMG_W800);
                    deals.put("link", advertisement.url);
                    deals.put("descText", advertisement.descText);
                    deals.put("type", String.valueOf(advertisement.adType));
                    deals.put("relationId", String.valueOf(advertisement.relationId));
                    list.add(deals);
                }

                App.scaleScreenHelper.loadView(adLoopView);
                // The carousel height is one third of the screen width; for example, a width of
                // 1080 gives 360.
                adLoopView.setHeight(App.getInstance().getSCREEN_W() * 1 / 3);

                // The carousel is filled from AdvTurapageUtils.DataConversion applied to the ad
                // content.
                adLoopView.refreshData(AdvTurapageUtils.DataConversion(item.advertisementSpaceDtoOut.listDtoOut.getContent()));
                adLoopView.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(PagerAdapter adapter, final View view, final int position, int displayPosition) {
                        // The auto loop stops while the clicked entry, looked up by position in
                        // the loop's own data, is passed to AdvTurapageUtils.advTurn. The loop
                        // then restarts.
                        adLoopView.stopAutoLoop();
                        AdvTurapageUtils.advTurn(mContext, adLoopView.getLoopData().items.get(position));
                        adLoopView.startAutoLoop();
                    }
                });
                break;
        }
    }
}
