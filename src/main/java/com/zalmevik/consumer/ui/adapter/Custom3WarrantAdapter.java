/*
 * Lists authorization requests from companies and binds each row's company, date and text. Each
 * bind first lays the row out as pending, with the state row hidden and the warrant controls
 * shown. A checkbox gates whether the accept or the refuse button is clickable. For empowerType
 * "2", "3" or "4" the controls are swapped for a state row with a matching label and icon. The
 * warrant link opens a web popup anchored on mainLayout, and itemsOnClick1 closes it through the
 * shared popupWindow field.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.widget.Custom3WebPopupWindow;
import com.talvodor.pmall.dto.CustomerEmpowerPageDtoOut;

import java.util.List;

import rx.functions.Action1;

public class Custom3WarrantAdapter extends BaseQuickAdapter<CustomerEmpowerPageDtoOut, BaseViewHolder> {

    /**
     * The view the popup is shown against, supplied by the caller.
     */
    private LinearLayout mainLayout;

    public Custom3WarrantAdapter(List<CustomerEmpowerPageDtoOut> data, LinearLayout mainLayout) {
        super(R.layout.item_custom3_warrant, data);
        this.mainLayout = mainLayout;
    }

    /**
     * Holds the most recently opened popup and is replaced on each warrant click. It stays null
     * until the first click, and itemsOnClick1 dismisses whichever popup it holds.
     */
    Custom3WebPopupWindow popupWindow;

    @Override
    protected void convert(BaseViewHolder helper, CustomerEmpowerPageDtoOut item) {

        helper.mfSetText(R.id.tv_shop_name, item.companyName, null);
        helper.mfSetText(R.id.tv_order_time, item.empowerDate, null);
        helper.mfSetText(R.id.tv_trustion, item.showText, null);

        // tv_trustion is hidden only when showText is empty. Cases "2" to "4" make it visible
        // again regardless.
        if (TextUtils.isEmpty(item.showText)) {
            helper.setVisible(R.id.tv_trustion, false);
        }

        // Both buttons are reset to their default backgrounds on every bind, because the view may
        // be recycled from a row where the checkbox listener changed them.
        helper.setBackgroundRes(R.id.iv_refuse, R.drawable.warrent_refrese);
        helper.setBackgroundRes(R.id.iv_accept, R.drawable.warrent_none);

        helper.addOnClickListener(R.id.iv_accept, R.id.ll_main_parent).addOnClickListener(R.id.iv_refuse, R.id.ll_main_parent);


        helper.getView(R.id.tv_warrant).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every click and handed itemsOnClick1, so its close
                // button dismisses the popup stored in the field.
                popupWindow = new Custom3WebPopupWindow(mContext, itemsOnClick1,"http://help.example/v1/help/view?code=cela0624");
                popupWindow.showAtLocation(mainLayout, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        // The pending layout is the default. The switch below swaps these visibilities for decided
        // states.
        helper.getView(R.id.ll_orderstate).setVisibility(View.GONE);
        helper.getView(R.id.rl_warrant).setVisibility(View.VISIBLE);
        helper.getView(R.id.ll_warrant).setVisibility(View.VISIBLE);
        // RxBinding's checkedChanges emits the current checked state when subscribed, so the
        // buttons take their state immediately. Accept is clickable only while checked and refuse
        // only while unchecked, with backgrounds to match.
        RxCompoundButton.checkedChanges((CompoundButton) helper.getView(R.id.iv_warrant_icon)).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                helper.getView(R.id.iv_accept).setClickable(aBoolean);
                helper.getView(R.id.iv_accept).setBackgroundResource(aBoolean ? R.drawable.warrent_pink : R.drawable.warrent_none);
                helper.getView(R.id.iv_refuse).setClickable(!aBoolean);
                helper.getView(R.id.iv_refuse).setBackgroundResource(aBoolean ? R.drawable.custom3_iv_refruse : R.drawable.warrent_refrese);
            }
        });
        // Default label for pending rows. Each decided case replaces it with its own time label.
        helper.setText(R.id.tv_text,"申请时间:");
        TextView view = helper.getView(R.id.tv_shop_name);
        // Pending rows size the shop name with 720 and left gravity. Decided cases resize it with
        // 400 and right gravity.
        App.scaleScreenHelper.loadViewWidthHeightSize(view, 720, 0, 30);
        view.setGravity(Gravity.LEFT);
        // 2已授权，3已拒绝，4已取消
        if (item.empowerType == null) {
            helper.getView(R.id.ll_orderstate).setVisibility(View.GONE);
            return;
        }
        // Any value other than "2", "3" or "4" falls to default and keeps the pending layout set
        // above.
        switch (item.empowerType) {
            // Each decided case shows the state row with its label and icon, shows tv_trustion,
            // and hides both warrant containers so the checkbox and buttons disappear.
            case "2":
                helper.setText(R.id.tv_text,"授权时间:");
                helper.getView(R.id.ll_orderstate).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_order_type, "已授权");
                helper.getView(R.id.tv_trustion).setVisibility(View.VISIBLE);

                helper.getView(R.id.rl_warrant).setVisibility(View.GONE);
                helper.getView(R.id.ll_warrant).setVisibility(View.GONE);
                helper.setBackgroundRes(R.id.iv_orderstate, R.drawable.have_warrent);
                App.scaleScreenHelper.loadViewWidthHeightSize(view, 400, 0, 30);
                view.setGravity(Gravity.RIGHT);
                break;
            case "3":
                helper.setText(R.id.tv_text,"拒绝时间:");
                helper.getView(R.id.ll_orderstate).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_order_type, "已拒绝");
                helper.getView(R.id.tv_trustion).setVisibility(View.VISIBLE);

                helper.getView(R.id.rl_warrant).setVisibility(View.GONE);
                helper.getView(R.id.ll_warrant).setVisibility(View.GONE);
                helper.setBackgroundRes(R.id.iv_orderstate, R.drawable.have_refrese);
                view.setGravity(Gravity.RIGHT);
                App.scaleScreenHelper.loadViewWidthHeightSize(view, 400, 0, 30);
                break;
            case "4":
                helper.setText(R.id.tv_text,"取消时间:");
                helper.getView(R.id.ll_orderstate).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_order_type, "已取消");
                helper.getView(R.id.tv_trustion).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_warrant).setVisibility(View.GONE);
                helper.getView(R.id.ll_warrant).setVisibility(View.GONE);
                helper.setBackgroundRes(R.id.iv_orderstate, R.mipmap.warrant_cannel);
                view.setGravity(Gravity.RIGHT);
                App.scaleScreenHelper.loadViewWidthHeightSize(view, 400, 0, 30);
                break;
            default:
                break;
        }

    }

    /**
     * Receives clicks from the popup's views. Only btn_close2 is acted on: it dismisses the popup
     * held in popupWindow, and other ids are ignored.
     */
    public View.OnClickListener itemsOnClick1 = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close2:
                    popupWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };
}
