/*
 * Keeps static references to one message-list activity and two fragments, so receivers can refresh
 * them; each is null unless assigned elsewhere.
 */
package com.zalmevik.consumer.receiver;

import com.zalmevik.consumer.ui.activity.NewMessageListActivity;
import com.zalmevik.consumer.ui.fragments.NewsFragment;
import com.zalmevik.consumer.ui.fragments_v1.Home4FragmentNew;

public class ActivityBox {
    public static NewMessageListActivity NewMessageListActivity;
    public static Home4FragmentNew Home4FragmentNew;
    public static NewsFragment NewsFragment;
}
