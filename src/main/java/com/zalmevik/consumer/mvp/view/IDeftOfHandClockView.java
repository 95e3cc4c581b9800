package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.SecKill2ClockDtoOut;

public interface IDeftOfHandClockView extends BaseView {
    /**
     * Along with the clock DTO it gets the seckill id string and the row position.
     */
    void getDeftOfHandClock(SecKill2ClockDtoOut dto,String secKill2Id,int position);
    /**
     * Takes no arguments and passes no clock data.
     */
    void getDeftOfHandClockRefresh();
}
