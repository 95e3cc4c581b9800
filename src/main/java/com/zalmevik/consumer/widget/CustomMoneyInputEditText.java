/*
 * Restricts the field to a numeric keyboard with decimals and rewrites the text after each change
 * to keep a money format.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 金额输入框: digits with at most two decimals; a leading "." becomes "0." and leading zeros
 * before another digit are dropped.
 */
public class CustomMoneyInputEditText extends EditText {

    public CustomMoneyInputEditText(Context context) {
        this(context, null);
    }

    public CustomMoneyInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomMoneyInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String t = s.toString();
                int dot = t.indexOf('.');
                if (dot == 0) {
                    s.insert(0, "0");
                } else if (dot > 0 && t.length() - dot > 3) {
                    s.delete(dot + 3, t.length());
                } else if (t.length() > 1 && t.charAt(0) == '0' && t.charAt(1) != '.') {
                    s.delete(0, 1);
                }
            }
        });
    }
}
