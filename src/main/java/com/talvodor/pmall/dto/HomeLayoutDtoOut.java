/*
 * Home layout: menu items starting empty, a red-dot flag at 0 and a notice flag at 1.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class HomeLayoutDtoOut extends BaseDtoOut {

	// 菜单列表
	public List<HomeLayoutItemDtoOut> itemDtoOuts = new ArrayList<>();
	// 用户页 红点
	public int isRed =0;
	// 活动公告是否显示
	public int isShow = 1;

}
