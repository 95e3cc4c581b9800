/*
 * Slides a view vertically as its spring moves; the two-argument base constructor sets no touch
 * handler, so callers drive the spring.
 */
package com.zalmevik.consumer.utils.rebound.simple;

import android.view.View;

import com.zalmevik.consumer.utils.rebound.SimpleSpringListener;
import com.zalmevik.consumer.utils.rebound.Spring;
import com.zalmevik.consumer.utils.rebound.SpringUtil;

/**
 * <br>类功能描述: 属性沿 Y 轴移动
 */
public class ReboundTopBottom extends Rebound {
	
	public int y;

	public ReboundTopBottom(View view, Spring spring, int y) {
		super(view, spring);
		this.y = y;
	}

	@Override
	protected SimpleSpringListener getSimpleSpringListener() {
		return new SimpleSpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {
				float value = (float) spring.getCurrentValue();
				// Rescales from 0..1 into 0..y; y is public and read on each update, so changing
				// it affects the next frame.
				value = (float) SpringUtil.mapValueFromRangeToRange((double) value, 0, 1, 0, ReboundTopBottom.this.y);
				view.setTranslationY(value);
			}
		};
	}
}
