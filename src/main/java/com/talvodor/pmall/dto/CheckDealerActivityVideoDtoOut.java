/*
 * Result of a video activity check: an open state starting at 0, the activity id and a message.
 */
package com.talvodor.pmall.dto;

public class CheckDealerActivityVideoDtoOut extends BaseDtoOut {

    public int openType = 0; //0-开启,1-关闭
    public Long activityVideoId;

    public String msg;

}
