/*
 * Subclass with no members that only inherits Umeng's Weibo share callback activity.
 */
package com.zalmevik.consumer;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
