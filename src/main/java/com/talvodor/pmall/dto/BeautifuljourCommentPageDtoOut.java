package com.talvodor.pmall.dto;

//功能：美化日志评论分页查询
public class BeautifuljourCommentPageDtoOut extends BaseDtoOut {
    /** id */
    public Long id;
    /** 美化日志评论人id */
    public Long personId;
    /**  美容师id*/
    public Long cosmetologistId;
    /** 经销商id */
    public Long companyId;
    /** 评论 */
    public String comment;
    /** 图片url */
    public String imageUrl;
    /** 昵称 */
    public String nickname;
    /** 公司名称 */
    public String companyName;
    /** 市级名称 */
    public String cityName;
    /** 标签 */
    public String label;
    /** 经销商认证状态：0/1 */
    public int companyState = 0;
    /** 美容师认证状态：0/1 */
    public int cosmetologistState = 0;
    //点赞数
    public int praiseNum = 0;
    /**
     * createDate is a preformatted string. The int counters and flags default to 0, never null.
     */
    public String createDate;
    /** 美容师姓名 */
    public String cosmetologistName;
    /** 用户头像 */
    public String headConsumer;
    /** 子评论数量 */
    public int childNum = 0;
    /** 等级 */
    public String level;
    /** 是否点赞 */
    public int isPraise = 0;
}
