/*
 * A titled group of function entries for sorting; the entry list starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 排序出参
 */
public class AuthoritySortDtoOut {
    public String id;
    public String title;
    public List<AuthorityDtoOut> authorityDtoOuts = new ArrayList<>();
}
