package com.zalmevik.consumer.mvp.view;

/**
 * 额度产品访问记录
 */

public interface ICustom4AccessView  extends BaseView {
}
