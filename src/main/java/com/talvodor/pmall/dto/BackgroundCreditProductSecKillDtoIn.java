package com.talvodor.pmall.dto;

/**
 * @describe :(拉新秒杀弹框入参)
 */
public class BackgroundCreditProductSecKillDtoIn extends BaseDtoIn {
}
