package com.talvodor.pmall.dto;

/**
 * 查看pk任务
 */
public class WorkDownDtoIn extends PageDtoIn {
	/**
	 * 任务id
	 */
	public String workId;
	/**
	 * 任务类型
	 * 查看pk任务下级信息传road_move
	 * 查看pk任务下级信息传road_qd
	 * 查看pk任务下级信息传road_sign
	 * 查看pk任务下级信息传road_exhibition
	 * 查看pk任务下级信息传road_return
	 * 查看pk任务下级信息传work_task_one
	 * 查看pk任务下级信息传work_task_two
	 */
	public String taskType;
	/**
	 * 查询方式
	 * 下级信息 query1为上上个月 query2为上个月  query3为本月
	 * 本级信息 query1为近30天    query2为累计
	 */
	public String sortType;
	/**
	 * 客户经理id
	 */
	public String roleFlag;
	/**
	 * 专员id
	 */
	public String userId;

}
