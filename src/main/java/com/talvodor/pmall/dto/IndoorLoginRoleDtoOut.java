package com.talvodor.pmall.dto;

/**
 * 室内app 角色身份Dtoout
 *
 */
public class IndoorLoginRoleDtoOut extends BaseDtoOut {
    /**
     * The code is text. Values 1 to 6 are roles; any other value, such as 10, means no user was
     * found.
     */
    public String roleType; //用户角色分类 1：设计师、2：设计主管（问题）3：设计经理  4：设计部长  5：设计总经理(CEO) 6：主材员    其余为代表没有查到此用户（10：没有查到用户）
}
