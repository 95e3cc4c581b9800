package com.talvodor.pmall.dto;

/**
 * Staff detail view. id, state and leaveState are primitives and read 0 when unset, which is
 * outside both documented value sets.
 */
public class PersonViewDtoOut extends BaseDtoOut {
	/**
	 * 昵称
	 */
	public String name;

	/**
	 * id
	 */
	public long id;

	/**
	 * 手机号
	 */
	public String phone;

	/**
	 * 地址
	 */
	public String address;

	/**
	 * 角色id
	 */
	public Long roleId;

	/**
	 * 角色
	 */
	public String roleName;

	/**
	 * 岗位
	 */
	public String working;

	/**
	 * 状态(1正常 2冻结)
	 */
	public int state;

	/**
	 * 请假状态(1是正常 2是请假)
	 */
	public int leaveState;

	/**
	 * 人员昵称（设计冗余）
	 */
	public String nickname;

	/**
	 * 头像
	 */
	public String headPortrait;

	/**
	 * 照片
	 */
	public String photograph;
	
	/**评分*/
	public Double score;
	/**  
	 * 个人介绍
	 */
	public String introduce;
	
	 /**
	  *  身份证正面
        */
    public String idCardPositive;
    /**
     * 身份证反面
     */
    public String idCardBack;

}
