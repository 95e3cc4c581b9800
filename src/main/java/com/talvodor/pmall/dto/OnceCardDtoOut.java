/*
 * Describes a card with its counts and amount held as strings, two item lists, and a list of
 * CompanyPosPerformanceDtoIn entries.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class OnceCardDtoOut extends BaseDtoOut {

    public String title;

    public String countType;

    public String id;

    public String number;

    public String dayNumber;

    public String monthNumber;

    public String yearNumber;

    public String actualReceipt;

    /**
     * All three lists start empty, so callers can add to them without a null check.
     */
    public List<OnceCardEditItemDtoOut> onceCardEditItemDtoOuts = new ArrayList<>();

    public List<OnceCardEditItemDtoOut> lapseonceCardEditItemDtoOuts = new ArrayList<>();

    public List<CompanyPosPerformanceDtoIn> companyPosPerformanceDtoIns = new ArrayList<>();

}
