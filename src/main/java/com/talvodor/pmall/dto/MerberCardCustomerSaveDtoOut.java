package com.talvodor.pmall.dto;

/**
 * 保存会员卡客户信息
 *
 */
public class MerberCardCustomerSaveDtoOut extends BaseDtoOut {
    /**
     * 用户id
     */
    public String userId;
    /**
     * 用户姓名
     */
    public String nickName;
    /**
     * 备注
     */
    public String notesName;
    /**
     * 用户手机
     */
    public String phone;
    /**
     * 用户头像
     */
    public String userImage;
    /**
     * 会员卡标题
     */
    public String vip;

}
