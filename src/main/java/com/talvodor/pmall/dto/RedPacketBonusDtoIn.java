/*
 * Empty request type with no fields and no base class.
 */
package com.talvodor.pmall.dto;

public class RedPacketBonusDtoIn {
}
