/*
 * Serializable record of a chosen city and address, with latitude and longitude stored as strings.
 */
package com.zalmevik.consumer.api.model;

import java.io.Serializable;

public class SelectCityHistory implements Serializable {
    public String city;
    public String address;
    public String latitude;
    public String longitude;
}
