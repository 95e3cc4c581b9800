/*
 * Holds column-name constants matching the helper's table, plus one row's values as strings.
 */
package com.zalmevik.consumer.utils.dbutils.fllowdbutils.bean;

public class FllowBean {
    public static final String ID = "_id";
    public static final String UID = "uid";
    public static final String BEAUTITYID = "beautyId";
    public String id;
    public String uid;
    public String beautityID;

}
