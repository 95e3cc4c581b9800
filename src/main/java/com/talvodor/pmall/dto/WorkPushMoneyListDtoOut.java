/*
 * One commission row: amount, a colour marker, points, pointpingguo and a title, all as Strings.
 */
package com.talvodor.pmall.dto;

public class WorkPushMoneyListDtoOut extends BaseDtoOut {
    /**金额
     */
    public String price;
    /**积分变色
     */
    public String colorNum;
    /**积分
     */
    public String point;
    /**积分苹果
     */
    public String pointpingguo;
    /**积分名称
     */
    public String title;

}
