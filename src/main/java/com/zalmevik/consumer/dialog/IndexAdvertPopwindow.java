/*
 * Shows the same home advert carousel as IndexAdvertDialog, but as a full-screen PopupWindow built
 * entirely in the constructor. The AdLoopView is filled from advertData and set looping, and the
 * close image dismisses the popup. Tapping an advert opens it and records its id once through
 * AdvSaveUtils. A touch released above the R.id.layout block also dismisses the window.
 */
package com.zalmevik.consumer.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.viewpager.widget.PagerAdapter;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvSaveUtils;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvTurapageUtils;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

//首页广告弹框
public class IndexAdvertPopwindow extends PopupWindow {
	private View theView;// 弹出框视图
	/**
	 * Created first because the advert click handler uses it.
	 */
	private AdvSaveUtils advSaveUtils; //广告数据存储工具类

	/**
	 * advertData must not be null; its content is converted at once when the popup is built.
	 */
	public IndexAdvertPopwindow(final Context context, ListDtoOut<AdvertisementDtoOut> advertData ) {
		advSaveUtils = new AdvSaveUtils(context);
		theView = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.pop_index_advert, null);
		final ImageView close = (ImageView) theView.findViewById(R.id.close);
		final AdLoopView ad = (AdLoopView) theView.findViewById(R.id.adloopview);
		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				IndexAdvertPopwindow.this.dismiss();
			}
		});
		ad.setloadingResource(R.drawable.image_indexadvice_pop);
		ad.refreshData(AdvTurapageUtils.DataConversion(advertData.getContent()));
		ad.startAutoLoop();
		ad.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(PagerAdapter parent, View view, int index, int innerIndex) {
				ad.stopAutoLoop();
				// The loop is paused around the jump and the id record, and started again
				// afterwards.
				AdvTurapageUtils.advTurn(context,ad.getLoopData().items.get(index));
				// The id is stored as text, and only when isExitOne does not already find it.
				if (!advSaveUtils.isExitOne( ""+ad.getLoopData().items.get(index).id)){
					advSaveUtils.insertOne(""+ad.getLoopData().items.get(index).id);
				}
				ad.startAutoLoop();
			}
		});

		// 设置弹出窗体的View
		setContentView(theView);
		// 设置弹出窗体的宽
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		// 设置弹出窗体的高
		setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		// 设置弹出窗体可点击
		setFocusable(true);
		// 设置弹出窗体动画效果
		setAnimationStyle(R.style.PopupAnimation);

		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0x80000000);
		// 设置弹出窗体的背景
		setBackgroundDrawable(dw);
		// theView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		theView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Read on every touch so the current position of the block is used; height is the
				// block's top edge from getTop, compared with the touch y reported for theView.
				int height = theView.findViewById(R.id.layout).getTop();
				int y = (int) event.getY();
				// Dismisses only on ACTION_UP above that edge: with a top of 400, a release at y
				// 150 closes the popup, while one at y 600 leaves it open.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();

					}

				}
				// Returns true for every event, so theView consumes all touches delivered to it,
				// whether or not they cause a dismiss.
				return true;
			}
		});
	}

}
