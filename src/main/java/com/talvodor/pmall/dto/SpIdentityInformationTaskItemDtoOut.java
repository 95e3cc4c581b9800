/*
 * One per-item output row. Both task strings start as a fixed placeholder text until they are
 * filled in.
 */
package com.talvodor.pmall.dto;

public class SpIdentityInformationTaskItemDtoOut extends BaseDtoOut{

    public String image;
    public String name;
    public String personNames;
    public String stockTask = "暂无数据";//店员库存任务
    public String scanCodeTask = "暂无数据";//店员扫码任务

}
