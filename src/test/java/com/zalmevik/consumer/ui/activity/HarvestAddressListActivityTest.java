/*
 * A single Robolectric test for the address list in pick mode (type 1). The list loads two
 * addresses for personId 9. Tapping the second one must post it on RxBus as an address Notice and
 * close the list.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoOut;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HarvestAddressListActivityTest extends WithStandIn {

    @Test
    public void inPickModeATappedAddressGoesBackAsTheAddressNotice() throws Exception {
        server.put("api.consumer.example/v1/delivered_address/customerList", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"content\":["
                + "{\"id\":\"1\",\"consignee\":\"张三\",\"isDefault\":\"1\"},{\"id\":\"2\",\"consignee\":\"李四\",\"isDefault\":\"0\"}]}}");
        Notice[] sent = new Notice[1];
        RxBus.getDefault().toObservable(Notice.class).subscribe(n -> sent[0] = n);
        Intent intent = new Intent(App.getInstance(), HarvestAddressListActivity.class).putExtra("personId", 9L).putExtra("type", 1);
        HarvestAddressListActivity activity = Robolectric.buildActivity(HarvestAddressListActivity.class, intent).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.swipeTarget.getAdapter();
        // The rows come from the registered response asynchronously, so the looper runs until both
        // are in the adapter.
        idleUntil(() -> adapter.getData().size() == 2);

        // Calls the item listener directly at position 1 instead of tapping a view, so no layout
        // is needed. Position 1 is the second row, whose consignee the notice must carry.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);

        assertEquals(9L, JSONObject.parseObject(server.request("/v1/delivered_address/customerList").getString("body")).getLongValue("ownerId"));
        assertEquals(ConstanceValue.MSG_NOTICE_ADDRESS, sent[0].type);
        assertEquals("李四", ((DeliveredAddressCustomerListDtoOut) sent[0].content).consignee);
        assertTrue(activity.isFinishing());
    }
}
