package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图
 */
public class FirstViewDtoOut extends BaseDtoOut {
	//返回三张轮播图
	public List<String> list = new ArrayList<>();

	//图片8
	public String image;
	//图片名字
	public String name;
	//推荐码
	public String yaoqingCredit;
	//链接
	public String lianjieCredit;
	

	//推荐图片13
	public String credit;
}
