/*
 * Shows a notice whose styled text says that booking is unavailable, with a button that opens
 * ConsultActivity. onCreate sets up the toolbar, builds a SpannableString with colored and bold
 * ranges at fixed character offsets, and puts it in tvText. actionStart launches this screen.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;

public class SeekAdviceActivity extends BaseActivity {
    Toolbar toolbar;
    AppBarLayout appbar;
    Button seekAdvice;
    TextView tvText;
    private static final String tag = OrderChooseCourseActivity.class.getSimpleName();


    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle("发起您的咨询");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Holds the styled notice; it is rebuilt on every onCreate.
     */
    SpannableString msp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());
        initToolbar();
        msp = new SpannableString("尊敬的用户,您尚未成为云溪丽肤签约服务会员暂时无法发起预约。\n如何成为云溪丽肤签约服务会员\n请发起在线咨询会有专业客服解答您的疑问。");
        // Span offsets are UTF-16 char indices into the literal above, end exclusive; rewording
        // the text means recounting them, and setSpan throws if an end passes the text length.
        // RelativeSizeSpan(1.0f) keeps the size unchanged.
        msp.setSpan(new RelativeSizeSpan(1.0f), 11, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new ForegroundColorSpan(0xFFFF0000), 11, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色为红色
        msp.setSpan(new RelativeSizeSpan(1.0f), 31, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The range [31,45) gets a parsed hex color plus bold; parseColor throws on a malformed
        // color string.
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#5f7e8e")), 31, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new StyleSpan(Typeface.BOLD), 31, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new RelativeSizeSpan(1.0f), 48, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This red range [49,53) is set apart from the size span above at [48,52).
        msp.setSpan(new ForegroundColorSpan(0xFFFF0000), 49, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setText(msp);
        seekAdvice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1L is passed to ConsultActivity.actionStart as its long argument.
                ConsultActivity.actionStart(SeekAdviceActivity.this, -1L);
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting this screen from a non-activity Context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SeekAdviceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        // The layout must contain the four ids that SeekAdviceActivity$$ViewBinder requires.
        return R.layout.activity_order_consult;
    }

}
