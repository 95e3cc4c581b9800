/*
 * Lets the user edit their nickname. The field starts with the "nickname" extra passed in through
 * actionStart. onClick trims the input, refuses an empty value, checks the network, and hands a
 * ModifyNickNameDtoIn to the presenter. The presenter reports back through DialogProgress,
 * NickNameError, showError, and modifySuccess. modifySuccess saves the name as an app property and
 * closes the screen.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.ModifyNickNamePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ModifyNickNamePresenterImpl;
import com.zalmevik.consumer.mvp.view.IModifyNickNameView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.ClearEditText;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ModifyNickNameDtoIn;

/**
 * 描述: 修改用户昵称页面
 */
public class Modify_NickNameActivity extends BaseActivity implements IModifyNickNameView{

    private static final String tag = Modify_NickNameActivity.class.getSimpleName();

    // 由 Modify_NickNameActivity$$ViewBinder 绑定
    CoordinatorLayout layout;
    Toolbar toolbar;
    ClearEditText cetNickName;
    LinearLayout ll;

    ModifyNickNamePresenter presenter;

    private String nickname;
    /**
     * Holds the launching intent, read once in onCreate.
     */
    private Intent intent;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_modify_nick_name;
    }

    public static void actionStart(Context context,String nickname) {
        Intent intent = new Intent(context,Modify_NickNameActivity.class);
        // The caller's current nickname travels under the key "nickname", which onCreate reads
        // back.
        intent.putExtra("nickname",nickname);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();

        intent=getIntent();
        // With no intent, onCreate returns before the presenter is created; onDestroy's null check
        // covers that case.
        if (intent==null) {
            return;
        }
        nickname=intent.getStringExtra("nickname");
        cetNickName.setText(nickname);
        // The cursor is placed at the end of the prefilled text; for "Tom" it goes to 3, and for a
        // missing extra it goes to 0.
        cetNickName.setSelection(nickname == null ? 0 : nickname.length());

        presenter=new ModifyNickNamePresenterImpl(this);
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.modify_nick_name);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                imm.hideSoftInputFromWindow(layout.getWindowToken(), 0);
            }
        });
    }

    public void onClick() {
        imm.hideSoftInputFromWindow(ll.getWindowToken(),0);
        // The input is trimmed first, so a name made only of spaces becomes empty and triggers the
        // toast.
        String nickname=String.valueOf(cetNickName.getText()).trim();
        if (!TextUtils.isEmpty(nickname)) {
            ModifyNickNameDtoIn in=new ModifyNickNameDtoIn();
            in.nickName=nickname;
            try {
                //检测网络是否正常
                if (NetworkUtils.isNetAvailable(App.getInstance())) {
                    presenter.modifyNickName(in);
                }else{
                    // Offline case: message 5 goes to the app's no-network handler, and no request
                    // is made.
                    App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                }

            } catch (AppException e) {
                e.printStackTrace();
            }
        }else{
            UIHelper.ToastMessage(this,"用户昵称不能为空");

        }

    }

    @Override
    public void NickNameError(String NickName_error) {
        // Focus is moved before the error is set so that the error popup shows on this field.
        cetNickName.requestFocus();
        cetNickName.setError(NickName_error);
    }

    @Override
    public void DialogProgress(boolean show) {
        if (show) {
            waitdialog.setMessage("正在提交修改...请稍后...");
            waitdialog.show();
        }else{
            waitdialog.dismiss();
        }
    }

    @Override
    public void modifySuccess(BaseDtoOut dtoOut) {
        // Saves the field's current text, untrimmed, under "user.nickname" before the screen
        // closes.
        App.getInstance().setProperty("user.nickname", String.valueOf(cetNickName.getText()) == null ? "" : String.valueOf(cetNickName.getText()));
        finish();
    }

    @Override
    public void showError(Throwable e) {
        String message = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag,message);
        if (App.showError) {
            UIHelper.ToastMessage(this, message);
        }
    }


    @Override
    public void onDestroy() {
        // The presenter is released after the base class has torn down the activity.
        super.onDestroy();

        if(presenter!=null){
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
