package com.talvodor.pmall.dto;

/**
 * description 评价员工排班查看
 */
public class EvaluationEmployeeDtoOut extends BaseDtoOut{
	/** 员工照片 */
	public String photograph;
	/** 员工名称 */
	public String name;
	/** 员工评价星级 */
	public Integer score;
	/** 员工评价内容 */
	public String content;
	/** 评价图2 */
	public String image2;
	/** 评价图3 */
	public String image3;
	/** 评价图1 */
	public String image1;
}
