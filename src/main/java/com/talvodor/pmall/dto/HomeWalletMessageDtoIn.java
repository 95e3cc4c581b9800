/*
 * Request that carries only the id of the exchange record to look up.
 */
package com.talvodor.pmall.dto;

/**
 * 您已被拒绝
 *
 */
public class HomeWalletMessageDtoIn extends BaseDtoIn {
    public Long transferId;//兑换id
}
