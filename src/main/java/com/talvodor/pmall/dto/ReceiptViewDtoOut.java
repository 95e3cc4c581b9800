/*
 * Full detail view of one receipt: header fields (shop, customer, numbers, dates, operators),
 * amount totals, and six lists covering returns, repayments, performance, settlement, messages and
 * refunds. Every scalar field is a String and starts null, while the constructor makes each list
 * empty, so the view can be filled piece by piece.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ReceiptViewDtoOut extends BaseDtoOut{

    /**
     * id
     */
    public String receiptId;
    /**
     * 店铺名称
     */
    public String companyName;
    /**
     * 客户名称
     */
    public String nickName;
    /**
     * 客户电话
     */
    public String phone;
    /**
     * 会员卡号
     */
    public String vipNumber;
    /**
     * 单据编号
     */
    public String receiptSn;

    /**
     * 单据日期
     */
    public String receiptDate;
    /**
     * 单据类型
     */
    public String receiptState;

    /**
     * 操作人员
     */
    public String operationName;

    /**
     * 取消日期
     */
    public String cancelDate;

    /**
     * 取消人员名称
     */
    public String cancelOperationName;

    /**
     * 还款人
     */
    public String repaymentOperationName;

    /**
     * 还款日期
     */
    public String repaymentDate;
    /**
     * 结算总额
     */
    public String actualReceipt;

    /**
     * 实收金额
     */
    public String giveReceipt;
    /**
     * 欠款金额
     */
    public String givePrice;
    /**
     * 备注
     */
    public String cardRemarks;
    /**
     * 会员卡名称
     */
    public String cardName;
    /**
     * 标志
     */
    public String flag;

    public String tuiSn;
    public String flagUser;

    public String billStatus;

    public String cardPrice;

    public String remarks;

    /**
     * 欠款退货金额
     */
    public List<BackPriceDtoOut> tuihuo;

    /**
     * 还款类型
     */
    public List<BackProductPriceDtoOut> backProductPriceDtoOuts;

    /**
     * 业绩名称
     */
    public List<ReceiptViewPerformanceDtoOut> receiptViewPerformanceDtoOuts;

    /**
     * 结算方式
     */
    public List<ReceiptViewSettlementDtoOut> receiptViewSettlementDtoOuts;

    /**
     * 三句话
     */
    public List<OnceMssageListDtoOut> onceMssageListDtoOuts;
    /**
     * 退货金额
     */
    public List<ReceiptViewSettlementDtoOut> backMoneyList;

    /**
     * Creates all six lists empty. receiptViewSettlementDtoOuts and backMoneyList share the
     * element type ReceiptViewSettlementDtoOut but are separate lists, so an entry added to one
     * does not appear in the other. Callers can append to any list at once without a null check.
     */
    public ReceiptViewDtoOut() {
        this.tuihuo = new ArrayList<>();
        this.backProductPriceDtoOuts = new ArrayList<>();
        this.receiptViewPerformanceDtoOuts = new ArrayList<>();
        this.receiptViewSettlementDtoOuts = new ArrayList<>();
        this.onceMssageListDtoOuts = new ArrayList<>();
        this.backMoneyList = new ArrayList<>();
    }
}
