/*
 * Shows a person's delivery addresses and lets the user edit, delete, mark as default or, in
 * selection mode, pick one. Requests go through the presenter, which answers through the three
 * view callbacks: the list reply replaces the adapter data, a default reply triggers a fresh list
 * request, and a delete reply removes the row stored in pos. The list is requested on every
 * onResume, so returning from the create or edit screen refreshes it. A picked address leaves the
 * screen as an Rx notice rather than as a returned value.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.mvp.presenter.DeliveredAddressListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.DeliveredAddressListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IDeliveredAddressListView;
import com.zalmevik.consumer.ui.adapter.HarvestAddressListAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.DeliveredAddressCustomerCustomerIsDefaultDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerDeleteDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoOut;

import java.util.ArrayList;
import java.util.List;

public class HarvestAddressListActivity extends BaseNewActivity implements IDeliveredAddressListView {

    private static final String tag = HarvestAddressListActivity.class.getSimpleName();

    /**
     * Package-private so the view binder in this package can assign them; initAdapter reads
     * swipeTarget, so binding must already have happened when onCreate reaches it.
     */
    RecyclerView swipeTarget;
    Button btHarvestCreate;

    private List<DeliveredAddressCustomerListDtoOut> mDatas;
    private HarvestAddressListAdapter adapter;
    private WrapContentLinearLayoutManager linearLayoutManager;
    private View emptyView;

    /**
     * Only 0 makes row taps do nothing; any other value, such as the 1 set by
     * startActivityForResult, makes a tap return the address.
     */
    private int type = 0;//0:正常流程  1:选择地址
    private DeliveredAddressListPresenter  presenter;

    /**
     * Stays null when the intent has no personId or carries -1; list requests then send a null
     * ownerId.
     */
    private Long personId;
    /**
     * Row of the last confirmed delete; the delete callback removes this row, so it must still point at
     * the deleted address when the reply arrives.
     */
    private int pos;

    /**
     * Browse mode. The new-task flag lets callers start the screen from a context that is not an
     * activity.
     */
    public static void actionStart(Context context, Long personId) {
        Intent harvestAddressListIntent = new Intent(context, HarvestAddressListActivity.class);
        harvestAddressListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        harvestAddressListIntent.putExtra("personId", personId);
        harvestAddressListIntent.putExtra("type", 0);
        context.startActivity(harvestAddressListIntent);
    }

    /**
     * Selection mode: a row tap posts the address as a notice and closes the screen, so the
     * request code is not used by this class to send anything back.
     */
    public static void startActivityForResult(Activity context,Long personId, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("personId",personId);
        intent.putExtra("type", 1);
        intent.setClass(context, HarvestAddressListActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            DeliveredAddressCustomerListDtoIn In = new DeliveredAddressCustomerListDtoIn();
            In.ownerId = personId;
            presenter.deliveredAddressList(In);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.address_management);
        initIntent();
        presenter = new DeliveredAddressListPresenterImpl(this);
        initAdapter();
    }

    private void initIntent() {
        // getLongExtra returns the -1 default when the extra is absent, so a missing id leaves
        // personId null instead of storing -1.
        Intent intent = getIntent();
        if (intent == null) return;
        type = getIntent().getIntExtra("type", 0);
        if(intent.getLongExtra("personId", -1) != -1){
            personId = intent.getLongExtra("personId", -1);
        }
    }

    private void initAdapter() {
        mDatas = new ArrayList<>();
        adapter = new HarvestAddressListAdapter(mDatas);

        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setItemAnimator(new DefaultItemAnimator());
        swipeTarget.setLayoutManager(linearLayoutManager);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(type == 0) return;
                // Reads from the adapter's current data, so the position matches what was tapped
                // even after a reload.
                DeliveredAddressCustomerListDtoOut address = (DeliveredAddressCustomerListDtoOut) adapter.getData().get(position);
                Notice notice = new Notice();
                notice.type = ConstanceValue.MSG_NOTICE_ADDRESS;
                notice.content = address;
                // The notice carries the chosen address to listeners of MSG_NOTICE_ADDRESS; finish
                // then closes the picker.
                sendRx(notice);
                finish();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                final DeliveredAddressCustomerListDtoOut harvestAddressModel = (DeliveredAddressCustomerListDtoOut) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_harvestModify:
                        // Edits open the create screen with the existing model; the reload in
                        // onResume shows the changes on return.
                        HarvestAddressCreateActivity.actionStart(HarvestAddressListActivity.this, personId, harvestAddressModel);
                        break;
                    case R.id.ll_harvestDefault:
                        try {
                            DeliveredAddressCustomerCustomerIsDefaultDtoIn In = new DeliveredAddressCustomerCustomerIsDefaultDtoIn();
                            // The address id is kept as a string and parsed to Long for the
                            // request.
                            In.id = Long.valueOf(harvestAddressModel.id);
                            presenter.deliveredAddressDefault(In);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.ll_harvestDelete:
                        // The delete request is built inside the dialog callback, so nothing is
                        // sent until that callback runs.
                        DialogUtils.showDeleteAlertDialog(HarvestAddressListActivity.this, null, "确定要删除该地址么？", new RespCallback() {
                            @Override
                            public void onFinished(Object output) {
                                try {
                                    DeliveredAddressCustomerDeleteDtoIn In = new DeliveredAddressCustomerDeleteDtoIn();
                                    In.id = Long.valueOf(harvestAddressModel.id);
                                    // Saved before the request so the reply removes the same row:
                                    // deleting the third row stores 2, and the reply calls
                                    // remove(2).
                                    pos = position;
                                    presenter.deliveredAddressDelete(In);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        break;
                }

            }
        });

        // Built once; the adapter shows it whenever its data is empty, for example after the last
        // delete or an empty list reply.
        emptyView = View.inflate(this, R.layout.default_empty_page, null);
        ImageView ivIcon = (ImageView) emptyView.findViewById(R.id.iv_default);
        ivIcon.setImageResource(R.mipmap.icon_harvest_address_empty);
        TextView tvTips = (TextView) emptyView.findViewById(R.id.tv_tip);
        tvTips.setText("您还没有地址信息哦！");
        // Fills the parent and centres itself.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        emptyView.setLayoutParams(lp);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void deliveredAddressList(List<DeliveredAddressCustomerListDtoOut> list) {
        // Replaces all rows with the server list; an empty list brings up the empty view.
        adapter.setNewData(list);
    }

    @Override
    public void deliveresAddressDefault(BaseDtoOut baseDtoOut) {
        // The reply is not applied row by row: the whole list is requested again for the same
        // owner, so every row's default state comes from the server.
        try {
            DeliveredAddressCustomerListDtoIn In = new DeliveredAddressCustomerListDtoIn();
            In.ownerId = personId;
            presenter.deliveredAddressList(In);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deliveredAddressDelete(BaseDtoOut baseDtoOut) {
        // Relies on pos from the confirmed delete.
        adapter.remove(pos);
        // When the last address is gone, an address notice is still posted with a new model that
        // has only its id set, so listeners learn the list is now empty.
        if (adapter.getData().size() == 0) {
            DeliveredAddressCustomerListDtoOut model = new DeliveredAddressCustomerListDtoOut();
            model.id = "";
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_NOTICE_ADDRESS;
            notice.content = model;
            sendRx(notice);
        }
    }

    public void onViewClicked() {
        // Called by the binder's create button listener; the null model opens the create screen
        // for a new address.
        HarvestAddressCreateActivity.actionStart(this, personId, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is only assigned in onCreate, hence the null check before releasing it.
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    protected int getLayoutView() {
        // The binder requires swipe_target and bt_harvestCreate, so this layout must contain both
        // views.
        return R.layout.activity_harvest_address_list;
    }
}
