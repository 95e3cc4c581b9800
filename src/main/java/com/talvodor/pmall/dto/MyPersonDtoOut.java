/*
 * Carries an id, a nickname and a headConsumer value outward; nickname and headConsumer have
 * getters and setters, and toString prints all three.
 */
package com.talvodor.pmall.dto;

public class MyPersonDtoOut extends BaseDtoOut{

	/**
	 * id is private, and within this class only toString reads it.
	 */
	private Long id;
    private String nickname;
	private String headConsumer;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadConsumer() {
		return headConsumer;
	}

	public void setHeadConsumer(String headConsumer) {
		this.headConsumer = headConsumer;
	}

	@Override
	public String toString() {
		return "MyPersonDtoOut [id=" + id + "nickname=" + nickname + "headConsumer=" + headConsumer + "]";
	}
	
	
}
