/*
 * Base for timing drivers: setSpringSystem stores the system that a subclass ticks between start
 * and stop.
 */
package com.zalmevik.consumer.utils.rebound;

/**
 * SpringLooper用于控制在弹簧系统被积分的整合阶段中的节拍。
 */
public abstract class SpringLooper {

	protected BaseSpringSystem mSpringSystem;

	public void setSpringSystem(BaseSpringSystem springSystem) {
		mSpringSystem = springSystem;
	}

	public abstract void stop();

	public abstract void start();
}
