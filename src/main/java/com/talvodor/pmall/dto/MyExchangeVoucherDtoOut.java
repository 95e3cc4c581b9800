/*
 * Holds the count of usable exchange vouchers behind a getter and setter.
 */
package com.talvodor.pmall.dto;

/**
 * 兑换卡券
 *
 */
public class MyExchangeVoucherDtoOut extends BaseDtoOut {

    /**
     * @title(可使用兑换卡券数量)
     */
    private Long exchangeVoucherNum;

    /**
     * Returns a boxed Long, so a count that was never set comes back null rather than 0.
     */
    public Long getExchangeVoucherNum() {
        return exchangeVoucherNum;
    }

    public void setExchangeVoucherNum(Long exchangeVoucherNum) {
        this.exchangeVoucherNum = exchangeVoucherNum;
    }

	@Override
	public String toString() {
		return "MyExchangeVoucherDtoOut [exchangeVoucherNum=" + exchangeVoucherNum + "]";
	}
}
