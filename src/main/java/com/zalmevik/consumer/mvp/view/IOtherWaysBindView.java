/*
 * Hands the implementer a TokenDtoOut through its only callback, in addition to BaseView.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.TokenDtoOut;

public interface IOtherWaysBindView extends BaseView {
    void otherWaysBind(TokenDtoOut mTokenDtoOut);
}
