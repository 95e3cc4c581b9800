/*
 * Saves a product return: an id, a remark and its product lines.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ReturnProductSaveDtoIn extends BaseDtoIn {
    public String id;
    public String remark;
    /**
     * Starts empty rather than null, so lines can be appended directly.
     */
    public List<ReturnProductListSaveDtoIn> returnProductListSaveDtoIns = new ArrayList<>();

}
