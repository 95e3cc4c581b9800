/*
 * Shrinks a view on both axes as its spring rises and reports a click from the base class when the
 * spring rests.
 */
package com.zalmevik.consumer.utils.rebound.simple;

import android.view.View;

import com.zalmevik.consumer.utils.rebound.SimpleSpringListener;
import com.zalmevik.consumer.utils.rebound.Spring;

/**
 * <br>类功能描述: 视图收缩
 */
public class ReboundShrink extends Rebound {
	
	private float chromatism;

	public ReboundShrink(View view, Spring spring, float chromatism) {
		this(view, spring, chromatism, null);

	}

	public ReboundShrink(View view, Spring spring, float chromatism, OnClickListener onClickListener) {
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
				// Chromatism 0.1 at value 1 gives scale 0.9; the field is read on each update
				// because it is still 0 when the super constructor creates this listener.
				scale = 1f - value * ReboundShrink.this.chromatism;
				view.setScaleX(scale);
				view.setScaleY(scale);
			}

			
			@Override
			public void onSpringAtRest(Spring spring) {
				onClick();
			}
		};
	}
}
