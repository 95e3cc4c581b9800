/*
 * Shows each comment tag as a TextView whose background and text color follow the bean's isSel
 * flag. Tapping a row flips that flag in the shared list and redraws, so the caller's list always
 * holds the current selection.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.bean.MailOrderCommentTagBean;

import java.util.List;

/**
 * 邮购评论-标签适配器
 */

public class MialCommentTagAdapter extends BaseAdapter
{
    private Context                     context;
    /**
     * Only the reference is stored, so toggles made here are visible to whoever passed the list
     * in.
     */
    private List<MailOrderCommentTagBean>       tagData;

    public MialCommentTagAdapter(Context context, List<MailOrderCommentTagBean> data)
    {
        this.context = context;
        this.tagData = data;
    }

    @Override
    public int getCount()
    {
        return tagData.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mail_comment_tag, null);
        }
        TextView view = (TextView)convertView.findViewById(R.id.textview);
        view.setText(tagData.get(position).data.name);
        //设置标签的状态
        if (tagData.get(position).isSel)
        {
            // Both branches always set the background and the color, so a recycled row never keeps
            // the previous tag's look.
            view.setBackgroundResource(R.drawable.mail_comment_tag_press);
            view.setTextColor(ContextCompat.getColor(context, R.color.pink));
        }
        else
        {
            view.setBackgroundResource(R.drawable.mail_comment_tag_noral);
            view.setTextColor(ContextCompat.getColor(context, R.color.sousuo));
        }
        // The listener is reattached on every getView, so a recycled row toggles the tag at its
        // current position; e.g. tapping an unselected tag sets isSel to true, and
        // notifyDataSetChanged reruns getView, which then picks the pressed drawable and pink
        // text.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (tagData.get(position).isSel)
                {
                    tagData.get(position).isSel = false;
                }
                else
                {
                    tagData.get(position).isSel = true;
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
