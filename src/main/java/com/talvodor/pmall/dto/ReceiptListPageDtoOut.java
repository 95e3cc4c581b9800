/*
 * One row of a receipt list: customer and shop details, amounts, receipt number and name, card,
 * operator, date, state and remarks. Every field is a public String, amounts included, so figures
 * arrive already formatted and any arithmetic needs parsing first. None of them has a default, so
 * unset values serialise as null.
 */
package com.talvodor.pmall.dto;

public class ReceiptListPageDtoOut extends BaseDtoOut{
    /**
     * 排名
     */
    public String saleNum;
    /**
     * 等级
     */
    public String vipType;
    /**
     * 借款人名称
     */
    public String nickName;
    /**
     * 审核状态
     */
    public String billStatus;
    /**
     * 实收金额
     */
    public String actualReceipt;

    /**
     * 欠款金额
     */
    public String debtAmount;
    /**
     * 还款总金额
     */
    public String repayment;
    /**
     * 店铺名称
     */
    public String shopName;
    /**
     * Shop id kept as a String next to shopName, so a row can be linked back to its shop.
     */
    public String shopId;
    /**
     * 债务单号
     */
    public String receiptSn;
    /**
     * 债务名称
     */
    public String receiptName;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 单据id
     */
    public String receiptId;

    /**
     * 卡名称
     */
    public String cardName;

    /**
     * 卡类型
     */
    public String cardType;

    /**
     * 字体类型（0是正常显示；1是加粗）
     */
    public String fontType;

    /**
     * 操作人名
     */
    public String notesName;

    /**
     * 操作日期
     */
    public String receiptDate;
    /**
     * 欠款
     */
    public String qiankuan;

    /**
     * 单据状态
     */
    public String receiptState;

    /**
     * 备注
     */
    public String remarks;
}
