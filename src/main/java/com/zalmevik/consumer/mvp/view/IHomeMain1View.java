/*
 * Callbacks for a home screen, each receiving one result: ads, a recommended activity page, a
 * DeviceTypeDtoOut for UpdateVersion, an online reservation flag, and a skin test record; failures
 * arrive as a Throwable.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.Activity2ConsumerPageDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

public interface IHomeMain1View extends BaseView{
    void Ad_List(AdvertisementSpaceDtoOut out);
    void Active2RecommendList(PageDtoOut<Activity2ConsumerPageDtoOut> out);
    void UpdateVersion(DeviceTypeDtoOut out);
    void judgeIfOnlineView(ReservationOnLineFlagDtoOut out);
    void Check_SkinTest(SkinTestRecordDtoOut out);
    void showError(Throwable throwable);
}
