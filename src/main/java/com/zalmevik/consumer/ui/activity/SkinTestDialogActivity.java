/*
 * Dialog-style activity without a title bar, shown after a skin test, that decides where the user
 * goes next. onCreate reads the author record and the optional article id. For a logged-in user it
 * asks the presenter whether a test record exists; a user who is not logged in is sent to the
 * login screen instead. The answer arrives in Check_SkinTest. Flag 1 goes to _consult, which
 * reports the shop view through montiroShop when a shop id is known and then opens
 * ConsultDialogActivity. Flag 0 shows ConsultFragmentDialog.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.dialog.ConsultFragmentDialog;
import com.zalmevik.consumer.mvp.presenter.SkinTestDialogPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.SkinTestDialogPresenterImpl;
import com.zalmevik.consumer.mvp.view.ISkinTestDialogView;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.DealerViewsConsultDtoIn;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

/**
 * 测试完对话框
 */
public class SkinTestDialogActivity extends Activity implements ISkinTestDialogView {
    private SkinTestDialogPresenter presenter;
    private App app;
    private ConsultFragmentDialog consultDialog;
    private User user;
    private ArticleSystemAuthorDtoOut authorOut;
    private String article_id=null;

    public static void actionStart(Context context) {
        actionStart(context, null, null);
    }

    public static void actionStart(Context context, ArticleSystemAuthorDtoOut authorOut) {
        actionStart(context, authorOut, null);
    }

    /**
     * authorOut is always put, even when null; article_id is put only when given, so the two
     * shorter overloads leave it out.
     */
    public static void actionStart(Context context, ArticleSystemAuthorDtoOut authorOut,String articleId) {
        Intent intent = new Intent(context, SkinTestDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("authorOut", authorOut);
        if (articleId != null) {
            intent.putExtra("article_id", articleId);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 　去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_skin_test_dialog);
        AppManager.getAppManager().addActivity(this);
        Intent intent = getIntent();
        if (intent == null) {
            // Returning early leaves presenter null, which is why onDestroy checks it.
            return;
        }
        if (intent.getSerializableExtra("authorOut") != null) {
            authorOut = (ArticleSystemAuthorDtoOut) intent.getSerializableExtra("authorOut");
        }
        if (intent.getStringExtra("article_id") != null) {
            article_id = intent.getStringExtra("article_id");
        }
        app = App.getInstance();
        if (app.isLogin()) {
            user = app.getLoginInfo();
        }
        presenter = new SkinTestDialogPresenterImpl(this);

        if (app.isLogin()) {
            try {
                presenter.check_SkinTest();
            } catch (AppException e) {
                e.printStackTrace();
                _consult();
            }
        } else {
            LoginUtils.Login(getActivity());
        }
    }

    @Override
    public void Check_SkinTest(SkinTestRecordDtoOut out) {
        // A flag other than 0 or 1 does nothing and leaves this activity open.
        if (out.getSkinTestRecordFlag() == 1) {
            _consult();
        } else if (out.getSkinTestRecordFlag() == 0) {
            consultDialog = new ConsultFragmentDialog();
            consultDialog.show(getFragmentManager(),"");
        }
    }

    public void _consult() {
        // The view report is made only when a shop id is known; the consult screen opens either
        // way.
        if (authorOut != null && authorOut.shopId != null) {
            montiroShop();
        }
        ConsultDialogActivity.actionStart(this, authorOut);
        this.finish();
    }

    public void _skin_test() {
        Skin_TestActivity.actionStart(this, authorOut);
        this.finish();
    }

    private void montiroShop() {
        DealerViewsConsultDtoIn data = new DealerViewsConsultDtoIn();
        // shopId must parse as a decimal number, while authorId and article_id are copied only
        // when non-empty. Example: shopId "12", authorId "" and article_id null give companyId 12
        // with authorId and articleId left unset.
        data.companyId = Long.parseLong(authorOut.shopId);
        if (!TextUtils.isEmpty(authorOut.authorId)){
            data.authorId = Long.valueOf(authorOut.authorId);
        }
        if (!TextUtils.isEmpty(article_id)){
            data.articleId = Long.valueOf(article_id);
        }

        data.personId = App.getInstance().getLoginUid();
        try {
            // A failed report is only printed and does not stop _consult from opening the consult
            // screen.
            presenter.monitorFlow(data);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null when onCreate returned early on a missing intent.
        if (presenter != null ){
            presenter.onDestroy();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
