/*
 * Checks whether an app with a given package name is installed. It collects the package names of
 * every installed package the PackageManager returns and tests whether the target is among them.
 */
package com.zalmevik.consumer.utils.mfutils.toolsutils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

//判断应用是否安装的工具类
public class AppUtils {
    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
    // 从packageInfos中将包名逐一取出，存入packageNames中
        if(packageInfos != null){
            // If the list is null, no names are collected and the method returns false. On Android
            // 11 and later, package visibility rules may leave installed apps out of this list, so
            // the result can be false for them.
            for(int i = 0; i < packageInfos.size(); i++){
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }
}
