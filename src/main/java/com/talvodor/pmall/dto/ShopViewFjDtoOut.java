/*
 * Shop view response: basic shop info plus two nested lists, areaInfos of attached experts and
 * actareaInfos of staff showcase entries, each created empty up front.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ShopViewFjDtoOut extends BaseDtoOut {
    /**
     * Shop id as a String, while the nested types use Long ids.
     */
    public String id;
    /**
     * 店铺名字
     */
    public String name;
    /**
     * 完整公司名称
     */
    public String fullName;
    /**
     * 公司地址
     */
    public String adress;
    /**
     * 公司图片图片(logo图片)
     */
    public String imag1;
    /**
     * 公司评分
     */
    public String score;

    /**
     * 挂在专家信息
     */
    public List<AreaInfo> areaInfos = new ArrayList<>();

    /**
     * 员工展示信息
     */
    public List<ActivityBase> actareaInfos = new ArrayList<>();


    /**
     * Unlike the two lists above, this one stays null until assigned.
     */
    public List<AdvertisementDtoOut> advertisementDtoOuts;

    /**
     * Expert entry with photo, name, person id, Double score, role id and role name.
     */
    public static class AreaInfo {
        public String photograph;
        public String name;
        public Long personId;
        public Double score;
        public Long id;
        public Long roleId;
        public String roleName;
    }

    /**
     * 员工展示信息
     */
    public static class ActivityBase {
        /**
         * 视频
         */
        public String vedio;

        public String image;

        /**
         * 标语1  客户显示标语
         */
        public String customerTagline;
        /**
         * 标语1  通用标语
         */
        public String criteriaTagline;

        /**
         * Row id of the showcase entry, separate from productId.
         */
        public Long id;

        public Long productId;
    }

}
