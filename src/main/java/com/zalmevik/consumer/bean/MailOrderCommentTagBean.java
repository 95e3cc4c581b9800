/*
 * Couples a comment label DTO with an isSel flag, starting unselected with a new DTO.
 */
package com.zalmevik.consumer.bean;

import com.talvodor.pmall.dto.CreditProductCommentLabelDtoOut;

public class MailOrderCommentTagBean {
    public boolean isSel = false;
    public CreditProductCommentLabelDtoOut data = new CreditProductCommentLabelDtoOut();
}
