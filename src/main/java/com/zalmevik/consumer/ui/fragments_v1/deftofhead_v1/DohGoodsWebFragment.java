/*
 * Shows a goods page in a WebView together with an optional AliyunPlayerView, and loads them only
 * when the fragment is made visible. onViewCreated looks up both views. setUserVisibleHint then
 * reads the page path, video id and cover from static fields of DohGoodsFragment each time the
 * fragment turns visible, so what is shown reflects those fields at that moment. The player is
 * passed the fragment's resume, stop and destroy calls.
 */
package com.zalmevik.consumer.ui.fragments_v1.deftofhead_v1;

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

public class DohGoodsWebFragment extends Fragment {
    /**
     * Each newInstance call overwrites this with the newest instance.
     */
    private static DohGoodsWebFragment fragment = null;
    /**
     * Cleared by the first setUserVisibleHint call, whatever its argument.
     */
    private boolean firstVisibleHint = true;
    private WebView myX5WebView;
    private AliyunPlayerView aliyunPlayerView;

    public static DohGoodsWebFragment newInstance(){
        fragment = new DohGoodsWebFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content_detail, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first call happens before the views exist, so it is skipped
        if (firstVisibleHint) {
            firstVisibleHint = false;
        } else if (isVisibleToUser && myX5WebView != null) {
            // Runs on every switch to visible, so the page is reloaded each time; the relative
            // path in strUrl is appended to the fixed base address.
            myX5WebView.loadUrl("https://api.shop.example/" + DohGoodsFragment.strUrl);
            if (!TextUtils.isEmpty(DohGoodsFragment.videoId)) {
                aliyunPlayerView.setVisibility(View.VISIBLE);
                aliyunPlayerView.setPlaySource(1, DohGoodsFragment.videoId);
                // The cover URL is the stored cover with the IMG_W800 suffix appended.
                aliyunPlayerView.setCoverUrl(DohGoodsFragment.videoCover+ AppConfig.IMG_W800);
            } else {
                // With no video id the player is hidden each time, so a player made visible on an
                // earlier pass does not stay on screen.
                aliyunPlayerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Until these are set, the visibility handler sees a null web view and skips loading.
        myX5WebView = view.findViewById(R.id.myx5_webview);
        aliyunPlayerView = view.findViewById(R.id.player_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (aliyunPlayerView!=null) aliyunPlayerView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (aliyunPlayerView!=null) aliyunPlayerView.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (aliyunPlayerView!=null) aliyunPlayerView.onStop();
    }

}
