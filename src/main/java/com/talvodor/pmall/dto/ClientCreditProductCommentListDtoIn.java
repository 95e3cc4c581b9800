/*
 * Request for a credit product's comment list, scoped by source and optionally by dealer or
 * terminal.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class ClientCreditProductCommentListDtoIn extends BaseDtoIn {

    /**
     * A primitive initialized to 0, so a request built without it uses the consumer-side source.
     */
    @NotNull(message = "来源不能为空！")
    public int source = 0;  // 0--消费者/经销商/终端 1--营销人员
    public Long companyId; // 分销商id
    public Long personId;  // 终端id
    @NotNull(message = "积分商品Id不能为空！")
    public Long creditProductId;  // 积分商品Id
}
