/*
 * Static view helpers. One fills a price/credit row with sized, coloured spans. Another renders a
 * QR code bitmap with ZXing, with an optional logo. A third lets a PopupWindow lay out over the
 * status bar, using a public API on newer Android and reflection below it.
 */
package com.zalmevik.consumer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class Tools {

    /**
     * Price and credit of a product as "12.5元" "+" "300积分" in the three views; a missing part
     * and the "+" are hidden, and the row when both are missing.
     */
    public static void pcLayout(Context context, LinearLayout layout, TextView tvPrice, TextView tvJia,
                                TextView tvCredit, String price, String credit) {
        // Values and the "元" unit are drawn in the red #CD013D; the "积分" and "+" units are black.
        priceCredit(context, layout, tvPrice, tvJia, tvCredit, price, credit, Color.parseColor("#CD013D"), Color.BLACK);
    }

    /** pcLayout in white, for dark backgrounds. */
    public static void pcLayoutWhite(Context context, LinearLayout layout, TextView tvPrice, TextView tvJia,
                                     TextView tvCredit, String price, String credit) {
        priceCredit(context, layout, tvPrice, tvJia, tvCredit, price, credit, Color.WHITE, Color.WHITE);
    }

    /**
     * valueColor colours the numbers, and unitColor colours the credit unit and the "+".
     */
    private static void priceCredit(Context context, LinearLayout layout, TextView tvPrice, TextView tvJia,
                                    TextView tvCredit, String price, String credit, int valueColor, int unitColor) {
        // The literal text "null" counts as missing, just like null or "".
        boolean hasPrice = !TextUtils.isEmpty(price) && !"null".equals(price);
        boolean hasCredit = !TextUtils.isEmpty(credit) && !"null".equals(credit);
        layout.setVisibility(hasPrice || hasCredit ? View.VISIBLE : View.GONE);
        tvPrice.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
        tvCredit.setVisibility(hasCredit ? View.VISIBLE : View.GONE);
        tvJia.setVisibility(hasPrice && hasCredit ? View.VISIBLE : View.GONE);
        if (hasPrice) {
            // The price unit uses the value colour at 14 sp. The credit unit uses unitColor at a
            // smaller 8 sp.
            tvPrice.setText(valueAndUnit(context, price, "元", valueColor, valueColor, 14));
        }
        if (hasCredit) {
            tvCredit.setText(valueAndUnit(context, credit, "积分", valueColor, unitColor, 8));
        }
        if (hasPrice && hasCredit) {
            tvJia.setText(valueAndUnit(context, "", "+", unitColor, unitColor, 8));
        }
    }

    /**
     * The value is always 17 sp and the unit uses unitSp. Example: "12.5" and "元" give chars 0–4
     * in valueColor at 17 sp and char 4–5 at unitSp.
     */
    private static SpannableStringBuilder valueAndUnit(Context context, String value, String unit, int valueColor,
                                                       int unitColor, int unitSp) {
        SpannableStringBuilder sb = new SpannableStringBuilder(value).append(unit);
        int end = value.length();
        sb.setSpan(new ForegroundColorSpan(valueColor), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context, 17)), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(unitColor), end, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context, unitSp)), end, sb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * QR code of content, 200 dp square, with the logo (may be null) in its middle fifth.
     * Null when content is empty or cannot be encoded.
     */
    public static Bitmap createQRImage(Context context, String content, Bitmap logo) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // The size is in pixels, so the bitmap scales with screen density.
        int size = DensityUtils.dp2px(context, 200);
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Error-correction level H lets a scanner still read the code with its centre covered by
        // the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // BitMatrix is read by (column, row) and written row-major into the pixel array.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // A bitmap made from a pixel array is immutable, so a mutable copy is needed before a
            // Canvas can draw on it.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // Example: size 550 gives l = 220, so the logo is scaled into the square 220–330,
            // which is a fifth of the width, centred.
            int l = size * 2 / 5;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(l, l, size - l, size - l), null);
        }
        return bitmap;
    }

    /**
     * Lets a popup lay out over the status bar (needFullScreen) or keeps it below.
     */
    public static void fitPopupWindowOverStatusBar(PopupWindow popupWindow, boolean needFullScreen) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10, setIsLaidOutInScreen is public API and the reflection path is not
            // needed.
            popupWindow.setIsLaidOutInScreen(needFullScreen);
            return;
        }
        // Older versions set the same private field by reflection. If that field cannot be found
        // or set, the error is printed and the popup keeps its default.
        try {
            Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            field.setAccessible(true);
            field.set(popupWindow, needFullScreen);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
