/*
 * Receives a MyWorkbenchNewsDtoOut, a PersonLevelDtoOut level result, and failures as a Throwable,
 * each through its own callback.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.MyWorkbenchNewsDtoOut;
import com.talvodor.pmall.dto.PersonLevelDtoOut;

public interface IHomeMain3View extends BaseView{
    void  MyWorkbenchNewsRequest_Success(MyWorkbenchNewsDtoOut out);
    void homeLevel(PersonLevelDtoOut personLevelDtoOut);
    void showError(Throwable throwable);

}
