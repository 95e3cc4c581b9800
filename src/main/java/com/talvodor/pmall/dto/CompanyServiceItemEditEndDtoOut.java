/*
 * Edit-node item: id, title and checked, where 0 means selected.
 */
package com.talvodor.pmall.dto;

public class CompanyServiceItemEditEndDtoOut extends BaseDtoIn {

    // int 类目服务项目编辑节点id
    public Long id;

    public String title;

    // 是否选中（1：未选中，0：选中）
    public Integer checked;


}
