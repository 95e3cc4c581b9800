package com.talvodor.pmall.dto;

/**
 * Paged request: which page (from 0) and how many rows a page.
 */
public class PageDtoIn extends BaseDtoIn {
    private int pageNumber;
    private int pageSize;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
