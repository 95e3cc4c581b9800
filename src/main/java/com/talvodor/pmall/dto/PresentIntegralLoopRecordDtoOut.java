/*
 * Output for one entry in a rotating display: the text shown and the user's avatar.
 */
package com.talvodor.pmall.dto;

public class PresentIntegralLoopRecordDtoOut extends BaseDtoOut {

    /**
     * 轮播显示内容
     */
    public String content;

    /**
     * 用户头像
     */
    public String headConsumer;

    /**
     * Declaring the two-argument constructor removes Java's implicit default one, so this empty
     * constructor keeps no-argument creation possible.
     */
    public PresentIntegralLoopRecordDtoOut(){
    }

    public PresentIntegralLoopRecordDtoOut(String content, String headConsumer) {
        this.content = content;
        this.headConsumer = headConsumer;
    }
}
