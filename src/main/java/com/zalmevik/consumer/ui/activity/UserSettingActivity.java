package com.zalmevik.consumer.ui.activity;

/**
 * The settings screen under the name the "mine" tab uses: UserSettingActivity.actionStart opens
 * SettingActivity.
 */
public class UserSettingActivity extends SettingActivity {
}
