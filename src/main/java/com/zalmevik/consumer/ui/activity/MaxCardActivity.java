/*
 * Screen that shows the logged-in user's card. onCreate builds a MaxCardPresenter with this
 * activity and asks it for the card. myCard, showProgress and showError are the IMaxCardView
 * callbacks through which results come back. myCard draws the returned code as a QR image with a
 * logo bitmap and shows the accompanying text. showError logs the error and shows a toast only
 * when App.showError is set. The presenter created in onCreate is released in onDestroy.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.MaxCardPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.MaxCardPresenterImpl;
import com.zalmevik.consumer.mvp.view.IMaxCardView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.Tools;
import com.talvodor.pmall.dto.CustomerInfoDtoIn;
import com.talvodor.pmall.dto.QrCodeCustomerDtoOut;

public class MaxCardActivity extends BaseActivity implements IMaxCardView {
    private static final String tag = MaxCardActivity.class.getSimpleName();
    Toolbar toolbar;
    MaxCardPresenter presenter;
    ImageView ivCard;
    TextView tvCardInfo;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_max_card;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting this screen from a Context that is not an Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MaxCardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();

        // The request carries only the login uid. With no network it is not sent, and the
        // unnetwork handler receives message 5 instead. An AppException is printed and passed
        // to showError.
        presenter = new MaxCardPresenterImpl(this);
        CustomerInfoDtoIn customerInfoDtoIn = new CustomerInfoDtoIn();
        customerInfoDtoIn.id = App.getInstance().getLoginUid();
        try {
            if(NetworkUtils.isNetAvailable(App.getInstance())){
                presenter.myCard(customerInfoDtoIn);
            }else {
                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
            }
        } catch (AppException e) {
            e.printStackTrace();
            showError(e);
        }

    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.title_activity_maxcard);
        // The navigation icon closes the screen instead of navigating up to a parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void myCard(QrCodeCustomerDtoOut qrCodeCustomerDtoOut) {
        // The logo bitmap is decoded from resources on each call and handed to Tools.createQRImage
        // along with myCode. The resulting bitmap replaces whatever ivCard showed before.
        Bitmap mBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.icon111);// 获取LOGO图片
        Bitmap bitmap = Tools.createQRImage(this, qrCodeCustomerDtoOut.myCode,mBitmap);
        ivCard.setImageBitmap(bitmap);
        tvCardInfo.setText(qrCodeCustomerDtoOut.content);
    }

    @Override
    public void showProgress(boolean show) {
        // waitdialog is inherited from the superclass. true shows it with a fixed waiting message,
        // and false dismisses it.
        if(show){
            waitdialog.setMessage("请稍后...");
            waitdialog.show();
        }else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The message includes throwable.toString(), so the exception class name appears in the
        // log and, when enabled, in the toast.
        String msg = "很遗憾失败了，错误是：" + throwable.toString();
        Log.e(tag, msg);
        if (App.showError)
            UIHelper.ToastMessage(this, msg);

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before onCreate assigned the presenter; otherwise
        // onDestroy is forwarded to the presenter.
        if (this.presenter != null)
            this.presenter.onDestroy();
    }
}
