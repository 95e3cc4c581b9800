/*
 * Turns advertisement DTOs from the server into the two shapes the ad views consume: string maps
 * keyed by field name, or LoopData.ItemData entries for the loop view. Each image URL gets
 * AppConfig.IMG_W800 appended. When an item is tapped, advTurn fires a click-count report and then
 * uses the item's type string to open the matching screen, sometimes requiring login first. The
 * network helpers build a JSON POST, send it through MFService with the current token (or an empty
 * string when there is none), and enqueue it asynchronously, so callers never wait for or see the
 * result.
 */
package com.zalmevik.consumer.utils.mfutils.advutils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.ApiClient;
import com.zalmevik.consumer.api.MFService;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.ToastUtils;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.activity.Active2DetailsActivity;
import com.zalmevik.consumer.ui.activity.Active2GiftDetailsActivity;
import com.zalmevik.consumer.ui.activity.Active718OnePoxActivity;
import com.zalmevik.consumer.ui.activity.Active718SpecialActivity;
import com.zalmevik.consumer.ui.activity.Active718TripleActivity;
import com.zalmevik.consumer.ui.activity.Active718_539CashActivity;
import com.zalmevik.consumer.ui.activity.BeautyHui2HomeActivity;
import com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonHome2IntegralGetGiftActivity;
import com.zalmevik.consumer.ui.activity.Custom4RelaseGetIconActivity;
import com.zalmevik.consumer.ui.activity.Custom4ShareBoonActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.DefWebActivity;
import com.zalmevik.consumer.ui.activity.VideoPraiseActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyDiaryActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyHomeListActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyHuiSkinEncyclopediaActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity;
import com.zalmevik.consumer.ui.activity.loopview.internal.LoopData;
import com.zalmevik.consumer.ui.activity_v1.DefaultX5WebViewActivity;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;
import com.zalmevik.consumer.ui.activity_v1.RedPackageActivity;
import com.zalmevik.consumer.ui.activity_v1.RedPackageDetailsActivity;
import com.zalmevik.consumer.ui.activity_v1._718_smash_golden_eggs.SmashGoldenEggMainActivity;
import com.zalmevik.consumer.ui.activity_v1._718_smash_golden_eggs.use_kotlin_page.MyWinningRecordList;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandBaseActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.EarningPointsHandQuickActivity;
import com.zalmevik.consumer.ui.activity_v1.red_envelope_v1.RedEnvelopeMainActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketFriendDisActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketGroupDisActivity;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AdvertisementDtoOut;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.EntranceNumCommonDtoIn;
import com.talvodor.pmall.dto.FindRedPacketDtoOut;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stateless helpers: every method is static and works only on its arguments and on app-wide
 * singletons such as App, ApiClient and RxBus.
 */
public class AdvTurapageUtils {


    /**
     * Builds one map per DTO, in input order. Each optional field is copied only when non-null, so
     * a consumer must expect missing keys rather than null values. A list of two ads yields two
     * maps, one of which may lack "link" if that ad's url was null.
     */
    public static List<Map<String, String>> DataConversion(List<AdvertisementDtoOut> out) {
        List<Map<String, String>> data = new ArrayList<>();
        for (AdvertisementDtoOut dataBean : out) {
            Map<String, String> map = new HashMap<>();
            if (dataBean.id != null) {
                map.put("id", String.valueOf(dataBean.id));
            }
            if (dataBean.displayContent != null) {
                // The stored image URL is the server value with the width suffix appended, so
                // consumers should not append AppConfig.IMG_W800 again.
                map.put("imageURL", dataBean.displayContent + AppConfig.IMG_W800);
            }
            if (dataBean.url != null) {
                map.put("link", dataBean.url);
            }
            if (dataBean.adType != null) {
                map.put("type",String.valueOf(dataBean.adType));
            }
            if (dataBean.descText != null) {
                map.put("descText", dataBean.descText);
            }
            if (dataBean.relationId != null) {
                map.put("relationId", String.valueOf(dataBean.relationId));
            }
            if (dataBean.wapCode != null) {
                map.put("wapCode", String.valueOf(dataBean.wapCode));
            }
            if (dataBean.name != null) {
                map.put("name", String.valueOf(dataBean.name));
            }
            if (dataBean.intro != null) {
                map.put("intro", String.valueOf(dataBean.intro));
            }
            if (dataBean.flag != null) {
                map.put("flag", String.valueOf(dataBean.flag));
            }
            if (dataBean.fxUrl != null) {
                map.put("fxUrl", String.valueOf(dataBean.fxUrl));
            }
            // showType is written without a null check, so every map built here has a "showType"
            // key.
            map.put("showType", String.valueOf(dataBean.showType));
            if (dataBean.code != null) {
                map.put("code", String.valueOf(dataBean.code));
            }
            data.add(map);
        }

        return data;
    }

