/*
 * Demo screen that fills an MTextView with a fixed SpannableString whose last character carries
 * image spans, then sets colours and forces a redraw. actionStart adds FLAG_ACTIVITY_NEW_TASK, so
 * callers may pass a Context that is not an activity.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.utils.MTextView;

public class ADemoActivity extends Activity {
    MTextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo);
        // Must follow setContentView so the generated binder can find content_text; contentText
        // stays null until this call.
        ButterKnife.bind(this);
        contentText.setBackgroundColor(Color.GREEN);
        SpannableString spannableString = new SpannableString(
                "撒反对飞孙晓雯雯vfxdsdf司法所我日 35忍32534太 地方个的服务 34个的服务 34太过分的电饭锅电饭锅打三国杀" +
                        "个的服务 34太过分的电饭锅电饭锅打三国杀太过分的电饭锅电饭锅打三国杀水电费歌曲筒袜上课5乳房炎啊啊。");
        /**
         * 设置表情图片
         */
        ImageSpan span2 = new ImageSpan(this, R.mipmap.doudaren_lianxiren);
        // Each span covers only the final character: for a string of length n the range is [n-1,
        // n), with flags 0.
        spannableString.setSpan(span2, spannableString.length() - 1, spannableString.length(), 0);

        String str ="赵敏敏";
        spannableString.setSpan(str, spannableString.length() - 1, spannableString.length(), 0);

        /**
         * 设置表情图片
         */
        ImageSpan span3 = new ImageSpan(this, R.mipmap.doudaren_lianxiren);
        spannableString.setSpan(span3, spannableString.length() - 1, spannableString.length(), 0);
        contentText.setMText(spannableString);
        contentText.setTextColor(Color.BLACK);
        contentText.invalidate();
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ADemoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
