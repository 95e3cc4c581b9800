/*
 * Seven-question skin test laid out as full-width pages in a horizontal scroller. onCreate
 * inflates the pages and finds their inputs. It also sets up listeners that write each radio
 * choice as an id and a letter into a shared answer object, `in`. onClick moves between pages and
 * tracks a 1-based page number, currentPage. It refuses to leave pages 1–6 until they have a
 * choice, turns the last "next" into a submit, and packs the ticked boxes of question 7 into one
 * letter string. The presenter then sends `in`, and calls back showDialogProgress, AnswersSuccess
 * or showError. AnswersSuccess opens the result screen and closes this one.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.SkinTestAnswerPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.SkinTestAnswerPresenterImpl;
import com.zalmevik.consumer.mvp.view.ISkinTestAnswerView;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.widget.MyHorizontalScrollView;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.SkinTestQuestionsAnswerDtoIn;
import com.talvodor.pmall.dto.SubmitAnswersDtoOut;

/**
 * 皮肤测试
 */
public class Skin_TestAnswerActivity extends BaseActivity implements ISkinTestAnswerView {
    /**
     * Log tag used by AnswersSuccess and showError.
     */
    private static final String tag = Skin_TestAnswerActivity.class.getSimpleName();

    Toolbar toolbar;

    LinearLayout container;

