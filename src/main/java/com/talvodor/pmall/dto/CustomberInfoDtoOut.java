/*
 * Output for a customer's detail page: avatar, id, name and phone, plus a list of authorisation
 * records and a list of consultations, both starting empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CustomberInfoDtoOut extends BaseDtoOut{
	/**
	 * 头像
	 */
	public String image;
	/*
	 * 客户编号
	 */
	public Long userId;
	public String name;
	public String phone;

	/**患者创建日期**/
	public static class consultat{
		/**咨询id*/
		public Long consultatId;
		/**创建时间*/
		public String creatDate;
	}
	/**
	 * 授权协议
	 */
	public static class AreaInfo {
		/**
		 * Each AreaInfo describes one authorisation record with the authorising company, photo,
		 * flag, service person and treatment states.
		 */
		public Long id;
		public Long authorizationId;
		public String authorizationCompanyName;
		public String photo;
		public Integer flag;
		public String name;
		public String creatDate;
		/*
		 * 服务人id
		 */
		public Long personId;
		public String personName;
         /*
          * 治疗状态
          */
		public Integer processType;
		
		public Integer cureState;
	}
	
	/**
	 * 授权协议类表
	 */
	public List<AreaInfo> areaInfos = new ArrayList<AreaInfo>();
	
	public List<consultat> consultats = new ArrayList<consultat>();

}
