/*
 * Response with an account balance and a statement list; the list starts empty, so callers may
 * append without a null check.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class AccountImprestStreamDtoOut extends BaseDtoOut {

    /**
     * 账户余额
     */
    public String money;

    /**
     * 账户流水
     */
    public List<AccountImprestStreamListDtoOut> accountImprestStreamListDtoOuts = new ArrayList<>();
}
