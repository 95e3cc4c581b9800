/*
 * Lets the user rate and review one treated area, or view a review that already exists.
 * actionStart passes the area as a Serializable extra, and onCreate reads it back. onCreate then
 * asks the presenter for person details, shows the image and name, and picks a mode from reviewId.
 * "0" opens an editable form with a submit button; any other value makes the form read-only and
 * loads the saved review. The presenter calls back into evaluate_info, evaluate_info_echo,
 * etEvaluationError or evaluate_success. onClick builds the save request from the rating bar and
 * the text field.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.TreatmentEvaluatePresenter;
import com.zalmevik.consumer.mvp.presenter.impl.TreatmentEvaluatePresenterImpl;
import com.zalmevik.consumer.mvp.view.ITreatmentEvaluateView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ProcessTreatmentDtoOut;
import com.talvodor.pmall.dto.ReviewLookDtoIn;
import com.talvodor.pmall.dto.ReviewLookDtoOut;
import com.talvodor.pmall.dto.ReviewPersonDtoIn;
import com.talvodor.pmall.dto.ReviewPersonDtoOut;
import com.talvodor.pmall.dto.ReviewsaveDtoIn;

/**
 * 处理评价
 */
public class TreatmentEvaluateActivity extends BaseActivity implements ITreatmentEvaluateView {
    private static final String tag = TreatmentEvaluateActivity.class.getSimpleName();

    LinearLayout layout;
    Toolbar toolbar;
    ImageView ivImage;
    TextView tvName;
    TextView tvBarInfo;
    AppCompatRatingBar rbBar;
    TextView tvEvaluation;
    EditText etEvaluation;
    TextInputLayout tilayoutEvaluation;
    Button btSubmit;

