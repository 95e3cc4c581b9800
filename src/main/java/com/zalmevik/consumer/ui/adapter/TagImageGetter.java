package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.zalmevik.consumer.utils.ScreenUtil;

/**
 * Draws the tag image that goods names carry in front as {@code <img src='id'>}, the src being a
 * drawable resource id written as a decimal number. The tag is drawn at 58 × 18 dp. Any other
 * src, or an unknown id, draws no image.
 */
public class TagImageGetter implements Html.ImageGetter {
    private final Context context;

    public TagImageGetter(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable;
        try {
            //根据id从资源文件中获取图片对象
            drawable = context.getResources().getDrawable(Integer.parseInt(source), null);
        } catch (NumberFormatException | Resources.NotFoundException e) {
            return null;
        }
        drawable.setBounds(0, 0, ScreenUtil.dip2px(context, 58), ScreenUtil.dip2px(context, 18));//设置边界
        return drawable;
    }
}
