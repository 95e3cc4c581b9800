package com.zalmevik.consumer.ui.activity;

/**
 * The feedback screen under the name the settings screen uses: FeedBackActivity.actionStart opens
 * Custom4FeedBackActivity.
 */
public class FeedBackActivity extends Custom4FeedBackActivity {
}
