/*
 * Home-page activity whose layout reaches its base class through getLayoutView and whose view
 * fields are filled by the matching ViewBinder; onCreate adds nothing beyond the base setup.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.activity.BaseActivity;

/**
 * 仿5.7版本首页
 */
public class Custom5_7HomePageActivity extends BaseActivity {


    ImageView ivImage;
    TextView tvJifenField;
    ImageView ivSearch;
    ImageView ivGouwuche;
    ImageView ivFenlei;
    ImageView ivSearch1;
    NestedScrollView scllMain;
    LinearLayout llInsertMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets this screen be started from a context that is not an activity,
     * such as an application context.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, Custom5_7HomePageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    @Override
    protected int getLayoutView() {
        return R.layout.activity_custom5_7_home_page;
    }


}
