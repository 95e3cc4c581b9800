/*
 * Shows a scrolling page of campaign images fetched through Active718SpecialPresenter, with a
 * title bar that fades from transparent to white as the user scrolls. onCreate creates the
 * ImmersionBar, the scroll threshold and the presenter, wires the back, share and scroll
 * listeners, sends the request and sets the bar style, in that order. The presenter answers
 * through active718Special, which stores the response in info and appends one clickable image per
 * entry. Each image opens another campaign or seckill screen chosen by its tag. Sharing reads the
 * same info and is ignored until a response has arrived.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.ObservableScrollView;
import com.zalmevik.consumer.common.ScrollViewListener;
import com.zalmevik.consumer.mvp.presenter.Active718SpecialPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active718SpecialPresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive718SpecialView;
import com.zalmevik.consumer.ui.mfallshare.SharePanelFourAloneActivity;
import com.zalmevik.consumer.utils.ScreenUtil;
import com.talvodor.pmall.dto.Activity718ListDtoIn;
import com.talvodor.pmall.dto.Activity718ListDtoOut;
import com.talvodor.pmall.dto.ShareUtilsDtoOut;

public class Active718SpecialActivity extends BaseNewActivity implements IActive718SpecialView,ScrollViewListener {
    /**
     * These views are assigned by the matching ViewBinder's bind. mainLayout receives one inflated
     * image row per imageList entry.
     */
    LinearLayout mainLayout;
    ObservableScrollView scrollView;
    RelativeLayout titleLayout;
    ImageView back;
    TextView title;
    ImageView more;

    private Active718SpecialPresenter presenter;
    /**
     * Holds the latest presenter response. It stays null until active718Special runs, which is why
     * the share click checks it.
     */
    private Activity718ListDtoOut info;
    private ImmersionBar mImmersionBar;
    /**
     * Scroll distance in pixels over which the title bar fades in. It is computed once in init by
     * ScreenUtil.dip2px from 80.
     */
    private int scrollHeight;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_active718_special;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Active718SpecialActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first, because post and initImmersionBar use the presenter and the
        // ImmersionBar that it creates.
        init();
        set();
        post();
        initImmersionBar();
    }

    /**
     * Hides the navigation bar and asks for a dark status bar font; the trailing init applies both
     * settings.
     */
    private void initImmersionBar() {
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(true).init();
    }

    @Override
    public void active718Special(Activity718ListDtoOut model) {
        this.info=model;
        title.setText(info.title);
        setData();
    }

    private void init(){
        mImmersionBar=ImmersionBar.with(this);
        scrollHeight=ScreenUtil.dip2px(getActivity(),80);
        presenter=new Active718SpecialPresenterImpl(this);
    }

    private void set() {
        setBaseTitleGone();
        scrollView.setScrollViewListener(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first response there is nothing to share, so the click is ignored.
                if (info == null) {
                    return;
                }
                ShareUtilsDtoOut utilsDtoOut=new ShareUtilsDtoOut();
                utilsDtoOut.img=info.shareImage;
                utilsDtoOut.intro=info.shareIntro;
                utilsDtoOut.title=info.shareTitle;
                utilsDtoOut.url=info.wapUrl;
                SharePanelFourAloneActivity.actionStart(getActivity(),utilsDtoOut);
            }
        });
    }
    private void post() {
        Activity718ListDtoIn dtoIn = new Activity718ListDtoIn();
        dtoIn.type=0;
        dtoIn.personId = App.getInstance().getLoginUid();
        // A failure to send the request is only printed. The screen then stays without images, and
        // the share click keeps doing nothing.
        try {
            presenter.active718Special(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one inflated image row to mainLayout per imageList entry, in list order; rows
     * already in mainLayout are kept.
     */
    private void setData(){
        for (int i=0;i<info.imageList.size();i++){
            View view = LayoutInflater.from(this).inflate(R.layout.active_718_image, null);
            ImageView imageView=view.findViewById(R.id.imageview);
            Glide.with(getActivity()).load(info.imageList.get(i).img).into(imageView);
            // Copied into a final local so that each listener reads its own entry when clicked.
            final int index=i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag chooses the target. 4 opens a seckill list chosen by moreType: 0 and
                    // 1 open the paged list with openType, and 2 opens the unpaged one. Tags 3, 2
                    // and 1 each open their own campaign screen, and any other tag does nothing.
                    switch (info.imageList.get(index).tag) {
                        case 4:
                            if (info.moreType==0) {
                                SeckillListPageActivity.actionStart(getActivity(), info.openType);
                            } else if (info.moreType==1) {
                                SeckillListPageActivity.actionStart(getActivity(), info.openType);
                            } else if (info.moreType==2) {
                                SeckillListNoPageActivity.actionStart(getActivity());
                            }
                            break;
                        case 3:
                            Active718_539CashActivity.actionStart(Active718SpecialActivity.this);
                            break;
                        case 2:
                            Active718OnePoxActivity.actionStart(Active718SpecialActivity.this);
                            break;
                        case 1:
                            Active718TripleActivity.actionStart(Active718SpecialActivity.this);
                            break;
                    }
                }
            });
            mainLayout.addView(view);
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {   //设置标题的背景颜色
            titleLayout.setBackgroundColor(Color.argb(0, 227, 29, 26));

            title.setTextColor(Color.argb(0, 232, 0, 70));
            mImmersionBar.transparentStatusBar().init();
        } else if (y > 0 && y <= scrollHeight) { //滚动范围内 根据滚动距离动态设置颜色透明度
            // Only this band makes the title visible; the top band hides it through zero alpha
            // instead.
            title.setVisibility(View.VISIBLE);

            // With scrollHeight 240 and y 60, scale is 0.25 and alpha is 63.75, cast to 63 for
            // both the bar and the title.
            float scale = (float) y / scrollHeight;
            float alpha = (255 * scale);

            titleLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            title.setTextColor(Color.argb((int) alpha, 232, 0, 70));
            mImmersionBar.statusBarColor(R.color.white)
                    .init();
        } else {    //超过滚动范围设置成指定的背景
            titleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
            title.setTextColor(Color.argb(255, 232, 0, 70));
            mImmersionBar.statusBarColor(R.color.white)
                    .init();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter and the ImmersionBar are released only when they were created.
        if(presenter!=null) presenter.onDestroy();
        if(mImmersionBar!=null) mImmersionBar.destroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
