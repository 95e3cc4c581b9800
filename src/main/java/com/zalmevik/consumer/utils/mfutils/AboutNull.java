/*
 * Hides price-related views when the price string is empty or numerically zero, and leaves them
 * unchanged otherwise.
 */
package com.zalmevik.consumer.utils.mfutils;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;

public class AboutNull {
    public void setValuePrice(String price, TextView imgTip, TextView prePrice, TextView degreeTime, TextView myOrderList_number) {
        if (StringUtils.isEmpty(price)) {
            imgTip.setVisibility(View.GONE);
            prePrice.setVisibility(View.GONE);
            // Only degreeTime may be null; the other views must be non-null.
            if (degreeTime != null)
                degreeTime.setVisibility(View.GONE);
        } else {
            // BigDecimal compareTo ignores scale, so "0" and "0.00" both count as zero; a
            // non-numeric string throws NumberFormatException.
            BigDecimal large = new BigDecimal(price);
            BigDecimal bigDecimal = BigDecimal.ZERO;
            if (large.compareTo(bigDecimal) == 0) {
                imgTip.setVisibility(View.GONE);
                prePrice.setVisibility(View.GONE);
                if (degreeTime != null)
                    degreeTime.setVisibility(View.GONE);
            }
        }

    }
}
