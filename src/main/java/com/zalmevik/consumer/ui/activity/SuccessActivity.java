/*
 * Shows a confirmation screen whose main title, subtitle and note come from intent extras, and
 * closes on toolbar navigation or the complete button. actionStart packs the three strings under
 * "maintitle", "subtitle" and "note". onCreate reads them back and puts an empty string in place
 * of any that is missing.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;

public class SuccessActivity extends BaseActivity {
    private static final String tag = SuccessActivity.class.getSimpleName();

    Toolbar toolbar;
    TextView tvMainTitle;
    TextView tvSubtitle;
    TextView tvAdvisoryReplyNote;

    Intent intent;

    String mainTitle;
    String subtitle;
    String note;

    /**
     * The extra keys must match those read in onCreate; a null argument shows as an empty text.
     */
    public static void actionStart(Context context, String mainTitle, String subtitle, String note) {
        Intent intent = new Intent(context, SuccessActivity.class);
        intent.putExtra("maintitle", mainTitle);
        intent.putExtra("subtitle", subtitle);
        intent.putExtra("note", note);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initToolbar dereferences toolbar, so the field must already be set at this point.
        initToolbar();
        intent = getIntent();
        // A missing extra gives null, which is replaced by "", so the text view is cleared rather
        // than showing stale content.
        if (intent.getStringExtra("maintitle") != null) {
            mainTitle = intent.getStringExtra("maintitle");
        } else {
            mainTitle = "";
        }
        if (intent.getStringExtra("subtitle") != null) {
            subtitle = intent.getStringExtra("subtitle");
        } else {
            subtitle = "";
        }
        if (intent.getStringExtra("note") != null) {
            note = intent.getStringExtra("note");
        } else {
            note = "";
        }
        tvMainTitle.setText(mainTitle);
        tvSubtitle.setText(subtitle);
        tvAdvisoryReplyNote.setText(note);
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        // The title is set after the base setup so it is the one displayed.
        toolbar.setTitle(R.string.app_name);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The complete button's binder calls this no-argument form.
     */
    public void onClick() {
        finish();
    }
}
