/*
 * Builds a scrollable detail page and an advertisement carousel. onCreateView inflates the layout,
 * makes a tap on the pull-up container scroll it back to the top, and then calls CataHeader.
 * CataHeader appends a header and four item views to llMainParent. In each item, tapping its
 * access row appends a new text line to that item's own reply container. A separate path turns
 * advertisement DTOs into string maps for an auto-looping carousel. Tapping a carousel item pauses
 * the loop, opens a screen chosen by the item's type string, and resumes the loop.
 */
package com.zalmevik.consumer.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.bean.BoonModel;
import com.zalmevik.consumer.ui.activity.Active2DetailsActivity;
import com.zalmevik.consumer.ui.activity.Active2GiftDetailsActivity;
import com.zalmevik.consumer.ui.activity.DefWebActivity;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.ui.activity.loopview.internal.LoopData;
import com.zalmevik.consumer.ui.adapter.BoonHomePagerAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.widget.dragload.PullUpToLoadMore;
import com.talvodor.pmall.dto.AdvertisementDtoOut;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Custom4BoonGiftFrament extends Fragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Holds the most recent instance from newInstance. onDestroy clears it only when it still
     * points at the fragment being destroyed, so destroying an older instance leaves a newer one
     * in place.
     */
    public static Custom4BoonGiftFrament fragment;
    private PullUpToLoadMore pullUpToLoadMore;
    private LinearLayout llMainParent;
    AdLoopView adLoopView;
    private BoonHomePagerAdapter adapter;
    private List<BoonModel> list = new ArrayList<BoonModel>(5);
    /**
     * Only the size of this list is read; CataHeader inflates one item view per entry.
     */
    private List<String> list1 = new ArrayList<String>();
    private User user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not applied.
        View view = inflater.inflate(R.layout.layout_custom4_boon_gift_details_1, null);
        pullUpToLoadMore = (PullUpToLoadMore) view.findViewById(R.id.ptlm);
        llMainParent = (LinearLayout) view.findViewById(R.id.ll_main_parent);
        pullUpToLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullUpToLoadMore.scrollToTop();
            }
        });
        // The header and items are built before the view is returned, so they are present when the
        // fragment is first shown.
        CataHeader();
        return view;
    }

    private void CataHeader() {

        View header = LayoutInflater.from(getActivity()).inflate(R.layout.layout_custom4_boon_details1_headerview, null);
        App.scaleScreenHelper.loadView((ViewGroup) header);
        // The view has no parent when inflated, so width and height params are set explicitly
        // before it is added to llMainParent.
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        llMainParent.addView(header);

        //动态添加回复数据
        list1.clear();
        list1.add("1");
        list1.add("2");
        list1.add("3");
        list1.add("4");
        for (int i=0;i<list1.size();i++){
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_custom4_boon_details, null);
            App.scaleScreenHelper.loadView((ViewGroup) view);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout ll_access = view.findViewById(R.id.ll_access);
            LinearLayout ll_showaccess = view.findViewById(R.id.ll_showaccess);
            // Each iteration's listener captures its own ll_showaccess, so a tap adds a line under
            // the tapped item only. Repeated taps keep appending lines.
            ll_access.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View tempView = View.inflate(getActivity(), R.layout.item_text_view, null);
                    TextView tv = (TextView) tempView.findViewById(R.id.tv);
                    tv.setText("我是新添加的回复");
                    ll_showaccess.addView(tempView);
                }
            });
            llMainParent.addView(view);
        }

    }

    /**
     * Each ad becomes a map with the keys id, imageURL, link, descText, type and relationId. The
     * image URL gets AppConfig.IMG_W800 appended.
     */
    private void AdLoopViewHeader(List<AdvertisementDtoOut> list) {

        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        for (AdvertisementDtoOut po : list) {
            Map<String, String> tempMap = new HashMap<>();
            tempMap.put("id", String.valueOf(po.id));
            tempMap.put("imageURL", po.displayContent + AppConfig.IMG_W800);
            tempMap.put("link", po.url);
            tempMap.put("descText", po.descText);
            tempMap.put("type", String.valueOf(po.adType));
            tempMap.put("relationId", String.valueOf(po.relationId));
            data.add(tempMap);
        }

        // The carousel is created once and reused, and later calls only refresh its data. Its
        // height is 9/16 of the screen width; for example, a width of 1080 gives 9720 / 16 = 607
        // with integer division.
        if (adLoopView == null) {
            View adLoopViewRoot = LayoutInflater.from(getActivity()).inflate(R.layout.layout_adloopview, null);
            adLoopView = adLoopViewRoot.findViewById(R.id.adloopview);
            App.scaleScreenHelper.loadView(adLoopView);
            adLoopView.setHeight(App.getInstance().getSCREEN_W() * 9 / 16);
        }


        adLoopView.refreshData(data);
        adLoopView.startAutoLoop();

        // Setting the listener again on each call replaces the previous one.
        adLoopView.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(PagerAdapter parent, View view, int position, int virtual_position) {
                onAdLoopVIewItemClick(parent, view, position, virtual_position);
            }
        });


    }

    /**
     * Looks up the tapped item by position, not virtual_position. The loop is stopped while the
     * tap is handled and restarted at the end whichever type matched.
     */
    public void onAdLoopVIewItemClick(PagerAdapter parent, View view, int position, int virtual_position) {
        adLoopView.stopAutoLoop();

        LoopData loopData = adLoopView.getLoopData();
        String link = loopData.items.get(position).link;
        String type = loopData.items.get(position).type;


        if ("1".equals(type) || "5".equals(type)) { // 普通跳转
            DefWebActivity.actionStart(getActivity(), link, type, "0x1122");

        } else if ("2".equals(type)) {

        } else if ("3".equals(type)) {//福利商城
            // If relationId is not a decimal number, Long.valueOf throws NumberFormatException and
            // the startAutoLoop call below is skipped.
            Active2GiftDetailsActivity.actionStart(getActivity(), Long.valueOf(loopData.items.get(position).relationId));

        } else if ("4".equals(type)) {//活动
            Long uid =null;
            if (App.getInstance().isLogin()) {
                user = App.getInstance().getLoginInfo();
                uid = user.uid;
            }
            Active2DetailsActivity.actionStart(getActivity(), Long.valueOf(loopData.items.get(position).relationId));
        }

        adLoopView.startAutoLoop();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }


    private void switchSearchKey(String[] tables) {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Every call returns a new instance.
     */
    public static Custom4BoonGiftFrament newInstance() {
        // Every call replaces the shared static reference with the new instance.
        fragment = new Custom4BoonGiftFrament();
        return fragment;
    }

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
             switch (v.getId()){

                 default:
                     break;
             }

        }
    };

}
