package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.SecKill2ClockDtoOut;

public interface IDeftOfHandClockView extends BaseView {
    /**
     * Along with the clock DTO it gets the current time string and a request type.
     */
    void getDeftOfHandClock(SecKill2ClockDtoOut dto,String currentTime,int requestType);
    /**
     * Takes no arguments and passes no clock data.
     */
    void getDeftOfHandClockRefresh();
}
