/*
 * Lists map suggestion results and labels one result whose city lacks the "perf_city" app
 * property: tv0 when no matching-city result has been bound yet, tv00 otherwise. The choice is
 * made during binding through shared flags, so it depends on which rows were bound before it;
 * setBoolean resets those flags.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;

import java.util.List;

/**
 * 导航列表周边店铺展示adapter
 */

public class StoreSearchAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {

    boolean noLocalCityMatch = true;
    boolean showHeaderPending = true;
    SuggestionResult.SuggestionInfo headerItem;
    boolean headerNoLocalMatch;

    public StoreSearchAdapter(List<SuggestionResult.SuggestionInfo> data) {
        super(R.layout.store_search_item, data);
    }

    /**
     * Call with true before binding new results so the label slot is free again and matching
     * restarts; with false no row can show either label, since headerItem is null and nothing is
     * pending.
     */
    public void setBoolean(boolean b) {
        noLocalCityMatch = b;
        showHeaderPending = b;
        headerItem = null;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
        //查找当前城市是否有匹配 默认无
        if (item.city.indexOf(App.getInstance().getProperty("perf_city")) != -1 && noLocalCityMatch) {
            noLocalCityMatch = false;
        }
        // Once chosen, headerItem is matched by reference and headerNoLocalMatch keeps the flag
        // from that moment, so rebinding it shows the same label; e.g. binding a matching-city
        // result then a non-matching one labels the second with tv00.
        if (item.city.indexOf(App.getInstance().getProperty("perf_city")) == -1 && (showHeaderPending || item == headerItem)) {
        if (showHeaderPending) {
            headerItem = item;
            headerNoLocalMatch = noLocalCityMatch;
        }
        if (headerNoLocalMatch) {
            helper.getView(R.id.tv0).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv00).setVisibility(View.VISIBLE);
        }
        showHeaderPending = false;
        } else {
            helper.getView(R.id.tv0).setVisibility(View.GONE);
            helper.getView(R.id.tv00).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv1, item.key);

        // 详细信息
        helper.setText(R.id.tv2, item.city + item.district);

        // 分割线
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1) {
            helper.getView(R.id.v).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v).setVisibility(View.VISIBLE);
        }

    }

}
