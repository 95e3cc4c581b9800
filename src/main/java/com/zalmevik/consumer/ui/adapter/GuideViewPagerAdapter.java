/*
 * Drives the first-run guide pages in a ViewPager and ends the guide from the last page. Each page
 * view is added when instantiated and removed when destroyed, and the view itself is its page key.
 * When the last page is instantiated, its enter button is wired to mark the guide as seen, open
 * the city screen and finish the hosting activity.
 */
package com.zalmevik.consumer.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.PagerAdapter;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity.city.CityActivity;

import java.util.List;

public class GuideViewPagerAdapter extends PagerAdapter {
    private static final String SHAREDPREFERENCES_NAME = "first_pref";

    private List<View> views;

    private Activity activity;

    public GuideViewPagerAdapter(List<View> views, Activity activity) {
        this.views = views;
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public void finishUpdate(ViewGroup container) {
    }

    @Override
    public int getCount() {
        if (views != null) {
            return views.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Adding at index 0 puts the new page first among the container's children. findViewById
        // below searches children in order, so it finds the last page's bt_enter first. That
        // layout must contain this button.
        container.addView(views.get(position), 0);

        if (position == views.size() - 1) {
            Button enterButton = (Button) container.findViewById(R.id.bt_enter);
            enterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setGuided();
                    goHome();
                }
            });
        }
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved here and restoreState ignores its input, so no page state survives with
        // the pager.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }


    private void goHome() {
        Intent intent = new Intent(activity, CityActivity.class);
        activity.startActivity(intent);
        // Finishing after starting the city screen takes the guide off the back stack.
        activity.finish();
    }

    private void setGuided() {
        AppConfig.getAppConfig(activity).set("isFirstIn", "0");
    }
}
