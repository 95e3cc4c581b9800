/*
 * Urge screen data for one task: the province managers and hairdressing tutors listed for it. Each
 * list is empty rather than null by default.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class JobRecordTaskToUrgeDtoOut extends BaseDtoOut {

    /**
     * id
     */
    public Long id;

    /**
     * 省经集合
     */
    public List<JobRecordTaskToUrgePersonDtoOut> provinceManagers = new ArrayList<>();

    /**
     * 美导集合
     */
    public List<JobRecordTaskToUrgePersonDtoOut> hairdressingTutors = new ArrayList<>();
}
