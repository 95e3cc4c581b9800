package com.zalmevik.consumer.ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.ui.activity.NewMessageListActivity;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class NewMessageListPagerAdapter extends BasePagerAdapter {

    private static final String tag = NewMessageListActivity.class.getSimpleName();
    /**
     * Indexed by position, so getTitleView accepts only 0 to 3. Any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] tabTitles = {"私信", "评论", "赞", "通知"};
    private Context mContext;

    public NewMessageListPagerAdapter(FragmentManager fm, Context context,
                                   ArrayList<Fragment> fragmentList) {
        super(fm, context, fragmentList);
        this.mContext = context;
    }

    /**
     * Each call inflates a new tab view. For tabs 0, 1 and 3 it also adds a subscription to
     * _subscriptions, so calling it repeatedly for one position stacks subscriptions.
     */
    public View getTitleView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.new_message_list_tabs, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_title);
        tv.setText(tabTitles[position]);
        //设置小红点
        final TextView tvNum = (TextView) v.findViewById(R.id.tv_num);
        final TextView tvDot = (TextView) v.findViewById(R.id.tv_dot);
        //最好监听小红点状态，可以根据信息来控制显示与隐藏小红点
        if (position == 0) {//0：私信
            // Delivery is moved to the main thread because the callback changes views.
            _subscriptions.add(this.toObservable()
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(new Action1<Notice>() {
                @Override
                public void call(Notice notice) {
                    if (notice.type == ConstanceValue.MSG_MESSAGE_UNREAD) {
                        // Notices of this type must carry an Integer, or the cast throws
                        // ClassCastException.
                        int num = (Integer) notice.content;
                        // A zero or negative count hides the badge.
                        if (num > 0) {
                            tvNum.setVisibility(View.VISIBLE);
                            tvNum.setText("" + num);
                        } else {
                            tvNum.setVisibility(View.GONE);
                        }
                    }
                }
            }));
        } else if (position==1) {//1：评论
            // Comments show only the dot, never a count.
            tvNum.setVisibility(View.GONE);
            _subscriptions.add(this.toObservable()
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(new Action1<Notice>() {
                @Override
                public void call(Notice notice) {
                    if (notice.type == ConstanceValue.MSG_REVIEW_UNREAD) {
                        // Notices of this type must carry a Boolean, or the cast throws
                        // ClassCastException.
                        boolean refreshed = (Boolean) notice.content;
                        if (refreshed) {
                            tvDot.setVisibility(View.VISIBLE);
                        } else {
                            tvDot.setVisibility(View.GONE);
                        }
                    }
                }
            }));
        } else if (position==2) {//2：赞
            // The likes tab subscribes to nothing, so both indicators stay hidden.
            tvNum.setVisibility(View.GONE);
            tvDot.setVisibility(View.GONE);
        } else {//3：通知
            tvNum.setVisibility(View.GONE);
            _subscriptions.add(this.toObservable()
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(new Action1<Notice>() {
                @Override
                public void call(Notice notice) {
                    if (notice.type == ConstanceValue.MSG_NOTICE_UNREAD) {
                        boolean refreshed = (Boolean) notice.content;
                        if (refreshed) {
                            tvDot.setVisibility(View.VISIBLE);
                        } else {
                            tvDot.setVisibility(View.GONE);
                        }
                    }
                }
            }));
        }
        return v;
    }
}
