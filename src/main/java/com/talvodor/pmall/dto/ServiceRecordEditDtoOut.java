/*
 * Data for the edit screen of one service record. It holds the record's current values, with the
 * service item and the staff member each given as both id and name. It also holds lists of
 * selectable staff and service items. The service date and image times are plain strings, and both
 * option lists start empty rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ServiceRecordEditDtoOut extends BaseDtoOut {

    /**
     * id
     */
    public Long id;
    /**
     * 路径
     */
    public String url;

    /**
     * 服务时间
     */
    public String serviceDate;

    /**
     * 服务项目id
     */
    public Long serviceItemId;

    /**
     * 服务人员id
     */
    public Long beauticianId;

    /**
     * 服务描述
     */
    public String serviceDescribe;

    /**
     * 服务前图片
     */
    public String beforeImg;

    /**
     * 服务前图片时间
     */
    public String beforeImgDate;

    /**
     * 服务后图片
     */
    public String afterImg;

    /**
     * 服务后图片时间
     */
    public String afterImgDate;

    /**
     * 服务人员名称
     */
    public String beauticianName;

    /**
     * 服务项目名称
     */
    public String serviceItemName;

    public List<ServiceRecordAddPersonDtoOut> persons = new ArrayList<ServiceRecordAddPersonDtoOut>();

    public List<ServiceRecordAddServiceShowDtoOut> serviceShows = new ArrayList<ServiceRecordAddServiceShowDtoOut>();
}
