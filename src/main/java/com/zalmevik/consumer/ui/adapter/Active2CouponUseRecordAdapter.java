/*
 * Shows a list of beautician records, each row with a head portrait, name, role, a star rating, a
 * numeric score and an arrow whose visibility follows the record's state. createViewHOldeHolder
 * inflates the row, passes it through the app-wide scaling helper and wraps it in ViewHolder,
 * whose fields the companion binder fills. showViewHolder then takes the record at the given
 * position from the base class's mDatas and fills that row.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.widget.CircularImage;
import com.talvodor.pmall.dto.BeauticianDtoOut;

import java.util.List;

/**
 * 券使用记录列表适配器
 */
public class Active2CouponUseRecordAdapter extends BaseRecyclerAdapter<BeauticianDtoOut> {

	private static final String tag = Active2CouponUseRecordAdapter.class
			.getSimpleName();

	public Active2CouponUseRecordAdapter(Context context,
			List<BeauticianDtoOut> datas) {
		super(context, datas);
	}

	@Override
	protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
		final ViewHolder viewHolder = (ViewHolder) holder;
		final BeauticianDtoOut model = mDatas.get(position);

		// An empty or null URL shows the default head at once; otherwise Glide loads the URL with
		// the size suffix appended and shows the same drawable while loading or on failure.
		if (!TextUtils.isEmpty(model.headPortrait)) {
			Glide.with(mContext).load(model.headPortrait + AppConfig.IMG_W800).apply(new RequestOptions().placeholder(R.drawable.default_head_2).error(R.drawable.default_head_2)).into(viewHolder.ivHeader);
		} else {
			viewHolder.ivHeader.setImageResource(R.drawable.default_head_2);
		}
		viewHolder.tvName.setText(model.waiterName);
		viewHolder.tvRole.setText(model.roleName);
		// The score is halved with integer division, so a score of 9 gives a rating of 4 and 10
		// gives 5; a null score throws here.
		viewHolder.rbScore.setRating(model.score.intValue() / 2);
		// The text keeps the full, unhalved score.
		viewHolder.tvServiceScore.setText(String.valueOf(model.score));

		if (mOnItemClickListener != null) {
			// The position and model are captured at bind time and passed back to the listener
			// unchanged.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickListener.onItemClick(viewHolder.itemView,
							position, model);
				}
			});
			holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					mOnItemClickListener.onItemLongClick(viewHolder.itemView,
							position, model);
					// Returning true consumes the long press, so the plain click listener does not
					// also fire.
					return true;
				}
			});
		}
		// State 0 shows the arrow and 1 hides it; any other value leaves the visibility the reused
		// row already had, and a null state throws.
		if (model.state.intValue() == 0) {
			viewHolder.ivArrow.setVisibility(View.VISIBLE);
		} else if (1 == model.state.intValue()) {
			viewHolder.ivArrow.setVisibility(View.GONE);
		}
		
	}

	@Override
	protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent,
			int viewType) {
		// The parent supplies layout parameters, while false leaves attaching the row to the
		// RecyclerView.
		View itemView = mInflater.inflate(
				R.layout.active2_coupon_use_record_list_item, parent, false);
		// Scaling runs once per created row, not on each rebind.
		App.scaleScreenHelper.loadView((ViewGroup) itemView);
		return new ViewHolder(itemView);
	}

	// 自定义的ViewHolder，持有每个Item的的所有界面元素
	class ViewHolder extends BaseRecyclerViewHolder {
		/**
		 * These fields are package-visible so the generated binder can assign them; the ids must
		 * match those it looks up.
		 */
		@Bind(R.id.iv_header)
		CircularImage ivHeader;
		@Bind(R.id.tv_name)
		TextView tvName;
		@Bind(R.id.tv_role)
		TextView tvRole;// 职业
		@Bind(R.id.rb_score)
		AppCompatRatingBar rbScore;
		@Bind(R.id.tv_service_score)
		TextView tvServiceScore;
		@Bind(R.id.iv_arrow)
		ImageView ivArrow;

		public ViewHolder(View view) {
			super(view);
		}
	}
}