    /**
     * Same field mapping as the list overload, but it fills a single LoopData.ItemData, which
     * advTurn later reads. Fields whose DTO value is null keep whatever default ItemData gives
     * them.
     */
    public static LoopData.ItemData DataConversion(AdvertisementDtoOut dataBean) {
        LoopData mLoopData = new LoopData();
        // ItemData is an inner class, so it needs an enclosing LoopData instance to be created.
        // That outer object is discarded, and only the item is returned.
        LoopData.ItemData itemData = mLoopData.new ItemData();

        if (dataBean.id != null) {
            itemData.id = String.valueOf(dataBean.id);
        }
        if (dataBean.displayContent != null) {
            itemData.imgUrl = dataBean.displayContent + AppConfig.IMG_W800;
        }
        if (dataBean.url != null) {
            itemData.link = dataBean.url;
        }
        if (dataBean.adType != null) {
            itemData.type = String.valueOf(dataBean.adType);
        }
        if (dataBean.descText != null) {
            itemData.descText = dataBean.descText;
        }
        if (dataBean.relationId != null) {
            itemData.relationId = String.valueOf(dataBean.relationId);
        }
        if (dataBean.wapCode != null) {
            itemData.wapCode = String.valueOf(dataBean.wapCode);
        }
        if (dataBean.name != null) {
            itemData.name = String.valueOf(dataBean.name);
        }
        if (dataBean.intro != null) {
            itemData.intro = String.valueOf(dataBean.intro);
        }
        if (dataBean.flag != null) {
            itemData.flag = String.valueOf(dataBean.flag);
        }
        if (dataBean.fxUrl != null) {
            itemData.fxUrl = String.valueOf(dataBean.fxUrl);
        }
        // As in the map version, showType is always assigned, even when the other fields are
        // skipped.
        itemData.showType = String.valueOf(dataBean.showType);
        if (dataBean.code != null) {
            itemData.code = String.valueOf(dataBean.code);
        }
        return itemData;
    }

    /**
     * Wraps one image in a LoopData holding a single item. The item is built from the suffixed URL
     * and the index as text, so i = 3 with imageUrl "a.jpg" gives one item built from "a.jpg" +
     * IMG_W800 and "3".
     */
    public static LoopData DataConversion(int i, String imageUrl) {
        LoopData mLoopData = new LoopData();
        mLoopData.items = new ArrayList<>();
        mLoopData.items.clear();
        LoopData.ItemData itemData = mLoopData.new ItemData(imageUrl + AppConfig.IMG_W800, String.valueOf(i));
        mLoopData.items.add(itemData);
        return mLoopData;
    }

