/*
 * A spring system timed by the looper that AndroidSpringLooperFactory builds; the private
 * constructor leaves create as the only way to obtain one.
 */
package com.zalmevik.consumer.utils.rebound;

/**
 * SpringSystem是与相关联的springs进行交互的主要类。
 */
public class SpringSystem extends BaseSpringSystem {

	/**
	 * 创建一个SpringSystem及其基础timing循环机制。
	 */
	public static SpringSystem create() {
		return new SpringSystem(AndroidSpringLooperFactory.createSpringLooper());
	}

	private SpringSystem(SpringLooper springLooper) {
		super(springLooper);
	}
}
