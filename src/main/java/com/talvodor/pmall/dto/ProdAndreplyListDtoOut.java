package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询所有
 */
public class ProdAndreplyListDtoOut extends BaseDtoOut{

/**
 * 集合分页数据（所有）
 */
public List< ProdAndreplyzongListDtoOut> prodAndreplyzongListDtoOutList=new ArrayList<>();

}
