/*
 * Request removing a shop level, given by label id and system user id.
 */
package com.talvodor.pmall.dto;

public class DeleteShopLevelDtoIn extends BaseDtoIn {

    public Long labelId;
    public Long sysUserId;

}
