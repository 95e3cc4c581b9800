/*
 * Pair of share images plus the remaining share count. The images are null and the count is zero
 * until the caller sets them.
 */
package com.talvodor.pmall.dto;

public class SecKill2ShareImagesDtoOut extends BaseDtoOut {
    /**
     * 分享获得积分图片
     */
    public String shareGiveIntegralImage;

    /**
     * 分享到账积分图片
     */
    public String shareArrivalIntegralImage;

    /**
     * 分享后剩余分享次数
     */
    public int shareRemainingQuantity = 0;

}
