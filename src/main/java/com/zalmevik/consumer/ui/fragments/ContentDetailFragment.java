/*
 * Shows a web page and, when a video id is set, a video player for the item held in
 * GoodsDetailFragment's static fields. The first setUserVisibleHint call is skipped, and each
 * later call with true reloads the page and the player from those fields. The views are looked up
 * in onViewCreated. Player lifecycle calls are forwarded from onResume and onStop, and
 * onDestroyView releases the player and clears the reference so those forwards stop.
 */
package com.zalmevik.consumer.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.aliyunplayer.video.AliyunPlayerView;
import com.zalmevik.consumer.app.AppConfig;

public class ContentDetailFragment extends Fragment {

    /**
     * Overwritten by every newInstance call, so it holds only the most recently created instance.
     */
    private static ContentDetailFragment fragment;

    /**
     * Cleared by the first setUserVisibleHint call whatever its value, so that first call loads
     * nothing.
     */
    private boolean firstVisibleHint = true;


    private WebView myX5WebView;
    private AliyunPlayerView aliyunPlayerView;

    public static ContentDetailFragment newInstance() {
        fragment = new ContentDetailFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content_detail, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (firstVisibleHint) {
            firstVisibleHint = false;
        } else {
            // Both views must exist, so nothing is loaded before onViewCreated or after
            // onDestroyView has cleared the player.
            if (isVisibleToUser && myX5WebView != null && aliyunPlayerView != null) {
                myX5WebView.loadUrl("https://api.example/" + GoodsDetailFragment.strUrl);
                // A null or empty videoId hides the player instead of setting a play source.
                if (!TextUtils.isEmpty(GoodsDetailFragment.videoId)) {
                    aliyunPlayerView.setVisibility(View.VISIBLE);
                    aliyunPlayerView.setPlaySource(1, GoodsDetailFragment.videoId);
                    aliyunPlayerView.setCoverUrl(GoodsDetailFragment.videoCover+ AppConfig.IMG_W800);
                } else {
                    aliyunPlayerView.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myX5WebView = view.findViewById(R.id.myx5_webview);
        aliyunPlayerView = view.findViewById(R.id.player_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (aliyunPlayerView != null)
            aliyunPlayerView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Released before super.onDestroyView and then cleared, so later onResume, onDestroy and
        // visibility callbacks skip the player.
        if (aliyunPlayerView != null) {
            aliyunPlayerView.onDestroy();
            aliyunPlayerView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released in onDestroyView; this covers any player still held here.
        if (aliyunPlayerView != null) {
            aliyunPlayerView.onDestroy();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (aliyunPlayerView != null)
            aliyunPlayerView.onStop();
    }
}
