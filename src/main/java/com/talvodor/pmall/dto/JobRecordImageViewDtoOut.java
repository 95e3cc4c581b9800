/*
 * Image gallery view: a count string plus a list of image entries that starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片dto
 *
 */
public class JobRecordImageViewDtoOut extends BaseDtoOut {
    public String num;//共享资料
    public List<JobRecordImageListDtoOut> jobRecordImageListDtoOuts = new ArrayList<JobRecordImageListDtoOut>();//图片清单
}
