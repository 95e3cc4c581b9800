package com.talvodor.pmall.dto;

/**
 * flag is compared as a string; only "0" shows the update popup.
 */
public class CheckRedPacketDtoIn extends BaseDtoIn {
    /*
    "0" 展示更新弹窗  否则  不展示更新弹窗
     */
    public String flag;
}
