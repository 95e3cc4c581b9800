/*
 * Lets the user rate and comment on one consultation reception. actionStart passes the reception
 * id, an image URL and a name. onCreate shows the image, or a default head, and the name, and
 * makes the rating bar editable. The submit button calls onClick, which checks the network and
 * then sends the presenter the id, the typed text and the rating. evaluate_success opens a success
 * screen and closes this one.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.ConsultingEvaluatePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ConsultingEvalustePresenterImpl;
import com.zalmevik.consumer.mvp.view.IConsultingEvalusteView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ReceptionEvaluationDtoIn;

public class Consulting_EvaluateActivity extends BaseActivity implements IConsultingEvalusteView {
    private final static String tag = Consulting_EvaluateActivity.class.getSimpleName();

    CoordinatorLayout layout;
    Toolbar toolbar;
    ImageView ivImage;
    TextView tvName;
    AppCompatRatingBar rbBar;
    EditText etGoodsEvaluation;
    Intent intent;
    ConsultingEvaluatePresenter presenter;
    /**
     * Holds -1 when the intent lacks the "consultationReceptionId" extra.
     */
    Long consultationReceptionId;
    String image;
    String fullname;

    public static void actionStart(Context context,  Long consultationReceptionId,String image, String fullname) {
        Intent intent = new Intent(context, Consulting_EvaluateActivity.class);
        intent.putExtra("consultationReceptionId",  consultationReceptionId);
        intent.putExtra("image",  image);
        intent.putExtra("fullname",  fullname);
        // FLAG_ACTIVITY_NEW_TASK lets callers without an Activity context start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        // An early return skips creating the presenter, so onDestroy checks it for null.
        if (intent == null) {
            return;
        }
        consultationReceptionId = intent.getLongExtra("consultationReceptionId", -1);
        image= intent.getStringExtra("image");
        fullname= intent.getStringExtra("fullname");
        initToolbar();
        presenter=new ConsultingEvalustePresenterImpl(this);
        if (!TextUtils.isEmpty(image)) {
            // The image height is 9/16 of the screen width in integer math, so a 1080 px wide
            // screen gives 1080*9/16 = 607 px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    App.getInstance().getSCREEN_W() * 9 / 16);
            ivImage.setLayoutParams(layoutParams);
            Glide.with(this)
                    .load(image+AppConfig.IMG_W400)
                    .apply(new RequestOptions().placeholder(R.mipmap.default_head)
                            .error(R.mipmap.default_head))
                    .into(ivImage);
        } else {
            // With no image URL, the default head is set as the background rather than as the
            // image source.
            ivImage.setBackgroundResource(R.mipmap.default_head);
        }
        tvName.setText(fullname);
        // setIsIndicator(false) makes the rating bar accept touch input.
        rbBar.setIsIndicator(false);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_consulting_evaluate;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.evaluate);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                imm.hideSoftInputFromWindow(layout.getWindowToken(), 0);
            }
        });
    }
    public void onClick() {
        try {
            // With no network, empty message 5 goes to the app's no-network handler and nothing is
            // submitted.
            if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                return;
            }
            ReceptionEvaluationDtoIn dtoIn=new ReceptionEvaluationDtoIn();
            dtoIn.consultationReceptionId = consultationReceptionId;
            // The text is sent as typed, with no check for empty input.
            dtoIn.content = String.valueOf(etGoodsEvaluation.getText().toString());
            // The score is the bar's progress value, not getRating().
            dtoIn.score = rbBar.getProgress();
            presenter.ConsultingEvaluate(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void evaluate_success(BaseDtoOut dtoOut) {
        // The success screen gets a message and two empty strings. finish() stops back navigation
        // from returning to the submitted form.
        SuccessActivity.actionStart(this,"已成功评价","","");
        finish();
    }

    @Override
    public void showProgress(boolean show) {
        // Unlike the records screen, progress here is shown only as the blocking wait dialog.
        if (show) {
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    @Override
    public void showError(Throwable e) {
        // Each error is logged. A toast appears only when App.showError is set.
        String text = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, text);
        if (App.showError) {
            UIHelper.ToastMessage(this, text);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null!=presenter){
            presenter.onDestroy();
        }
    }
}
