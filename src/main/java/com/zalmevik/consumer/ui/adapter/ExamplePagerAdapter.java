/*
 * Supplies a ViewPager with one centred black text page per string in the list, using each page's
 * text both as its title and as the key for finding the page again after the list changes.
 */
package com.zalmevik.consumer.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter {

    private List<String> mDataList;

    public ExamplePagerAdapter(List<String> dataList) {
        this.mDataList = dataList;
    }


    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mDataList==null? 0 :mDataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView view = new TextView(container.getContext());
        view.setText(mDataList.get(position));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setTextSize(24.0f);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        String title=((TextView)object).getText().toString();
        // Looking up the shown text lets pages keep their place after the list is reordered and
        // notifyDataSetChanged runs. Text no longer in the list returns POSITION_NONE, so the
        // pager removes that page. With duplicate strings, indexOf returns the first match.
        int index=mDataList.indexOf(title);
        if(index>=0)
            return index;
        else
            return POSITION_NONE;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the TextView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }
}
