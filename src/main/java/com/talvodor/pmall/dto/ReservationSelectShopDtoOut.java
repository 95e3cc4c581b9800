/*
 * One shop in the reservation shop list with its id, name, front image, score, distance, a
 * shop-type flag and address; every field is a string, including score and distance.
 */
package com.talvodor.pmall.dto;

public class ReservationSelectShopDtoOut extends BaseDtoOut {

    /**
     *公司id
     */
    public String id;
    /**
     *公司名
     */
    public String name;
    /**
     *门面图1
     */
    public String image1;
    /**
     * 打分
     */
    public String score;
    /**
     * 距离
     */
    public String shopDistance;
    /**
     * 广师带/其他
     */
    public String shopFlag;
    /**
     * 地址
     */
    public String address;


}
