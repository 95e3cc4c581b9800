/*
 * Profile response with follow counts. isDiary alone has a default of 0; every other boxed field,
 * including the flags isAttention, isOneSelfClick and label, stays null until set.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellFindUserInfoDtoOut extends BaseDtoOut {
    public String headConsumer;
    public Long personId;
    public String nickname;
    public Integer sex;
    public String birthday;
    public Integer level;
    public String intro;
    public Long attention;
    public Long fans;
    public Integer credit;
    public Integer isAttention;  //是否已被我关注
    public Integer isOneSelfClick; //是否是自己
    public Integer label; //是否是美拽之星,0否1是
    public Integer isDiary = 0;
}
