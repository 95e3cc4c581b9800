/*
 * Autoplays video in a scrolling list, using one shared AliyunListPlayer that moves between rows.
 * Subclasses say which rows are videos and supply each row's video id and saved play time.
 * setStartListPlayer must run once the list exists; after that, onScrolled tracks the visible
 * range and an idle scroll state calls autoPlayVideo. That method plays the first fully visible
 * video row and saves the old row's time through saveTime, or stops and detaches the player when
 * no row qualifies.
 */
package com.zalmevik.consumer.ui.fragments_v1;

import android.graphics.Rect;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.aliyunplayer.video.AliyunListPlayer;
import com.zalmevik.consumer.base.BaseFragment;

public abstract class VideoListPlayerFragment extends BaseFragment {
    private AliyunListPlayer listPlayer;
    public RecyclerView recyclerView;
    /**
     * The visible range is updated only by onScrolled, so before any scroll only position 0 is
     * checked.
     */
    public int firstVisibleItemPosition = 0;
    public int lastVisibleItemPosition = 0;
    /**
     * Adapter position the player sits in, or -1 when detached.
     */
    private int playPosition = -1;

    public void setStartListPlayer() {
        recyclerView = getRecyclerView();
        listPlayer = new AliyunListPlayer(getActivity());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//已经停止滑动切状态时候播放
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    firstVisibleItemPosition = linearManager.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = linearManager.findLastVisibleItemPosition();

                }
            }
        });


    }

    private void autoPlayVideo(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            return;
        }
        // Positions are checked in ascending order, and the first qualifying video wins.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (recyclerView == null || !isVideoItem(i)) {
                continue;
            }
            // 找到对应的ItemView 对应的VideoView
            LinearLayout container_Video = recyclerView.getChildAt(i - firstVisibleItemPosition).findViewById(R.id.ll_play);
            Rect rect = new Rect();
            container_Video.getLocalVisibleRect(rect);
            int videoHeight = container_Video.getHeight();
            // Fully visible means the visible part starts at the container's top and spans its
            // full height: with height 400, a rect of 0..400 qualifies, but 50..400 (top cut off)
            // does not.
            if (rect.top == 0 && rect.bottom == videoHeight) {
                // This row is already playing, so it keeps playing without a restart.
                if (i == playPosition) {
                    return;
                }
                listPlayer.getPlayer().stop();
                // The old position is saved before playPosition changes; when nothing was playing,
                // saveTime receives -1.
                saveTime(playPosition, (int) listPlayer.getPlayer().getCurrentPosition());
                if (listPlayer.getParent() != null) {
                    ((LinearLayout) listPlayer.getParent()).removeAllViews();
                }
                // The player resumes the new row at its stored time.
                listPlayer.setPlaySource(getVideoVid(i));
                listPlayer.setPlayTime(getTime(i));
                container_Video.addView(listPlayer);
                playPosition = i;
                return;
            }
        }

        //最后做停止和移除播放器
        listPlayer.getPlayer().stop();
        saveTime(playPosition, (int) listPlayer.getPlayer().getCurrentPosition());
        if (listPlayer.getParent() != null) {
            ((LinearLayout) listPlayer.getParent()).removeAllViews();
        }
        // Setting -1 lets the next fully visible video start, even if it is the row just left.
        playPosition = -1;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // listPlayer is null if setStartListPlayer never ran.
        if (listPlayer != null) {
            if (listPlayer.getParent() != null) {
                ((LinearLayout) listPlayer.getParent()).removeAllViews();
            }
            listPlayer.onDestroy();
        }
        playPosition = -1;
    }

    @Override
    public void onStop() {
        Log.e("onstop", "gogogogogo");
        super.onStop();
        if (listPlayer != null) {
            listPlayer.onStop();
        }
    }

    @Override
    public void onResume() {
        Log.e("onResume", "gogogogogo");
        super.onResume();
        if (listPlayer != null) {
            listPlayer.onResume();
        }
    }


    public abstract RecyclerView getRecyclerView();

    public abstract boolean isVideoItem(int position);

    public abstract String getVideoVid(int position);

    public abstract int getTime(int position);

    public abstract void saveTime(int position, int time);
}
