/*
 * Skin test record response holding an Integer flag and an answers string behind getters and
 * setters, with a toString that prints both.
 */
package com.talvodor.pmall.dto;

public class SkinTestRecordDtoOut extends BaseDtoOut {
	
	/**
	 * Explicit no-argument constructor that sets nothing, so both fields start null.
	 */
	public SkinTestRecordDtoOut() {
	}

	/**
	 * 标识： 是 0,  否 1
	 */
    private Integer skinTestRecordFlag;

	public Integer getSkinTestRecordFlag() {
		return skinTestRecordFlag;
	}

	public void setSkinTestRecordFlag(Integer skinTestRecordFlag) {
		this.skinTestRecordFlag = skinTestRecordFlag;
	}

	private String skinTestRecordAnswers;

	public String getSkinTestRecordAnswers() {
		return skinTestRecordAnswers;
	}

	public void setSkinTestRecordAnswers(String skinTestRecordAnswers) {
		this.skinTestRecordAnswers = skinTestRecordAnswers;
	}

	@Override
	public String toString() {
		// Null fields print as the text null, for example skinTestRecordFlag=null.
		return "SkinTestRecordDtoOut [skinTestRecordFlag=" + skinTestRecordFlag + "skinTestRecordAnswers=" + skinTestRecordAnswers + "]";
	}
	
	
}
