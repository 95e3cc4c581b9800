package com.talvodor.pmall.dto;

/**
 * 美丽说-美容师列表
 */
public class BeautifulTellCosmetologistListDtoOut extends BaseDtoOut {
    /*
    -id	Long	美容师ID
    -name	String	美容师名称
    -image	String	美容师头像
    -introduce	String	简介
    -roleName	String	职位名称
    -isSelected	Integer	是否选中（0：未选中；1：已选中）
     */
    public Long id;
    public String name;
    public String image;
    public String introduce;
    public String roleName;
    /**
     * Defaults to 0, unselected, unless the cosmetologist is marked as selected.
     */
    public int isSelected = 0;
}
