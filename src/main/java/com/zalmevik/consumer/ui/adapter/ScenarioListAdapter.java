/*
 * Fills a ListView row for each FalseValue with an image and four text lines. getView inflates and
 * scales a row only when no convertView is given, and keeps its child views in a ViewHolder stored
 * as the row's tag. setContentView reads that tag back, so any reused convertView must be one this
 * adapter created, or the cast fails.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.FalseValue;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;

import java.util.List;

public class ScenarioListAdapter extends BaseListAdapter<FalseValue> {
	public ScenarioListAdapter(Context context, List<FalseValue> dataset) {
		super(context, dataset);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		FalseValue falsevalue = data.get(position);

		if (convertView == null) {
			// Inflating with a null parent means the layout params declared on the item layout's
			// root are not applied.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scenario_list, null);
			// Scaling runs only for freshly inflated rows; reused rows were already scaled when
			// they were created.
			App.scaleScreenHelper.loadView((ViewGroup)convertView);
			ViewHolder holder = new ViewHolder();
			holder.imageView=(ImageView)convertView.findViewById(R.id.iv_image);
			holder.tvbold=(TextView)convertView.findViewById(R.id.tv_blod);
			holder.tv1=(TextView)convertView.findViewById(R.id.tv_1);
			holder.tv2=(TextView)convertView.findViewById(R.id.tv_2);
			holder.tv3=(TextView)convertView.findViewById(R.id.tv_3);
			// The tag is what setContentView relies on to reach the child views without calling
			// findViewById again.
			convertView.setTag(holder);
		}
		Log.i("falsevalue",String.valueOf(position));
		setContentView(convertView,falsevalue);
		return convertView;
	}
	private class ViewHolder {
		ImageView imageView;
		TextView tvbold;
		TextView tv1;
		TextView tv2;
		TextView tv3;
	}
	private void setContentView(final View convertView,FalseValue falsevalue){
		ViewHolder holder=(ViewHolder)convertView.getTag();
		// Non-empty images load with the IMG_W400 suffix appended, with def_gift_r as placeholder
		// and error image. An empty image sets def_gift_r directly.
		if (!TextUtils.isEmpty( falsevalue.image)){
			Glide.with( mContext )
					.load( falsevalue.image+ AppConfig.IMG_W400 )
					.apply( new RequestOptions().placeholder( R.drawable.def_gift_r ).error( R.drawable.def_gift_r )).into(holder.imageView);
		}else {
			holder.imageView.setImageResource(R.drawable.def_gift_r );
		}
		// The mapping shifts by one: text1 goes to the bold view, and text2 through text4 go to
		// tv1 through tv3.
		holder.tvbold.setText(falsevalue.text1);
		holder.tv1.setText(falsevalue.text2);
		holder.tv2.setText(falsevalue.text3);
		holder.tv3.setText(falsevalue.text4);
	}

}
