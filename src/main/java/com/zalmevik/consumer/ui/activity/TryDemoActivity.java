/*
 * Inflates one item_textview view for each entry of a fixed string array, tagging the view with
 * its string and setting that string as its text. The screen itself uses the
 * item_custom4_boon_details layout.
 */
package com.zalmevik.consumer.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalmevik.consumer.R;

public class TryDemoActivity extends BaseActivity {
    String[] strings = {"亚索", "德玛西亚", "盲僧", "小学生用的儿童节", "1564615161615161651561561", "13151561651561561"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        switchSearchKey(strings);
    }

    private void switchSearchKey(String[] strings) {
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < strings.length; ++i) {
            // Inflated with a null parent, so the layout's root must itself be a TextView for the
            // cast below to succeed.
            View text = inflater.inflate(R.layout.item_textview, null);
            text.setTag(strings[i]);
            ((TextView) text).setText(strings[i]);
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.item_custom4_boon_details;
    }
}
