/*
 * Red-dot indicator, where redFlag is 1 when there is something to show and 0 otherwise.
 */
package com.talvodor.pmall.dto;

/**
 * 小红点
 *
 */
public class MessageLogRedDtoOut  extends BaseDtoOut{
	/**
	 * 有 1 / 无 0 小红点 
	 */
	public Integer redFlag;

	@Override
	public String toString() {
		// Prints only the flag, so redFlag 1 gives "MessageLogRedDtoOut [redFlag=1]".
		return "MessageLogRedDtoOut [redFlag=" + redFlag + "]";
	}
}
