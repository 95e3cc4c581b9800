package com.zalmevik.consumer.aliyunplayer.danmu;

import android.view.View;

/**
 * Builds danmaku views per model. convertView is passed in so implementations can reuse an
 * existing view.
 */
public abstract class DanmuAdapter<M> {

    /**
     * 获取视图类型
     */
    public abstract int[] getViewTypeArray();

    /**
     * 获取弹幕View
     *
     * @param model   模型
     * @param convertView
     * @return 弹幕视图
     */
    public abstract View getView(M model, View convertView);

    /**
     * 获取单行高度
     */
    public abstract int getSingleLineHeight();
}
