package com.talvodor.pmall.dto;

/**
 * 查询商品接口入参
 *
 */
public class ClientCrowdCreditProductListDtoIn extends BaseDtoIn {
}
