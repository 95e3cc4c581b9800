/*
 * One red-packet list entry with a name, an image and a money amount, all held as strings.
 */
package com.talvodor.pmall.dto;

public class RedPacketListDtoOut extends BaseDtoOut {

    public String name;

    public String image;

    public String money;
}