    /**
     * Reads ads from the space's paged list content; listDtoOut and its content are dereferenced
     * without checks, so both must be present.
     */
    public static List<Map<String, String>> DataConversion(AdvertisementSpaceDtoOut mAdvertisementSpaceDtoOut) {
        List<Map<String, String>> data = new ArrayList<>();
        Map<String, String> map;
        // A non-empty page yields one map per ad, mapped field by field as in the list overload.
        // An empty page still yields a list of exactly one map, so callers always get at least one
        // row to show.
        if (mAdvertisementSpaceDtoOut.listDtoOut.getContent().size() > 0) {
            for (AdvertisementDtoOut dataBean : mAdvertisementSpaceDtoOut.listDtoOut.getContent()) {
                map = new HashMap<>();
                if (dataBean.id != null) {
                    map.put("id", String.valueOf(dataBean.id));
                }
                if (dataBean.displayContent != null) {
                    map.put("imageURL", dataBean.displayContent + AppConfig.IMG_W800);
                }
                if (dataBean.url != null) {
                    map.put("link", dataBean.url);
                }
                if (dataBean.adType != null) {
                    map.put("type",String.valueOf(dataBean.adType));
                }
                if (dataBean.descText != null) {
                    map.put("descText", dataBean.descText);
                }

                if (dataBean.relationId != null) {
                    map.put("relationId", String.valueOf(dataBean.relationId));
                }
                if (dataBean.wapCode != null) {
                    map.put("wapCode", String.valueOf(dataBean.wapCode));
                }
                if (dataBean.name != null) {
                    map.put("name", String.valueOf(dataBean.name));
                }
                if (dataBean.intro != null) {
                    map.put("intro", String.valueOf(dataBean.intro));
                }
                if (dataBean.flag != null) {
                    map.put("flag", String.valueOf(dataBean.flag));
                }
                if (dataBean.fxUrl != null) {
                    map.put("fxUrl", String.valueOf(dataBean.fxUrl));
                }
                map.put("showType", String.valueOf(dataBean.showType));
                if (dataBean.code != null) {
                    map.put("code", String.valueOf(dataBean.code));
                }
                data.add(map);
            }
        } else {
            // The fallback row carries only the space's default image, suffixed like the others,
            // and type "0". It has no id, link or showType keys.
            map = new HashMap<>();
            map.put("imageURL", mAdvertisementSpaceDtoOut.defaultImage + AppConfig.IMG_W800);
            map.put("type", String.valueOf(0));
            data.add(map);
        }
        return data;
    }


