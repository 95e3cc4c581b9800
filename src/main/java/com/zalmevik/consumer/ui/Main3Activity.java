/*
 * Builds one screen of images and styled, partly clickable text from fixed sample values. onCreate
 * inflates the layout, binds the view fields, then fills each view in turn. Glide loads two remote
 * images, and chains of SpanCell objects, some carrying ImageSpannable icons and click handlers,
 * are handed to TextLabel views. Plain SpannableString and SpannableStringBuilder spans format the
 * price, credit and banner text, and which price views get filled depends on which of two strings
 * is empty. The cell activityTagCell is handed to two different labels.
 */
package com.zalmevik.consumer.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.widget.GlideRoundTransform;
import com.zalmevik.consumer.widget.TagCustomUtils;
import com.zalmevik.consumer.widget.label.ImageSpannable;
import com.zalmevik.consumer.widget.label.SpanCell;
import com.zalmevik.consumer.widget.label.TextLabel;

import java.math.BigDecimal;

public class Main3Activity extends AppCompatActivity {

	/**
	 * Null until ButterKnife.bind in onCreate runs the generated binder, which assigns each of
	 * these view fields.
	 */
	ImageView ivRedPacket;
	TextLabel tvLabel;
	TextLabel vBackgroundText;
	TextLabel tv1;
	TextLabel tv2;
	ImageView ivIcon;
	TextView tvProductPrice;
	TextView tvProductCredit;
	TextView tvJia;
	TextLabel tv10;
	TextView tv11;
	TextLabel tv12;
	String iconUrl;
	String redPacketUrl;
	String redPacketGifUrl;
	String extraUrl1;
	String extraUrl2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main3);
		// Must come after setContentView because the binder looks up every required id in the
		// inflated layout. Every later line reads the fields it fills.
		ButterKnife.bind(Main3Activity.this);
		iconUrl = "https://img.cdn.example/720f4b69979a471aa210082ff71a0bcf1547796004897@!source";

		//带圆角效果
		RequestOptions r = RequestOptions.bitmapTransform(new GlideRoundTransform(Main3Activity.this,10));
		// Glide loads asynchronously, so the rounded image appears in ivIcon some time after
		// onCreate returns.
		Glide.with(Main3Activity.this).load(iconUrl).apply(r).into(ivIcon);

		ivIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		redPacketUrl = "https://img.cdn.example/YBifnhhQPA.png@!W200";
		redPacketGifUrl = "https://img.cdn.example/iN8jTycaWm.gif@!W200";
		//没有圆角效果
		Glide.with(Main3Activity.this).load(redPacketUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(ivRedPacket);


		//		一行label，末尾标签
		SpanCell newYearTitleCell = new SpanCell("【新年货】Galaxy S8（SM-G9500）4GB+64GB 谜夜黑 移动联通电信4G手机 双卡双待 ");
		SpanCell activityTagCell = new SpanCell(" 春节特别活动 ");
		// The background span is set before the click handler. This same cell object is later
		// passed to tv10 as well, so a change here shows in both labels.
		activityTagCell.setBackgroundSpan(getResources().getColor(R.color.colorAccent), Color.parseColor("#ffffff"), 8);
		activityTagCell.setClickableSpan(new SpanCell.OnClickListener() {
			@Override
			public void onClick(View widget, SpanCell me) {
				Toast.makeText(Main3Activity.this, "春节特别活动", Toast.LENGTH_SHORT).show();

			}
		});
		// Cell order is display order, so activityTagCell ends up as the tag at the end of the title.
		tvLabel.setText(newYearTitleCell, activityTagCell);

		vBackgroundText.getStartSpanCell().text("查看协议：");
		vBackgroundText.getEndSpanCell().text("点击查看.").setTextSize(36);

		SpanCell ssTCell = SpanCell.build().textColor(Color.parseColor("#887acc")).text("《用户协议》");
		ssTCell.setClickableSpan(new SpanCell.OnClickListener() {
			@Override
			public void onClick(View widget, SpanCell me) {
				Toast.makeText(Main3Activity.this, "111", Toast.LENGTH_SHORT).show();
			}
		});
		vBackgroundText.setText(ssTCell);


		//替换图片
		ImageSpannable imageSpannable = new ImageSpannable(this, R.mipmap.ic_launcher);
		// 58 goes in without dp2px, unlike the later icons whose sizes are converted first, so
		// these three launcher images have a fixed pixel size on every screen density.
		imageSpannable.setSize(58, 58);
		ImageSpannable imageSpannableSet = new ImageSpannable(this, R.mipmap.ic_launcher);
		imageSpannableSet.setSize(58, 58);
		ImageSpannable imageSpannableShow = new ImageSpannable(this, R.mipmap.ic_launcher);
		imageSpannableShow.setSize(58, 58);

		SpanCell sssCell = SpanCell.build().imageSpan(imageSpannable).imageSpanInLast(false).text(" ");
		SpanCell sssCellSet = SpanCell.build().imageSpan(imageSpannableSet).text(" ").imageSpanInLast(false);

		SpanCell ssTCellSet = SpanCell.build().text("设置尾片段").textColor(getResources().getColor(R.color.blue)).linkColor(getResources().getColor(R.color.green));
		ssTCellSet.setClickableSpan(new SpanCell.OnClickListener() {
			@Override
			public void onClick(View widget, SpanCell me) {
				Toast.makeText(Main3Activity.this, "2222", Toast.LENGTH_SHORT).show();
			}
		});

		// Cells render in argument order: two launcher icons, then the clickable text in blue with
		// a green link color.
		tv1.setText(sssCell, sssCellSet, ssTCellSet);


//		有标签有label 标签含有image
		SpanCell titleCell = new SpanCell("Galaxy S8（SM-G9500）4GB+64GB 谜夜黑 移动联通电信4G手机 双卡双待 ");
		ImageSpannable sseImageSpannable = new ImageSpannable(this, R.mipmap.miaosha);
		// 23 by 12 dp is converted to pixels, so the seckill badge keeps its shape across
		// densities.
		sseImageSpannable.setSize(DensityUtils.dp2px(Main3Activity.this, 23), DensityUtils.dp2px(Main3Activity.this, 12));
		SpanCell seckillIconCell = SpanCell.build().imageSpan(sseImageSpannable).text(" ");

		//标签中有image(带红包）
		SpanCell redEnvelopeCell = new SpanCell("");
		int tag_red_envelopes_deduction = R.layout.tag_red_envelopes_deduction;
		ImageSpannable sseImageSpannable1 = new ImageSpannable(TagCustomUtils.RedEnvelopesDeduction(Main3Activity.this, tag_red_envelopes_deduction, "123"));
		// The intrinsic sizes come from the drawable that TagCustomUtils builds from the layout
		// and the text 123. They are read before setSize is called on this span.
		int mWidth = sseImageSpannable1.getDrawable().getIntrinsicWidth();
		int mHeight = sseImageSpannable1.getDrawable().getIntrinsicHeight();
		// redEnvelopeCell has empty text, so the image carries the whole cell.
		redEnvelopeCell.imageSpan(sseImageSpannable1);
		// The intrinsic sizes are already in pixels, but they pass through dp2px here as if they
		// were dp values.
		sseImageSpannable1.setSize(DensityUtils.dp2px(Main3Activity.this, mWidth), DensityUtils.dp2px(Main3Activity.this, mHeight));
		redEnvelopeCell.setClickableSpan(new SpanCell.OnClickListener() {
			@Override
			public void onClick(View widget, SpanCell me) {
				Toast.makeText(Main3Activity.this, "春节特别活动", Toast.LENGTH_SHORT).show();

			}
		});
		// the red-envelope cell is only shown when there is no image cell
		tv2.setText(seckillIconCell != null ? seckillIconCell : new SpanCell(""),
				seckillIconCell != null ? new SpanCell("") : redEnvelopeCell, titleCell);
//		商品价格
		ForegroundColorSpan redSpanO = new ForegroundColorSpan(getResources().getColor(R.color.color_cd013d));
		ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.black_000000));
		AbsoluteSizeSpan sizeSpanPriceInteger1 = new AbsoluteSizeSpan(DensityUtils.sp2px(Main3Activity.this, 17));
		AbsoluteSizeSpan sizeSpanPriceDecimal1 = new AbsoluteSizeSpan(DensityUtils.sp2px(Main3Activity.this, 14));
		AbsoluteSizeSpan sizeSpanJFDecimal1 = new AbsoluteSizeSpan(DensityUtils.sp2px(Main3Activity.this, 8));
		String mProductPrice = "0";
		String mProductJfPrice = "9999";
		// True when either string is non-empty. With the sample values "0" and "9999", both are
		// set, so the final else branch runs.
		if (!TextUtils.isEmpty(mProductPrice) || !TextUtils.isEmpty(mProductJfPrice)) {
			SpannableStringBuilder builder = new SpannableStringBuilder("+");
			SpannableStringBuilder jfBuilder = new SpannableStringBuilder(mProductJfPrice + "积分");
			SpannableStringBuilder rmbbuilder;
			// new BigDecimal throws NumberFormatException for a non-numeric string, so
			// mProductPrice must hold a number whenever this block runs.
			BigDecimal priceb = new BigDecimal(mProductPrice);
			if (priceb.compareTo(BigDecimal.ZERO) == 0) {
				// compareTo ignores scale, so a price of "0.00" also lands here and is shown as
				// "0元" instead of "0.00元". Any other value keeps its original text.
				rmbbuilder = new SpannableStringBuilder(new StringBuilder().append(BigDecimal.ZERO).append("元").toString());

			} else {
				rmbbuilder = new SpannableStringBuilder(new StringBuilder().append(mProductPrice).append("元").toString());
			}
			// Given the outer test, this holds only when exactly one of the two strings is empty.
			// Only that value is styled, and tvJia is hidden.
			if (TextUtils.isEmpty(mProductPrice) || TextUtils.isEmpty(mProductJfPrice)) {
				if (!TextUtils.isEmpty(mProductPrice)) {
					rmbbuilder.setSpan(redSpanO, 0, rmbbuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					// length() - 1 splits the trailing 元 from the amount. For "12.5元" (length 5),
					// the amount 0–4 gets 17sp and 元 at 4–5 gets 14sp.
					rmbbuilder.setSpan(sizeSpanPriceInteger1, 0, rmbbuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					rmbbuilder.setSpan(sizeSpanPriceDecimal1, rmbbuilder.length() - 1, rmbbuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					tvJia.setVisibility(View.GONE);
					tvProductPrice.setText(rmbbuilder);

				} else if (!TextUtils.isEmpty(mProductJfPrice)) {
					// length() - 2 splits off the two-character suffix 积分. "9999积分" has length 6,
					// so 9999 (0–4) is red at 17sp and 积分 (4–6) is black at 8sp.
					jfBuilder.setSpan(redSpanO, 0, jfBuilder.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					jfBuilder.setSpan(sizeSpanPriceInteger1, 0, jfBuilder.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					jfBuilder.setSpan(blackSpan, jfBuilder.length() - 2, jfBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					jfBuilder.setSpan(sizeSpanJFDecimal1, jfBuilder.length() - 2, jfBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					tvJia.setVisibility(View.GONE);
					tvProductCredit.setText(jfBuilder);


				}
			} else {
				// Both values present: price, a black 8sp "+", and credit go into three views.
				// With the sample "0元", the 0 is red at 17sp and 元 is red at 14sp. Each span
				// object here is attached to more than one builder, which Android allows.
				rmbbuilder.setSpan(redSpanO, 0, rmbbuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				rmbbuilder.setSpan(sizeSpanPriceInteger1, 0, rmbbuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				rmbbuilder.setSpan(sizeSpanPriceDecimal1, rmbbuilder.length() - 1, rmbbuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				builder.setSpan(blackSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				builder.setSpan(sizeSpanJFDecimal1, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				jfBuilder.setSpan(redSpanO, 0, jfBuilder.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				jfBuilder.setSpan(sizeSpanPriceInteger1, 0, jfBuilder.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				jfBuilder.setSpan(blackSpan, jfBuilder.length() - 2, jfBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				jfBuilder.setSpan(sizeSpanJFDecimal1, jfBuilder.length() - 2, jfBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				tvProductPrice.setText(rmbbuilder);
				tvJia.setText(builder);
				tvProductCredit.setText(jfBuilder);
			}
		}

//		设置积分代币图标
		ImageSpannable imageSpannable10 = new ImageSpannable(this, R.mipmap.default_deft_of_hand_coin);
		imageSpannable10.setSize(DensityUtils.dp2px(Main3Activity.this, 19), DensityUtils.dp2px(Main3Activity.this, 15));
		SpanCell coinIconCell = SpanCell.build().imageSpan(imageSpannable10).imageSpanInLast(false).text("");
		// Changes the view's base paint rather than a single span, so every piece of text tv10
		// draws with that paint is affected.
		tv10.getPaint().setFakeBoldText(true);
		// textSize receives a dp2px result, so 20 becomes a density-scaled pixel size. The start
		// and end cells are configured before setText, as with vBackgroundText.
		tv10.getStartSpanCell().text("20000").textColor(Color.parseColor("#CD013D")).textSize(DensityUtils.dp2px(Main3Activity.this, 20));
		tv10.getEndSpanCell().text("积分已到账!").textColor(Color.parseColor("#CD013D")).textSize(DensityUtils.dp2px(Main3Activity.this, 20));
		// activityTagCell is already shown in tvLabel, so its background and its toast on click
		// appear here too.
		tv10.setText(activityTagCell, coinIconCell);


//		设置多色文字
		ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_cd013d));
		ForegroundColorSpan blackSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.color_black_ff666666));
		AbsoluteSizeSpan sizeSpanPriceInteger = new AbsoluteSizeSpan(DensityUtils.sp2px(this, 14));
		// Indices 2–7 used below cover "0元+积分": 快 is 0, 来 1, 0 2, 元 3, + 4, 积 5, 分 6. Editing this
		// sentence means recomputing them.
		SpannableString builder1 = new SpannableString("快来0元+积分兑换更多好货!");
		builder1.setSpan(blackSpan1, 0, builder1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Set after the full-length grey span. Overlapping color spans are applied in the order
		// they were attached, so this range ends up red.
		builder1.setSpan(redSpan, 2, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// One absolute size covers the whole string. The bold StyleSpan that follows applies only
		// to the 2–7 range.
		builder1.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(Main3Activity.this, 14)), 0, builder1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder1.setSpan(new StyleSpan(Typeface.BOLD), 2, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tv11.setText(builder1);

		//积分
		ImageSpannable viewenableImageSpannable = new ImageSpannable(this, R.mipmap.default_deft_of_hand_coin);
		viewenableImageSpannable.setSize(DensityUtils.dp2px(Main3Activity.this, 14), DensityUtils.dp2px(Main3Activity.this, 11));
		SpanCell enableSss = SpanCell.build().imageSpan(viewenableImageSpannable).imageSpanInLast(false).text("");
		SpanCell textSingle = new SpanCell("邀请好友注册您和好友各得").textColor(getResources().getColor(R.color.color_black_ff666666)).textSize(DensityUtils.dp2px(Main3Activity.this, 12));
		SpanCell textSingle1 = new SpanCell("好友点击链接您和好友各得").textColor(getResources().getColor(R.color.color_black_ff666666)).textSize(DensityUtils.dp2px(Main3Activity.this, 12));
		SpanCell textEnableSingle = new SpanCell("积分").textColor(getResources().getColor(R.color.color_black_ff666666)).textSize(DensityUtils.dp2px(Main3Activity.this, 12));
		// build() starts an empty cell, and the chained setters give it red 16-size text 100,
		// larger than the 12-size grey wording around it.
		SpanCell pointsAmountCell = SpanCell.build().textColor(Color.parseColor("#CD013D")).textSize(DensityUtils.dp2px(Main3Activity.this, 16)).text("100");
		tv12.getStartSpanCell().text("邀请好友注册您和好友各得").textColor(Color.parseColor("#666666")).textSize(DensityUtils.dp2px(Main3Activity.this, 12));
		tv12.getEndSpanCell().text("积分").textColor(Color.parseColor("#666666")).textSize(DensityUtils.dp2px(Main3Activity.this, 12));
		// Passes the red amount first, then the coin icon cell, whose empty text leaves the image
		// as its only content.
		tv12.setText(pointsAmountCell,enableSss);

	}
}
