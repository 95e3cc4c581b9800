package com.talvodor.pmall.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Treatment plan view. serviceType is a primitive and reads 0 when unset, while cycleType and
 * frequency stay null.
 */
public class ProcessTreatmentDtoOut extends BaseDtoOut {
	/**
	 * Static nested, so an AreaInfo can be built without an enclosing instance. All of its fields
	 * are Strings.
	 */
	public static class AreaInfo implements Serializable {

		/**
		 * 拍摄人
		 */
		public String personName;

		/**
		 * 拍摄人id
		 */
		public String personId;

		/**
		 * 区域患者照片
		 */
		public String photo;

		/**
		 * 区域治疗ID
		 */
		public String processId;
		/**
		 * 区域治疗名称（ 9focus 自定义）
		 */
		public String processName;

		/**
		 * 区域治疗类型 1.自定义,2.9focus
		 */
		public String processType;

		/**
		 * 区域治疗照片
		 */
		public String processImage;

		/**
		 * 拍摄公司名称
		 */
		public String companyName;

		/**
		 * 授权公司名称
		 */
		public String authorizationCompanyName;

		/**
		 * 创建时间（最近）
		 */
		public String creatDate;

		/**
		 * 当前复查ID
		 */
		public String reviewId;
	}

	/**
	 * 方案Id
	 */
	public Long id;
	
	/**
	 * 方案名称
	 */
	public String name;

	/**
	 * 拍摄人id
	 */
	public Long personId;

	/**
	 * 患者照片
	 */
	public String photo;

	/**
	 * 创建时间
	 */
	public String createDate;

	/**
	 * 患者姓名(供应商看)
	 */
	public String customerName;

	/**
	 * 拍摄公司名称
	 */
	public String companyName;

	/**
	 * 授权公司名称
	 */
	public String authorizationCompanyName;

	/**
	 * 周期类型 1.天，2.周，3.月
	 */
	public Integer cycleType;

	/**
	 * 周期
	 */
	public Integer frequency;

	/**
	 * One entry per treated area. The list starts empty, not null.
	 */
	public List<AreaInfo> areaInfos = new ArrayList<>();

	/** 服务类型 0.全部 1.光子 2.水光针 ,3.多项目*/
	public int serviceType;

}
