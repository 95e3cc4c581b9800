/*
 * Holds text, a list of image entries initialised empty, and a sysUserId; it extends BaseDtoOut.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class WriteLoglzdDtoIn extends BaseDtoOut {
    /**
     * 神评指名道姓
     */
    public String text;
    /**
     * 神评指名道姓图片
     */
    public List<ProdAndreplyToImageDtoIn> prodAndreplyToImageDtoIns = new ArrayList<>();

    /**
     * A Long, so it is null when unset.
     */
    public Long sysUserId;
}
