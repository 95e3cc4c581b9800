// Stand-in for Baidu Location (com.baidu.location.Address): the address part of a fix.
package com.baidu.location;

public class Address {
    public final String address;
    public final String city;

    Address(String address, String city) {
        this.address = address;
        this.city = city;
    }
}
