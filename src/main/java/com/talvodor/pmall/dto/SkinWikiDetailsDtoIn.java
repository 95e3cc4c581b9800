/*
 * Request naming one skin wiki entry by its Long id.
 */
package com.talvodor.pmall.dto;

public class SkinWikiDetailsDtoIn extends BaseDtoIn {

    /**
     * 问答Id
     */
    public Long id;
}
