/*
 * Binds feed items into five row layouts chosen by view type, first filling the header every
 * layout shares (avatar, name, date, text, city, like state, counts, level and badge icons) and
 * then the type-specific labels, images or video cover. The constructor registers each type's
 * layout, and convert then runs once for each bound row on a recycled holder, so the branches set
 * visibility both ways to clear what a previously bound item left behind. All images load through
 * Glide with the Context given to the constructor. Tappable views are registered as child-click
 * ids and handled outside the adapter.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.zalmevik.consumer.common.StringUtils;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseMultiItemQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.mfutils.resutils.ResUtils;
import com.zalmevik.consumer.widget.CircularImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The view type of each BeautyHomeListBean selects both the layout registered in the constructor
 * and the branch taken in convert.
 */
public class BeautyHomeListDouDaRenAdapter extends BaseMultiItemQuickAdapter<BeautyHomeListBean, BaseViewHolder> {

    private static final String tag = BeautyHomeListDouDaRenAdapter.class.getSimpleName();
    private  String fullName;
    /**
     * Context used for every Glide request, for the dp-to-pixel conversion of corner radii and for
     * the package name when looking up level icons.
     */
    private Context ac;

    public BeautyHomeListDouDaRenAdapter(Context ac , List<BeautyHomeListBean> datas) {
        super(datas);
        this.ac = ac;
        // Each type number here must also match a case in convert's switch, which reads the same
        // number back from the holder.
        addItemType(1 , R.layout.item_beauty_homelist_one_doudaren);
        addItemType(2 , R.layout.item_beauty_homelist_five_doudaren );
        addItemType(3 , R.layout.item_beauty_homelist_four_doudaren);
        addItemType(4 , R.layout.item_beauty_homelist_three_doudaren);
        addItemType(5 , R.layout.item_beauty_homelist_two_doudaren); //1视频+1文字

    }

    public void setTitle(String fullName)
    {
        this.fullName=fullName;
    }


