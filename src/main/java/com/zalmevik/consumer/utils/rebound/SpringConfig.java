/*
 * Holds the tension and friction for a spring, built directly, from Origami-scale values passed
 * through OrigamiValueConverter, or from bounciness and speed turned into Origami values by
 * BouncyConversion.
 */
package com.zalmevik.consumer.utils.rebound;

/**
 *
 * Tunable spring constants for a spring system.
 * 弹簧特定的常数
 */
public class SpringConfig {

	// 拉力和阻力
	public double tension;
	public double friction;

	//使用origami中的tension /friction创建spring
	//默认值为40 / 7
	public static SpringConfig defaultConfig = SpringConfig.fromOrigamiTensionAndFriction(40, 7);

	public SpringConfig(double tension, double friction) {
		this.tension = tension;
		this.friction = friction;
	}

	//这个方法的目的就是通过参数，设置拉力和阻力

	public static SpringConfig fromOrigamiTensionAndFriction(double tension, double friction) {
		return new SpringConfig(
				OrigamiValueConverter.tensionFromOrigamiValue(tension),
				OrigamiValueConverter.frictionFromOrigamiValue(friction));
	}

	/**
	 * 从引起弹性能曲线的回弹力和速度创建SpringConfig
     */
	public static SpringConfig fromBouncinessAndSpeed(double bounciness, double speed) {
		BouncyConversion bouncyConversion = new BouncyConversion(speed, bounciness);
		return fromOrigamiTensionAndFriction(bouncyConversion.getBouncyTension(), bouncyConversion.getBouncyFriction());
	}
}
