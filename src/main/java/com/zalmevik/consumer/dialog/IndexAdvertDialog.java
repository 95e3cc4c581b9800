/*
 * Shows the home advert carousel as a Dialog. onCreate inflates pop_index_advert, fills its
 * AdLoopView from the advert list given to the constructor and starts auto-scrolling. The close
 * image dismisses the dialog. Tapping an advert opens it through AdvTurapageUtils.advTurn and
 * records its id with AdvSaveUtils if it is not already recorded.
 */
package com.zalmevik.consumer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.activity.loopview.AdLoopView;
import com.zalmevik.consumer.ui.activity.loopview.internal.BaseLoopAdapter;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvSaveUtils;
import com.zalmevik.consumer.utils.mfutils.advutils.AdvTurapageUtils;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public class IndexAdvertDialog extends Dialog {

    private View theView;// 弹出框视图
    /**
     * Kept as an Activity because it is used for inflation, for AdvSaveUtils and for the advert's
     * page jump.
     */
    private Activity context;//上下文
    private AdvSaveUtils advSaveUtils; //广告数据存储工具类
    /**
     * Must not be null, since onCreate calls getContent() on it without a check.
     */
    private ListDtoOut<AdvertisementDtoOut> advertData; //首页广告数据

    public IndexAdvertDialog(Activity context, ListDtoOut<AdvertisementDtoOut> advertData) {
        super(context, R.style.turntable_dialog);
        this.context = context;
        this.advertData = advertData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's layout params from XML are not applied;
        // setContentView then makes this view the dialog content.
        theView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_index_advert, null);
        final ImageView close = (ImageView) theView.findViewById(R.id.close);
        final AdLoopView ad = (AdLoopView) theView.findViewById(R.id.adloopview);
        setContentView(theView);
        advSaveUtils = new AdvSaveUtils(context);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                IndexAdvertDialog.this.dismiss();
            }
        });
        ad.setloadingResource(R.drawable.image_indexadvice_pop);
        // DataConversion turns the DTO list into the loop view's data before auto-scrolling
        // starts.
        ad.refreshData(AdvTurapageUtils.DataConversion(advertData.getContent()));
        ad.startAutoLoop();
        ad.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PagerAdapter parent, View view, int index, int innerIndex) {
                // Auto-scrolling is paused while the click is handled and started again at the
                // end.
                ad.stopAutoLoop();
                AdvTurapageUtils.advTurn(context, ad.getLoopData().items.get(index));
                // The numeric id is turned into a string with "" +, and it is inserted only when
                // isExitOne returns false, so repeated taps on one advert do not insert it twice.
                if (!advSaveUtils.isExitOne("" + ad.getLoopData().items.get(index).id)) {
                    advSaveUtils.insertOne("" + ad.getLoopData().items.get(index).id);
                }
                ad.startAutoLoop();
            }
        });
    }
}
