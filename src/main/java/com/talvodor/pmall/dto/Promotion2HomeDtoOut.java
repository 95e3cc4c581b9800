package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的
 */
public class Promotion2HomeDtoOut extends BaseDtoOut{
    //Id
    public Long id;
    //标题
    public String title;
    //code
    public String code;
    //查看更多分页数
    public int morePage = 1;
    //查看更多条件1
    public Long moreCondition1;
    //查看更多条件2
    public Long moreCondition2;
    //默认图片
    public String defaultImage;
    //集合数据
    public List<Promotion2SubsetDtoOut> subset = new ArrayList<>();
}
