/*
 * Carries one person's id, name, head image and job, plus a selected flag that defaults to false.
 */
package com.talvodor.pmall.dto;

/**
 * 会员卡管家
 *
 */
public class MemberCardPersonDtoOut extends BaseDtoOut {


    public String id;

    public String name;

    public String headImage;

    public String job;

    public boolean selected = false;


}
