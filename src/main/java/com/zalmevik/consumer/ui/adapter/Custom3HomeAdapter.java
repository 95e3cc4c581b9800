/*
 * Binds article rows of four view types into a recycler list, and each type inflates the layout
 * registered for it in the constructor. For every row, convert fills the images and the
 * article-type badge for that type, then calls setTItleNameAssess and setTextAboutAuthorType in
 * that fixed order, and finally hides the divider on the last data row. A search term passed in
 * through setTitle is kept in a field and used on every later bind to color the matching parts of
 * the title. Rows whose authorType is not 0 get click listeners that open the consultant screen
 * for that row's author.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.Custom3SearchActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseMultiItemQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Custom3HomeAdapter extends BaseMultiItemQuickAdapter<MultiltemEntityModel,BaseViewHolder>{


    private static final String tag = Custom3HomeAdapter.class.getSimpleName();
    private Custom3SearchActivity ac;

    /**
     * Search term to highlight; null shows titles unchanged. It stays in effect for all later
     * binds until it is replaced.
     */
    private String fullName;

    /**
     * Maps each item type code to a layout, and the code a row reports at bind time selects the
     * branch in convert. Each layout must therefore contain every view id that branch and the
     * shared helpers touch, such as ll_llll, tv_title, tv_name, tv_assess, tv_advertise and v.
     */
    public Custom3HomeAdapter(List<MultiltemEntityModel> mDates) {
        super(mDates);

        addItemType(2, R.layout.item_left_text_right_picture);
        addItemType(1, R.layout.item_up_text_down_image);
        addItemType(3, R.layout.item_up_text_image_three);
        addItemType(0, R.layout.item_up_text_down_text);

    }

    /**
     * Only stores the term. Rows already on screen keep their old highlighting until they are
     * bound again.
     */
    public void setTitle(String fullName) {
        this.fullName=fullName;
    }

    @Override
    protected void convert(BaseViewHolder helper , MultiltemEntityModel item) {
        // Rows are recycled across items of the same type, so each branch sets the visibility of
        // every view it may hide, whichever way the current item needs it.
        switch (helper.getItemViewType()){
            case 0:
                if (!StringUtils.isEmpty(item.articleSystemTypeName)) {
                    // The badge is shown first and then hidden again for the one fixed type-name
                    // literal, so a badge hidden by an earlier item reappears for any other name.
                    helper.getView(R.id.ll_llll).setVisibility(View.VISIBLE);
                    if(item.articleSystemTypeName.equals("普通文章")){
                        helper.getView(R.id.ll_llll).setVisibility(View.GONE);
                    }
                    helper.setText(R.id.tv_articleSystemTypeName,item.articleSystemTypeName);
                }else {
                    helper.getView(R.id.ll_llll).setVisibility(View.GONE);
                }
                // Title and name must be set before the author-type step, because that step
                // overwrites tv_name for rows with authorType 0.
                setTItleNameAssess(helper, item);
                setTextAboutAuthorType(helper, item);
                break;
            case 1:

                // With an empty URL no request is made and the image view is cleared.
                if (!TextUtils.isEmpty(item.listImage1)) {
                    Glide.with(mContext)
                            .load(item.listImage1 + AppConfig.IMG_SOURCE)
                            .apply(new RequestOptions().placeholder(R.drawable.picture3_2).error(R.drawable.picture3_2))
                            .into((ImageView) helper.getView(R.id.iv_image));

                } else {
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_image));
                }
                setTItleNameAssess(helper, item);

                setTextAboutAuthorType(helper, item);
                if (!TextUtils.isEmpty(item.articleSystemTypeName)) {
                    helper.setText(R.id.tv_articleSystemTypeName,item.articleSystemTypeName);
                    helper.getView(R.id.ll_llll).setVisibility(View.VISIBLE);
                    if(item.articleSystemTypeName.equals("普通文章")){
                        helper.getView(R.id.ll_llll).setVisibility(View.GONE);
                    }
                }else {
                    helper.getView(R.id.ll_llll).setVisibility(View.GONE);
                }
                break;
            case 3:
                // Type 3 also toggles the badge text view itself, so an empty name hides both the
                // container and the text, and a non-empty name shows both again.
                if (item.articleSystemTypeName != null && !item.articleSystemTypeName.equals("")) {
                    helper.setText(R.id.tv_articleSystemTypeName,item.articleSystemTypeName);
                    helper.getView(R.id.ll_llll).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_articleSystemTypeName).setVisibility(View.VISIBLE);
                    if(item.articleSystemTypeName.equals("普通文章")){
                        helper.getView(R.id.ll_llll).setVisibility(View.GONE);
                    }
                }else {
                    helper.getView(R.id.ll_llll).setVisibility(View.GONE);
                    helper.getView(R.id.tv_articleSystemTypeName).setVisibility(View.GONE);
                }
                // The three image slots are decided one by one: a slot with an empty URL is
                // cleared while the other slots still load.
                if (!TextUtils.isEmpty(item.listImage1)) {
                    Glide.with(mContext)
                            .load(item.listImage1 + AppConfig.IMG_SOURCE)
                            .apply(new RequestOptions().placeholder(R.drawable.picture3_2).error(R.drawable.picture3_2))
                            .into((ImageView) helper.getView(R.id.iv_image));
                } else {
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_image));
                }
                if (!TextUtils.isEmpty(item.listImage2)) {
                    Glide.with(mContext)
                            .load(item.listImage2 + AppConfig.IMG_SOURCE)
                            .apply(new RequestOptions().placeholder(R.drawable.picture3_2).error(R.drawable.picture3_2))
                            .into((ImageView) helper.getView(R.id.iv_image1));
                } else {
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_image1));
                }
                if (!TextUtils.isEmpty(item.listImage3)) {
                    Glide.with(mContext)
                            .load(item.listImage3 + AppConfig.IMG_SOURCE)
                            .apply(new RequestOptions().placeholder(R.drawable.picture3_2).error(R.drawable.picture3_2))
                            .into((ImageView) helper.getView(R.id.iv_image2));
                } else {
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_image2));
                }
                setTItleNameAssess(helper, item);
                setTextAboutAuthorType(helper, item);
                break;
            case 2:

                if (!TextUtils.isEmpty(item.listImage1)) {
                    Glide.with(mContext)
                            .load(item.listImage1 + AppConfig.IMG_SOURCE)
                            .apply(new RequestOptions().placeholder(R.drawable.picture3_2).error(R.drawable.picture3_2))
                            .into((ImageView) helper.getView(R.id.iv_image));

                } else {
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_image));
                }
                if (!StringUtils.isEmpty(item.articleSystemTypeName)) {
                    helper.getView(R.id.ll_llll).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_articleSystemTypeName,item.articleSystemTypeName);
                    if(item.articleSystemTypeName.equals("普通文章")){
                        helper.getView(R.id.ll_llll).setVisibility(View.GONE);
                    }
                }else {
                    helper.getView(R.id.ll_llll).setVisibility(View.GONE);
                }
                setTItleNameAssess(helper, item);
                setTextAboutAuthorType(helper, item);

                break;

        }

        //判断最后一条目去除分割线
        if(helper.getLayoutPosition()-getHeaderLayoutCount() ==(getData().size()-1)){
            // Layout position also counts header rows, so they are subtracted to get the data
            // index. With one header and five items, the last item sits at layout position 5, and
            // 5 - 1 = 4 equals size - 1. The else branch shows the divider again on recycled rows.
            helper.getView(R.id.v).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds the title text and the comment count. With a search term set, the title is
     * lowercased, and each match of the lowercased term is colored pink; Pattern.quote makes regex
     * characters in the term match literally. For the title "Skin Care" and the term "care", the
     * row shows "skin care" with positions 5 to 9 colored. Without a term, the original title is
     * shown as it is.
     */
    private void setTItleNameAssess(BaseViewHolder helper, MultiltemEntityModel item) {
        CharSequence charSequence=null;
        if (fullName != null) {

            String strTitle = item.title.toLowerCase();
            Pattern p = Pattern.compile(Pattern.quote(fullName.toLowerCase()+""));
            Matcher m = p.matcher(strTitle);
            SpannableString spannableString = new SpannableString(strTitle);
            charSequence=spannableString;
            // find resumes after each match, so every non-overlapping occurrence gets its own
            // span.
            while (m.find()) {
                int start = m.start(); //匹配的开始坐标
                int end = m.end(); //匹配的结束坐标 + 1
                //此处设置字体颜色
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(
                        R.color.pink)), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        helper.setText(R.id.tv_title, charSequence == null ? item.title : charSequence)
              .setText(R.id.tv_name, item.articleSystemAuthorName);

        // The count appears only when isEvaluate is 1 and commentNum is non-zero. For commentNum
        // 12, the text is 12 followed by the suffix character.
        if (item.isEvaluate != 1) {
            helper.getView(R.id.tv_assess).setVisibility(View.GONE);
        } else if (item.commentNum == 0) {
            helper.getView(R.id.tv_assess).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_assess, item.commentNum+"评");
            helper.getView(R.id.tv_assess).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 0 replaces tv_name with a string resource, hides tv_advertise and removes both
     * listeners, so a recycled row that showed a clickable author stops opening a profile. Any
     * other type shows tv_advertise with the appellation name and attaches listeners. The branch
     * for 1 and the branch for other values are identical.
     */
    private void setTextAboutAuthorType(BaseViewHolder helper, MultiltemEntityModel item) {
        if(item.authorType==0){
            helper.setText(R.id.tv_name, R.string.mfqy_editor);
            helper.getView(R.id.tv_advertise).setVisibility(View.GONE);
            helper.getView(R.id.tv_name).setOnClickListener(null);
            // setOnClickListener(null) leaves the view clickable, so clickable is reset
            // explicitly. Attaching a listener in the other branches makes the view clickable
            // again.
            helper.getView(R.id.tv_name).setClickable(false);
            helper.getView(R.id.tv_advertise).setOnClickListener(null);
        } else if(item.authorType==1){
            helper.getView(R.id.tv_advertise).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_advertise, item.articleSystemAuthorAppellationName);
            onClickListenerX(helper, item);
        }else {
            helper.getView(R.id.tv_advertise).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_advertise, item.articleSystemAuthorAppellationName);
            onClickListenerX(helper, item);
        }
    }

    /**
     * Attaches the same navigation to tv_name and to tv_advertise. The logged-in user id is read
     * once at bind time and captured, so a login change takes effect only after the row is bound
     * again; the item is captured as well, so a click opens the author the row showed when it was
     * bound.
     */
    public void onClickListenerX(BaseViewHolder helper, MultiltemEntityModel item) {

        Long personId = App.getInstance().getLoginUid();
        helper.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Custom3BeautyConsultantActivity.actionStart(mContext,item.authorId,personId,null,"2");
            }
        });
        helper.getView(R.id.tv_advertise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Custom3BeautyConsultantActivity.actionStart(mContext,item.authorId,personId,null,"2");
            }
        });

    }
}