    /**
     * Handles a tap on an ad item. The click report is sent first and asynchronously, so
     * navigation goes ahead whether or not that report succeeds. The branches are separate ifs,
     * but a string equals only one literal, so at most one branch runs. A type with no matching
     * branch does nothing beyond the report.
     */
    public static void advTurn(Context context, LoopData.ItemData itemData) {
        getDataStaticis(itemData.code, itemData.type);
        String link = itemData.link;
        String type = itemData.type;
        String name = itemData.name;
        // relationId stays null when the text is empty or cannot be parsed as a long. For example,
        // "42" becomes 42L and "abc" becomes null. Branches that pass it on receive that null.
        Long relationId = null;
        if (!TextUtils.isEmpty(itemData.relationId)) {
            try {
                relationId = Long.valueOf(itemData.relationId);
            } catch (Exception ignored) {

            }
        }
        if (type.equals("0")) {

        }
        // Types "1" and "5" both open DefWebActivity with the raw link and type; only the last tag
        // argument differs.
        if (type.equals("1")) {
            DefWebActivity.actionStart(context, link, type, "0x1122");
        }
        if (type.equals("2")) {

        }
        // Types "3" and "9" open the same gift details screen with relationId, and types "4" and
        // "8" open the same details screen.
        if (type.equals("3")) {
            Active2GiftDetailsActivity.actionStart(context, relationId);
        }
        if (type.equals("4")) {
            Active2DetailsActivity.actionStart(context, relationId);
        }
        if (type.equals("5")) {
            DefWebActivity.actionStart(context, link, type, "adv");
        }
        if (type.equals("6")) {
            Custom3ArticleDetailsActivity.actionStart(context, relationId);
        }
        if (type.equals("7")) {
            Custom4ShareBoonActivity.actionStart(context, relationId);
        }
        if (type.equals("8")) {
            Active2DetailsActivity.actionStart(context, relationId);
        }
        if (type.equals("9")) {
            Active2GiftDetailsActivity.actionStart(context, relationId);
        }
        if (type.equals("10")) {

        }
        // Types 11, 27, 28, 34, 35 and 36 check App's login state first. A logged-out user is sent
        // to LoginUtils.Login instead, and the target screen is not opened afterwards by this
        // method.
        if (type.equals("11")) {
            if (App.getInstance().isLogin()) {
                // String.valueOf on the Long turns a parsed id 42 into "42"; a null id becomes the
                // text "null".
                VideoPraiseActivity.actionStart(context, String.valueOf(relationId));
            } else {
                LoginUtils.Login(context);
            }
        }
        // Concatenating with "" also turns a null relationId into the text "null".
        if (type.equals("13")) {
            Custom4boonDetailsActivity.actionStart(context, relationId + "");
        }
        if (type.equals("15")) {
            BeautyHuiSkinEncyclopediaActivity.actionStart(context, String.valueOf(relationId), "New");
        }
        if (type.equals("16")) {
            BeautyHui2HomeActivity.actionStart(context);
        }
        if (type.equals("17")) {
            BeautyDiaryActivity.actionStart(context, relationId);
        }
        if (type.equals("18")) {
            // Type "18" is the only branch that passes the item's name rather than its id.
            BeautyHomeListActivity.actionStart(context, name);
        }

        if (type.equals("19")) {
            BeautyInfomationActivity.actionStart(context, (relationId));
        }
        if (type.equals("20")) {
            BeautyHuiSkinEncyclopediaActivity.actionStart(context, relationId + "", "baike");
        }
        if (type.equals("21")) {
            Active718SpecialActivity.actionStart(context);
        }
        if (type.equals("22")) {
            Active718TripleActivity.actionStart(context);
        }
        if (type.equals("23")) {
            Active718OnePoxActivity.actionStart(context);
        }
        if (type.equals("24")) {
            Active718_539CashActivity.actionStart(context);
        }
        if (type.equals("26")) {
            String url = "https://api.shop.example/v5.8.0/shopping_wap/view?christmasId=%s&personId=%s";
            // The first %s receives relationId and the second receives the logged-in user's uid,
            // or an empty string when logged out. For example, id 7 for a logged-out user fills
            // the first slot with 7 and leaves the second empty.
            String url_ = String.format(url, relationId,
                    App.getInstance().isLogin() ? App.getInstance().getLoginInfo().uid : "");
            // The formatted address is opened in the X5 web view, with the id as text and a fixed
            // "12" as the remaining arguments.
            DefaultX5WebViewActivity.actionStart(context,
                    url_,
                    String.valueOf(relationId), "12");
        }
        if (type.equals("27")) {
            if (App.getInstance().isLogin()) {
                RedEnvelopeMainActivity.actionStart(context);
            } else {
                LoginUtils.Login(context);
            }
        }
        if (type.equals("28")) {
            if (App.getInstance().isLogin()) {
                Custom4RelaseGetIconActivity.actionStart(context);
            } else {
                LoginUtils.Login(context);
            }
        }
        if (type.equals("29")){
            Custom4BoonHome2IntegralGetGiftActivity.actionStart(context);
        }
        if (type.equals("30")) {
            // Types "30" and "31" parse flag as an int: 0 shows a centered tip toast for 2000 ms,
            // and 1 opens the red-packet screen with the item's link. Any other flag value does
            // nothing.
            if (Integer.valueOf(itemData.flag) == 0) {
                ToastUtils.showToastCenter(context, R.mipmap.icon_mark_tip, "活动未开始", Gravity.CENTER,
                        2000, 0, 0);
            } else if (Integer.valueOf(itemData.flag) == 1) {
                RedPacketFriendDisActivity.actionStart(context, link);
            }
        }
        if (type.equals("31")) {
            if (Integer.valueOf(itemData.flag) == 0) {
                ToastUtils.showToastCenter(context, R.mipmap.icon_mark_tip, "活动未开始", Gravity.CENTER,
                        2000, 0, 0);
            } else if (Integer.valueOf(itemData.flag) == 1) {
                RedPacketGroupDisActivity.actionStart(context, link);
            }
        }
        if (type.equals("32")){
            DeftOfHandBaseActivity.actionStart(context);
        }
        if (type.equals("33")){
            // The first notice is posted before HomeBasicActivity is started, so subscribers that
            // already exist receive it first. The second notice is posted only after the start
            // call has been made.
            Notice notice = new Notice();
            notice.type = 0x100017;
            notice.content = 2;
            RxBus.getDefault().sendRx(notice);
            HomeBasicActivity.actionStart(context);
            Notice notice2 = new Notice();
            notice2.type = 0x10058;
            RxBus.getDefault().sendRx(notice2);
        }
        if (type.equals("34")){
            if (App.getInstance().isLogin()) {
                SmashGoldenEggMainActivity.actionStart(context);
            } else {
                LoginUtils.Login(context);
            }
        }
        if (type.equals("35")){
            if (App.getInstance().isLogin()) {
                MyWinningRecordList.Companion.actionStart(context);
            } else {
                LoginUtils.Login(context);
            }
        }
        if (type.equals("36")){
            if (App.getInstance().isLogin()) {
                EarningPointsHandQuickActivity.actionStart(context);
            } else {
                LoginUtils.Login(context);
            }
        }
    }

