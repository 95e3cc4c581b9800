/*
 * One dealer user's row: id, nickname, avatar, phone and total like count.
 */
package com.talvodor.pmall.dto;

public class RecordDealerActivityVideoEnrollDtoOut extends BaseDtoOut {
    /**
     * 经销商用户Id
     */
    public Long personId;
    /**
     * 用户昵称
     */
    public String personNickname;
    /**
     * 头像
     */
    public String personHeadConsumer;
    /**
     * 经销商用户电话号
     */
    public String personPhone;
    /**
     * 点赞次数合计
     */
    public int counts;

    /**
     * counts starts at 0, so a dealer with no likes reports zero.
     */
    public RecordDealerActivityVideoEnrollDtoOut() {
        this.counts = 0;
    }
}
