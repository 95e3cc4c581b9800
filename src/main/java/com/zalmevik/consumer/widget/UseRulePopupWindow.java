/*
 * Adds a title, the coupon's rule text and a dismiss button to a centred popup.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.talvodor.pmall.dto.CouponUseRuleDtoOut;

/**
 * 券使用规则: the rule text, with a close button.
 */
public class UseRulePopupWindow extends FullScreenPopup {

    public UseRulePopupWindow(Context context, CouponUseRuleDtoOut out) {
        super(context, Gravity.CENTER);
        text(0, "使用规则", null);
        // Start alignment applies only to the rule text, not to the title.
        text(0, out.rule, null).setGravity(Gravity.START);
        text(0, "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
