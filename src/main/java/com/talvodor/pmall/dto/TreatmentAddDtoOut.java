/*
 * Form data for adding a treatment: the person's id, name and phone, plus three option lists of
 * string-to-string maps, each list starting empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TreatmentAddDtoOut extends BaseDtoOut {

    public Long personId;
    public String personName;
    public String personPhone;

    public List<Map<String,String>> serviceTypes = new ArrayList<Map<String, String>>();
    public List<Map<String,String>> cycleTypes = new ArrayList<Map<String, String>>();
    public List<Map<String,String>> personSoures = new ArrayList<Map<String, String>>();
}
