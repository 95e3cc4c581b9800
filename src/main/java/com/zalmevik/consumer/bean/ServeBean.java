/*
 * Serializable bean of six string fields for a service item, with ids kept as strings rather than
 * numbers.
 */
package com.zalmevik.consumer.bean;

import java.io.Serializable;

/**Purpose: 服务项目<br>*/
public class ServeBean implements Serializable {
    public String id;
    public String personId;
    public String labelId;
    public String labelName;
    public String companyId;
    public String areaName;
}
