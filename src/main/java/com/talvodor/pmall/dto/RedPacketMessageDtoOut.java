/*
 * Red-packet message entry with an image, a name and the dismantleMoney amount as text.
 */
package com.talvodor.pmall.dto;

public class RedPacketMessageDtoOut extends BaseDtoOut{


    public String image;

    public String name;


    public String dismantleMoney;
}
