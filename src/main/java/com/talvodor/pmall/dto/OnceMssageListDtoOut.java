/*
 * Message summary with card name, type and performance strings, plus product lines in a list that
 * starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class OnceMssageListDtoOut extends BaseDtoOut {

    public String message;

    public String onceCardname;

    public String onceCardType;

    public String performance;

    public List<OnceProductMssageListDtoOut> onceProductMssageListDtoOuts=new ArrayList<>();
}
