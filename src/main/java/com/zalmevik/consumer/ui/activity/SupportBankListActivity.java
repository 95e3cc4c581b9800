/*
 * Activity that returns layout id 0 to the base class and adds nothing to its onCreate.
 */
package com.zalmevik.consumer.ui.activity;

import android.os.Bundle;

public class SupportBankListActivity extends BaseNewActivity {

    @Override
    protected int getLayoutView() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
