/*
 * One product comment with its scores, praise state, dates as strings, replies, poster and
 * cosmetologist names, images and labels.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CreditProductCommentDtoOut extends BaseDtoOut {

    public Long id;

    /**
     * The score and count fields are primitive ints defaulting to 0, so an unscored comment reads
     * 0, not null.
     */
    public int level= 0;

    public String comment;

    public int source =0;

    public int creditProductScore =0;

    public int companyScore =0;

    public int praiseNum =0;

    public int attitudeScore =0;

    public int qualityScore =0;

    public Long creditProductOrderId;

    public Long personId;

    public Long companyId;

    public Long cosmetologistId;

    public int  isPraise = 0;

    public String createDateString;

    public String arriveDateString;

    public String personHeadConsumer;

    public String personNickname;

    public String creditProductName;

    public String cosmetologistName;

    public String compnayReply;

    public String adminReply;

    /**
     * Starts as a fixed label meaning official reply; assign another value to show a different
     * name.
     */
    public String adminReplyName ="官方回复";

    public int creditProductType = 0;

    public String companyName;


    /**
     * Both lists start empty rather than null, so callers can add to them or iterate over them
     * without a null check.
     */
    public List<CreditProductCommentImagesDtoOut> creditProductCommentImageList = new ArrayList<>();
    public List<CreditProductCommentLabelDtoOut> creditProductCommentLabelDtoOuts = new ArrayList<>();

}
