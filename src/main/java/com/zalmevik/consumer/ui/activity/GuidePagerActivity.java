/*
 * Shows server-supplied guide pages in a ViewPager, or moves straight on when none are supplied.
 * actionStart attaches the "list" extra only when the list has content, and onCreate reads it
 * back. Without it, the activity opens HomeBasicActivity when App reports a city, otherwise
 * CityActivity, and finishes. With it, initImages builds one full-size ImageView per entry for
 * GuidePagerAdapter, and tapping the last page saves a "version_look" property before making the
 * same city-based choice.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;
import com.zalmevik.consumer.ui.adapter.GuidePagerAdapter;
import com.talvodor.pmall.dto.GuidancePageListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

import java.util.ArrayList;

/**
 * 引导页
 *
 */
public class GuidePagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ViewPager vPager;
    private ArrayList<ImageView> imageViews;// 滑动的图片集合
    /**
     * None of these three entries is drawn on a page; only the array's length is used, to size
     * dotViews.
     */
    private static int[] imgs = {
            R.mipmap.guide1,
            R.mipmap.guide2,
            R.mipmap.guide3
    };
    private int mPitch;
    private GuidePagerAdapter adapter;
    private ImageView iv;
    private ImageView[] dotViews;
    private LinearLayout layout;
    private LinearLayout layout1;

    public ListDtoOut<GuidancePageListDtoOut> listDtoOut;

    public static void actionStart(Context context, ListDtoOut<GuidancePageListDtoOut> listDtoOut) {
        Intent intent = new Intent(context, GuidePagerActivity.class);
        // CLEAR_TOP removes activities above an existing instance of this screen in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A null list and an empty list both arrive as a missing extra, which onCreate treats as
        // no guide pages.
        if (listDtoOut != null && listDtoOut.getContent().size() > 0)
            intent.putExtra("list", listDtoOut);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate runs, so the status bar settings are already on the window.
        initStatus();
        super.onCreate(savedInstanceState);
        // Registers this screen with the app's AppManager.
        AppManager.getAppManager().addActivity(this);
        vPager = (ViewPager) findViewById(R.id.my_viewpager);
        // Returning here leaves the pager without an adapter.
        if (getIntent() == null){
            return;
        }
        // Without the "list" extra there are no guide pages, so the next screen opens directly.
        listDtoOut = (ListDtoOut<GuidancePageListDtoOut>) getIntent().getSerializableExtra("list");
        if (listDtoOut == null) {
            if (App.getInstance().getCity()) {
                HomeBasicActivity.actionStart(this, null);
            } else {
                CityActivity.actionStart(this);
            }
            finish();
            return;
        }
        initImages();
        adapter = new GuidePagerAdapter(imageViews);
        vPager.setAdapter(adapter);
        vPager.setOnPageChangeListener(this);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_guide_page;
    }


    private void initStatus(){
        // On API 21 and above the layout extends under a transparent status bar; on older versions
        // the translucent-status flag is added to the window attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }else {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.flags|= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }
    /**
     * 初始化图片
     */
    private void initImages() {
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        imageViews = new ArrayList<ImageView>();
        // Pages follow the list order; for example, three entries give pages 0 to 2, and the
        // last-page listener goes on index 2.
        for (int i = 0; i < listDtoOut.getContent().size(); i++) {
            ImageView view = new ImageView(this);
            view.setLayoutParams(mParams);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            // isCartoon == 1 loads the URL plus IMG_W800 as an animated GIF; any other value loads
            // the URL plus IMG_SOURCE as a still image with the welcome placeholder.
            if (listDtoOut.getContent().get(i).isCartoon == 1){
                Glide.with(this)
                        .asGif()
                        .load(listDtoOut.getContent().get(i).imageUrl+ AppConfig.IMG_W800)
                        .into(view);
            }else {
                Glide.with(this)
                        .load(listDtoOut.getContent().get(i).imageUrl+AppConfig.IMG_SOURCE)
                        .apply(new RequestOptions().placeholder(R.mipmap.welcome_consumer))
                        .into(view);
            }
            imageViews.add(view);
            if (i == listDtoOut.getContent().size() - 1) {
                // 最后一页点击后记录已看过引导页并进入下一界面
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The saved value is the app's versionName followed by "_1", so
                            // versionName 2.3 gives "2.3_1".
                            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                            StringBuilder versionLook = new StringBuilder(version).append("_").append("1");
                            App.getInstance().setProperty("version_look", versionLook.toString());
                        } catch (PackageManager.NameNotFoundException e) {
                            // If the package lookup fails the property is not saved, but the
                            // navigation below still runs.
                            e.printStackTrace(System.err);
                        }
                        if (App.getInstance().getCity()) {
                            HomeBasicActivity.actionStart(GuidePagerActivity.this,null);
                        } else {
                            CityActivity.actionStart(GuidePagerActivity.this);
                        }
                        // Finishing closes the guide so Back does not return to it.
                        finish();

                    }
                });
            }
        }
    }

    /**
     * 初始化底部小圆点
     */
    private void initDots() {
        layout = (LinearLayout) findViewById(R.id.dot_layout);
        layout1 = (LinearLayout) findViewById(R.id.dot_layout1);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Puts a 10-pixel margin on the left and right of each dot.
        params.setMargins(10, 0, 10, 0);
        dotViews = new ImageView[imgs.length];
        for (int i = 0; i < imageViews.size(); i++) {
            iv = new ImageView(this);
            iv.setLayoutParams(params);
            iv.setImageResource(R.drawable.dot3);
            // Only the first dot starts selected.
            if (i == 0) {
                iv.setSelected(true);
            } else {
                iv.setSelected(false);
            }
            dotViews[i] = iv;
            layout.addView(dotViews[i]);

          // After the last dot, one extra experience image is added to the second layout.
          if(i==imageViews.size()-1){
              ImageView iv1 = new ImageView(this);
              iv1.setImageResource(R.mipmap.experience);
              layout1.addView(iv1);
          }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
