/*
 * Builds spring-driven Rebound effects (shrink, thin, top-bottom, left-right) around a view. Each
 * factory call draws a fresh spring from the one static SpringSystem, so rebounds share the system
 * but never a spring.
 */
package com.zalmevik.consumer.utils.rebound;

import android.view.View;

import com.zalmevik.consumer.utils.rebound.simple.Rebound;
import com.zalmevik.consumer.utils.rebound.simple.ReboundLeftRight;
import com.zalmevik.consumer.utils.rebound.simple.ReboundShrink;
import com.zalmevik.consumer.utils.rebound.simple.ReboundThin;
import com.zalmevik.consumer.utils.rebound.simple.ReboundTopBottom;

public class ReboundHelper {
    /**
     * Created once at class load and used by every rebound this class builds.
     */
    public static final SpringSystem springSystem = SpringSystem.create();
    public static Rebound reboundShrink(View view, float resistance, Rebound.OnClickListener onClickListener){
        return new ReboundShrink(view, springSystem.createSpring(), resistance,onClickListener);
    }
    public static Rebound reboundThin(View view, float resistance, Rebound.OnClickListener onClickListener){
        return new ReboundThin(view, springSystem.createSpring(), resistance,onClickListener);
    }
    /**
     * These overloads build the same effects as above, only with no click callback.
     */
    public static Rebound reboundShrink(View view,float resistance){
        return new ReboundShrink(view, springSystem.createSpring(), resistance);
    }
    public static Rebound reboundThin(View view,float resistance){
        return new ReboundThin(view, springSystem.createSpring(), resistance);
    }
    /**
     * The from value is handed unchanged to the effect's constructor, which decides how it is
     * used.
     */
    public static Rebound reboundTopBottom(View view,int from){
        return new ReboundTopBottom(view, springSystem.createSpring(), from);
    }
    public static Rebound reboundLeftRight(View view,int from){
        return new ReboundLeftRight(view, springSystem.createSpring(), from);
    }
}
