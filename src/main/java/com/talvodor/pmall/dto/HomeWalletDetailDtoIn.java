/*
 * Paged request that names the person whose wallet coin entries are listed.
 */
package com.talvodor.pmall.dto;

/**
 * 金币
 *
 */
public class HomeWalletDetailDtoIn extends PageDtoIn {
    public Long personId;//经纪人Id
}
