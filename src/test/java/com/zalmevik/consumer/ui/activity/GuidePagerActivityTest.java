/*
 * Robolectric tests for where the first-run guide and the link entry send the user next. The guide
 * either asks for a city or goes home, depending on the stored perf_city property. The link entry
 * opens the start screen and, for a recognised query parameter, the matching campaign or article
 * screen as well. Each test builds the screen from the intent its caller would start, then reads
 * the activities started on the application through next(). Tests that depend on perf_city set or
 * clear it first, so the route never rests on a value left by an earlier test.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talvodor.pmall.dto.GuidancePageListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first-run guide and the deep-link entry, both of which hand on to other screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GuidePagerActivityTest {

    /**
     * Runs pending main-looper work first, because the screens may post their navigation rather
     * than start it at once. It then pops the most recent start recorded on the application, so
     * each call consumes one intent and a second call walks back to the start before it.
     */
    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    /** Opens the guide as AppStartActivity (an activity) does and taps its last page. */
    private static GuidePagerActivity tapLastGuidePage() {
        // Two pages with image URLs, so the adapter count is 2 and the last page sits at index 1.
        ListDtoOut<GuidancePageListDtoOut> pages = new ListDtoOut<>();
        for (String url : new String[]{"https://img.example/g1.png", "https://img.example/g2.png"}) {
            GuidancePageListDtoOut page = new GuidancePageListDtoOut();
            page.imageUrl = url;
            pages.getContent().add(page);
        }
        // A bare activity plays the caller: actionStart records its intent on that activity's
        // shadow, and the guide is then built from that intent with exactly the extras a caller
        // passes.
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        GuidePagerActivity.actionStart(start, pages);
        GuidePagerActivity guide = Robolectric.buildActivity(GuidePagerActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        ViewPager pager = guide.findViewById(R.id.my_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // Jumps to the last page without animation. The loop below taps every child that has a
        // click listener, because the pager's child order need not follow page order.
        pager.setCurrentItem(1, false);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.hasOnClickListeners()) Screens.tap(page);
        }
        return guide;
    }

    @Test
    public void theLastGuidePageAsksForACityWhenNoneIsSet() {
        // With no city stored, the guide must finish and send the user to city choice.
        App.getInstance().removeProperty("perf_city");

        GuidePagerActivity guide = tapLastGuidePage();

        assertTrue(guide.isFinishing());
        assertEquals(CityActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theLastGuidePageGoesHomeWhenACityIsSet() {
        App.getInstance().setProperty("perf_city", "杭州市");

        tapLastGuidePage();

        assertEquals(HomeBasicActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aGuideWithoutPagesGoesStraightOn() {
        App.getInstance().setProperty("perf_city", "杭州市");
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty page list: the guide is expected to finish during setup without any tap and go
        // home, since a city is set.
        GuidePagerActivity.actionStart(start, new ListDtoOut<GuidancePageListDtoOut>());

        GuidePagerActivity guide = Robolectric.buildActivity(GuidePagerActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();

        assertTrue(guide.isFinishing());
        assertEquals(HomeBasicActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theLinkEntryWithoutALinkOpensTheStartScreen() {
        // An intent with no data, as when the entry is opened without any link.
        JumpAppActivity jump = Robolectric.buildActivity(JumpAppActivity.class,
                new Intent(App.getInstance(), JumpAppActivity.class)).setup().get();

        assertTrue(jump.isFinishing());
        assertEquals(AppStartActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aVideoCampaignLinkWakesTheAppAndOpensTheCampaign() {
        // The activityVideoId query parameter is what the entry hands on as a string extra.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/open?activityVideoId=12"))
                .setClass(App.getInstance(), JumpAppActivity.class);

        JumpAppActivity jump = Robolectric.buildActivity(JumpAppActivity.class, link).setup().get();

        assertTrue(jump.isFinishing());
        Intent campaign = next();
        assertEquals(VideoPraiseActivity.class.getName(), campaign.getComponent().getClassName());
        assertEquals("12", campaign.getStringExtra("activityVideoId"));
        // started first, below the campaign
        assertEquals(AppStartActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void anArticleLinkOpensTheLinkEntryAndTheArticle() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zalmevikconsumer://open?articleId=5"));
        // Resolves the custom scheme through the manifest, so the test also proves JumpAppActivity
        // is the activity registered for it instead of naming the class by hand.
        String entry = App.getInstance().getPackageManager().resolveActivity(link, 0).activityInfo.name;
        assertEquals(JumpAppActivity.class.getName(), entry);

        Robolectric.buildActivity(JumpAppActivity.class, link.setClassName(App.getInstance(), entry)).setup();
        Intent article = next();
        assertEquals(Custom3ArticleDetailsActivity.class.getName(), article.getComponent().getClassName());
        // articleId arrives as text in the URI but must be handed on as a long. The -1 default
        // makes a missing extra fail the check.
        assertEquals(5L, article.getLongExtra("articleId", -1));
    }
}
