/*
 * Response type that declares nothing beyond BaseDtoOut's own members.
 */
package com.talvodor.pmall.dto;

public class MemberPosSelectRoomItemDtoOut extends BaseDtoOut {
}
