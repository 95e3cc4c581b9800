/*
 * Shows the message centre as three pages (comments, likes, notices) in a ViewPager, with a
 * TabLayout whose tab views come from the adapter. While open, the screen registers itself in
 * ActivityBox. initMessageView turns the app's latest push message into a Notice and sends it with
 * sendRx. onDestroy clears the registration only while it still points at this screen.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.MessageContent;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.receiver.ActivityBox;
import com.zalmevik.consumer.ui.fragments.FabulousListFragment;
import com.zalmevik.consumer.ui.fragments.MessageFragment;
import com.zalmevik.consumer.ui.fragments.NewMessageListPagerAdapter;
import com.zalmevik.consumer.ui.fragments.ReviewListFragment;

import java.util.ArrayList;

/**
 * 消息中心: comments, likes and notices. The tree holds no private-message list, so the 私信 tab
 * is left out and index 0 (all) and 1 (private) open the first tab; 2 comments, 3 likes, 4 notices.
 */
public class NewMessageListActivity extends BaseNewActivity {

    public static void actionStart(Context context, int index) {
        Intent intent = new Intent(context, NewMessageListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_post_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息");
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ReviewListFragment.newIntance(0));
        fragments.add(FabulousListFragment.newIntance(1));
        fragments.add(MessageFragment.newIntance(2));
        NewMessageListPagerAdapter adapter = new NewMessageListPagerAdapter(getSupportFragmentManager(), this, fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter, so custom views can only be set
        // after it, and getTabAt then has one tab per fragment.
        tabs.setupWithViewPager(viewPager);
        for (int i = 0; i < fragments.size(); i++) {
            // the adapter's titles start with the missing 私信 tab
            tabs.getTabAt(i).setCustomView(adapter.getTitleView(i + 1));
        }
        // Two is subtracted because the comments page is index 2 in the caller's numbering.
        // Example: index 4 gives page 2, the notices tab.
        viewPager.setCurrentItem(Math.max(getIntent().getIntExtra("index", 0) - 2, 0));
        // Registers this screen so that code holding ActivityBox can call initMessageView on a
        // push; onDestroy undoes it.
        ActivityBox.NewMessageListActivity = this;
        initMessageView();
    }

    /**
     * Called on a push: lights the comments dot (message type "8" for this user) or the notices dot.
     */
    public void initMessageView() {
        // If the stored message has no type, nothing is sent and the dots stay as they are.
        MessageContent message = App.getInstance().getMessageInfo();
        if (message.messageType == null) {
            return;
        }
        Notice notice = new Notice();
        if ("8".equals(message.messageType)) {
            notice.type = ConstanceValue.MSG_REVIEW_UNREAD;
            // The comment dot lights only when the message state is set, a user is logged in, and
            // the login uid, turned into a string, equals the message's uid.
            notice.content = message.state && App.getInstance().isLogin()
                    && String.valueOf(App.getInstance().getLoginUid()).equals(message.uid);
        } else {
            notice.type = ConstanceValue.MSG_NOTICE_UNREAD;
            notice.content = message.state;
        }
        sendRx(notice);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference only if no newer screen has replaced it.
        if (ActivityBox.NewMessageListActivity == this) {
            ActivityBox.NewMessageListActivity = null;
        }
    }
}
