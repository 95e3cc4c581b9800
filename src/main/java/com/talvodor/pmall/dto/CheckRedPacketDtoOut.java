package com.talvodor.pmall.dto;

/**
 * Same flag codes as CheckRedPacketDtoIn.
 */
public class CheckRedPacketDtoOut extends BaseDtoOut {
    /*
    "0" 展示更新弹窗  否则  不展示更新弹窗
     */
    public String flag;
}
