/*
 * Single callback that hands a RedMaxDtoOut result to the view.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.RedMaxDtoOut;

/*
* 发红包
* */
public interface IGroupRedPacketView extends BaseView {
    void groupGetRedpacket(RedMaxDtoOut out);
}
