package com.talvodor.pmall.dto;

/**
 * Description
 */
public class EmployeeDtoIn {
}
