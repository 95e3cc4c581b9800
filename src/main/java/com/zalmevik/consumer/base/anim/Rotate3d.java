/*
 * Animation that spins a view twice about its vertical axis, pivoting on the view's centre:
 * initialize stores the centre, and each frame builds the rotation with a Camera.
 */
package com.zalmevik.consumer.base.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3d extends Animation {
	private float mCenterX = 0;
	private float mCenterY = 0;

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		mCenterX = width / 2;
		mCenterY = height / 2;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		final Matrix matrix = t.getMatrix();
		Camera camera = new Camera();
		camera.save();
		// The angle grows linearly with interpolatedTime, so at 0.5 it is 360 degrees and the view
		// has turned once.
		camera.rotateY(360 * 2 * interpolatedTime);
		camera.getMatrix(matrix);
		camera.restore();
		matrix.preTranslate(-mCenterX, -mCenterY);
		matrix.postTranslate(mCenterX, mCenterY);
	}
}
