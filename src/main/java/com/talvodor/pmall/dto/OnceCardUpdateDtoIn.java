/*
 * Update request for a card in which only cardId is required to be non-blank; it also carries the
 * item list and the list of attributed people.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class OnceCardUpdateDtoIn extends BaseDtoIn{
    public String id;

    @NotBlank(message = "id不能为空")
    public String cardId;

    public String shopId;

    public String flag;

    public String number;

    public String actualReceipt;

    public String endDate;

    public String cardCartId;

    public String userId;

    @NotNull(message =  "服务列表不能为空")
    public List<OnceCardSaveItemDtoIn> onceCardSaveItemDtoIns = new ArrayList<>();

    @NotNull(message =  "归属人员列表不能为空")
    public List<CompanyPosPerformanceDtoIn> list = new ArrayList<>();
}
