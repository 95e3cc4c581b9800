/*
 * Shows a swipeable pager whose pages are all inflated up front: either image pages only, or a
 * video player page followed by image pages. Each setData call clears the shared view list, sets
 * the mode flag, refills the list and installs a fresh adapter and page listener over it. In video
 * mode, swiping off the first page pauses running playback, and swiping back resumes it only if
 * the pager did the pausing. The host forwards its lifecycle calls to onResume, onStop and
 * onDestroy, which pass them on to the player once one exists.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.aliyunplayer.video.AliyunPlayerView;
import com.zalmevik.consumer.widget.phoneview.sample.ImageShowActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoPager extends FrameLayout{

    private Context context;
    private ViewPager viewPager;
    /**
     * Views for every page in page order, cleared and refilled by each setData before a new
     * adapter is set on it; the adapter holds this same list.
     */
    private List<View> data=new ArrayList<>();
    //0:全图模式  1：有视频模式
    private int type=0;
    /**
     * Null until the video variant of setData has run, which is why the lifecycle methods check
     * it.
     */
    private AliyunPlayerView aliyunPlayerView;
    /**
     * True only while the video was paused by swiping away from it, so returning resumes it
     * without restarting a video that was not playing.
     */
    private boolean isScrollPase=false;

    public VideoPager(Context context) {
        super(context);
        initView(context);
    }

    public VideoPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this, so viewPager is set before any setData call.
     */
    private void initView(Context context) {
        this.context=context;
        LayoutInflater.from(getContext()).inflate(R.layout.video_page_layout,this);
        viewPager= (ViewPager) findViewById(R.id.viewpager);
    }

    public void setData(ArrayList<String> imageUrl){
        data.clear();
        type=0;
        for(int i=0;i<imageUrl.size();i++){
            // Inflated without a parent because the adapter attaches each view to the pager when
            // its page is instantiated.
            View view=LayoutInflater.from(context).inflate(R.layout.item_videopage_image,null);
            ImageView imageView=(ImageView)view.findViewById(R.id.imageview);
            Glide.with(context).load(imageUrl.get(i)).into(imageView);
            final int position=i;
            // Tapping opens the full-screen viewer on the whole URL list at this image's index;
            // position is a final copy so each listener keeps its own index.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageShowActivity.actionStart(context,imageUrl,position);
                }
            });
            data.add(view);
        }
        initAdapter();
    }


    /**
     * Page 0 is the player and image i sits at page i + 1, while its click still passes i. With
     * two URLs there are three pages, and tapping page 2 opens image 1.
     */
    public void setData(ArrayList<String> imageUrl,String playSource,String coverUrl) {
        data.clear();
        type=1;
        View view1=LayoutInflater.from(context).inflate(R.layout.item_videopage_video,null);
        aliyunPlayerView=(AliyunPlayerView)view1.findViewById(R.id.video);
        aliyunPlayerView.setPlaySource(1,playSource);
        aliyunPlayerView.setCoverUrl(coverUrl);
        aliyunPlayerView.setIsImmersionBar();
        data.add(view1);
        for(int i=0;i<imageUrl.size();i++){
            View view=LayoutInflater.from(context).inflate(R.layout.item_videopage_image,null);
            ImageView imageView=(ImageView)view.findViewById(R.id.imageview);
            Glide.with(context).load(imageUrl.get(i)).into(imageView);
            final int position=i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageShowActivity.actionStart(context,imageUrl,position);
                }
            });
            data.add(view);
        }
        initAdapter();
    }

    /**
     * Clearing listeners first keeps a single page listener active across repeated setData calls.
     */
    private void initAdapter(){
        videoAdapter videoAdapter=new videoAdapter(data);
        viewPager.setAdapter(videoAdapter);
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Image-only mode has no player, so selection changes are ignored there.
                if(type==1){
                    if(position==0){
                        if(isScrollPase){
                            aliyunPlayerView.getPlayer().start();
                            isScrollPase=false;
                        }
                    }else{
                        // Leaving the video pauses it only when it reports playing and is not
                        // already paused, and records that the pager paused it.
                        if(aliyunPlayerView.getPlayer().isPlaying()){
                            if(aliyunPlayerView.getPlayer().getPlayerState()==IAliyunVodPlayer.PlayerState.Paused){
                                return;
                            }
                            aliyunPlayerView.getPlayer().pause();
                            isScrollPase=true;
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void onDestroy(){
        if(aliyunPlayerView!=null){
            aliyunPlayerView.onDestroy();
        }
    }
    public void onResume(){
        if(aliyunPlayerView!=null){
            aliyunPlayerView.onResume();
        }
    }
    public void onStop(){
        if(aliyunPlayerView!=null){
            aliyunPlayerView.onStop();
        }
    }


    /**
     * Each page object is its prebuilt view, so isViewFromObject compares identity and destroyItem
     * only detaches the view, which stays in the list for when the page returns.
     */
    private class videoAdapter extends PagerAdapter {

        private List<View> data;
        public videoAdapter(List<View> data) {
            this.data = data;
        }
        @Override
        public int getCount() {
            return data.size();
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(data.get(position));
            return data.get(position);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
