/*
 * Output profile of one customer: identity, contact, personal and treatment-history fields, counts
 * of service records, consultations and sessions, a source code, a notes name, a
 * CompanyEmpowerListDtoOut and remarks. Counts are held as Strings.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VipCustomerDtoOut extends BaseDtoOut {
    public String userId;
    public String headConsumer;        //头像
    public String nickname;            //昵称
    public String personId;            //客户id
    public String sex;                 //性别
    public String age;                 //年龄
    public String isVip;               //vip会员
    public String phone;               //电话
    public String city;                //城市
    public String home;                //地区
    public String profession;          //职业
    public String income;              //收入
    public String hobby;               //兴趣爱好
    public String cureExperience;      //医美治疗史
    public String otherDetails;        //其他详情
    public String otherPhone;          //其它电话
    public String qq;                  //qq
    public String wechat;              //微信号
    public String vipIdCard;           //会员证号
    public String acneHistory;         //痤疮病史
    public String acneType;            //痤疮类型
    public String birthday;            //生日
    public String fullName;            //真实姓名
    public String serviceRecordCount;  //服务记录\答疑数量
    public String consultationCount;   //会诊数量
    public String exchangeCount;       //会话数量
    //第三方用户来源[1:微信公众号;2:密聊商城;3:客美商城;4:小程序;5:密聊;6:微信授权]
    public Integer source = 1;
    public String notesName;
    public CompanyEmpowerListDtoOut companyEmpowerListDtoOut;
    /**
     * Starts as an empty list, so it is never null unless reassigned.
     */
    public List<Remark> remarks = new ArrayList<>();

    /**
     * Non-static inner class, so a Remark is created through an enclosing VipCustomerDtoOut;
     * delType defaults to 0.
     */
    public class Remark implements Serializable{
        public String id;
        public String remark;
        public String createDate;
        public String modifyDate;
        public String personId;
        public String personName;
        public String role;
        public Integer delType = 0;
    }
}