    /**
     * Called for every row as it is bound: the shared header comes first, then the switch on view
     * type, so every registered layout has to contain the shared ids such as tv_user_name, ll_zan,
     * iv_level and iv_have_server.
     */
    @Override
    protected void convert(BaseViewHolder helper, BeautyHomeListBean item) {
        //头像
        Glide.with( ac).load(item.headConsumer + AppConfig.IMG_W400)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.default_head))
                .into((CircularImage) helper.getView(R.id.iv_user_head));

        // Name and date are copied as given, with no formatting or empty check.
        helper.setText(R.id.tv_user_name, item.nickname);
        helper.setText(R.id.tv_data, item.createDate);

        // When the content is empty the whole ll_intro block is hidden rather than showing an
        // empty text view, and the else branch is needed so a recycled row does not keep the block
        // visible.
        if (!StringUtils.isEmpty(item.content)) {
            //文字
            helper.setText(R.id.tv_intro, item.content);
            helper.setVisible(R.id.ll_intro, true);
        } else {
            helper.setVisible(R.id.ll_intro, false);
        }

        if (!StringUtils.isEmpty(item.city)) {
            helper.setText(R.id.tv_city,item.city);
        } else {
            // An empty string is written rather than skipping the call, so a recycled row never
            // keeps the previous item's city.
            helper.setText(R.id.tv_city, "");
        }
        //点击事件
        helper.addOnClickListener(R.id.ll_main_parent);
        // Avatar, whole row and like button are child-click targets, so the adapter's listener can
        // tell them apart by view id.
        helper.addOnClickListener(R.id.iv_user_head);
        helper.addOnClickListener(R.id.ll_zan);//点赞

        // Only 0 counts as not liked and gives the grey icon; any other value, for example 1,
        // gives the pink one.
        if(item.isPraise == 0){
            helper.getView(R.id.iv_zan).setBackgroundResource(R.mipmap.icon_beauty_grayzan);
        }else {
            helper.getView(R.id.iv_zan).setBackgroundResource(R.mipmap.icon_beauty_pinkzan);
        }
        //阅读数量
        helper.setText(R.id.tv_read , item.readNum+"人已看");
        //评论数量
        helper.setText(R.id.tv_ping , item.commentCount+"");
        //点赞数量
        helper.setText(R.id.tv_zan , item.praiseNum+"");
        //标签
        helper.addOnClickListener(R.id.tv_1);
        // The three label slots and the pull-down arrow are also registered as separate
        // child-click targets.
        helper.addOnClickListener(R.id.tv_2);
        helper.addOnClickListener(R.id.tv_3);
        //下拉
        helper.addOnClickListener(R.id.iv_doudaren_pulldown);

        //等级
        helper.setVisible(R.id.iv_level, true);
        // The level icon is found by name at run time: level "3" builds the name
        // icon_beauty_level_3 in the mipmap folder of this app's package. ResUtils returns -1 when
        // no such resource exists, and the icon is then hidden, as it is for a null level.
        // iv_level is made visible first so a row recycled from a hidden state can show it again.
        if (item.level != null) {
            int icon_beauty_level_x = ResUtils.getCompentID(ac.getPackageName(), "mipmap", "icon_beauty_level_" + item.level);
            if (icon_beauty_level_x != -1) {
                helper.getView(R.id.iv_level).setBackgroundResource(icon_beauty_level_x);
            } else {
                helper.setVisible(R.id.iv_level, false);
            }
        } else {
            helper.setVisible(R.id.iv_level, false);
        }

        // Badge choice by string label: "1" shows user_gf, "2" shows have_server, and any other
        // value, or null, hides the badge.
        if(item.label != null){
            if(item.label.equals("1")){
                helper.setVisible(R.id.iv_have_server , true);
                helper.setImageResource(R.id.iv_have_server , R.mipmap.user_gf);
            }else if (item.label.equals("2")){
                helper.setVisible(R.id.iv_have_server , true);
                helper.setImageResource(R.id.iv_have_server , R.mipmap.have_server);
            }else {
                helper.setVisible(R.id.iv_have_server , false );
            }
        }else {
            helper.setVisible(R.id.iv_have_server , false);
        }

        // Switches on the same view-type number that picked the layout, so a type outside 1 to 5
        // gets only the shared header filled.
        switch (helper.getItemViewType()){
            //标签+服务前、服务后图片
            case 1:
                // ll_it is shown first and hidden again only when there are no labels; one, two or
                // three labels fill that many of the slots tv_1 to tv_3 in list order and hide the
                // rest.
                helper.setVisible(R.id.ll_it,true);
                //标签
                if(item.labels.size()==0){
                    helper.setVisible(R.id.ll_it,false);
                }else if(item.labels.size()==1){
                    // A label whose name is null skips both the text and the visibility call, so
                    // that slot keeps whatever state it already had.
                    if(item.labels.get(0).labelName!=null){
                        helper.setVisible(R.id.tv_1,true);
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    helper.setVisible(R.id.tv_2,false);
                    helper.setVisible(R.id.tv_3,false);
                }else if(item.labels.size()==2){

                    if(item.labels.get(0).labelName!=null){
                        helper.setVisible(R.id.tv_1,true);
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    if(item.labels.get(1).labelName!=null){
                        helper.setVisible(R.id.tv_2,true);
                        helper.setText(R.id.tv_2, item.labels.get(1).labelName);
                    }
                    helper.setVisible(R.id.tv_3,false);

                }else if(item.labels.size()==3){

                    // With three labels all slots are made visible up front, and a null name only
                    // skips setting that slot's text.
                    helper.setVisible(R.id.tv_1,true);
                    helper.setVisible(R.id.tv_2,true);
                    helper.setVisible(R.id.tv_3,true);
                    if(item.labels.get(0).labelName!=null){
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    if(item.labels.get(1).labelName!=null){
                        helper.setText(R.id.tv_2, item.labels.get(1).labelName);
                    }
                    if(item.labels.get(2).labelName!=null){
                        helper.setText(R.id.tv_3, item.labels.get(2).labelName);
                    }
                }
                // An isQuestion value of 1 shows the question icon and hides the picture block;
                // any other value shows the before and after pictures instead.
                if (item.isQuestion==1)
                {
                    //文字 显示全部
                    TextView tv_intro =helper.getView(R.id.tv_intro);
                    // Integer.MAX_VALUE for both the line and ems limits lifts the caps set by the
                    // layout, so the full content text is shown for question items.
                    tv_intro.setMaxLines(Integer.MAX_VALUE);//取消最大行数
                    tv_intro.setMaxEms(Integer.MAX_VALUE);//取消最大字符数

                    helper.setVisible(R.id.ll_show_isquestion , false);
                    helper.setVisible(R.id.iv_icon_show , true);
                }else {
                    // Both pictures get the AppConfig width suffix added to their URLs and are
                    // drawn with all four corners rounded: dp2px turns 10 dp into pixels for the
                    // radius, and the 0 is the transformation's margin.
                    helper.setVisible(R.id.ll_show_isquestion , true);
                    helper.setVisible(R.id.iv_icon_show , false);

                    //服务前图片
                    Glide.with(ac).load(item.serviceBeforeImage+AppConfig.IMG_W400)
                            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(ac, 10), 0, RoundedCornersTransformation.CornerType.ALL)))
                            .into((ImageView) helper.getView(R.id.iv_image_before_picture));

                    //服务后图片
                    Glide.with(ac).load(item.serviceAfterImage+AppConfig.IMG_W400)
                            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(ac, 10), 0, RoundedCornersTransformation.CornerType.ALL)))
                            .into((ImageView) helper.getView(R.id.iv_image_after_picture));
                }

                break;




            //标签
            case 2:
                // Same label handling as type 1; this layout has no picture block, so isQuestion
                // only switches the question icon here.
                helper.setVisible(R.id.ll_it,true);
                //标签
                if(item.labels.size()==0){
                    helper.setVisible(R.id.ll_it,false);
                }else if(item.labels.size()==1){
                    if(item.labels.get(0).labelName!=null){
                        helper.setVisible(R.id.tv_1,true);
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    helper.setVisible(R.id.tv_2,false);
                    helper.setVisible(R.id.tv_3,false);
                }else if(item.labels.size()==2){

                    if(item.labels.get(0).labelName!=null){
                        helper.setVisible(R.id.tv_1,true);
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    if(item.labels.get(1).labelName!=null){
                        helper.setVisible(R.id.tv_2,true);
                        helper.setText(R.id.tv_2, item.labels.get(1).labelName);
                    }
                    helper.setVisible(R.id.tv_3,false);

                }else if(item.labels.size()==3){

                    helper.setVisible(R.id.tv_1,true);
                    helper.setVisible(R.id.tv_2,true);
                    helper.setVisible(R.id.tv_3,true);
                    if(item.labels.get(0).labelName!=null){
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    if(item.labels.get(1).labelName!=null){
                        helper.setText(R.id.tv_2, item.labels.get(1).labelName);
                    }
                    if(item.labels.get(2).labelName!=null){
                        helper.setText(R.id.tv_3, item.labels.get(2).labelName);
                    }
                }

                if (item.isQuestion==1)
                {
                    helper.setVisible(R.id.iv_icon_show , true);
                }else {
                    helper.setVisible(R.id.iv_icon_show , false);
                }
                break;

            //标签+图片（1张图片）
            case 3:
                // Same label handling as type 1, followed by a single picture for non-question
                // items.
                helper.setVisible(R.id.ll_it,true);
                //标签
                if(item.labels.size()==0){
                    helper.setVisible(R.id.ll_it,false);
                }else if(item.labels.size()==1){
                    if(item.labels.get(0).labelName!=null){
                        helper.setVisible(R.id.tv_1,true);
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    helper.setVisible(R.id.tv_2,false);
                    helper.setVisible(R.id.tv_3,false);
                }else if(item.labels.size()==2){

                    if(item.labels.get(0).labelName!=null){
                        helper.setVisible(R.id.tv_1,true);
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    if(item.labels.get(1).labelName!=null){
                        helper.setVisible(R.id.tv_2,true);
                        helper.setText(R.id.tv_2, item.labels.get(1).labelName);
                    }
                    helper.setVisible(R.id.tv_3,false);

                }else if(item.labels.size()==3){

                    helper.setVisible(R.id.tv_1,true);
                    helper.setVisible(R.id.tv_2,true);
                    helper.setVisible(R.id.tv_3,true);
                    if(item.labels.get(0).labelName!=null){
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    if(item.labels.get(1).labelName!=null){
                        helper.setText(R.id.tv_2, item.labels.get(1).labelName);
                    }
                    if(item.labels.get(2).labelName!=null){
                        helper.setText(R.id.tv_3, item.labels.get(2).labelName);
                    }
                }

                if (item.isQuestion==1)
                {
                    helper.setVisible(R.id.ll_show_isquestion , false);
                    helper.setVisible(R.id.iv_icon_show , true);
                }else {
                    // Only the first entry of images is loaded, so a non-question item of this
                    // type needs at least one image; it uses the IMG_SOURCE suffix, where the
                    // other types use IMG_W400.
                    helper.setVisible(R.id.ll_show_isquestion , true);
                    helper.setVisible(R.id.iv_icon_show , false);
                    //图片
                    Glide.with(ac)
                            .load(item.images.get(0).image+ AppConfig.IMG_SOURCE)
                            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(ac , 10) , 0 , RoundedCornersTransformation.CornerType.ALL)))
                            .into((ImageView) helper.getView(R.id.iv_image));
                }
                break;

            //标签+图片（最多两张）
            case 4:

                // Same label handling as type 1, followed by up to two pictures for non-question
                // items.
                helper.setVisible(R.id.ll_it,true);
                //标签
                if(item.labels.size()==0){
                    helper.setVisible(R.id.ll_it,false);
                }else if(item.labels.size()==1){
                    if(item.labels.get(0).labelName!=null){
                        helper.setVisible(R.id.tv_1,true);
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    helper.setVisible(R.id.tv_2,false);
                    helper.setVisible(R.id.tv_3,false);
                }else if(item.labels.size()==2){

                    if(item.labels.get(0).labelName!=null){
                        helper.setVisible(R.id.tv_1,true);
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    if(item.labels.get(1).labelName!=null){
                        helper.setVisible(R.id.tv_2,true);
                        helper.setText(R.id.tv_2, item.labels.get(1).labelName);
                    }
                    helper.setVisible(R.id.tv_3,false);
                }else if(item.labels.size()==3){

                    helper.setVisible(R.id.tv_1,true);
                    helper.setVisible(R.id.tv_2,true);
                    helper.setVisible(R.id.tv_3,true);
                    if(item.labels.get(0).labelName!=null){
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    if(item.labels.get(1).labelName!=null){
                        helper.setText(R.id.tv_2, item.labels.get(1).labelName);
                    }
                    if(item.labels.get(2).labelName!=null){
                        helper.setText(R.id.tv_3, item.labels.get(2).labelName);
                    }
                }

                if (item.isQuestion==1)
                {
                    helper.setVisible(R.id.ll_show_isquestion , false);
                    helper.setVisible(R.id.iv_icon_show , true);
                }else {
                    helper.setVisible(R.id.ll_show_isquestion , true);
                    helper.setVisible(R.id.iv_icon_show , false);
                    //图片
                    if (item.images.size()>1)
                    {
                        // With two or more images the first two fill the before and after slots;
                        // entries past index 1 are not shown.
                        Glide.with(ac)
                                .load(item.images.get(0).image+AppConfig.IMG_W400)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(ac , 10) , 0 , RoundedCornersTransformation.CornerType.ALL)))
                                .into((ImageView) helper.getView(R.id.iv_image_before_picture));


                        Glide.with(ac)
                                .load(item.images.get(1).image+AppConfig.IMG_W400)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(ac , 10) , 0 , RoundedCornersTransformation.CornerType.ALL)))
                                .into((ImageView) helper.getView(R.id.iv_image_after_picture));

                    }else if(item.images.size() == 1){
                        // With exactly one image only the first slot is loaded.
                        Glide.with(ac)
                                .load(item.images.get(0).image+AppConfig.IMG_W400)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(ac , 10) , 0 , RoundedCornersTransformation.CornerType.ALL)))
                                .into((ImageView) helper.getView(R.id.iv_image_before_picture));
                        // Clearing the second slot removes a picture that a recycled row may still
                        // show from an earlier item with two images.
                        Glide.with(ac).clear((ImageView) helper.getView(R.id.iv_image_after_picture));
                    }
                }
                break;

            //标签+视频
            case 5:
                // Same label handling as type 1, followed by the video cover picture for
                // non-question items.
                helper.setVisible(R.id.ll_it,true);
                //标签
                if(item.labels.size()==0){
                    helper.setVisible(R.id.ll_it,false);


                }else if(item.labels.size()==1){
                    if(item.labels.get(0).labelName!=null){
                        helper.setVisible(R.id.tv_1,true);
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    helper.setVisible(R.id.tv_2,false);
                    helper.setVisible(R.id.tv_3,false);
                }else if(item.labels.size()==2){

                    if(item.labels.get(0).labelName!=null){
                        helper.setVisible(R.id.tv_1,true);
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    if(item.labels.get(1).labelName!=null){
                        helper.setVisible(R.id.tv_2,true);
                        helper.setText(R.id.tv_2, item.labels.get(1).labelName);
                    }
                    helper.setVisible(R.id.tv_3,false);

                }else if(item.labels.size()==3){

                    helper.setVisible(R.id.tv_1,true);
                    helper.setVisible(R.id.tv_2,true);
                    helper.setVisible(R.id.tv_3,true);
                    if(item.labels.get(0).labelName!=null){
                        helper.setText(R.id.tv_1, item.labels.get(0).labelName);
                    }
                    if(item.labels.get(1).labelName!=null){
                        helper.setText(R.id.tv_2, item.labels.get(1).labelName);
                    }
                    if(item.labels.get(2).labelName!=null){
                        helper.setText(R.id.tv_3, item.labels.get(2).labelName);
                    }
                }

                if (item.isQuestion==1)
                {
                    helper.setVisible(R.id.ll_show_isquestion , false);
                    helper.setVisible(R.id.iv_icon_show , true);
                }else {
                    helper.setVisible(R.id.ll_show_isquestion , true);
                    helper.setVisible(R.id.iv_icon_show , false);
                    //视频图片
                    if (item.videoImg!=null){
                        // The cover gets the same width suffix and 10 dp rounded corners as the
                        // other types' pictures.
                        Glide.with(ac)
                                .load(item.videoImg+AppConfig.IMG_W400)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.dp2px(ac , 10) , 0 , RoundedCornersTransformation.CornerType.ALL)))
                                .into((ImageView) helper.getView(R.id.iv_video_picture));

                    } else {
                        // With no cover URL the view is cleared, so a recycled row does not keep
                        // another item's cover.
                        Glide.with(ac).clear((ImageView) helper.getView(R.id.iv_video_picture));
                    }
                }
                break;

        }


    }
}
