/*
 * Checks NewMessageListActivity under Robolectric. With a logged-in user and a stored message from
 * a different uid, opening the screen with index 4 must select page 2 of the ViewPager and keep
 * the first tab's dot hidden.
 */
package com.zalmevik.consumer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.bean.MessageContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NewMessageListActivityTest {

    @Test
    public void theNoticeEntryOpensTheNoticeTabAndAnotherUsersCommentLeavesTheDotOff() {
        User user = new User();
        user.uid = 41L;
        // The saved login uid 41 differs from the message uid 99 below, which is the case the dot
        // assertion covers.
        App.getInstance().saveLoginInfo(user);
        MessageContent message = new MessageContent();
        message.messageType = "8";
        message.state = true;
        message.uid = "99";
        App.getInstance().saveMessageInfo(message);
        Intent intent = new Intent(App.getInstance(), NewMessageListActivity.class).putExtra("index", 4);

        NewMessageListActivity activity = Robolectric.buildActivity(NewMessageListActivity.class, intent).setup().get();
        // Runs posted main-thread work so the page switch and the tab views are in place before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(View.GONE, tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_dot).getVisibility());
    }
}
