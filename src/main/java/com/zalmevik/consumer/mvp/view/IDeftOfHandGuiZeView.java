/*
 * Single callback delivering a GuizheDtoOut result to the implementing view.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.GuizheDtoOut;

/**
 * 限时抢购的链接
 */

public interface IDeftOfHandGuiZeView extends BaseView{
    void getDeftOfHandGuiZe(GuizheDtoOut out);
}
