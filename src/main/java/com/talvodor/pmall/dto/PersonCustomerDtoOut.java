package com.talvodor.pmall.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Customer profile for a store. Counts are Strings, remarks starts as an empty list, and source
 * defaults to 1.
 */
public class PersonCustomerDtoOut extends BaseDtoOut {
	/** 人员id */
	public String personId;
	/** 用户id */
	public String userId;
	/** 用户名称*/
	public String fullName;
	/** 患者手机号 */
	public String phone;
	/** 性别 1.男， 2.女 */
	public String sex;
	/** 年龄 */
	public String age;
	/** 职业 */
	public String profession;
	/** QQ */
	public String qq;
	/** 微信 */
	public String wechat;
	/** 常驻城市 */
	public String home;
	/** 备注姓名 */
	public String notesName;
	/** 居住城市 */
	public String city;
	/** 爱好 */
	public String hobby;
	/** 头像 */
	public String headConsumer;
	/** 生日 */
	public String birthday;
	/** 昵称 */
	public String nickname;
	/** 青春痘类型 */
	public String acneType;
	/** 痘痘种类 */
	public String acneHistory;
	/** 治疗经历 */
	public String cureExperience;
	/** 其他说明 */
	public String otherDetails;
	/**  其它手机号  */
	public String otherPhone;
	/**  家庭月收入 */
	public String income;
	/** 交易用品人数 */
	public String exchangeCount;
	/** 问诊次数 */
	public String consultationCount;
	/** 服务仪器记录 */
	public String serviceRecordCount;
	/* 供应商客户 */
	public CompanyEmpowerListDtoOut companyEmpowerListDtoOut;
	/** 备注分页 */
	public List<Remark> remarks = new ArrayList<>();

	/**
	 * Remark is a non-static inner class, so each Remark needs an enclosing PersonCustomerDtoOut
	 * instance. delType defaults to 0.
	 */
	public class Remark implements Serializable {
		/** id */
		public String id;
		/** 患者id */
		public String personId;
		/** 角色id */
		public String role;
		/** 备注人名称 */
		public String personName;
		/** 备注内容 */
		public String remark;
		/** 创建时间 */
		public String createDate;
		/** 修改时间 */
		public String modifyDate;
		/** 是否删除 1：删除   0：正常*/
		public Integer delType = 0;
		
	}
	
	/** 患者来源 (  1 教美APP 2 药美APP 3微商城 4门店后台 5导入  8公众号 9抖音  10 百科 )*/
	public Integer source = 1;

}
