package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类文章的OUT
 */
public class Promotion2CategoryArticleDtoOut extends BaseDtoOut{
    //Id
    public Long id;
    //标题
    public String title;
    //头部图片
    public String listImage;
    //日期
    public String openDate;
    //提示
    public int code = 1;
    //阅读数量
    public String readNum;
    //集合数据
    public List<Promotion2MediaDtoOut> mediaDtoOuts = new ArrayList<>();
}
