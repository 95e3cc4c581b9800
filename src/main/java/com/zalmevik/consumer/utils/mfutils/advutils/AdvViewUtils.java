/*
 * Builds Android views for advertisement spaces. Each method picks a layout from the space's
 * showType, loads each ad item's image with Glide into rounded-corner image slots, and wires each
 * filled slot to AdvTurapageUtils through setOnclick. getAdvView handles plain spaces.
 * getMallAdvView handles credit mall spaces: it can show a flash-sale product in the first slot
 * and add a countdown built by TimerUtils. Both methods are static and keep no shared state, and
 * each call inflates a fresh view with no parent. Slots beyond the number of content items get no
 * image load and no click listener from this code.
 */
package com.zalmevik.consumer.utils.mfutils.advutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.SeckillListNoPageActivity;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.widget.seckill.utils.TimerUtils;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.CreditMallAdvertisenmentSpaceDtoOut;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoOut;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Holds only static methods and no fields, so separate calls share no state and can be made in any
 * order.
 */
public class AdvViewUtils {


    /**
     * 广告布局
     */
    public static View getAdvView(final Context context, final AdvertisementSpaceDtoOut advertisementSpaceDtoOut) {
        // An empty content list, or showType 2 or 3, yields a bare View built from the context. A
        // showType other than 1, 4, 5 or 6 passes this guard but matches no case below, so
        // contentView stays null and null is returned.
        if (advertisementSpaceDtoOut.listDtoOut.getContent().size() == 0 || advertisementSpaceDtoOut.showType == 2 || advertisementSpaceDtoOut.showType == 3) {
            return new View(context);
        }
        View contentView = null;
        //布局类型
        switch (advertisementSpaceDtoOut.showType) {
            case 1:
                // Inflating with a null root gives the view no layout params from a parent; the
                // caller attaches it wherever it is used.
                contentView = LayoutInflater.from(context).inflate(R.layout.item_mainfragment_class1, null);
                ImageView imageView = contentView.findViewById(R.id.image1);
                // The image URL is displayContent with AppConfig.IMG_SOURCE appended. The corner
                // radius is 10dp converted to pixels by DensityUtils, with margin 0 and all four
                // corners rounded. Every slot in this file uses this same request pattern.
                Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(0).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView);
                // A tap on the single slot opens the target of ad item 0.
                setOnclick(imageView, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(0));
                break;
            case 4:
                // Two-slot layout: image1 always gets item 0, and image2 gets item 1 only when the
                // list holds it.
                contentView = LayoutInflater.from(context).inflate(R.layout.item_mainfragment_class2, null);
                ImageView imageView1 = contentView.findViewById(R.id.image1);
                ImageView imageView2 = contentView.findViewById(R.id.image2);
                Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(0).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView1);
                setOnclick(imageView1, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(0));
                // Checking the size before get(1) avoids an IndexOutOfBoundsException for one-item
                // spaces; image2 is then left as inflated, with no image and no listener.
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 1) {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(1).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView2);
                    setOnclick(imageView2, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(1));
                }
                break;
            case 5:
                // Three-slot layout. Example: with 2 items, image1 and image2 are bound and image3
                // is skipped because size > 2 is false.
                contentView = LayoutInflater.from(context).inflate(R.layout.item_mainfragment_class3, null);
                ImageView imageView3 = contentView.findViewById(R.id.image1);
                ImageView imageView4 = contentView.findViewById(R.id.image2);
                ImageView imageView5 = contentView.findViewById(R.id.image3);
                Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(0).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView3);
                setOnclick(imageView3, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(0));
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 1) {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(1).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView4);
                    setOnclick(imageView4, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(1));
                }
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 2) {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(2).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView5);
                    setOnclick(imageView5, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(2));
                }
                break;
            case 6:
                // Four-slot layout; any items past index 3 are ignored. Example: 6 items fill
                // image1 through image4 from indices 0 to 3.
                contentView = LayoutInflater.from(context).inflate(R.layout.item_mainfragment_class4, null);
                ImageView imageView6 = contentView.findViewById(R.id.image1);
                ImageView imageView7 = contentView.findViewById(R.id.image2);
                ImageView imageView8 = contentView.findViewById(R.id.image3);
                ImageView imageView9 = contentView.findViewById(R.id.image4);
                Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(0).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView6);
                setOnclick(imageView6, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(0));
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 1) {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(1).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView7);
                    setOnclick(imageView7, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(1));
                }
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 2) {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(2).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView8);
                    setOnclick(imageView8, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(2));
                }
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 3) {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(3).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView9);
                    setOnclick(imageView9, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(3));
                }
                break;
        }

        // This is the inflated layout, or null when showType matched no case.
        return contentView;

    }


    /**
     * 广告布局
     */
    public static View getMallAdvView(final Context context, final CreditMallAdvertisenmentSpaceDtoOut advertisementSpaceDtoOut, int secendsRemaining, int secendsPassed, int position, HomeCreditProductSecKillDtoOut creditProductSecKillDtoOut) {
        // The same guard as getAdvView also covers showType 0, so a flash-sale space with an empty
        // ad list returns a bare View with no countdown.
        if (advertisementSpaceDtoOut.listDtoOut.getContent().size() == 0 || advertisementSpaceDtoOut.showType == 2 || advertisementSpaceDtoOut.showType == 3) {
            return new View(context);
        }
        View contentView = null;
        //布局类型
        switch (advertisementSpaceDtoOut.showType) {
            // Cases 1, 4 and 6 build the same views and listeners as in getAdvView.
            case 1:
                contentView = LayoutInflater.from(context).inflate(R.layout.item_mainfragment_class1, null);
                ImageView imageView = contentView.findViewById(R.id.image1);
                Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(0).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView);
                setOnclick(imageView, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(0));
                break;
            case 4:
                contentView = LayoutInflater.from(context).inflate(R.layout.item_mainfragment_class2, null);
                ImageView imageView1 = contentView.findViewById(R.id.image1);
                ImageView imageView2 = contentView.findViewById(R.id.image2);
                Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(0).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView1);
                setOnclick(imageView1, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(0));
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 1) {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(1).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView2);
                    setOnclick(imageView2, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(1));
                }
                break;
            case 5:
                // showType 5 uses the three-slot layout and also puts a countdown into the
                // container with id parent.
                contentView = LayoutInflater.from(context).inflate(R.layout.item_mainfragment_class3, null);
                ImageView imageView3 = contentView.findViewById(R.id.image1);
                ImageView imageView4 = contentView.findViewById(R.id.image2);
                ImageView imageView5 = contentView.findViewById(R.id.image3);
                // Declared final so the timer's onFinished callback below can capture it.
                final LinearLayout parent = contentView.findViewById(R.id.parent);
                // At position 0 the first slot shows the flash-sale product instead of ad item 0,
                // so creditProductSecKillDtoOut must be non-null here; ad item 0 is not shown at
                // all in that case.
                if (position == 0) {
                    Glide.with(context).load(creditProductSecKillDtoOut.image + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView3);
                    imageView3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The numeric creditProductId is turned into a string with
                            // String.valueOf before the details screen is opened.
                            Custom4boonDetailsActivity.actionStart(context, String.valueOf(creditProductSecKillDtoOut.creditProductId));

                        }
                    });
                } else {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(0).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView3);
                    setOnclick(imageView3, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(0));
                }
                // Slots two and three always come from ad items 1 and 2, whatever the position.
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 1) {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(1).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView4);
                    setOnclick(imageView4, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(1));
                }
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 2) {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(2).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView5);
                    setOnclick(imageView5, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(2));
                }
                // Seconds left in the countdown. Example: secendsRemaining 3600 and secendsPassed
                // 600 give 3000.
                int time = secendsRemaining - secendsPassed;
                // Long.valueOf widens the value before the multiply, so the product is computed in
                // long: 3000 becomes 3,000,000 ms. An int multiply would overflow once time passed
                // 2,147,483 seconds (about 24.8 days).
                long millis = Long.valueOf(time) * 1000;
                // The countdown is built by a chained call and ends with getmDateTv, which gives
                // the TextView added below. The (Activity) cast requires the passed context to be
                // an Activity; any other Context throws ClassCastException here.
                TextView mTextView = TimerUtils.getTimer(0, context, millis, "dd天HH：mm：ss", R.drawable.timer_shape2,
                        new RespCallback() {

                            @Override
                            public void onFinished(Object arg) {
                                // When the countdown ends, the whole container is set to GONE, so
                                // it also stops taking layout space.
                                parent.setVisibility(View.GONE);

                            }
                        }).setTimerPadding((Activity) context, 5, 5, 5, 5).
                        setTimerTextColor(Color.WHITE).
                        setTimerTextSize(DensityUtils.sp2px(context, 11)).
                        setTimerGapColor(Color.BLACK).
                        getmDateTv();
                // TextView.setTextSize(float) reads its value as sp. It is called after the chain,
                // so it is the last size set on this TextView.
                mTextView.setTextSize(11);
                // Clearing the container first leaves the countdown as its only child, replacing
                // whatever the layout placed there.
                parent.removeAllViews();
                parent.addView(mTextView);
                break;
            case 6:
                // Same four-slot binding as case 6 in getAdvView.
                contentView = LayoutInflater.from(context).inflate(R.layout.item_mainfragment_class4, null);
                ImageView imageView6 = contentView.findViewById(R.id.image1);
                ImageView imageView7 = contentView.findViewById(R.id.image2);
                ImageView imageView8 = contentView.findViewById(R.id.image3);
                ImageView imageView9 = contentView.findViewById(R.id.image4);
                Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(0).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView6);
                setOnclick(imageView6, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(0));
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 1) {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(1).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView7);
                    setOnclick(imageView7, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(1));
                }
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 2) {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(2).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView8);
                    setOnclick(imageView8, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(2));
                }
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 3) {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(3).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView9);
                    setOnclick(imageView9, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(3));
                }
                break;
            // showType 0 exists only in this method. It reuses the three-slot layout and also uses
            // its label and the ll_mainx row for a flash-sale entry.
            case 0:
                contentView = LayoutInflater.from(context).inflate(R.layout.item_mainfragment_class3, null);
                ImageView imageView10 = contentView.findViewById(R.id.image1);
                ImageView imageView11 = contentView.findViewById(R.id.image2);
                ImageView imageView12 = contentView.findViewById(R.id.image3);
                final LinearLayout parent1 = contentView.findViewById(R.id.parent);
                LinearLayout ll_mainx = contentView.findViewById(R.id.ll_mainx);
                TextView tv = contentView.findViewById(R.id.tv_jukaishi);
                // secKillDtoOut is read before the position check, so it must be non-null for
                // every showType 0 space. An openType of 0 sets the "until start" label; any other
                // value sets the "until end" label.
                if (advertisementSpaceDtoOut.secKillDtoOut.openType == 0) {
                    tv.setText("距开始：");
                } else {
                    tv.setText("距结束：");
                }
                // At position 0 the product image fills slot one, a tap opens the flash-sale list
                // rather than one product, and parent1 and ll_mainx are forced visible. At other
                // positions their visibility stays as inflated.
                if (position == 0) {
                    Glide.with(context).load(creditProductSecKillDtoOut.image + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView10);
                    imageView10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SeckillListNoPageActivity.actionStart(context);
                        }
                    });
                    parent1.setVisibility(View.VISIBLE);
                    ll_mainx.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(0).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView10);
                    setOnclick(imageView10, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(0));
                }
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 1) {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(1).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView11);
                    setOnclick(imageView11, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(1));
                }
                if (advertisementSpaceDtoOut.listDtoOut.getContent().size() > 2) {
                    Glide.with(context).load(advertisementSpaceDtoOut.listDtoOut.getContent().get(2).displayContent + AppConfig.IMG_SOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 10), 0, RoundedCornersTransformation.CornerType.ALL))).into(imageView12);
                    setOnclick(imageView12, context, advertisementSpaceDtoOut.listDtoOut.getContent().get(2));
                }
                // Same seconds-to-milliseconds arithmetic as case 5, done in long.
                int time1 = secendsRemaining - secendsPassed;
                long millis1 = Long.valueOf(time1) * 1000;

                // Here onFinished does nothing, so unlike case 5 the container stays visible after
                // the countdown ends. Padding is 3 and the chained text size is sp2px(9).
                TextView mTextView2 = TimerUtils.getTimer(0, context, millis1, "dd天HH：mm：ss", R.drawable.timer_shape2,
                        new RespCallback() {

                            @Override
                            public void onFinished(Object arg) {

                            }
                        }).setTimerPadding((Activity) context, 3, 3, 3, 3).
                        setTimerTextColor(Color.WHITE).
                        setTimerTextSize(DensityUtils.sp2px(context, 9)).
                        setTimerGapColor(Color.BLACK).
                        getmDateTv();
                // Called after the chain, so 11 sp is the last size set on the returned TextView,
                // after the 9 sp set by the chain.
                mTextView2.setTextSize(11);
                // Replaces the container's inflated children with the countdown alone, as in case
                // 5.
                parent1.removeAllViews();
                parent1.addView(mTextView2);
                break;
        }

        // This is the inflated layout, or null for a showType outside 0, 1, 4, 5 and 6.
        return contentView;

    }


    /**
     * Sets the view's click listener, replacing any listener it already had. On each tap the ad
     * item is converted with AdvTurapageUtils.DataConversion and the result goes to advTurn with
     * the same context. The conversion runs at tap time, so it reads the item's fields as they are
     * then, not as they were when the view was built.
     */
    private static void setOnclick(final View view, final Context context, final AdvertisementDtoOut advertisementDtoOut) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvTurapageUtils.advTurn(context, AdvTurapageUtils.DataConversion(advertisementDtoOut));
            }
        });
    }


}
