/*
 * Request selecting, by an int type, which menu set to count buttons for.
 */
package com.talvodor.pmall.dto;

public class ButtonNumDtoIn extends BaseDtoIn {
    public int type; //角色类型0-h5菜单,1-PC菜单,2工作台菜单-已办事默认显示0
}
