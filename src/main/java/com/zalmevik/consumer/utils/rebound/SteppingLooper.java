/*
 * A looper driven by hand, where each step adds the given time to a running clock.
 */
package com.zalmevik.consumer.utils.rebound;

/**
 * SpringSystem的主动SpringLooper只能在应用程序中使用
 * 直接告诉系统在每个整合阶段中需要多少时间要加进去。
 */
public class SteppingLooper extends SpringLooper {

	private boolean mStarted;
	private long mLastTime;

	/**
	 * Returns false when stopped or unattached; after start, step(16) twice loops the system at 16
	 * and then 32.
	 */
	public boolean step(long time) {
		if (mSpringSystem != null && mStarted) {
			long currentTime = mLastTime + time;
			mSpringSystem.loop(currentTime);
			mLastTime = currentTime;
			return mSpringSystem.getIsIdle();
		}
		return false;
	}

	@Override
	public void start() {
		mStarted = true;
		mLastTime = 0;
	}

	@Override
	public void stop() {
		mStarted = false;
	}
}
