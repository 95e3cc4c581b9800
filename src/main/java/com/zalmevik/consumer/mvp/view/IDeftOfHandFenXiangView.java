/*
 * Callback contract for a view that receives four server results: one FirstViewDtoOut and three
 * generic BaseDtoOut replies.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.FirstViewDtoOut;

/**
 *限时抢购分享出去的view
 */
public interface IDeftOfHandFenXiangView extends BaseView {
    void getDeftOfHandFenXiang(FirstViewDtoOut out);
    void getDeftOfHandLookMore(BaseDtoOut out);
    void getDeftOfHandAdvertiseSum(BaseDtoOut out);
    void getDeftOfHandShareGif(BaseDtoOut out);
}
