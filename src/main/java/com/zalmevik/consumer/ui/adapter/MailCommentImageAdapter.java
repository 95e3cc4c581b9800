/*
 * Shows the picked comment images from an ImageUriBean list in an adapter view, each with a delete
 * button. Deleting removes the entry from that same list object, makes the caller's add button
 * imageAdd visible again and redraws the rows, so the caller's own list reflects the removal.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.bean.ImageUriBean;

import java.io.File;
import java.util.ArrayList;

public class MailCommentImageAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ImageUriBean> data;
    /**
     * Supplied by the caller; every delete shows it, so the user can add another image after one
     * is removed.
     */
    private ImageView imageAdd;
    public MailCommentImageAdapter(Context context, ArrayList<ImageUriBean> data, ImageView imageAdd) {
        this.context = context;
        this.data = data;
        this.imageAdd = imageAdd;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // No entry is reachable through getItem or getItemId; rows index straight into data by
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mail_conment_image, null);
        }
        ImageView imageview = (ImageView) convertView.findViewById(R.id.imageview);
        ImageView delete = (ImageView) convertView.findViewById(R.id.delete);
        // An empty path clears the image a reused view was already showing.
        if (!TextUtils.isEmpty(data.get(position).gettImage().getOriginalPath())) {
            imageview.setImageURI(Uri.fromFile(new File(data.get(position).gettImage().getOriginalPath())));

        } else {
            imageview.setImageDrawable(null);
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured at bind time, and notifyDataSetChanged rebinds
                // every row so each button captures its new index; with three images, deleting
                // index 0 shifts the others to 0 and 1, and the rebind gives their buttons those
                // indexes.
                data.remove(position);
                imageAdd.setVisibility(View.VISIBLE);
                notifyDataSetChanged();
            }

        });
        return convertView;
    }
}
