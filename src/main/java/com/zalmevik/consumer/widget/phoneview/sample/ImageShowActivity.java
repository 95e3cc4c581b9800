/*
 * Builds its screen in code: actionStart puts the URL list and start index into the Intent under
 * "infos" and "position", and onCreate reads them back. A ViewPager adapter creates one ImageView
 * per page, loads its URL with Glide, and removes the view when the pager destroys that page.
 * Every page's image gets the same tap handler, which finishes the activity.
 */
package com.zalmevik.consumer.widget.phoneview.sample;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 查看大图: pages through the images of extra "infos" full screen, from extra "position"; a tap
 * closes the viewer.
 */
public class ImageShowActivity extends Activity {

    public static void actionStart(Context context, ArrayList<String> urls) {
        actionStart(context, urls, 0);
    }

    public static void actionStart(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, ImageShowActivity.class);
        intent.putStringArrayListExtra("infos", urls);
        intent.putExtra("position", position);
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra becomes an empty list, so getCount returns 0 and the pager shows no
        // pages.
        final ArrayList<String> urls = getIntent().getStringArrayListExtra("infos") == null
                ? new ArrayList<String>() : getIntent().getStringArrayListExtra("infos");
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check pairs each page with its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(ImageShowActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                Glide.with(ImageShowActivity.this).load(urls.get(position)).into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Called after setAdapter because ViewPager ignores setCurrentItem while it has no
        // adapter.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        setContentView(pager);
    }
}
