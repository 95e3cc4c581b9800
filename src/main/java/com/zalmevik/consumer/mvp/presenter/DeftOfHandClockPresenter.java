package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.SecKill2ClockDtoIn;

public interface DeftOfHandClockPresenter extends BasePresenter {

    /**
     * Needs the clock input plus two more arguments, the seckill id and the row position.
     */
    public void getDeftOfHandClock(SecKill2ClockDtoIn secKill2ClockDtoIn, String secKill2Id, int position) throws AppException;
}
