/*
 * Base for responses, adding a noDate message that is held privately and read or written only
 * through its accessors.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class BaseDtoOut implements Serializable {

    /** 没有数据的提示 **/
    private String noDate;

    public String getNoDate() {
        return noDate;
    }

    public void setNoDate(String noDate) {
        this.noDate = noDate;
    }
}
