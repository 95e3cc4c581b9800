/*
 * Page layout response pairing an advertisement list with layout entries; unlike the list fields
 * in other responses, both start null.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class CreditPageLayoutDtoOut extends BaseDtoOut {

    public List<AdvertisementDtoOut> advertisementDtoOuts;

    public List<CreditPageLayoutListDtoOut> creditPageLayoutListDtoOuts;

}
