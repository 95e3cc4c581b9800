/*
 * Shows a bottom-anchored dialog with a remote image, a share button and a close button, and
 * passes both button presses to a listener the caller supplies. onCreate reads the model from the
 * arguments, and onCreateView binds the view fields through the matching ViewBinder. A share click
 * hands that model to the listener, and a close click calls onCancel. Apart from its layout id, it
 * behaves the same as DeftOfHandQiangWan1DialogFragment.
 */
package com.zalmevik.consumer.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.barlibrary.BarHide;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.talvodor.pmall.dto.SpellFastShareCreditDtoOut;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 手快有,手慢无 弹窗
 */
public class DeftOfHandQiangWanDialogFragment extends BaseDialogFragment {

	/**
	 * Receives both button events; while it is null, presses are ignored.
	 */
	public onClick BDFontClick;

	ImageView         ivImage;
	LinearLayout      llLayout;
	RoundTextView     tvShare;
	RoundRelativeLayout rlLayout;
	Button            btClose;

	/**
	 * 传入参数
	 */
	private SpellFastShareCreditDtoOut model;


	public DeftOfHandQiangWanDialogFragment() {
		// Required empty public constructor
	}

	/**
	 * The arguments bundle starts empty, so the caller must put the model under the key "out"
	 * before onCreate runs, or model stays null.
	 */
	public static DeftOfHandQiangWanDialogFragment newInstance() {
		DeftOfHandQiangWanDialogFragment fragment = new DeftOfHandQiangWanDialogFragment();
		Bundle                           args     = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Bundle.getSerializable returns null for a missing key, so a missing "out" gives a null
		// model rather than an exception.
		model = (SpellFastShareCreditDtoOut) getArguments().getSerializable("out");
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so the base class's width and height, bottom anchoring and light
		// dimming are reapplied each time. dimAmount ranges from 0, no dimming, to 1, fully dark.
		mWindow.setLayout(mWidth, mHeight);
		mWindow.setGravity(Gravity.BOTTOM);
		final WindowManager.LayoutParams windowParams = mWindow.getAttributes();
		windowParams.dimAmount = 0.1f;
		mWindow.setAttributes(windowParams);
	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
	}

	@Override
	protected void initData() {
		super.initData();
		// Appends AppConfig.IMG_SOURCE to a fixed image address, and Glide loads the result into
		// ivImage, tied to this fragment's lifecycle.
		Glide.with(this).load("https://img.example/00000manual_uploading/pinshoukuai_tooltip.png" + AppConfig.IMG_SOURCE).into(ivImage);
	}

	@Override
	protected void initView() {
		super.initView();
	}

	@Override
	protected void setListener() {
		super.setListener();

		// throttleFirst passes the first click and drops the rest for two seconds. For example,
		// clicks at 0 s, 1 s and 2.5 s deliver only the ones at 0 s and 2.5 s.
		RxView.clicks(tvShare).throttleFirst(2L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				if(BDFontClick != null){
					BDFontClick.onClick(model);
				}
			}
		});
		// This handler does not dismiss the dialog; closing it is left to the listener's onCancel.
		btClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(BDFontClick != null){
					BDFontClick.onCancel();
				}
			}
		});
	}

	@Override
	protected int setLayoutId() {
		return R.layout.dialog_fragment_deft_of_hand_qiangwan;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Binding the view that super returns fills the fields that initData and setListener read.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound view fields once the view is destroyed.
		ButterKnife.unbind(this);
	}

	public void setOnClick(onClick BDFontClick) {
		this.BDFontClick = BDFontClick;
	}

	public interface onClick {
		void onClick(Object model);
		void onCancel();
	}

}
