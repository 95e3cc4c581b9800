/*
 * Wraps a list of labels, created empty in the constructor so it is not null on a new object.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class BeautifulTellLabelsDtoOut  extends BaseDtoOut {

    public List<BeautifulTellLabelDtoOut> labels;
    public BeautifulTellLabelsDtoOut(){
        labels = new ArrayList<>();
    }
}
