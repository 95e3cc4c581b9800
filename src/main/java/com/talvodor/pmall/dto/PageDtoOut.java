package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of results: its rows, the page count and the row count, and other rows that go with
 * the page (e.g. hot comments).
 */
public class PageDtoOut<T> extends BaseDtoOut {
    private List<T> content = new ArrayList<>();
    private int totalPages;
    private long totalElements;
    private List<T> otherContent = new ArrayList<>();

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public long getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }

    public List<T> getOtherContent() {
        return otherContent;
    }

    public void setOtherContent(List<T> otherContent) {
        this.otherContent = otherContent;
    }
}
