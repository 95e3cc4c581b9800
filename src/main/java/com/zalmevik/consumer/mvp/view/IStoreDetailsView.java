/*
 * Gathers store callbacks: GenerationSnDtoOut, SkinTestRecordDtoOut, ShopViewFjDtoOut,
 * ActivityShopViewFjDtoOut and CompanyShareDtoOut each arrive through their own method. It adds a
 * Throwable error and a progress flag.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ActivityShopViewFjDtoOut;
import com.talvodor.pmall.dto.CompanyShareDtoOut;
import com.talvodor.pmall.dto.GenerationSnDtoOut;
import com.talvodor.pmall.dto.ShopViewFjDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

public interface IStoreDetailsView extends BaseView {

    void GenerationSn(GenerationSnDtoOut mGenerationSnDtoOut);

    void Check_SkinTest(SkinTestRecordDtoOut mSkinTestRecordDtoOut);

    void StoreDetails(ShopViewFjDtoOut mShopViewDtoOut);

    /**
     * StoreDetailsN takes the Activity variant of the shop DTO, so the two shop result types have
     * separate entry points.
     */
    void StoreDetailsN(ActivityShopViewFjDtoOut mActivityShopViewDtoOut);

    void StoreDetailsShare(CompanyShareDtoOut mCompanyShareDtoOut);

    void showError(Throwable error);

    void showProgress(boolean active);
}
