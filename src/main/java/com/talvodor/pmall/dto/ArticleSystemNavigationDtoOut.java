/*
 * One navigation entry with image, title, link, type, target function id and a sort value.
 * jumpType chooses how the entry is followed and defaults to 0, the link case.
 */
package com.talvodor.pmall.dto;

/**
 * @describe :(导航栏dtoOut)
 */
public class ArticleSystemNavigationDtoOut extends BaseDtoOut {
    public String image;
    public String title;
    public String url;
    public String type;
    public Long functionId;
    /** 0 表示跳转链接   1 表示跳转功能  2 跳转拉新标签页 3 跳转产品推荐页 （4 支付管理员定制跳转） 5 跳转证件有效期**/
    public int jumpType = 0;
    /**存储排序值**/
    public String order;
    public int flag = 0;

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

}
