/*
 * Fades a view as its spring rises and reports a click from the base class when the spring rests.
 */
package com.zalmevik.consumer.utils.rebound.simple;

import android.view.View;

import com.zalmevik.consumer.utils.rebound.SimpleSpringListener;
import com.zalmevik.consumer.utils.rebound.Spring;

/**
 * <br>类功能描述: 透明度变化
 */
public class ReboundThin extends Rebound {
	
	private float chromatism;

	public ReboundThin(View view, Spring spring, float chromatism) {
		this(view, spring, chromatism, null);

	}

	public ReboundThin(View view, Spring spring, float chromatism, OnClickListener onClickListener) {
		super(view, spring, onClickListener);
		this.chromatism = chromatism;
	}

	@Override
	protected SimpleSpringListener getSimpleSpringListener() {
		return new SimpleSpringListener() {

			private float value;
			private float scale;

			@Override
			public void onSpringUpdate(Spring spring) {
				value = (float) spring.getCurrentValue();
				// Alpha is 1 minus value times chromatism; chromatism 0.5 gives 1 at value 0 and
				// 0.5 at value 1, read per update since the field is set after this listener
				// exists.
				scale = 1f - value * ReboundThin.this.chromatism;
				view.setAlpha(scale);
			}

			
			@Override
			public void onSpringAtRest(Spring spring) {
				onClick();
			}
		};
	}
}
