/*
 *  Copyright (c) 2013, Facebook, Inc.
 *  All rights reserved.
 *
 *  This source code is licensed under the BSD-style license found in the
 *  LICENSE file in the root directory of this source tree. An additional grant
 *  of patent rights can be found in the PATENTS file in the same directory.
 *
 */

package com.zalmevik.consumer.utils.rebound;

/**
 * This class converts values from the Quartz Composer Bouncy patch into Bouncy QC tension and
 * friction values.
 */
public class BouncyConversion {

  private final double mBouncyTension;
  private final double mBouncyFriction;
  private final double mSpeed;
  private final double mBounciness;

  public BouncyConversion(double speed, double bounciness) {
    mSpeed = speed;
    mBounciness = bounciness;
    double b = normalize(bounciness / 1.7, 0, 20.);
    b = project_normal(b, 0.0, 0.8);
    double s = normalize(speed / 1.7, 0, 20.);
    mBouncyTension = project_normal(s, 0.5, 200);
    mBouncyFriction = quadratic_out_interpolation(b, b3_nobounce(mBouncyTension), 0.01);
  }

  public double getSpeed() {
    return mSpeed;
  }

  public double getBounciness() {
    return mBounciness;
  }

  public double getBouncyTension() {
    return mBouncyTension;
  }

  public double getBouncyFriction() {
    return mBouncyFriction;
  }

  private double normalize(double value, double startValue, double endValue) {
    return (value - startValue) / (endValue - startValue);
  }

  private double project_normal(double n, double start, double end) {
    return start + (n * (end - start));
  }

  private double linear_interpolation(double t, double start, double end) {
    return t * end + (1.f - t) * start;
  }

  private double quadratic_out_interpolation(double t, double start, double end) {
    return linear_interpolation(2*t - t*t, start, end);
  }

  private double b3_friction1(double x) {
    return (0.0007 * Math.pow(x, 3)) - (0.031 * Math.pow(x, 2)) + 0.64 * x + 1.28;
  }

  private double b3_friction2(double x) {
    return (0.000044 * Math.pow(x, 3)) - (0.006 * Math.pow(x, 2)) + 0.36 * x + 2.;
  }

  private double b3_friction3(double x) {
    return (0.00000045 * Math.pow(x, 3)) - (0.000332 * Math.pow(x, 2)) + 0.1078 * x + 5.84;
  }

  private double b3_nobounce(double tension) {
    double friction = 0;
    if (tension <= 18) {
      friction = b3_friction1(tension);
    } else if (tension > 18 && tension <= 44) {
      friction = b3_friction2(tension);
    } else if (tension > 44) {
      friction = b3_friction3(tension);
    } else {
      assert(false);
    }
    return friction;
  }

}
