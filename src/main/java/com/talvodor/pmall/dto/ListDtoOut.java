/*
 * Response wrapper for an unpaged list; content starts as an empty ArrayList, but setContent will
 * store whatever it is given, null included.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * A whole list of results, unpaged.
 */
public class ListDtoOut<T> extends BaseDtoOut {
    private List<T> content = new ArrayList<>();

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }
}
