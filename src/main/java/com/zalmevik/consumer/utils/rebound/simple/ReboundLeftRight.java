/*
 * Slides a view horizontally as its spring moves; the two-argument base constructor sets no touch
 * handler, so callers must drive the spring.
 */
package com.zalmevik.consumer.utils.rebound.simple;

import android.view.View;

import com.zalmevik.consumer.utils.rebound.SimpleSpringListener;
import com.zalmevik.consumer.utils.rebound.Spring;
import com.zalmevik.consumer.utils.rebound.SpringUtil;

/**
 * <br>类功能描述: 属性沿 X 轴移动
 */
public class ReboundLeftRight extends Rebound {
	
	private int x;

	public ReboundLeftRight(View view, Spring spring, int x) {
		super(view, spring);
		this.x = x;
	}

	@Override
	protected SimpleSpringListener getSimpleSpringListener() {
		return new SimpleSpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {
				float value = (float) spring.getCurrentValue();
				// Rescales the value from range 0..1 into 0..x and uses it as the horizontal
				// shift; x is read on each update.
				value = (float) SpringUtil.mapValueFromRangeToRange((double) value, 0, 1, 0, ReboundLeftRight.this.x);
				view.setTranslationX(value);
			}
		};
	}
}