    /**
     * 判断红包的活动状态
     */
    private static void getRedPackageState(Context context, String name) {
        // The request body is the JSON encoding of an empty string, so the call sends no fields
        // and relies on the token to identify the user.
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        String json = new Gson().toJson("");
        RequestBody body = RequestBody.create(mediaType, json);
        Request request = new Request.Builder()
                .url("https://api.shop.example/v5.7.0/redpacket/findRedPacket")
                .post(body)
                .build();
        // When ApiClient has no token, an empty string is passed so the client can still be
        // created. enqueue runs the call off the calling thread, and OkHttp invokes the callback
        // on its own background thread.
        MFService.createMFService(ApiClient.getToken() != null ? ApiClient.getToken() : "").newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //请求失败
                Log.d("RedPackageStateErr", new Gson().toJson(e));
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                //请求成功
                Log.d("RedPackageStateOut", new Gson().toJson(response.body()));
                // The TypeToken subclass keeps the generic type so Gson can fill BaseResponse with
                // a FindRedPacketDtoOut in data.
                Type baseType = new TypeToken<BaseResponse<FindRedPacketDtoOut>>() {
                }.getType();
                // response.body().string() consumes the body, so it can be read only once here.
                // mBaseResponse.data is then used without a null check.
                BaseResponse<FindRedPacketDtoOut> mBaseResponse = new Gson().fromJson(response.body().string(), baseType);
                // Flag "1" leads to no navigation. Flag "2" opens the details screen for the
                // returned redPacketPersonId. Any other flag, including null, opens
                // RedPackageActivity and passes that flag along.
                if ("1".equals(mBaseResponse.data.flag)) {
                } else if ("2".equals(mBaseResponse.data.flag)) {
                    RedPackageDetailsActivity.actionStart(context, mBaseResponse.data.redPacketPersonId, null, name);
                } else {
                    RedPackageActivity.actionStart(context, name, mBaseResponse.data.flag);
                }
            }
        });
    }

    /**
     * 传增「次数点击」数据统计
     */
    private static void getDataStaticis(String code, String codeType) {
        // Reports one entrance tap: advTurn passes the item's code and type, which are sent as the
        // code and type fields of EntranceNumCommonDtoIn.
        final MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        EntranceNumCommonDtoIn out = new EntranceNumCommonDtoIn();
        out.code = code;
        out.type = codeType;
        String json = new Gson().toJson(out);
        RequestBody body = RequestBody.create(mediaType, json);
        Request request = new Request.Builder()
                .url("https://api.shop.example/v5.14.2/Customer/entranceNumCommon")
                .post(body)
                .build();
        // The token fallback and asynchronous enqueue work as in getRedPackageState. A failure is
        // only logged, so a lost report never blocks or changes navigation.
        MFService.createMFService(ApiClient.getToken() != null ? ApiClient.getToken() : "").newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //请求失败
                Log.d("RedPackageStateErr", new Gson().toJson(e));
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                //请求成功
                Log.d("RedPackageStateOut", new Gson().toJson(response.body()));
                Type baseType = new TypeToken<BaseResponse<BaseDtoOut>>() {
                }.getType();
                // The response is parsed into BaseResponse<BaseDtoOut>, but the result is not used
                // beyond logging that the call succeeded.
                BaseResponse<BaseDtoOut> mBaseResponse = new Gson().fromJson(response.body().string(), baseType);
                LogUtil.e("onResponse", "请求成功");
            }
        });
    }
}
