/*
 * Page row for a media item with its id, title, author and creation date string.
 */
package com.talvodor.pmall.dto;

public class NewMediaPageDtoOut {

    public Long id;

    public String title;

    public String createDate;

    public String author;
}
