/*
 * Skin test submission holding seven question id and answer id pairs, numbered 1 to 7, each stored
 * in a private String field. Outside code reads and writes them only through the paired get and
 * set methods, which store and return values unchanged. There is no list form, so supporting
 * another question means adding a new field pair and its four accessors.
 */
package com.talvodor.pmall.dto;

public class SkinTestQuestionsAnswerDtoIn extends BaseDtoIn{

    /**
     * 主键ID
     */
    private String id1;
    /**
     * 答案ID
     */
    private String answers1;

    /**
     * Returns id1 as last set, or null if no setter call has happened.
     */
    public String getId1() {
        return id1;
    }

    /**
     * Accepts any string, null or empty included, and overwrites the previous value.
     */
    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getAnswers1() {
        return answers1;
    }

    public void setAnswers1(String answers1) {
        this.answers1 = answers1;
    }

    /**
     * 主键ID
     */
    private String id2;
    /**
     * 答案ID
     */
    private String answers2;

    /**
     * Pair 2 accessors mirror pair 1, and the later pairs up to 7 repeat this pattern.
     */
    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public String getAnswers2() {
        return answers2;
    }

    public void setAnswers2(String answers2) {
        this.answers2 = answers2;
    }

    /**
     * 主键ID
     */
    private String id3;
    /**
     * 答案ID
     */
    private String answers3;

    public String getId3() {
        return id3;
    }

    public void setId3(String id3) {
        this.id3 = id3;
    }

    public String getAnswers3() {
        return answers3;
    }

    public void setAnswers3(String answers3) {
        this.answers3 = answers3;
    }

    /**
     * 主键ID
     */
    private String id4;
    /**
     * 答案ID
     */
    private String answers4;

    public String getId4() {
        return id4;
    }

    public void setId4(String id4) {
        this.id4 = id4;
    }

    public String getAnswers4() {
        return answers4;
    }

    public void setAnswers4(String answers4) {
        this.answers4 = answers4;
    }

    /**
     * 主键ID
     */
    private String id5;
    /**
     * 答案ID
     */
    private String answers5;

    public String getId5() {
        return id5;
    }

    public void setId5(String id5) {
        this.id5 = id5;
    }

    public String getAnswers5() {
        return answers5;
    }

    public void setAnswers5(String answers5) {
        this.answers5 = answers5;
    }

    /**
     * 主键ID
     */
    private String id6;
    /**
     * 答案ID
     */
    private String answers6;

    public String getId6() {
        return id6;
    }

    public void setId6(String id6) {
        this.id6 = id6;
    }

    public String getAnswers6() {
        return answers6;
    }

    public void setAnswers6(String answers6) {
        this.answers6 = answers6;
    }

    /**
     * 主键ID
     */
    private String id7;
    /**
     * 答案ID
     */
    private String answers7;

    /**
     * Pair 7 is the last; a getter for an unset pair returns null.
     */
    public String getId7() {
        return id7;
    }

    public void setId7(String id7) {
        this.id7 = id7;
    }

    public String getAnswers7() {
        return answers7;
    }

    public void setAnswers7(String answers7) {
        this.answers7 = answers7;
    }
}
