/*
 * Static helpers for views and device actions. They fill TextViews only when text is non-empty,
 * format numbers as local currency, dial or call a number, read screen density and replace commas
 * with spaces. The setText family routes every emptiness check through MFTextNotEmpty.
 */
package com.zalmevik.consumer.utils.mfutils.toolsutils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.NumberFormat;

import rx.functions.Action1;

public class ToolsUtils {

    /**
     * Returns true when str is neither null nor zero-length. Whitespace-only text such as " "
     * counts as non-empty.
     */
    public static boolean MFTextNotEmpty(String str){
        boolean isMFEmpty;

        if(!TextUtils.isEmpty(str))
        {
            isMFEmpty = true;
        }
        else
        {
            isMFEmpty = false;
        }
        return isMFEmpty;
    }
    //给设置的TextView设置值
    public  static void setText(TextView TextView, String Text){
        //判断值是否存在
        if (ToolsUtils.MFTextNotEmpty(Text)){
            // Null or empty text leaves whatever the view already shows unchanged.
            TextView.setText(Text);
        }

    }
    //给设置的TextView设置值
    public  static void setNumberText(TextView TextView, String Text){
        //判断值是否存在
        if (ToolsUtils.MFTextNotEmpty(Text)){
             // Text must parse as a double, for example "12.5"; "abc" throws
             // NumberFormatException. The currency symbol and grouping follow the device's default
             // locale, so 12.5 shows as "$12.50" under a US locale.
             double x = Double.valueOf(Text).doubleValue();
            NumberFormat currency = NumberFormat.getCurrencyInstance(); //建立货币格式化引用
            String mytext = currency.format(x); //getCurrencyInstance
            ///为其赋值
            TextView.setText(mytext);
        }

    }


    //给设置的TextView设置值
    public  static void setText(TextView TextView, String Text,String defaultText){
        //判断值是否存在
        if (ToolsUtils.MFTextNotEmpty(Text)){
            TextView.setText(Text);
        } else {
            TextView.setText(defaultText);
        }

    }
    //给设置的TextView设置值
    public  static void setStringText(TextView TextView, String textKey,String defaultText,String Text){
        //判断值是否存在
        if (ToolsUtils.MFTextNotEmpty(textKey)){
            // The emptiness test is on textKey, not Text, so a non-empty key shows Text even when
            // Text itself is empty.
            TextView.setText(Text);
        } else {
            TextView.setText(defaultText);
        }

    }

    //查看电话
    public static void callPhoneView(Activity activity, String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no runtime
        // permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }

    /**
     * 拨打电话，需要动态申请权限
     * */
    public static void callPhone(final Activity activity, final String phoneNumber) {

        // Asks for CALL_PHONE at runtime. A grant places the call, and a denial shows a toast and
        // finishes the activity.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if(aBoolean){
                            String phone = phoneNumber;
                            // phoneNumber must be non-null. A blank or whitespace-only number
                            // places no call.
                            if (!TextUtils.isEmpty(phone.toString().trim())) {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                // ACTION_CALL needs CALL_PHONE at launch time, so the grant is
                                // checked again here, and the method returns silently without it.
                                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                activity.startActivity(intent);
                            }
                        }else{
                            Toast.makeText(activity,"该应用需要赋予存储权限，不开启将无法正常工作！",Toast.LENGTH_LONG).show();
                            activity.finish();
                        }

                    }
                });
    }

    //获取屏幕密度dpi
    public static float getDip(Activity activity) {
        // Returns densityDpi as a float (for example 480 on an xxhdpi screen), not a dp-to-pixel
        // scale factor.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.densityDpi;
    }
    //用于把字符串中的,替换为空格
    public static String transform(String str) {
        if (str == null) {
            return str;
        }

        // The output keeps the input's length. Each ',' becomes a space, so "a,b,c" becomes "a b
        // c", and a null input returns null.
        char[] oldC = new char[str.length()];
        for (int i = 0; i < str.length(); i++) {
            if((""+str.charAt(i)).equals(",")){
                oldC[i] = ' ';;
            }else{
                oldC[i] = str.charAt(i);
            }
        }
        return String.valueOf(oldC);
    }

}
