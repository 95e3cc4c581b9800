/*
 * Binds product comment DTOs to list rows, one `convert` call per row. Each call fills in the
 * reviewer avatar, image grid, like state, shop and platform replies, tag list, star rating, dates
 * and level icon. The fields `showType` and `sourceType` come from the constructor and
 * `setSource`. They decide whether the first row shows the count header with `allNumber`, whether
 * the last row drops its bottom divider, and whether the shop name or the person name appears.
 * Most toggles set both VISIBLE and GONE, because recycled rows would otherwise keep the previous
 * item's state. Each bind builds new nested adapters for the image grid and the tag list.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.common.AutoLayoutManger;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.CreditProductCommentDtoOut;

import java.util.List;

public class BoonCommentAdapter extends BaseQuickAdapter<CreditProductCommentDtoOut, BaseViewHolder> {

    /**
     * Text placed inside the "评价 （ n ）" header on row 0 when `showType` is 1. Call `setAllNumber`
     * before the list binds, or the header shows empty parentheses.
     */
    private String allNumber = "";
    /**
     * A value of 1 shows the count header on the first row only. A value of 2 hides the header and
     * drops the bottom divider on the last row. Any other value changes neither view.
     */
    private int showType = 1;
    /**
     * A value of 1 shows the shop name and, for product type 0, rates by product score. Any other
     * value shows the person name for non-zero types and, for type 0, rates by company score.
     */
    private int sourceType = 1;

    public BoonCommentAdapter(int layoutResId, @Nullable List<CreditProductCommentDtoOut> data) {
        super(layoutResId, data);
    }
    public BoonCommentAdapter(int layoutResId, @Nullable List<CreditProductCommentDtoOut> data,int showType) {
        super(layoutResId, data);
        this.showType = showType;
    }

    /**
     * Affects only rows bound after the call, so existing rows keep their layout until they are
     * rebound.
     */
    public void setSource(int sourceType){
        this.sourceType = sourceType;
    }


    public void setAllNumber(String allNumber) {
        this.allNumber = allNumber;
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditProductCommentDtoOut item) {

        //双币种产品不显示评论 回复相关
        if(item.creditProductType==2){
            // Type 2 hides the reply views here. The reply block further down sets
            // `reply_business` and `reply_line` again whenever a reply exists, so that block has
            // the last word on those two views.
            helper.getView(R.id.reply_business).setVisibility(View.GONE);
            helper.getView(R.id.reply_line).setVisibility(View.GONE);
            helper.getView(R.id.ll_this).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.reply_business).setVisibility(View.VISIBLE);
            helper.getView(R.id.reply_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_this).setVisibility(View.VISIBLE);
        }


        // Uses the adapter position with no header offset, so row 0 is the first data item.
        if(showType==1){
            if(helper.getAdapterPosition()==0){
                helper.getView(R.id.comment_layout).setVisibility(View.VISIBLE);
                helper.setText(R.id.comment_num,"评价 （ "+allNumber+" ）");
            }else{
                helper.getView(R.id.comment_layout).setVisibility(View.GONE);
            }
        }else if(showType==2){
            helper.getView(R.id.comment_layout).setVisibility(View.GONE);
            // Compares against the data size. For example, with 5 comments only position 4 loses
            // its `bottom_view`.
            if(helper.getAdapterPosition()==getData().size()-1){
                helper.getView(R.id.bottom_view).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.bottom_view).setVisibility(View.VISIBLE);
            }
        }



        if(!TextUtils.isEmpty(item.personHeadConsumer)){

            // Appends the image-size suffix from `AppConfig` to the avatar URL. The default head
            // image is shown both while loading and on error.
            Glide.with(mContext).load(item.personHeadConsumer+AppConfig.IMG_W400_AUADRATE).apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head)).into((ImageView) helper.getView(R.id.head_image));

        }else{
            helper.setImageResource(R.id.head_image,R.mipmap.default_head);
        }

        // An empty image list hides the grid. Otherwise every bind attaches a new
        // `CommentImageGridAdapter` holding this item's images.
        if(item.creditProductCommentImageList.size()==0){
            helper.getView(R.id.image_gridview).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.image_gridview).setVisibility(View.VISIBLE);
            helper.setAdapter(R.id.image_gridview, new CommentImageGridAdapter(mContext,item.creditProductCommentImageList));
        }

        // A count of 0 shows the label "点赞" instead of a number.
        if(item.praiseNum==0){
            helper.setText(R.id.praise_num,"点赞");
        }else{
            helper.setText(R.id.praise_num,""+item.praiseNum);
        }

        // Only 1 counts as liked, which gives a pink icon, pink text and the pressed background.
        // Every other value gets the normal style.
        if(item.isPraise==1){

            helper.setImageResource(R.id.praise_image,R.drawable.icon_prais_comment_press);
            helper.setTextColor(R.id.praise_num, ContextCompat.getColor( mContext,R.color.pink));
            helper.setBackgroundRes(R.id.praise_layout,R.drawable.bg_praise_comment_praise);
        }else {

            helper.setImageResource(R.id.praise_image,R.drawable.icon_praise_comment_noral);
            helper.setTextColor(R.id.praise_num, ContextCompat.getColor(mContext, R.color.sousuo));
            helper.setBackgroundRes(R.id.praise_layout, R.drawable.bg_praise_comment_noral);

        }


        // Hides the whole reply block when neither reply exists. The divider shows only when both
        // exist. For example, with only `adminReply` set, the layout is visible, the divider and
        // the shop reply are gone, and the platform reply is shown.
        if(item.adminReply==null && item.compnayReply==null){
            helper.getView(R.id.reply_layout).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.reply_layout).setVisibility(View.VISIBLE);
            if(item.compnayReply!=null && item.adminReply!=null){
                helper.getView(R.id.reply_line).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.reply_line).setVisibility(View.GONE);
            }


            if(item.compnayReply==null){
                helper.getView(R.id.reply_business).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.reply_business).setVisibility(View.VISIBLE);
                helper.setText(R.id.reply_business,"店家回复："+item.compnayReply);
            }

            if(item.adminReply==null){
                helper.getView(R.id.reply_plat).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.reply_plat).setVisibility(View.VISIBLE);

                if(TextUtils.isEmpty(item.adminReplyName)){
                    // Writes the default name back into the item, so it stays on the DTO for later
                    // binds.
                    item.adminReplyName = "官方回复";
                }
                helper.setText(R.id.reply_plat,item.adminReplyName+" :"+item.adminReply);
            }
        }

        // A non-empty label list gets a fresh `AutoLayoutManger` and a fresh
        // `BoonCommentTagAdapter` on each bind.
        if(item.creditProductCommentLabelDtoOuts.size()==0){
            helper.getView(R.id.recycler_view).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.recycler_view).setVisibility(View.VISIBLE);
            AutoLayoutManger autoLayoutManger =new AutoLayoutManger();
            autoLayoutManger.setAutoMeasureEnabled(true);
            ((RecyclerView)helper.getView(R.id.recycler_view)).setHasFixedSize(true);
            ((RecyclerView)helper.getView(R.id.recycler_view)).setLayoutManager(autoLayoutManger);
            ((RecyclerView)helper.getView(R.id.recycler_view)).setAdapter(new BoonCommentTagAdapter(R.layout.item_comment_tag_view,item.creditProductCommentLabelDtoOuts));
        }

        // Source 1 always shows the shop name. Otherwise type 0 hides the info row, and any other
        // type hides the shop layout and shows the person name.
        if(sourceType==1){

            helper.getView(R.id.info_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.shop).setVisibility(View.VISIBLE);
            helper.getView(R.id.person_layout).setVisibility(View.GONE);
            helper.setText(R.id.shop,item.companyName);
        }else{
            if(item.creditProductType==0){
                helper.getView(R.id.info_layout).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.info_layout).setVisibility(View.VISIBLE);
                helper.getView(R.id.shop_layout).setVisibility(View.GONE);
                helper.getView(R.id.person_layout).setVisibility(View.VISIBLE);
                helper.setText(R.id.person_name,item.cosmetologistName);
            }

        }

        // Scores are halved to fit the star scale. For example, a score of 8 gives 4 stars.
        if(item.creditProductType==0){
                if(sourceType==1){
                    ((AppCompatRatingBar) helper.getView(R.id.rb_bar)).setRating( item.creditProductScore / 2.0F);
                }else{
                    ((AppCompatRatingBar) helper.getView(R.id.rb_bar)).setRating( item.companyScore / 2.0F);
                }

        }else if(item.creditProductType==1){

            // Averages the four scores, then halves the result. For example, 8+8+10+6 = 32,
            // averaged to 8, gives a rating of 4.
            float av = (item.qualityScore+item.creditProductScore+item.companyScore+item.attitudeScore)/4;
            ((AppCompatRatingBar) helper.getView(R.id.rb_bar)).setRating( av / 2);

        }else{
            ((AppCompatRatingBar) helper.getView(R.id.rb_bar)).setRating( item.creditProductScore / 2.0F);
        }


        helper.setText(R.id.name,item.personNickname);
        // Splits the timestamp on spaces: part 0 goes to the day field and part 1 to the time
        // field. The string therefore needs a space between date and time.
        helper.setText(R.id.data_day,item.createDateString.split(" ")[0]);
        helper.setText(R.id.data_time,item.createDateString.split(" ")[1]);
        helper.setText(R.id.comment,item.comment);
        helper.setText(R.id.data_come,"到店日期："+item.arriveDateString);

        // Registers child clicks for the like area, the shop name and the person name. The
        // adapter's item-child click listener handles them.
        helper.addOnClickListener(R.id.praise_layout);
        helper.addOnClickListener(R.id.shop);
        helper.addOnClickListener(R.id.person_name);



        // Builds a mipmap name from the level. For example, level 3 becomes `icon_normal_level_3`.
        // The name is resolved at runtime through `getIdentifier`.
        String temsrt = String.valueOf(item.level);
        if(!TextUtils.isEmpty(temsrt)){

            // Replacing the whole string with a prefixed copy gives the same result as plain
            // concatenation.
            String replace = temsrt.replace(temsrt, "icon_normal_level_"+temsrt);
            int temId = mContext.getResources().getIdentifier(replace,"mipmap",mContext.getPackageName());
            // `getIdentifier` returns 0 when no such resource exists, so unknown levels fall back
            // to the level 0 icon.
            if(temId!=0){
                helper.setImageResource(R.id.iv_level,temId);

            }else{

                helper.setImageResource(R.id.iv_level,R.mipmap.icon_normal_level_0);
            }


        }else{

            helper.setVisible(R.id.iv_level,false);

        }

    }
}