    /**
     * The area is stored under the key "AreaInfo", and onCreate reads it back with
     * getSerializableExtra under the same key.
     */
    public static void actionStart(Context context, ProcessTreatmentDtoOut.AreaInfo model) {
        Intent intent = new Intent(context, TreatmentEvaluateActivity.class);
        intent.putExtra("AreaInfo", model);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    Intent intent;
    TreatmentEvaluatePresenter presenter;
    ProcessTreatmentDtoOut.AreaInfo model;
    float currentRating;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_treatment_evaluate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        initToolbar();
        // The presenter is created before the intent check, so it exists for onDestroy even when
        // onCreate returns early.
        presenter = new TreatmentEvaluatePresenterImpl(this);
        intent = getIntent();
        if (intent == null) {
            return;
        }
        model = (ProcessTreatmentDtoOut.AreaInfo) intent.getSerializableExtra("AreaInfo");

        try {
            ReviewPersonDtoIn reviewPersonDtoIn = new ReviewPersonDtoIn();
            // The person id is converted with Long.valueOf before the details request is sent.
            reviewPersonDtoIn.personId = Long.valueOf(model.personId);
            presenter.getTreatmentEvaluateInfo(reviewPersonDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
        // AppConfig.IMG_W400 is appended to the image URL, and the default avatar is used as
        // placeholder and error image. An empty or null URL sets the avatar as background instead.
        if (!TextUtils.isEmpty(model.processImage))
            Glide.with(this)
                    .load(
                            model.processImage + AppConfig.IMG_W400)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.defaultavatar)
                            .error(R.mipmap.defaultavatar)
                    )
                    .into(ivImage);
        else
            ivImage.setBackgroundResource(R.mipmap.defaultavatar);
        tvName.setText(model.processName);

        // Only reviewId "0" means no review exists yet. Any other value, null included, selects
        // the read-only branch.
        if (!"0".equals(model.reviewId)) {
            // An indicator rating bar shows the saved score but cannot be changed by the user.
            rbBar.setIsIndicator(true);
            tilayoutEvaluation.setVisibility(View.GONE);
            tvEvaluation.setVisibility(View.VISIBLE);
            btSubmit.setVisibility(View.GONE);
            ReviewLookDtoIn reviewLookDtoIn = new ReviewLookDtoIn();
            reviewLookDtoIn.id = model.reviewId;
            try {
                if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                    App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                } else {
                    presenter.getTreatmentEvaluateInfoEcho(reviewLookDtoIn);
                }
            } catch (AppException e) {
                e.printStackTrace();
            }
        } else {
            rbBar.setIsIndicator(false);
            tilayoutEvaluation.setVisibility(View.VISIBLE);
            tvEvaluation.setVisibility(View.GONE);
            btSubmit.setVisibility(View.VISIBLE);
        }
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.evaluate);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The keyboard is hidden through imm from BaseActivity, using the window token of
                // the root layout.
                imm.hideSoftInputFromWindow(layout.getWindowToken(), 0); //强制隐藏键盘
            }
        });
    }

    @Override
    public void evaluate_info(ReviewPersonDtoOut reviewPersonDtoOut) {
        // The image spans the full width at a 16:9 height, using integer math. For example, a
        // screen 1080 wide gives 1080*9/16 = 607.
        int mHegit = App.getInstance().getSCREEN_W() * 9 / 16;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mHegit);
        ivImage.setLayoutParams(linearParams);
        if (!TextUtils.isEmpty(reviewPersonDtoOut.processImage))
            Glide.with(this)
                    .load(
                            reviewPersonDtoOut.processImage + AppConfig.IMG_W400)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.defaultavatar)
                            .error(R.mipmap.defaultavatar)
                    )
                    .into(ivImage);
        else
            ivImage.setBackgroundResource(R.mipmap.defaultavatar);
        tvName.setText(reviewPersonDtoOut.processName);
    }

    @Override
    public void evaluate_info_echo(ReviewLookDtoOut reviewLookDtoOut) {
        if (reviewLookDtoOut.score != null) {
            // The stored score is halved to get the star rating; a score of 7 shows 3.5 stars. A
            // null score leaves the bar unchanged.
            Double score = Double.valueOf(reviewLookDtoOut.score) / 2.0;
            rbBar.setRating(score.floatValue());
        }
        tvEvaluation.setText(reviewLookDtoOut.content);
    }

    @Override
    public void etEvaluationError(String error) {
        // The field is made focusable before the error is set on it.
        etEvaluation.setFocusable(true);
        etEvaluation.setError(error);
    }

    @Override
    public void evaluate_success(BaseDtoOut baseDtoOut) {
        // The success screen opens with a fixed message, and this screen then closes.
        SuccessActivity.actionStart(this, "已成功评价", "", "");
        finish();
    }

    @Override
    public void showProgress(boolean show) {
        // waitdialog comes from BaseActivity and is shown or dismissed to match the request state.
        if (show)
            waitdialog.show();
        else
            waitdialog.dismiss();
    }

    @Override
    public void showError(Throwable error) {
        String message = "很遗憾失败了，错误是：" + error.toString();
        Log.e(tag, message);
        // The error is always logged, but it is shown as a toast only when App.showError is set.
        if (App.showError)
            UIHelper.ToastMessage(this, message);
    }

    /**
     * The binder calls this method when the submit button is clicked. The button is visible only
     * in the editable mode chosen in onCreate.
     */
    public void onClick() {
        try {
            if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
            } else {
                ReviewsaveDtoIn reviewsaveDtoIn = new ReviewsaveDtoIn();
                // The review is saved against the area's processId, not the person id used for the
                // details request.
                reviewsaveDtoIn.processId = model.processId;
                reviewsaveDtoIn.content = String.valueOf(etEvaluation.getText().toString());
                // The score sent is the bar's progress value, not getRating(). The echo path
                // divides a stored score by 2.0 to turn it back into stars.
                reviewsaveDtoIn.score = String.valueOf(rbBar.getProgress());
                presenter.treatmentEvaluateSave(reviewsaveDtoIn);
            }
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is checked for null before its onDestroy is called.
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public Activity getActivity() {
        // Returns this activity to the presenter through the view interface.
        return this;
    }
}
