/*
 * Lets a customer create a new delivery address or edit an existing one. Whether an existing
 * address arrives in the intent picks the mode. A tap on the area field opens `AreaListActivity`,
 * and the picked area's id is kept for the request. Save checks the form and sends a create or
 * modify request through the presenter. The presenter then calls back `deliveredAddressCreate` or
 * `deliveredAddressModify`, which show a toast, hide the keyboard and finish. After a create, the
 * new address is also passed back as the activity result and sent as a `Notice`.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.DeliveredAddressCreatePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.DeliveredAddressCreatePresenterImpl;
import com.zalmevik.consumer.mvp.view.IDeliveredAddressCreateView;
import com.talvodor.pmall.dto.AreaDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.DeliveredAddressCustomerCreateDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoOut;
import com.talvodor.pmall.dto.DeliveredAddressCustomerModifyDtoIn;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class HarvestAddressCreateActivity extends BaseActivity implements IDeliveredAddressCreateView {
    private static final String tag = HarvestAddressCreateActivity.class.getSimpleName();
    CoordinatorLayout layout;
    EditText etHarvestName;
    EditText etHarvestPhone;
    TextView tvHarvestArea;
    EditText etHarvestAddress;
    TextView tvTitle;
    Button btSave;
    Toolbar toolbar;
    AppBarLayout appBar;
    /**
     * This presenter is built in `onCreate` with this activity as its view, and is released in
     * `onDestroy`.
     */
    private DeliveredAddressCreatePresenter presenter;
    /**
     * This is sent as the owner of a new address. It stays null when the intent carries no
     * `personId`.
     */
    private Long personId;
    /**
     * This holds the address being edited, or null in create mode. In edit mode its `id` and its
     * text fields prefill the form.
     */
    private DeliveredAddressCustomerListDtoOut out;
    /**
     * This is the mode flag: "0" means create and "1" means edit. The save handler and the create
     * callback compare it as a string.
     */
    private String isNew;

    /**
     * `FLAG_ACTIVITY_NEW_TASK` lets this start from a non-Activity context. No result comes back
     * to the caller this way.
     */
    public static void actionStart(Context context, Long personId, DeliveredAddressCustomerListDtoOut out) {
        Intent intent = new Intent(context, HarvestAddressCreateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("personId", personId);
        intent.putExtra("out", out);
        context.startActivity(intent);
    }

    /**
     * Use this variant when the caller wants the new address back in `onActivityResult` under the
     * given request code.
     */
    public static void startActivityForResult(Activity activity, Long personId, DeliveredAddressCustomerListDtoOut out, int requestcode) {
        Intent intent = new Intent(activity, HarvestAddressCreateActivity.class);
        intent.putExtra("personId", personId);
        intent.putExtra("out", out);
        intent.setClass(activity, HarvestAddressCreateActivity.class);
        activity.startActivityForResult(intent, requestcode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `initIntent` must run first, because `initToolbarN` reads `out` to choose the mode and
        // prefill the form.
        initIntent();
        initToolbarN();
        presenter = new DeliveredAddressCreatePresenterImpl(this);
        initClicks();
    }

    private void initToolbarN() {
        super.initToolbarN(toolbar);
        //判断是否是修改，若是则显示出当前地址信息
        if (out != null) {
            // `_areaid` is not filled from `out` here. Only `tvHarvestArea`'s text is prefilled.
            isNew = "1";
            tvTitle.setText(R.string.edit_receiving_information);
            etHarvestName.setText(out.consignee);
            etHarvestPhone.setText(out.phone);
            tvHarvestArea.setText(out.areaName);
            etHarvestAddress.setText(out.address);
        } else {
            isNew = "0";
            tvTitle.setText(R.string.create_receiving_information);
        }
        // The back arrow hides the keyboard before closing the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(layout.getWindowToken(), 0);
                finish();
            }
        });
    }

    private void initClicks() {
        // `throttleFirst` lets the first tap through and ignores any further taps for two seconds.
        // This keeps fast repeated taps from sending duplicate create or modify requests.
        RxView.clicks(btSave).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                imm.hideSoftInputFromWindow(etHarvestAddress.getWindowToken(), 0);
                // Both modes run the same checks in the same order: name, phone, area, address.
                // The first empty or invalid field shows a toast and returns, and nothing is sent.
                String phone = etHarvestPhone.getText().toString().trim();
                if ("0".equals(isNew)) {
                    try {
                        DeliveredAddressCustomerCreateDtoIn in = new DeliveredAddressCustomerCreateDtoIn();
                        in.ownerId = personId;
                        if (!TextUtils.isEmpty(etHarvestName.getText().toString().trim())) {
                            in.consignee = etHarvestName.getText().toString().trim();
                        } else {
                            UIHelper.ToastMessage(HarvestAddressCreateActivity.this, "请输入收件人姓名");
                            return;
                        }
                        if (!TextUtils.isEmpty(phone)) {
                            // The phone must be exactly 11 characters after trimming. For example,
                            // a 10-character entry is rejected with a toast. Only the length is
                            // checked, not the characters.
                            if (phone.length() == 11) {
                                in.phone = phone;
                            } else {
                                UIHelper.ToastMessage(HarvestAddressCreateActivity.this, "请输入正确的手机号码");
                                return;
                            }
                        } else {
                            UIHelper.ToastMessage(HarvestAddressCreateActivity.this, "请输入收件人电话");
                            return;
                        }
                        // The area check tests the displayed text, but the value sent is
                        // `_areaid`, which is only set by the area picker result.
                        if (!TextUtils.isEmpty(tvHarvestArea.getText())) {
                            in.areaId = _areaid;
                        } else {
                            UIHelper.ToastMessage(HarvestAddressCreateActivity.this, "请选择收件人所在区域");
                            return;
                        }
                        if (!TextUtils.isEmpty(etHarvestAddress.getText().toString().trim())) {
                            in.address = etHarvestAddress.getText().toString().trim();
                        } else {
                            UIHelper.ToastMessage(HarvestAddressCreateActivity.this, "请输入收件人详细地址");
                            return;
                        }
                        // The success path continues in `deliveredAddressCreate`, which the
                        // presenter calls.
                        presenter.deliveredAddressCreate(in);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                } else if ("1".equals(isNew)) {
                    try {
                        DeliveredAddressCustomerModifyDtoIn in = new DeliveredAddressCustomerModifyDtoIn();
                        // `out` is non-null here, because `isNew` becomes "1" only when `out` was
                        // present.
                        in.id = Long.valueOf(out.id);
                        if (!TextUtils.isEmpty(etHarvestName.getText().toString().trim())) {
                            in.consignee = etHarvestName.getText().toString().trim();
                        } else {
                            UIHelper.ToastMessage(HarvestAddressCreateActivity.this, "请输入收件人姓名");
                            return;
                        }
                        if (!TextUtils.isEmpty(phone)) {
                            if (phone.length() == 11) {
                                in.phone = phone;
                            } else {
                                UIHelper.ToastMessage(HarvestAddressCreateActivity.this, "请输入正确的手机号码");
                                return;
                            }
                        } else {
                            UIHelper.ToastMessage(HarvestAddressCreateActivity.this, "请输入收件人电话");
                            return;
                        }
                        if (!TextUtils.isEmpty(tvHarvestArea.getText())) {
                            in.areaId = _areaid;
                        } else {
                            UIHelper.ToastMessage(HarvestAddressCreateActivity.this, "请选择收件人所在区域");
                            return;
                        }
                        if (!TextUtils.isEmpty(etHarvestAddress.getText().toString().trim())) {
                            in.address = etHarvestAddress.getText().toString().trim();
                        } else {
                            UIHelper.ToastMessage(HarvestAddressCreateActivity.this, "请输入收件人详细地址");
                            return;
                        }
                        // The success path continues in `deliveredAddressModify`.
                        presenter.deliveredAddressModify(in);
                    } catch (AppException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) return;
        // `getLongExtra` returns the default of -1 when the extra is absent. In that case
        // `personId` keeps its null value, and the same happens if a caller passes -1 itself.
        if (intent.getLongExtra("personId", -1) != -1) {
            personId = intent.getLongExtra("personId", -1);
        }
        // The extra is only cast when present, so a create-mode launch leaves `out` null.
        if (intent.getSerializableExtra("out") != null) {
            out = (DeliveredAddressCustomerListDtoOut) intent.getSerializableExtra("out");
        }
    }

    @Override
    public void deliveredAddressModify(BaseDtoOut out) {
        UIHelper.ToastMessage(HarvestAddressCreateActivity.this, "修改成功");
        imm.hideSoftInputFromWindow(layout.getWindowToken(), 0);
        finish();
    }

    @Override
    public void deliveredAddressCreate(BaseDtoOut out) {
        UIHelper.ToastMessage(HarvestAddressCreateActivity.this, "新增收货地址成功");
        DeliveredAddressCustomerListDtoOut newAddress = new DeliveredAddressCustomerListDtoOut();
        newAddress.address = etHarvestAddress.getText().toString().trim();
        newAddress.areaName = tvHarvestArea.getText().toString().trim();
        newAddress.consignee = etHarvestName.getText().toString().trim();
        newAddress.phone = etHarvestPhone.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("requestcode1", newAddress);
        // The caller receives the new item under "requestcode1".
        setResult(Activity.RESULT_OK, intent);
        // When in create mode, the new address is also wrapped in a `Notice` of type
        // `MSG_NOTICE_ADDRESS` and passed to `sendRx`. Listeners other than the caller receive it
        // that way.
        if (isNew.equals("0")) {
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_NOTICE_ADDRESS;
            notice.content = newAddress;
            sendRx(notice);
        }
        imm.hideSoftInputFromWindow(etHarvestAddress.getWindowToken(), 0);
        finish();
    }


    @Override
    protected int getLayoutView() {
        return R.layout.activity_harvest_address_create;
    }

    /**
     * This is called by the bound click listener on the area field. The picker's answer arrives in
     * `onActivityResult` under `REQUESTCODE`.
     */
    public void onViewClicked() {
        Intent intent = new Intent(this, AreaListActivity.class);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * This is the id of the area last picked in this screen, and it is what the save handler sends
     * as `areaId`.
     */
    private Long _areaid;
    /**
     * This request code pairs `onViewClicked`'s `startActivityForResult` call with the matching
     * case in `onActivityResult`.
     */
    private static final int REQUESTCODE = 273;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the area picker's code is handled here, and `resultCode` is not consulted. When the
        // data carries a non-null "area" extra, its id and full name replace `_areaid` and the
        // area text. For example, picking an area stores its id and shows its `fullName`.
        switch (requestCode) {
            case REQUESTCODE:
                if (data == null) return;
                if (data.getSerializableExtra("area") == null) return;
                AreaDtoOut intent = (AreaDtoOut) data.getSerializableExtra("area");
                if (intent != null) {
                    _areaid = intent.id;
                    tvHarvestArea.setText(intent.fullName);
                }
        }
        // Other request codes fall through to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden for each of the three editable fields before the activity goes
        // away.
        imm.hideSoftInputFromWindow(etHarvestAddress.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(etHarvestPhone.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(etHarvestName.getWindowToken(), 0);
        super.onDestroy();
        // The presenter is released after the base class teardown, and only if `onCreate` got far
        // enough to create it.
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    /**
     * The presenter's view interface uses this to reach the activity itself.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
