/*
 * Serializable response type that declares no fields at all.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class Activity2CompanyDealerDtoOut implements Serializable {

}
