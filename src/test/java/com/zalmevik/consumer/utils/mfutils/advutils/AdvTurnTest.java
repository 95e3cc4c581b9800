package com.zalmevik.consumer.utils.mfutils.advutils;

import static com.zalmevik.consumer.testutil.Screens.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.RedPacketButtonDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.activity.loopview.internal.LoopData;
import com.zalmevik.consumer.utils.mfutils.skip_package.RedPacketSkip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A tapped ad opens the screen of its type (AdvTurapageUtils.advTurn); so does the floating red-packet button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AdvTurnTest {

    /** type, screen (under ui.), one extra and its value ("" for none). */
    private static final String[][] ROUTES = {
            {"1", "activity.DefWeb2Activity", "url", "http://web.example/a"},
            {"3", "activity.Active2GiftDetailsActivity", "id", "42"},
            {"4", "activity.Active2DetailsActivity", "activeId", "42"},
            {"5", "activity.DefWeb2Activity", "adtype", "5"},
            {"6", "activity.Custom3ArticleDetailsActivity", "articleId", "42"},
            {"7", "activity.Custom4ShareBoonActivity", "relationId", "42"},
            {"8", "activity.Active2DetailsActivity", "activeId", "42"},
            {"9", "activity.Active2GiftDetailsActivity", "id", "42"},
            {"11", "activity.VideoPraiseActivity", "activityVideoId", "42"},
            {"13", "activity.Custom4boonDetailsActivity", "pointsId", "42"},
            {"15", "activity.beauty.BeautyHuiSkinEncyclopediaActivity", "baikeOrNew", "New"},
            {"16", "activity.BeautyHui2HomeActivity", "", ""},
            {"17", "activity.beauty.BeautyDiaryActivity", "ID", "42"},
            {"18", "activity.beauty.BeautyHomeListActivity", "title", "美妆"},
            {"19", "activity.beauty.BeautyInfomationActivity", "ID", "42"},
            {"20", "activity.beauty.BeautyHuiSkinEncyclopediaActivity", "baikeOrNew", "baike"},
            {"21", "activity.Active718SpecialActivity", "", ""},
            {"22", "activity.Active718TripleActivity", "", ""},
            {"23", "activity.Active718OnePoxActivity", "", ""},
            {"24", "activity.Active718_539CashActivity", "", ""},
            {"26", "activity_v1.DefaultX5WebViewActivity", "url", "https://api.shop.example/v5.8.0/shopping_wap/view?christmasId=42&personId=7"},
            {"27", "activity_v1.red_envelope_v1.RedEnvelopeMainActivity", "", ""},
            {"28", "activity.Custom4RelaseGetIconActivity", "", ""},
            {"29", "activity.Custom4BoonHome2IntegralGetGiftActivity", "", ""},
            {"30", "activity_v1.redpacket_v5_10.RedPacketFriendDisActivity", "url", "http://web.example/a"},
            {"31", "activity_v1.redpacket_v5_10.RedPacketGroupDisActivity", "url", "http://web.example/a"},
            {"32", "activity_v1.deftofhead_v1.DeftOfHandBaseActivity", "", ""},
            {"33", "activity_v1.HomeBasicActivity", "", ""},
            {"34", "activity_v1._718_smash_golden_eggs.SmashGoldenEggMainActivity", "", ""},
            {"35", "activity_v1._718_smash_golden_eggs.use_kotlin_page.MyWinningRecordList", "", ""},
            {"36", "activity_v1.deftofhead_v1.EarningPointsHandQuickActivity", "", ""},
    };

    @Test
    public void eachAdTypeOpensItsScreen() {
        logIn();
        Activity activity = activity();
        // Each route is tapped with flag 1, and its intent is taken off the queue before the next
        // tap. A type that starts nothing therefore fails on a null intent rather than matching an
        // earlier one.
        for (String[] route : ROUTES) {
            AdvTurapageUtils.advTurn(activity, ad(route[0], "1"));
            Intent started = shadowOf(activity).getNextStartedActivity();
            // The expected class name is the ROUTES path with the com.zalmevik.consumer.ui. prefix
            // added.
            assertEquals("type " + route[0], "com.zalmevik.consumer.ui." + route[1], started.getComponent().getClassName());
            if (!route[2].isEmpty()) {
                // String.valueOf lets the extra be of any type. For example, type 3 must carry
                // relationId 42 under id, and type 26 must carry a url with christmasId=42 in it.
                assertEquals("type " + route[0], route[3], String.valueOf(started.getExtras().get(route[2])));
            }
        }
        // Types 0, 2, 10 and 12 start no screen, so the queue stays empty after each of them.
        for (String type : new String[]{"0", "2", "10", "12"}) {
            AdvTurapageUtils.advTurn(activity, ad(type, "1"));
            assertNull("type " + type, shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void guestsAreSentToLogInAndAClosedRedPacketSaysSo() {
        Activity activity = activity();
        // With no login saved, each of these six types opens the login screen instead of its own
        // screen.
        for (String type : new String[]{"11", "27", "28", "34", "35", "36"}) {
            AdvTurapageUtils.advTurn(activity, ad(type, "1"));
            assertEquals("type " + type, "com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity",
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Type 31 with flag 0 starts nothing and shows a toast. The toast's text is read from the
        // toast_text view inside its custom layout.
        AdvTurapageUtils.advTurn(activity, ad("31", "0"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("活动未开始", ((android.widget.TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.toast_text)).getText().toString());
    }

    @Test
    public void theFloatingRedPacketButtonOpensItsPage() {
        logIn();
        Activity activity = activity();
        // The button gets its click handling only from skipClassShowImage. Each click reads dto's
        // current fields, as the later changes to jumpType and flag show without a second call.
        ImageView button = new ImageView(activity);
        RedPacketButtonDtoOut dto = new RedPacketButtonDtoOut();
        dto.image = "http://img.example/button.png";
        dto.url = "http://web.example/packet";
        dto.flag = 1;
        // With flag 1, jumpType 2 leads to the group red-packet page and passes dto.url as the url
        // extra.
        dto.jumpType = 2;
        RedPacketSkip.getSingleton().skipClassShowImage(activity, dto, button);
        button.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketGroupDisActivity", started.getComponent().getClassName());
        assertEquals("http://web.example/packet", started.getStringExtra("url"));

        dto.jumpType = 5;
        button.performClick();
        assertEquals("com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.EarningPointsHandQuickActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With flag 0, jumpType 1 starts nothing.
        dto.flag = 0;
        dto.jumpType = 1;
        button.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anAdSpaceOpensTheAdOfTheTappedImage() {
        Activity activity = activity();
        AdvertisementSpaceDtoOut space = new AdvertisementSpaceDtoOut();
        // With show type 4 the ads are bound to image1, image2 and so on. With only one ad, image2
        // has no click handler, so performClick returns false.
        space.showType = 4;
        space.listDtoOut.getContent().add(spaceAd(6, 11L));
        View view = AdvViewUtils.getAdvView(activity, space);
        assertFalse(view.findViewById(R.id.image2).performClick());
        space.listDtoOut.getContent().add(spaceAd(17, 12L));
        // The view is built again so that image2 is bound to the second ad.
        view = AdvViewUtils.getAdvView(activity, space);

        view.findViewById(R.id.image2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zalmevik.consumer.ui.activity.beauty.BeautyDiaryActivity", started.getComponent().getClassName());
        // image2 maps to the second ad, whose type 17 carries relationId 12 as a Long under ID.
        // image1 maps to the first ad, whose type 6 carries 11 under articleId.
        assertEquals(12L, started.getExtras().get("ID"));
        view.findViewById(R.id.image1).performClick();
        assertEquals(11L, shadowOf(activity).getNextStartedActivity().getExtras().get("articleId"));

        // With show type 2 the space view is not a ViewGroup.
        space.showType = 2;
        assertFalse(AdvViewUtils.getAdvView(activity, space) instanceof ViewGroup);
    }

    /**
     * Builds an ad of the given type and relationId with an image URL as its displayContent, as
     * the space view needs.
     */
    private static AdvertisementDtoOut spaceAd(int type, Long relationId) {
        AdvertisementDtoOut ad = new AdvertisementDtoOut();
        ad.adType = type;
        ad.relationId = relationId;
        ad.displayContent = "http://img.example/ad.png";
        return ad;
    }

    /**
     * A created, started and resumed plain Activity, whose shadow records each startActivity call.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static LoopData.ItemData ad(String type, String flag) {
        // ItemData is an inner class, so creating one needs an enclosing LoopData instance. Only
        // type and flag vary between calls.
        LoopData.ItemData item = new LoopData().new ItemData();
        item.type = type;
        item.flag = flag;
        item.relationId = "42";
        item.link = "http://web.example/a";
        item.name = "美妆";
        item.code = "C1";
        return item;
    }
}
