package com.talvodor.pmall.dto;

/**
 * 室内app
 */
public class InspectionDto {
}
