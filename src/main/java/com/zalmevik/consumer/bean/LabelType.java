/*
 * Describes one label to show: a type flag, a resource id, its text and an optional image. The
 * four constructors all take the type, resource id and text, and differ only in which image source
 * they fill: none, a drawable resource id, a Bitmap or a Drawable. Image fields a constructor does
 * not set keep null or -1. Fields are public and are also reachable through getters and setters.
 */
package com.zalmevik.consumer.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class LabelType {
    //    类型  0：没效果   1：需要背景，可点击
    public int type = 0;
    /**
     * -1 means no resource id; every constructor overwrites it with the value passed in.
     */
    public int resourceId = -1;
    public String tag_text = null;
    public Drawable tag_img_drawable = null;
    /**
     * -1 means no drawable resource; only the constructor taking an int image argument sets it, so
     * the others leave -1 here.
     */
    public int tag_img_drawableres = -1;
    public Bitmap tag_img_bitmap = null;

    /**
     * Text-only form: all three image fields keep their defaults of null or -1.
     */
    public LabelType(int type, int resourceId, String tag_text) {
        this.type = type;
        this.resourceId = resourceId;
        this.tag_text = tag_text;
    }

    public LabelType(int type, int resourceId, String tag_text, int tag_img_drawableres) {
        this.type = type;
        this.resourceId = resourceId;
        this.tag_text = tag_text;
        this.tag_img_drawableres = tag_img_drawableres;
    }

    public LabelType(int type, int resourceId, String tag_text, Bitmap tag_img_bitmap) {
        this.type = type;
        this.resourceId = resourceId;
        this.tag_text = tag_text;
        this.tag_img_bitmap = tag_img_bitmap;
    }

    public LabelType(int type, int resourceId, String tag_text, Drawable tag_img_drawable) {
        this.type = type;
        this.resourceId = resourceId;
        this.tag_text = tag_text;
        this.tag_img_drawable = tag_img_drawable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getTag_text() {
        return tag_text;
    }

    public void setTag_text(String tag_text) {
        this.tag_text = tag_text;
    }

    public Drawable getTag_img_drawable() {
        return tag_img_drawable;
    }

    public void setTag_img_drawable(Drawable tag_img_drawable) {
        this.tag_img_drawable = tag_img_drawable;
    }

    public int getTag_img_drawableres() {
        return tag_img_drawableres;
    }

    public void setTag_img_drawableres(int tag_img_drawableres) {
        this.tag_img_drawableres = tag_img_drawableres;
    }

    public Bitmap getTag_img_bitmap() {
        return tag_img_bitmap;
    }

    public void setTag_img_bitmap(Bitmap tag_img_bitmap) {
        this.tag_img_bitmap = tag_img_bitmap;
    }
}
