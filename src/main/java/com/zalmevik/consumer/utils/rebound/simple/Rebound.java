/*
 * Base for spring-driven view effects: a subclass listener turns spring values into a view
 * property, and a click listener, when given, adds a touch handler that drives the spring to 1 on
 * press and to 0 on release or cancel.
 */
package com.zalmevik.consumer.utils.rebound.simple;

import android.view.MotionEvent;
import android.view.View;

import com.zalmevik.consumer.utils.rebound.SimpleSpringListener;
import com.zalmevik.consumer.utils.rebound.Spring;

/**
 * <br>类功能描述: 基于弹簧的视图动画基类，按下时弹簧趋向1，抬起或取消时回到0
 */
public abstract class Rebound {

	public Spring spring;
	public View view;
	public OnClickListener onClickListener;

	public Rebound(View view, Spring spring) {
		this(view, spring, null);
	}

	public Rebound(View view, Spring spring, OnClickListener onClickListener) {
		super();
		this.view = view;
		this.spring = spring;
		this.onClickListener = onClickListener;
		// With no click listener no touch handler is set, so only setEndValue or setCurrentValue
		// move the spring.
		if (onClickListener != null) {
			 view.setOnTouchListener(new View.OnTouchListener() {
			 @Override
			 public boolean onTouch(View v, MotionEvent event) {
			 switch (event.getAction()) {
			 case MotionEvent.ACTION_DOWN:
			 setEndValue(1f);
			 break;
			 case MotionEvent.ACTION_UP:
			 case MotionEvent.ACTION_CANCEL:
			 setEndValue(0f);
			 break;
			 }
			 return true;
			 }
			 });
		}
		// Runs inside this constructor, so a subclass's own fields are still unassigned when its
		// listener is created.
		spring.addListener(getSimpleSpringListener());
	}

	protected abstract SimpleSpringListener getSimpleSpringListener();

	public void setEndValue(double endValue) {
		spring.setEndValue(endValue);
	}

	public void setCurrentValue(double currentValue) {
		spring.setCurrentValue(currentValue);
	}

	protected void onClick() {
		if (onClickListener != null) {
			// Clicks only when the current value equals exactly 0, so coming to rest at 1 while
			// still pressed does not click.
			if (spring.getCurrentValue() == 0) {
				onClickListener.onClick(view);
			}
		}
	}

	public interface OnClickListener {
		void onClick(View view);
	}
}
