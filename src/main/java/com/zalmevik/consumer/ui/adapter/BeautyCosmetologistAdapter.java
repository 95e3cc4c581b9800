/*
 * Shows cosmetologists for selection in item_beauty_list rows. convert loads the avatar, writes
 * the name, role and introduction, marks the selection state, and registers the ll_it container
 * for child clicks.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.BeautifulTellCosmetologistListDtoOut;

import java.util.List;

public class BeautyCosmetologistAdapter extends BaseQuickAdapter<BeautifulTellCosmetologistListDtoOut,BaseViewHolder> {
    public BeautyCosmetologistAdapter(List<BeautifulTellCosmetologistListDtoOut> datas) {
        super(R.layout.item_beauty_list, datas);
    }
    @Override
    protected void convert(BaseViewHolder helper, BeautifulTellCosmetologistListDtoOut item) {
        // The default head image is shown while the avatar loads and when the load fails.
        Glide.with(mContext).load(item.image+AppConfig.IMG_W400_AUADRATE)
                .apply(new RequestOptions().placeholder(R.mipmap.default_head)
                        .error(R.mipmap.default_head)).into((ImageView)  helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_cosmetologist_name,item.name);
        helper.setText(R.id.tv_role_name,item.roleName);
        // The 简介: prefix appears in both cases, so an empty introduction still reads as a labelled
        // line.
        if(TextUtils.isEmpty(item.introduce)){
            helper.setText(R.id.tv_introduce,"简介:暂无简介");
        }else{
            helper.setText(R.id.tv_introduce,"简介:"+item.introduce);
        }

        // Only 0 counts as unselected; any other value, such as 1 or -1, shows right_select. The
        // mark is set as the view's background, not its image.
        if(item.isSelected==0){
            helper.setBackgroundRes(R.id.iv_selected,R.mipmap.error_select);
        }else{
            helper.setBackgroundRes(R.id.iv_selected,R.mipmap.right_select);
        }
        helper.addOnClickListener(R.id.ll_it);
    }
}
