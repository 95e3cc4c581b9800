/*
 * Holds the gift-task count behind a getter and setter.
 */
package com.talvodor.pmall.dto;

/**
 * 礼包任务
 *
 */
public class MyGiftTaskDtoOut extends BaseDtoOut {

    /**
     * @title(任务数量)
     */
    private Long giftTaskNum;

    /**
     * Returns a boxed Long, so a count that was never set reads as null, not 0.
     */
    public Long getGiftTaskNum() {
        return giftTaskNum;
    }

    public void setGiftTaskNum(Long giftTaskNum) {
        this.giftTaskNum = giftTaskNum;
    }

	@Override
	public String toString() {
		return "MyGiftTaskDtoOut [giftTaskNum=" + giftTaskNum + "]";
	}
}
