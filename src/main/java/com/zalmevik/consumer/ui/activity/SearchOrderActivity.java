/*
 * Lets the user pick one sort option and one filter option, then saves both to the shared
 * AppConfig.SORT and AppConfig.SCREEN strings. onCreate reads those globals to mark the current
 * choices, clicks update the pending sort and screen fields, and only the confirm button writes
 * them back before closing. In each group, a choice first resets all of the group's views to gray,
 * then highlights one.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;

public class SearchOrderActivity extends BaseActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView tvTimeorder;
    TextView tvArriveorder;
    TextView tvSeeallorder;
    TextView tvOnlyseeorder;
    TextView tvSeeenterorder;
    TextView tvSeetomoroworder;
    TextView tvRestart;
    TextView tvEnter;

    /**
     * Pending choices: sort is "0" or "1", screen is "0" to "3"; AppConfig is unchanged until
     * confirm.
     */
    public String sort;
    public String screen;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SearchOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_searchactivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        // Runs the screen-scaling helper on the full decor view tree.
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        tvTimeorder.setOnClickListener(this);
        tvArriveorder.setOnClickListener(this);
        tvSeeallorder.setOnClickListener(this);
        tvOnlyseeorder.setOnClickListener(this);
        tvSeeenterorder.setOnClickListener(this);
        tvSeetomoroworder.setOnClickListener(this);
        tvRestart.setOnClickListener(this);
        tvEnter.setOnClickListener(this);
        //初始化默认的值
        if (AppConfig.SCREEN.equals("-1") && AppConfig.SORT.equals("-1")) {
            restartValue();
        }
        //设置默认的值
        if (AppConfig.SORT.equals("0")) {
            sort = "0";
            turnColor();
            tvArriveorder.setBackgroundResource(R.mipmap.iconblue);
        }
        if (AppConfig.SORT.equals("1")) {
            sort = "1";
            turnColor();
            tvTimeorder.setBackgroundResource(R.mipmap.iconblue);
        }
        if (AppConfig.SCREEN.equals("0")) {
            screen = "0";
            setColor();
            tvSeeallorder.setBackgroundResource(R.mipmap.iconblue);
        }
        if (AppConfig.SCREEN.equals("1")) {
            screen = "1";
            setColor();
            tvOnlyseeorder.setBackgroundResource(R.mipmap.iconblue);
        }
        if (AppConfig.SCREEN.equals("2")) {
            screen = "2";
            setColor();
            tvSeeenterorder.setBackgroundResource(R.mipmap.iconblue);
        }
        if (AppConfig.SCREEN.equals("3")) {
            screen = "3";
            setColor();
            tvSeetomoroworder.setBackgroundResource(R.mipmap.iconblue);
        }

    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle("检索");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sort clicks (time "1", arrival "0") reset only the sort pair, and filter clicks ("0" to "3")
     * reset only the four filter views, so each group keeps one highlight.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_timeorder:
                sort = "1";
                turnColor();
                tvTimeorder.setBackgroundResource(R.drawable.background_pink_);
                break;
            case R.id.tv_arriveorder:
                sort = "0";
                turnColor();
                tvArriveorder.setBackgroundResource(R.drawable.background_pink_);
                break;
            case R.id.tv_seeallorder:
                screen = "0";
                setColor();
                tvSeeallorder.setBackgroundResource(R.drawable.background_pink_);
                break;
            case R.id.tv_onlyseeorder:
                screen = "1";
                setColor();
                tvOnlyseeorder.setBackgroundResource(R.drawable.background_pink_);
                break;
            case R.id.tv_seeenterorder:
                screen = "2";
                setColor();
                tvSeeenterorder.setBackgroundResource(R.drawable.background_pink_);
                break;
            case R.id.tv_seetomoroworder:
                screen = "3";
                setColor();
                tvSeetomoroworder.setBackgroundResource(R.drawable.background_pink_);
                break;
            case R.id.tv_restart:
                restartValue();
                break;
            // Only this path commits; back navigation finishes without touching AppConfig.
            case R.id.tv_enter:
                AppConfig.SCREEN = screen;
                AppConfig.SORT = sort;
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the defaults sort "1" and screen "0", clears both groups, then highlights the
     * time-order and see-all views.
     */
    private void restartValue() {
        sort = "1";
        screen = "0";
        setColor();
        turnColor();
        tvTimeorder.setBackgroundResource(R.drawable.background_pink_);
        tvSeeallorder.setBackgroundResource(R.drawable.background_pink_);
    }

    /**
     * Resets the four filter views to gray; callers then highlight the chosen one.
     */
    public void setColor() {
        tvSeeallorder.setBackgroundResource(R.drawable.background_deep_gray);
        tvOnlyseeorder.setBackgroundResource(R.drawable.background_deep_gray);
        tvSeeenterorder.setBackgroundResource(R.drawable.background_deep_gray);
        tvSeetomoroworder.setBackgroundResource(R.drawable.background_deep_gray);
    }


    /**
     * Resets the two sort views to gray; callers then highlight the chosen one.
     */
    public void turnColor() {
        tvTimeorder.setBackgroundResource(R.drawable.background_deep_gray);
        tvArriveorder.setBackgroundResource(R.drawable.background_deep_gray);
    }


}
