/*
 * Callbacks for the moments before and after a spring system integrates.
 */
package com.zalmevik.consumer.utils.rebound;

/**
 *用于监听弹簧在它们将它们的值广播到整个系统的循环中的循环活跃阶段
 */
public interface SpringSystemListener {
	void onBeforeIntegrate(BaseSpringSystem springSystem);

	void onAfterIntegrate(BaseSpringSystem springSystem);
}
