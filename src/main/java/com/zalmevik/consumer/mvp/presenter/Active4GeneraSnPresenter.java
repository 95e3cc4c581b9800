/*
 * Declares only generationSn, with the same parameter type and throws clause as the generationSn
 * methods of the two Active2 shop presenters.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.GenerationSnDtoIn;

/**
 * 生成安全码
 */

public interface Active4GeneraSnPresenter extends BasePresenter{
    void generationSn(GenerationSnDtoIn generationSnDtoIn) throws AppException;
}
