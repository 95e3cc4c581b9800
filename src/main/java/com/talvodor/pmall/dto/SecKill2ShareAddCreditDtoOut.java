/*
 * Response reporting how many shares remain after a share, defaulting to zero.
 */
package com.talvodor.pmall.dto;

public class SecKill2ShareAddCreditDtoOut extends BaseDtoOut {

    //分享后剩余分享次数
    public int shareRemainingQuantity = 0;

}
