package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Flags are "0"/"1" strings. isCashAccout defaults to "0" and isCredit to "1", so an unset credit
 * flag shows the credit account button.
 */
public class AccountImprestFirstDtoOut extends BaseDtoOut{
    /**
     * 账户金额数量
     */
    public String AdvanceDepositAmount;
    /**
     * 0:未设置密码
     * 1：已设置密码
     * 0页面显示为：“设置密码”图标
     * 1页面显示为：“隐藏金额”图标
     */
    public String depositFlag ;

    /**
     * 1：关联配置了金账户
     * 0：未关联金账户
     * 1页面显示为金账户按钮
     * 0页面显示为添加金账户按钮
     */
    public String isCashAccout ="0";

    /**
     * 1：关联配置了信用账户
     * 0：未关联信用账户
     * 1页面显示为信用账户按钮
     * 0页面显示为添加信用账户按钮
     */
    public String isCredit="1";

    /**
     * 有金账户时显示的信息
     */
    public String cashAccount;

    /**
     * 有信用账户时显示的信息
     */
    public String credit;


    public List<CompanyWalletListDtoOut> companyWalletListDtoOuts = new ArrayList<>();

}
