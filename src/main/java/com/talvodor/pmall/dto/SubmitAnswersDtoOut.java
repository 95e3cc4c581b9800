/*
 * Response carrying one resultAnswer string on top of BaseDtoOut; it stays null until set.
 */
package com.talvodor.pmall.dto;

public class SubmitAnswersDtoOut extends BaseDtoOut {
    private String resultAnswer;

    public String getResultAnswer() {
        return resultAnswer;
    }

    public void setResultAnswer(String resultAnswer) {
        this.resultAnswer = resultAnswer;
    }
}