    Button pre;
    Button next;
    MyHorizontalScrollView myHorizontalScrollView;
    /**
     * One inflated page per question, in the order they are added to the container.
     */
    View view1, view2, view3, view4, view5, view6, view7;
    /**
     * Questions 1–6 allow one choice each, so each uses a RadioGroup. Question 7 allows several
     * choices, so it uses seven separate check boxes.
     */
    RadioGroup testproblem1Rg, testproblem2Rg, testproblem3Rg, testproblem4Rg, testproblem5Rg, testproblem6Rg;
    CheckBox testproblem7CheckButton1, testproblem7CheckButton2, testproblem7CheckButton3,
            testproblem7CheckButton4, testproblem7CheckButton5, testproblem7CheckButton6, testproblem7CheckButton7;
    /**
     * 1-based number of the page shown, from 1 to 7. It is boxed, so it must be set in onCreate
     * before onClick unboxes it for arithmetic and comparisons.
     */
    Integer currentPage;
    SkinTestAnswerPresenter presenter;
    private ArticleSystemAuthorDtoOut authorOut;
    /**
     * Collects the answers. The radio listeners fill questions 1–6 when a choice changes, and
     * onClick fills question 7 just before sending.
     */
    SkinTestQuestionsAnswerDtoIn in;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_skin_test_answer;
    }

    /**
     * Stores the author under "authorOut" for onCreate to read back. FLAG_ACTIVITY_NEW_TASK allows
     * a non-activity context to start this screen.
     */
    public static void actionStart(Context context, ArticleSystemAuthorDtoOut authorOut) {
        Intent intent = new Intent(context, Skin_TestAnswerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("authorOut", authorOut);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        Intent intent = getIntent();
        if (intent == null) {
            // On a null intent nothing below runs: there are no pages, no listeners and no
            // presenter. That is why onDestroy checks presenter for null.
            return;
        }
        if (intent.getSerializableExtra("authorOut") != null) {
            authorOut = (ArticleSystemAuthorDtoOut) intent.getSerializableExtra("authorOut");
        }
        // The presenter is given this view and later reports back through showDialogProgress,
        // AnswersSuccess and showError.
        presenter = new SkinTestAnswerPresenterImpl(this);
        // One shared layout param makes each page exactly the screen width in pixels and full
        // height, so moving one page at a time shows one whole question.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getWinWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
        in = new SkinTestQuestionsAnswerDtoIn();
        view1 = LayoutInflater.from(this).inflate(R.layout.testproblem1, null);
        view1.setLayoutParams(params);

        view2 = LayoutInflater.from(this).inflate(R.layout.testproblem2, null);
        view2.setLayoutParams(params);

        view3 = LayoutInflater.from(this).inflate(R.layout.testproblem3, null);
        view3.setLayoutParams(params);

        view4 = LayoutInflater.from(this).inflate(R.layout.testproblem4, null);
        view4.setLayoutParams(params);

        view5 = LayoutInflater.from(this).inflate(R.layout.testproblem5, null);
        view5.setLayoutParams(params);

        view6 = LayoutInflater.from(this).inflate(R.layout.testproblem6, null);
        view6.setLayoutParams(params);

        view7 = LayoutInflater.from(this).inflate(R.layout.testproblem7, null);
        view7.setLayoutParams(params);

        // Adding order fixes page order: view1 is page 1 and view7 is page 7, which is what the
        // currentPage checks in onClick assume.
        container.addView(view1);
        container.addView(view2);
        container.addView(view3);
        container.addView(view4);
        container.addView(view5);
        container.addView(view6);
        container.addView(view7);


        // Inputs are looked up inside each inflated page, not the activity layout, because the
        // pages are not part of the activity's own layout file.
        testproblem1Rg = (RadioGroup) view1.findViewById(R.id.testproblem1_rg);
        testproblem2Rg = (RadioGroup) view2.findViewById(R.id.testproblem2_rg);
        testproblem3Rg = (RadioGroup) view3.findViewById(R.id.testproblem3_rg);
        testproblem4Rg = (RadioGroup) view4.findViewById(R.id.testproblem4_rg);
        testproblem5Rg = (RadioGroup) view5.findViewById(R.id.testproblem5_rg);
        testproblem6Rg = (RadioGroup) view6.findViewById(R.id.testproblem6_rg);

        testproblem7CheckButton1 = (CheckBox) view7.findViewById(R.id.testproblem7_checkButton1);
        testproblem7CheckButton2 = (CheckBox) view7.findViewById(R.id.testproblem7_checkButton2);
        testproblem7CheckButton3 = (CheckBox) view7.findViewById(R.id.testproblem7_checkButton3);
        testproblem7CheckButton4 = (CheckBox) view7.findViewById(R.id.testproblem7_checkButton4);
        testproblem7CheckButton5 = (CheckBox) view7.findViewById(R.id.testproblem7_checkButton5);
        testproblem7CheckButton6 = (CheckBox) view7.findViewById(R.id.testproblem7_checkButton6);
        testproblem7CheckButton7 = (CheckBox) view7.findViewById(R.id.testproblem7_checkButton7);

        // The scroll view's index starts at 0 while this class counts from 1. The scroll view is
        // expected to be on page 0 here, so the count becomes 1 and the back button is hidden.
        currentPage = myHorizontalScrollView.currentPage();
        if (currentPage == 0) {
            currentPage++;
            pre.setVisibility(View.INVISIBLE);
        }

        // Question 1 has only two options, A and B. Any other checked id, such as the -1 sent when
        // the group is cleared, leaves `in` as it was.
        testproblem1Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.testproblem1_radioButton1:
                        in.setId1("1");
                        in.setAnswers1("A");
                        break;
                    case R.id.testproblem1_radioButton2:
                        in.setId1("1");
                        in.setAnswers1("B");
                        break;
                }
            }
        });

        // Questions 2–6 use the same pattern with four options each: button 1 to 4 becomes answer
        // "A" to "D", together with that question's number as its id.
        testproblem2Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.testproblem2_radioButton1:
                        in.setId2("2");
                        in.setAnswers2("A");
                        break;
                    case R.id.testproblem2_radioButton2:
                        in.setId2("2");
                        in.setAnswers2("B");
                        break;
                    case R.id.testproblem2_radioButton3:
                        in.setId2("2");
                        in.setAnswers2("C");
                        break;
                    case R.id.testproblem2_radioButton4:
                        in.setId2("2");
                        in.setAnswers2("D");
                        break;
                }
            }
        });

        testproblem3Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.testproblem3_radioButton1:
                        in.setId3("3");
                        in.setAnswers3("A");
                        break;
                    case R.id.testproblem3_radioButton2:
                        in.setId3("3");
                        in.setAnswers3("B");
                        break;
                    case R.id.testproblem3_radioButton3:
                        in.setId3("3");
                        in.setAnswers3("C");
                        break;
                    case R.id.testproblem3_radioButton4:
                        in.setId3("3");
                        in.setAnswers3("D");
                        break;
                }
            }
        });

        testproblem4Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.testproblem4_radioButton1:
                        in.setId4("4");
                        in.setAnswers4("A");
                        break;
                    case R.id.testproblem4_radioButton2:
                        in.setId4("4");
                        in.setAnswers4("B");
                        break;
                    case R.id.testproblem4_radioButton3:
                        in.setId4("4");
                        in.setAnswers4("C");
                        break;
                    case R.id.testproblem4_radioButton4:
                        in.setId4("4");
                        in.setAnswers4("D");
                        break;
                }
            }
        });

        testproblem5Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.testproblem5_radioButton1:
                        in.setId5("5");
                        in.setAnswers5("A");
                        break;
                    case R.id.testproblem5_radioButton2:
                        in.setId5("5");
                        in.setAnswers5("B");
                        break;
                    case R.id.testproblem5_radioButton3:
                        in.setId5("5");
                        in.setAnswers5("C");
                        break;
                    case R.id.testproblem5_radioButton4:
                        in.setId5("5");
                        in.setAnswers5("D");
                        break;
                }
            }
        });

        testproblem6Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.testproblem6_radioButton1:
                        in.setId6("6");
                        in.setAnswers6("A");
                        break;
                    case R.id.testproblem6_radioButton2:
                        in.setId6("6");
                        in.setAnswers6("B");
                        break;
                    case R.id.testproblem6_radioButton3:
                        in.setId6("6");
                        in.setAnswers6("C");
                        break;
                    case R.id.testproblem6_radioButton4:
                        in.setId6("6");
                        in.setAnswers6("D");
                        break;
                }
            }
        });
    }

    /**
     * Back navigation just closes the screen, and the answers collected so far are lost.
     */
    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.home_cata1);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Width of the default display in pixels, used to size each question page.
     */
    private int getWinWidth() {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        return localDisplayMetrics.widthPixels;
    }

    /**
     * Reads the screen height the same way getWinWidth reads the width.
     */
    private int getWinHeight() {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        return localDisplayMetrics.heightPixels;
    }

    /**
     * Bound to both the pre and next buttons by the view binder. Which one was tapped is decided
     * by the view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pre:
                // Going back skips the answer check. Reaching page 1 hides pre again.
                currentPage--;
                if (currentPage == 1) {
                    pre.setVisibility(View.INVISIBLE);
                } else {
                    pre.setVisibility(View.VISIBLE);
                }

                // After going back from page 7 to page 6, the submit label is swapped back to the
                // "next question" text.
                if (currentPage == 6) {
                    next.setText("下一题");
                }
                myHorizontalScrollView.prePage();
                break;
            case R.id.next:
                // Pages 1–6 only move forward. Page 7 falls through to the else branch, which
                // submits.
                if (currentPage <= 6) {
                    boolean flag = false;
                    if (currentPage == 1) {
                        // getCheckedRadioButtonId() returns -1 when nothing is chosen. In that
                        // case a toast is shown and flag blocks the page change.
                        if (testproblem1Rg.getCheckedRadioButtonId() != -1) {

                        } else {
                            flag = true;
                            UIHelper.ToastMessage(Skin_TestAnswerActivity.this, "请至少选择一个答案！");
                        }
                    } else if (currentPage == 2) {
                        if (testproblem2Rg.getCheckedRadioButtonId() != -1) {

                        } else {
                            flag = true;
                            UIHelper.ToastMessage(Skin_TestAnswerActivity.this, "请至少选择一个答案！");
                        }
                    } else if (currentPage == 3) {
                        if (testproblem3Rg.getCheckedRadioButtonId() != -1) {

                        } else {
                            flag = true;
                            UIHelper.ToastMessage(Skin_TestAnswerActivity.this, "请至少选择一个答案！");
                        }
                    } else if (currentPage == 4) {
                        if (testproblem4Rg.getCheckedRadioButtonId() != -1) {

                        } else {
                            flag = true;
                            UIHelper.ToastMessage(Skin_TestAnswerActivity.this, "请至少选择一个答案！");
                        }
                    } else if (currentPage == 5) {
                        if (testproblem5Rg.getCheckedRadioButtonId() != -1) {

                        } else {
                            flag = true;
                            UIHelper.ToastMessage(Skin_TestAnswerActivity.this, "请至少选择一个答案！");
                        }
                    } else if (currentPage == 6) {
                        if (testproblem6Rg.getCheckedRadioButtonId() != -1) {

                        } else {
                            flag = true;
                            UIHelper.ToastMessage(Skin_TestAnswerActivity.this, "请至少选择一个答案！");
                        }
                    }

                    // currentPage is at least 1 here, so the else runs and pre becomes visible
                    // after any move forward.
                    if (!flag) {
                        if (currentPage == 0) {
                            pre.setVisibility(View.INVISIBLE);
                        } else {
                            pre.setVisibility(View.VISIBLE);
                        }

                        // Moving from page 6 to page 7 turns the next button into a submit button.
                        // For example, on page 6 with a choice made, the label changes, the view
                        // scrolls, and currentPage becomes 7.
                        if (currentPage == 6) {
                            next.setText("提交");
                        }
                        // The scroll view moves first and the counter follows. The two must move
                        // together, or validation would check the wrong question.
                        myHorizontalScrollView.nextPage();
                        currentPage++;
                    }

                    break;

                } else {
                    // Ticked boxes are joined in fixed order A to G. For example, boxes 1, 3 and 7
                    // give "ACG", and no boxes gives "".
                    String answerid = "";
                    if (testproblem7CheckButton1.isChecked()) {
                        answerid += "A";
                    }
                    if (testproblem7CheckButton2.isChecked()) {
                        answerid += "B";
                    }

                    if (testproblem7CheckButton3.isChecked()) {
                        answerid += "C";
                    }

                    if (testproblem7CheckButton4.isChecked()) {
                        answerid += "D";
                    }

                    if (testproblem7CheckButton5.isChecked()) {
                        answerid += "E";
                    }

                    if (testproblem7CheckButton6.isChecked()) {
                        answerid += "F";
                    }

                    if (testproblem7CheckButton7.isChecked()) {
                        answerid += "G";
                    }

                    // An empty string means nothing is ticked, so the user stays on page 7 and
                    // nothing is sent.
                    if (answerid.equals("")) {
                        UIHelper.ToastMessage(this, "请至少选择一个答案！");
                        break;
                    } else {
                        // Question 7 is only written into `in` at submit time, because the check
                        // boxes have no change listeners.
                        in.setId7("7");
                        in.setAnswers7(answerid);
                        try {
                            // Without a network, a message with what=5 goes to the app's
                            // no-network handler instead of a submit. The answers stay in `in`, so
                            // tapping submit again later tries once more.
                            if (!NetworkUtils.isNetAvailable(App.getInstance())) {
                                App.getInstance().getUnNetWorkHandler().sendEmptyMessage(5);
                            } else {
                                presenter.submit_answers(in);
                            }
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Called by the presenter around the submit request to show or hide the dialog inherited from
     * the base activity.
     */
    @Override
    public void showDialogProgress(boolean isShow) {
        if (isShow) {
            waitdialog.setMessage("提交中...请稍后...");
            waitdialog.show();
        } else {
            waitdialog.dismiss();
        }
    }

    /**
     * The JSON dump is only a log line. The result and the same author are passed to the result
     * screen, and this screen closes, so back does not return to the test.
     */
    @Override
    public void AnswersSuccess(SubmitAnswersDtoOut dtoOut) {
        Log.e(tag, new Gson().toJson(dtoOut));
        SkinTestAnswerSuccessActivity.actionStart(this, dtoOut.getResultAnswer(), authorOut);
        this.finish();
    }

    /**
     * The error is always logged, but the user only sees it as a toast when App.showError is set.
     */
    @Override
    public void showError(Throwable e) {
        String error = "很遗憾失败了，错误是：" + e.toString();
        Log.e(tag, error);
        if (App.showError) {
            UIHelper.ToastMessage(this, error);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null when onCreate returned early on a missing intent.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Lets the presenter reach this activity as an Activity, for example to use it as a context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
