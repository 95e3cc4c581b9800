/*
 * Records, per user, which home advertisement ids have been stored, as a pipe-delimited list in
 * the "HOMEADV" preferences. The key is the logged-in uid, or "value" when logged out. insertAuto
 * adds unseen ids of types 0, 2 and 10, and getExitAll reports whether every ad in a list is
 * recorded.
 */
package com.zalmevik.consumer.utils.mfutils.advutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zalmevik.consumer.app.App;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public class AdvSaveUtils {  //跟进用户登陆信息名字保存登陆用户的广告记录

    private String value = "";
    private SharedPreferences sharedPreferences;


    public AdvSaveUtils(Context context) {
        // value starts empty, so appending yields the uid as text. The key is fixed at
        // construction and does not follow later login changes.
        if (App.getInstance().isLogin()){
            value+=App.getInstance().getLoginInfo().uid;
        }else{
            value = "value";
        }
        sharedPreferences =context.getSharedPreferences("HOMEADV",Context.MODE_PRIVATE);
    }

    public String getValue() {
        return value;
    }

    public void insertOne(String content){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String content_all = sharedPreferences.getString(value,"");
        // Each id is followed by "|"; for example, ids 5 then 12 give "5|12|".
        content_all+= content+"|";
        editor.putString(value,content_all);
        editor.commit(); //提交数据
    }

    public boolean isExitOne(String content){
        String content_all = sharedPreferences.getString(value,"");
        // The leading "|" forces whole-id matches: "|5|12|" contains "|12|" but not "|2|".
        if (("|" + content_all).contains("|" + content + "|")){
            return true;
        }
        return false;
    }

    public void insertAuto(ListDtoOut<AdvertisementDtoOut> adList){
        for (int i = 0; i < adList.getContent().size(); i++) {
            AdvertisementDtoOut advertisement = adList.getContent().get(i);
            if (advertisement.adType == 0||advertisement.adType==2||advertisement.adType==10){
                if (!isExitOne(advertisement.id+"")){
                    insertOne(advertisement.id+"");
                }
            }
        }
    }

    public boolean getExitAll(ListDtoOut<AdvertisementDtoOut> adList){
        for (int i = 0;i<adList.getContent().size();i++){
            AdvertisementDtoOut advertisement = adList.getContent().get(i);
            // Every ad is checked regardless of type, so an ad of a type insertAuto skips makes
            // this return false.
            if (isExitOne(advertisement.id+"")==false) return false;
        }
        return true;
    }

    public void showMessage(){
        Log.e("内容",sharedPreferences.getString(value,""));
    }



}
