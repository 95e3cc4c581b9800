/*
 * Single callback that hands a GenerationSnDtoOut result to the view.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.GenerationSnDtoOut;

public interface IGenerationSnView extends BaseView {
    void getGenerationSnView(GenerationSnDtoOut out);
}
