/*
 * Return confirmation details, made of per-gift item rows and a total price as text; the list
 * stays null until it is assigned.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class Activity2ReturnConfirmDetailsDtoOut extends BaseDtoOut {

    public List<Activity2ReturnItemConfirmDetailsDtoOut> activity2ReturnItems;

    public String totalPrice;   //总价
}
