/*
 * Handles the first change of the user name. onClick builds a FirstModifyDtoIn from the raw text
 * field and passes it to the presenter, and any AppException is shown through showError. The
 * presenter answers through DialogProgress, UserNameError, showError, and modifySuccess. On
 * success, modifySuccess stores the new name and a first-modify flag of "1" as app properties,
 * then closes the screen.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.ModifyUserNamePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ModifyUserNamePresenterImpl;
import com.zalmevik.consumer.mvp.view.IModifyUserNameView;
import com.zalmevik.consumer.widget.ClearEditText;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.FirstModifyDtoIn;

/**
 * 描述: 修改用户名页面
 */
public class Modify_User_NameActivity extends BaseActivity implements IModifyUserNameView {

    private static final String tag = Modify_User_NameActivity.class.getSimpleName();
    // 由 Modify_User_NameActivity$$ViewBinder 绑定
    LinearLayout layout;
    Toolbar toolbar;
    ClearEditText cetUserName;
    LinearLayout ll;

    /**
     * Created in onCreate and released in onDestroy if it was set.
     */
    ModifyUserNamePresenter presenter;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_modify_user_name;
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, Modify_User_NameActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        // The presenter is created only after the toolbar is set up.
        presenter = new ModifyUserNamePresenterImpl(this);
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.modify_user_name);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                imm.hideSoftInputFromWindow(layout.getWindowToken(), 0);
            }
        });
    }

    public void onClick() {
        imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
        FirstModifyDtoIn in = new FirstModifyDtoIn();
        // The text is sent untrimmed, and there is no empty or network check before the presenter
        // call.
        in.setUserName(String.valueOf(cetUserName.getText()));  //用户输入的最新用户名
        try {
            presenter.modifyUserName(in);

        } catch (AppException e) {
            // A thrown AppException goes through the same log-and-toast path as errors reported by
            // the presenter.
            showError(e);
        }

    }

    @Override
    public void UserNameError(String UserName_error) {
        // Focus is moved first so that the error popup attaches to the name field.
        cetUserName.requestFocus();
        cetUserName.setError(UserName_error);
    }

    @Override
    public void DialogProgress(boolean show) {
        if (show) {
            waitdialog.setMessage("正在提交修改...请稍后...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void modifySuccess(BaseDtoOut dtoOut) {
        // Stores the field's current text under "user.userName".
        App.getInstance().setProperty("user.userName", String.valueOf(cetUserName.getText()) == null ? "" : String.valueOf(cetUserName.getText()));
        // Setting "user.firstModify" to "1" records that the first change has been made.
        App.getInstance().setProperty("user.firstModify","1");//表示完成首次修改
        finish();
    }

    @Override
    public void showError(Throwable e) {
        String message = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, message);
        if (App.showError) {
            UIHelper.ToastMessage(this, message);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check guards an onCreate that ended before the presenter was created.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
