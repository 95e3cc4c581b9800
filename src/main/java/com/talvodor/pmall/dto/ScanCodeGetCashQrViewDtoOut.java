/*
 * Result of a cash QR scan view. Int fields default to zero and dealerProportion to the text "1",
 * so unset values still carry these defaults.
 */
package com.talvodor.pmall.dto;

public class ScanCodeGetCashQrViewDtoOut extends BaseDtoOut {

    /**
     * 提现码
     */
    public String sn;

    /**
     * 手机号码
     */
    public String phone;

    /**
     * 商户积分
     */
    public int companyCredit = 0;

    /**
     * 提现码Id
     */
    public Long id;

    /**
     * 产品图片
     */
    public String productImage;

    /**
     * 分销商比例
     */
    public String dealerProportion = "1";
    /**
     * 类别
     */
    public int code = 0;

}
