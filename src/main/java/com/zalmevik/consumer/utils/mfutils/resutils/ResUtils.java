/*
 * Looks up a resource id by reflection on the generated R inner class. For example, package "a.b",
 * type "color" and name "x" read the static field a.b.R$color.x. If the class or field is missing,
 * it logs the error and returns -1.
 */
package com.zalmevik.consumer.utils.mfutils.resutils;

import android.util.Log;

import java.lang.reflect.Field;

public class ResUtils {
    public  static  int getCompentID(String compentName,String compentType, String compentResName){
        int resID = -1;
        try {
            // 1,包名,2,参数是 R类中内部类的名称 例如 R.color.xxx ，里面的color就是内部类名称,3资源名
            Class resClass = Class.forName(compentName+".R$"+compentType);
            Field field = resClass.getField(compentResName);
            resID = field.getInt(resClass);
        } catch (Exception e) {
            Log.e("Error", "缺少"+compentResName+"文件!");
            e.printStackTrace();
        }
        return resID;
    }
}
