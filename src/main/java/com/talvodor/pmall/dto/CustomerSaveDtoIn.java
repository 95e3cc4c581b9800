package com.talvodor.pmall.dto;

/**
 * Customer profile save request. Fields are Strings that stay null when unset, and source defaults
 * to 1, the user-edit case.
 */
public class CustomerSaveDtoIn extends BaseDtoIn {

    /**用户id*/
    public String customerId;
    /**QQ号码*/
    public String qq;
    /**微信号码*/
    public String wechat;
    /**可联系号码*/
    public String otherPhone;
    /**爱好*/
    public String hobby;
    /**故乡*/
    public String home;
    /**收入*/
    public String income;
    /**省份城市*/
    public String city;
    /**痤疮类型*/
    public String acneType;
    /**痤疮历史*/
    public String acneHistory;
    /**护肤治疗经历*/
    public String cureExperience;
    /**身份证号码*/
    public String idCard;
    /**备注名*/
    public String notesName;
    /**自定义信息*/
    public String otherDetails;
    /**头号玩家*/
    public String headConsumer;
    /**性别 1-男 2-女*/
    public String sex;
    public String profession;
    public String birthday;
    /**来源 1-用户数据编辑 2-自动生成数据补充 */
    public Integer source = 1;
}
