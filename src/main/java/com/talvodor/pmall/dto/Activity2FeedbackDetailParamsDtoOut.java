/*
 * Response holding two option lists for the feedback detail form, one of service item types and
 * one of customer types, each entry being an id plus a display name.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Activity2FeedbackDetailParamsDtoOut extends BaseDtoOut {
    public List<ServiceItemType> serviceItemTypeList = new ArrayList<>();
    public List<CustomerType> customerTypeArrayList = new ArrayList<>();

    /**
     * This is a non-static inner class, so creating one needs an enclosing instance, as in dto.new
     * ServiceItemType(1, name).
     */
    public class ServiceItemType implements Serializable {
        public int id;
        public String name;

        public ServiceItemType(int id,String name){
            this.id = id;
            this.name = name;
        }
    }

    public class CustomerType implements Serializable {
        public int id;
        public String name;

        public CustomerType(int id,String name){
            this.id = id;
            this.name = name;
        }
    }
}
