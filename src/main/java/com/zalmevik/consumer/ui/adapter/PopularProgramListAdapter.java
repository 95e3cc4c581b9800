/*
 * Supplies rows for a list of FalseValue1 entries in the convertView style. getView inflates and
 * scales a new row only when no convertView is offered, stores a ViewHolder holding the row's
 * image view as the row's tag, and otherwise reuses the given view. setContentView then reads that
 * holder back from the tag for the entry.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.FalseValue1;
import com.zalmevik.consumer.app.App;

import java.util.List;

public class PopularProgramListAdapter extends BaseListAdapter<FalseValue1> {
    public PopularProgramListAdapter(Context context, List<FalseValue1> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FalseValue1 entity = data.get(position);
        View view = null;
        if (convertView == null) {
            // With a null parent, the inflater does not apply the row root's layout params against
            // the list.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_popular_classify, null);
            App.scaleScreenHelper.loadView((ViewGroup) view);
            ViewHolder holder = new ViewHolder();
            holder.imageView = (ImageView) view.findViewById(R.id.iv_image);

            // The tag is how setContentView recovers the holder for recycled rows as well as new
            // ones.
            view.setTag(holder);
        } else {
            view = convertView;
        }
        setContentView(view, entity);

        return view;
    }

    private void setContentView(View convertView, FalseValue1 data) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
    }

    private class ViewHolder {
        ImageView imageView;
    }
}
