/*
 * Checks that AdvSaveUtils remembers which ads it has recorded, kept apart per logged-in user, and
 * that it records some ad types but not others. The ads helper builds a list whose ids count up
 * from 1 in the order of the types it is given.
 */
package com.zalmevik.consumer.utils.mfutils.advutils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home pop-up ads are shown once: their ids are kept per user (HOMEADV). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AdvSaveUtilsTest {

    @Test
    public void seenAdsAreKeptPerUser() {
        ListDtoOut<AdvertisementDtoOut> popUps = ads(0, 10);
        AdvSaveUtils guest = new AdvSaveUtils(App.getInstance());
        assertFalse(guest.getExitAll(popUps));
        guest.insertAuto(popUps);
        // A new instance still finds the ids, so they outlive the instance that wrote them.
        assertTrue(new AdvSaveUtils(App.getInstance()).getExitAll(popUps));

        User user = new User();
        user.uid = 7L;
        // After the login the uid 7 user finds none of the guest's ids, so each user starts with
        // an empty record.
        App.getInstance().saveLoginInfo(user);
        AdvSaveUtils member = new AdvSaveUtils(App.getInstance());
        assertFalse(member.getExitAll(popUps));
        member.insertAuto(popUps);
        assertTrue(member.getExitAll(popUps));
    }

    @Test
    public void onlyPopUpTypesAreRecorded() {
        // Ids 1 and 2 get types 2 and 5. Only id 1 is recorded, so getExitAll over both ads is
        // false.
        ListDtoOut<AdvertisementDtoOut> mixed = ads(2, 5);
        AdvSaveUtils saved = new AdvSaveUtils(App.getInstance());
        saved.insertAuto(mixed);
        assertTrue(saved.isExitOne("1"));
        assertFalse(saved.isExitOne("2"));
        assertFalse(saved.getExitAll(mixed));
        // A seen id 12 does not make id 2 seen.
        saved.insertOne("12");
        assertFalse(saved.isExitOne("2"));
    }

    /** Ads with ids 1, 2, ... of the given types. */
    private static ListDtoOut<AdvertisementDtoOut> ads(int... types) {
        ListDtoOut<AdvertisementDtoOut> list = new ListDtoOut<>();
        for (int type : types) {
            AdvertisementDtoOut ad = new AdvertisementDtoOut();
            // Each id is the list size before the add plus one, which gives 1, 2, and so on in
            // order.
            ad.id = (long) list.getContent().size() + 1;
            ad.adType = type;
            list.getContent().add(ad);
        }
        return list;
    }
}
