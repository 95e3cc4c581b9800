/*
 * Company introduction screen. actionStart passes the company id as an extra, and onCreate reads
 * it with initIntent, creates the presenter and asks it for the company content. onResume asks
 * again each time the screen comes to the front, including straight after onCreate. The presenter
 * answers through companyContent, which fills the picture and either renders the HTML text or
 * shows the empty-content label. ShopIntroductionActivity$$ViewBinder fills the view fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.CompanyContentPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.CompanyContentPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICompanyContentView;
import com.talvodor.pmall.dto.CompanyContentDtoIn;
import com.talvodor.pmall.dto.CompanyContentDtoOut;

public class ShopIntroductionActivity extends BaseActivity implements ICompanyContentView {
    private static final String tag = ShopIntroductionActivity.class.getSimpleName();

    LinearLayout activityShopIntroduce;

    Toolbar toolbar;

    TextView tvTitle;

    ImageView ivPiceture;

    LinearLayout llLayout;

    WebView webIntroduce;

    TextView tvNoneContent;

    //公司id
    private Long id;

    private CompanyContentPresenter presenter;

    /**
     * Id is stored as a Long object and read back with getLongExtra, so a null Id comes out as -1.
     */
    public static void actionStart(Context context, Long Id) {
        Intent intent = new Intent(context, ShopIntroductionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id",Id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_shop_introduction;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The presenter already exists here because onCreate runs before onResume; an AppException
        // is only printed.
        try {
            CompanyContentDtoIn data = new CompanyContentDtoIn();
            data.companyId = id;
            presenter.companyContent(data);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());

        initToolbar();

        // initIntent has to run before the request below, which copies id into the request.
        initIntent();

        presenter = new CompanyContentPresenterImpl(this);

        try {
            CompanyContentDtoIn data = new CompanyContentDtoIn();
            data.companyId = id;
            presenter.companyContent(data);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            // With no intent, id stays null and the request goes out with a null companyId.
            return;
        }
        id = intent.getLongExtra("id",-1);
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.shop_introduction);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Hides the soft keyboard using the root layout's window token; imm is inherited
                // from BaseActivity.
                imm.hideSoftInputFromWindow(activityShopIntroduce.getWindowToken(), 0);
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void companyContent(CompanyContentDtoOut result) {
        // IMG_W450 is appended to the photo URL. The shop_details drawable serves as the
        // placeholder while loading and on failure, and is set directly when there is no photo.
        if (!TextUtils.isEmpty(result.photo)) {
            Glide.with(this).load(result.photo+ AppConfig.IMG_W450).apply(new RequestOptions().placeholder(R.drawable.shop_details).error(R.drawable.shop_details)).into(ivPiceture);
        }else {
            ivPiceture.setImageResource(R.drawable.shop_details);
        }

        // Example: content that is null or "" hides llLayout and shows tvNoneContent; any other
        // text is loaded into webIntroduce as UTF-8 HTML with no base URL.
        if (!TextUtils.isEmpty(result.content)) {
            llLayout.setVisibility(View.VISIBLE);
            tvNoneContent.setVisibility(View.GONE);
            webIntroduce.loadDataWithBaseURL(null,result.content,"text/html","UTF-8",null);
        } else {
            llLayout.setVisibility(View.GONE);
            tvNoneContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
