/*
 * Comment list for a credit product: a count starting at 0 and the comments, the list starting
 * empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ClientCreditProductCommentListDtoOut extends BaseDtoOut {
    public int commentNum = 0;  // 评论数量
    public List<CreditProductCommentDtoOut> creditProductCommentDtoOuts = new ArrayList<>();
}
