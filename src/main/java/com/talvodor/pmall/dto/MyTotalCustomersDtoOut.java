/*
 * Returns a single customer total; toString prints it, showing null when unset.
 */
package com.talvodor.pmall.dto;

public class MyTotalCustomersDtoOut extends BaseDtoOut {

    public Integer totalCustomers;

    @Override
    public String toString() {
        return "MyTotalCustomersDtoOut [totalCustomers=" + totalCustomers + "]";
    }
}
