/*
 * Home activity card with product, gift and task ids, display strings and an enrollment count.
 */
package com.talvodor.pmall.dto;

public class HomeActivityBaseDtoOut extends BaseDtoOut{


    public Long productBaseId;
    public Long activityGiftId;
    public String fullName;
    public String name;
    public String retailPrice;
    public String image;
    public String vedio;
    public String criteriaTagline;
    public Integer activityBaseEnrollNum;
    public Long activityTaskId;
    public String vedioImg;
    /**
     * Concatenates all eleven fields in declaration order with no separator between pairs, so
     * productBaseId 5 and activityGiftId 7 give productBaseId=5activityGiftId=7; null fields print
     * as null.
     */
    @Override
    public String toString() {
	return "HomeActivityBaseDtoOut [productBaseId=" + productBaseId + "activityGiftId="
		+ activityGiftId + "fullName=" + fullName + "name=" + name + "retailPrice="
		+ retailPrice + "image=" + image + "vedio=" + vedio + "criteriaTagline="
		+ criteriaTagline + "activityBaseEnrollNum=" + activityBaseEnrollNum
		+ "activityTaskId=" + activityTaskId + "vedioImg=" + vedioImg + "]";
    }
}
