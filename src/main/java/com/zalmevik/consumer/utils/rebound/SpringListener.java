package com.zalmevik.consumer.utils.rebound;

/**
 *
 * 用于观察弹簧动态的监听器。
 */
public interface SpringListener {

	/**
	 * 当值更新时，当前值会改变
	 */
	void onSpringUpdate(Spring spring);

	/**
	 * 弹簧活化时的回调。活动状态是当其当前值时的任何状态
	 * 不在休息状态
	 */
	void onSpringActivate(Spring spring); 

	/**
	 * 静止后触发一次
	 */
	void onSpringAtRest(Spring spring);

	/**
	 * 在弹簧结束状态改变时触发
	 */
	void onSpringEndStateChange(Spring spring);
}
