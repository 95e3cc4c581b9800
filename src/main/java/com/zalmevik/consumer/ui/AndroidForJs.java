/*
 * Exposes methods to a WebView page through @JavascriptInterface. openImage opens an image viewer
 * for a comma-separated list of URLs. onRequest takes a string key and a param, usually JSON, and
 * parses param with Gson into a bean chosen by the key; it then starts an activity, opens the
 * dialer, shows a popup, or posts a Notice on RxBus for other screens. Each key is tested by its
 * own if statement, so every branch whose constant equals the key runs. The seckill keys call
 * gettSpike, which posts an HTTP request and picks a list screen from the reply. The constructor
 * casts its Context to Activity, so the object must be built with an Activity.
 */
package com.zalmevik.consumer.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.ApiClient;
import com.zalmevik.consumer.api.MFService;
import com.zalmevik.consumer.api.model.Follow;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.GiftDetailsBean;
import com.zalmevik.consumer.bean.GroupRedGoodsBean;
import com.zalmevik.consumer.bean.MessageTurnTableGoodsBean;
import com.zalmevik.consumer.bean.MessageTurntable;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.bean.ServeBean;
import com.zalmevik.consumer.bean.ShareRedPacketBean;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.activity.Active2DetailsActivity;
import com.zalmevik.consumer.ui.activity.Active2Home2Activity;
import com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.Custom3KeyRetrievalActivity;
import com.zalmevik.consumer.ui.activity.Custom3ProgrammeDetails;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.GiftTaskActivity;
import com.zalmevik.consumer.ui.activity.SeckillListNoPageActivity;
import com.zalmevik.consumer.ui.activity.SeckillListPageActivity;
import com.zalmevik.consumer.ui.activity.SkinTestDialogActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.activity.TaskDetailsActivity;
import com.zalmevik.consumer.ui.activity.TurnWinRecordActivity;
import com.zalmevik.consumer.ui.activity_v1.DefaultX5WebViewActivity;
import com.zalmevik.consumer.ui.activity_v1._718_smash_golden_eggs.use_kotlin_page.MyWinningRecordList;
import com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketFriendDisActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopAddCartDialogActivity;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.BeautyIntroducePopupWindow;
import com.zalmevik.consumer.widget.phoneview.sample.ImageShowActivity;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.ArticleSystemDtoOut;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoIn;
import com.talvodor.pmall.dto.HomeCreditProductSecKillDtoOut;
import com.talvodor.pmall.dto.ShopViewTwoDtoOut;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AndroidForJs {
    /**
     * These are the keys the page passes as the first argument to onRequest. They are matched with
     * equals, so spelling and case must agree exactly with what the page sends.
     */
    public static final String RED_PACKET_RECEIVE = "red_packet_receive";
    public static final String PRIVACY = "jump_consumer_two_view";
    public static final String GIFTTASKVIEW = "GiftTaskView";//任务信息（任务中心中）
    public static final String GIFTTASKLIST = "GiftTaskList";//任务列表（任务中心）
    public static final String CALL = "phone";//拨打号码
    public static final String REDPACKET = "redPacket";   //助力红包
    public static final String SHOWORHIDE = "showOrHide";
    public final static String title_action = "broadcast.action.title";    //广播标头
    public final static String getluckyurl_action = "broadcast.action.getluckyurl";
    public final static String switchhome_action = "broadcast.action.switchhome";//切换首页
    public static final String MY_RECORD = "my_record";   //游戏中奖记录
    public static final String GO_SHOPPING = "go_shopping";   //秒杀专场
    public static final String ART_D_JUMP_ARTICLE = "art_d_jump_article";  //文章详情
    public static final String ART_D_JUMP_SHOP = "art_d_jump_shop";  //店铺详情
    public static final String ART_D_SERVICE_ITEM = "art_d_jump_service_item";  //项目
    public static final String ART_D_PERSON = "art_d_jump_person";  //美发师
    public static final String ART_D_CONSULTANT = "art_d_jump_consultant";  //美导
    public static final String ART_D_ACTIVE = "art_d_jump_active";  //活动
    public static final String ART_A_JUMP_MSG = "art_a_jump_msg";  //关注
    public static final String ART_D_JUMP_CONSULT = "art_a_jump_consult";  //咨询
    public static final String ART_D_JUMP_MAP = "art_a_jump_map";  //地图
    public static final String ART_D_JUMP_TAG = "art_a_jump_tag";  //标签
    public static final String ART_A_JUMP_LOGIN = "art_a_jump_login";  //登录页
    public static final String ART_D_JUMP_INTRODUCE = "art_a_jump_introduce";  //简介
    public static final String ART_D_JUMP_FOLLOW = "art_a_jump_follow";  //关注
    public static final String ART_A_JUMP_WINNINGRECORD = "art_a_jump_winningrecord";  //中奖记录
    public static final String ART_A_SHOW_TURNTABLE = "art_a_show_turntable";  //大转盘虚拟物品显示结果
    public static final String ATT_A_SHOW_TURNTABLEGOODS = "lottery_show_prize";  //大转盘实物弹出展示商品
    String str;
    private Context mContext;
    public static final String TUNEUP_SPIKE = "t_spike";      //秒杀
    public static final String ADD_TO_CART = "add_to_cart";      //添加购物车
    public static final String TUNEUP_KF = "t_kf";      //客服
    public static final String TUNEUP_DEFAULTX5WEBVIEW = "t_webview";      //默认web
    public static final String TUNEUP_BUY_NOW = "t_buynow";      //立即购买
    public static final String USER_LOGIN = "user_login";      //跳登录页
    public static final String HELP_RED_PACKET_SHARE = "help_red_packet_share";      //红包助力分享列表
    public static final String HELP_RED_PACKET_SHAREDOUBLE = "help_red_packet_shareDouble";  //红包重置分享
    public static final String HELP_PRODUCT_SHARE = "help_product_share";      //商品
    public static final String GROUP_RED_PACKET_SHARE = "group_red_packet_share";      //群分享红包
    /*群分享红包商品*/
    public static final String GROUP_RED_GOODS = "product";
    /**
     * Set to 0 by HELP_RED_PACKET_SHARE and to 1 by HELP_RED_PACKET_SHAREDOUBLE. Because it is
     * static, every instance shares it and it keeps the last value written.
     */
    public static int shareType = 0;


    /**
     * Created on the UI thread by the introduce branch and dismissed by itemsClick. It stays null
     * until that branch has shown a popup.
     */
    private BeautyIntroducePopupWindow popupWindow;
    private Activity ac;

    public static String productId = null;
    public static String instanceId = null;
    public static String getLuckyUrl = null;
    public static String pastUrl = null;
    public static String graphicDetailsUrl = null;
    public static String mallSubjectUrl = null;
    public static String lotteryDetailurl = null;

    private static String City = "哈尔滨";

    private Gson gson;
    /**
     * Refreshed from App.getInstance() at the start of every onRequest call; the
     * TUNEUP_DEFAULTX5WEBVIEW branch reads it later in the same call.
     */
    App app;
    User user;
    int iflag = 1;
    /**
     * Passed to TaskDetailsActivity as -1 while no user has logged in. Once a logged-in
     * GIFTTASKVIEW request stores a uid, later calls on this instance keep that value.
     */
    long personId = -1L;
    /**
     * ac is the same object as mContext, cast so the introduce branch can call runOnUiThread and
     * findViewById. Passing a non-Activity Context throws ClassCastException here.
     */
    public AndroidForJs(Context mContext) {
        this.mContext = mContext;
        ac = (Activity) mContext;
        gson = new Gson();

    }
    /**
     * 点击图片，跳转到图片详情界面并传递要展示的图片的URL数组
     */
    @JavascriptInterface
    public void openImage(String image) {
        // A string such as "a.jpg,b.jpg" gives two entries. An empty string gives one empty entry,
        // so the viewer still opens.
        String[] imagesUrl = image.split(",");
        ArrayList<String> imageUrls = new ArrayList<String>();
        for (String url : imagesUrl) {
            imageUrls.add(url);
            Log.e("-------URL---------", url);
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("infos", imageUrls);//传递的数组
        intent.setClass(mContext, ImageShowActivity.class);
        // NEW_TASK lets the start succeed even when the Context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
    @JavascriptInterface
    public void onRequest(String key, String param) {
        Bundle bundle = new Bundle();
        app=App.getInstance();
        // The logged-in user's uid is read before the task screen opens, so the task details are
        // tied to that user.
        if (key.equals(GIFTTASKVIEW)) {
            GiftDetailsBean giftDetailsBean = new Gson().fromJson(param, GiftDetailsBean.class);
            if (app.isLogin()) {
                user = app.getLoginInfo();
                personId = user.uid;
            }
            TaskDetailsActivity.actionStart(mContext, Long.valueOf(giftDetailsBean.id), Long.valueOf(giftDetailsBean.activityTaskOnceId),personId);
        }
        if (key.equals(GIFTTASKLIST)) {
            GiftTaskActivity.actionStart(mContext);
        }
        // ACTION_DIAL only fills the dialer with the number and needs no call permission. For
        // example, param "12345" becomes "tel:12345".
        if (key.equals(CALL)) {
            Uri uri = Uri.parse("tel:" + param);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            mContext.startActivity(intent);
        }
        if (key.equals(ART_D_JUMP_ARTICLE)) {
            Log.e(tag, param);
            ArticleSystemDtoOut dtoOut = new Gson().fromJson(param, ArticleSystemDtoOut.class);
            Custom3ArticleDetailsActivity.actionStart(mContext, dtoOut.id);
        }
        if (key.equals(ART_D_JUMP_SHOP)) {
            Log.e(tag, param);
            ShopViewTwoDtoOut dtoOut = new Gson().fromJson(param, ShopViewTwoDtoOut.class);
            StoreDetailsActivity.actionStart(mContext, Long.valueOf(dtoOut.id), null, null, null, "0x111");
        }
        if (key.equals(ART_D_SERVICE_ITEM)) {
            Log.e(tag, param);
            ServeBean dtoOut = new Gson().fromJson(param, ServeBean.class);
            // If personId is present, the service opens in "article" mode for that person. If it
            // is empty, it opens in "storeDetails" mode with a null person.
            if (!TextUtils.isEmpty(dtoOut.personId)) {
                Custom3ProgrammeDetails.actionStart(mContext, Long.valueOf(dtoOut.companyId), Long.valueOf(dtoOut.personId), Long.valueOf(dtoOut.id), "article");
            } else {
                Custom3ProgrammeDetails.actionStart(mContext, Long.valueOf(dtoOut.companyId), null, Long.valueOf(dtoOut.id), "storeDetails");
            }
        }
        if (key.equals(ART_D_ACTIVE)) {
            Log.e(tag, param);
            GiftDetailsBean activeDtoOut = new Gson().fromJson(param, GiftDetailsBean.class);
            Active2DetailsActivity.actionStart(mContext, Long.valueOf(activeDtoOut.id));
        }
        if (key.equals(ART_D_PERSON)) {
            Log.e(tag, param);
            ServeBean dtoOut = new Gson().fromJson(param, ServeBean.class);
            // An empty id or companyId becomes null instead of reaching Long.valueOf, which would
            // throw NumberFormatException on an empty string.
            Custom3BeautyConsultantActivity.actionStart(mContext, null,
                    TextUtils.isEmpty(dtoOut.id) ? null : Long.valueOf(dtoOut.id), TextUtils.isEmpty(dtoOut.companyId) ? null : Long.valueOf(dtoOut.companyId), String.valueOf((2)));
        }
        // This opens the same screen with the same arguments as ART_D_PERSON; only the key
        // differs.
        if (key.equals(ART_D_CONSULTANT)) {
            Log.e(tag, param);
            ServeBean dtoOut = new Gson().fromJson(param, ServeBean.class);
            Custom3BeautyConsultantActivity.actionStart(mContext, null,
                    TextUtils.isEmpty(dtoOut.id) ? null : Long.valueOf(dtoOut.id), TextUtils.isEmpty(dtoOut.companyId) ? null : Long.valueOf(dtoOut.companyId), String.valueOf(2));
        }
        if (key.equals(ART_A_JUMP_MSG)) {
            Log.e(tag, "关注：" + param);
            Follow data = new Gson().fromJson(param, Follow.class);
            // The three notices are posted only when data equals "1". Two carry false for the two
            // follow-state types, and the third signals an integral change with no content.
            if ("1".equals(data.data)) {
                Notice no_red_head = new Notice();
                no_red_head.type = ConstanceValue.MSG_TYPE_ARTICLE_AUTHOR_FOLLOW;
                no_red_head.content = false;
                RxBus.getDefault().sendRx(no_red_head);
                Notice no_red_head1 = new Notice();
                no_red_head1.type = ConstanceValue.MSG_TYPE_ARTICLE_AUTHOR_FOLLOW1;
                no_red_head1.content = false;
                RxBus.getDefault().sendRx(no_red_head1);
                Notice no_red_head2 = new Notice();
                no_red_head2.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
                RxBus.getDefault().sendRx(no_red_head2);
            }
        }
        // This key is tested again further down, so a consult request is logged here and then
        // opens SkinTestDialogActivity in the later branch.
        if (key.equals(ART_D_JUMP_CONSULT)) {
            Log.e(tag, "咨询：" + param);
        }
        if (key.equals(ART_D_JUMP_MAP)) {
            Log.e(tag, "查找：" + param);
            Intent intent = new Intent(mContext, Active2Home2Activity.class);
            mContext.startActivity(intent);
        }
        if (key.equals(ART_D_JUMP_TAG)) {
            Log.e(tag, "tag标签：" + param);
            ServeBean dtoOut = new Gson().fromJson(param, ServeBean.class);
            Custom3KeyRetrievalActivity.actionStart(mContext,dtoOut);
        }
        if (key.equals(ART_D_JUMP_INTRODUCE)) {//简介
            Log.e(tag, "简介：" + param);
            ArticleSystemAuthorDtoOut authorDtoOut = new Gson().fromJson(param, ArticleSystemAuthorDtoOut.class);
            // The popup is shown only when the author has non-empty introduce text; otherwise
            // nothing happens.
            if (!TextUtils.isEmpty(authorDtoOut.introduce)){
                // Built and shown on the main thread, as views must be.
                ac.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // itemsClick is passed in so that the popup's close button can dismiss it
                        // through the popupWindow field.
                        popupWindow = new BeautyIntroducePopupWindow(mContext, authorDtoOut,itemsClick,"1");
                        //设置layout在PopupWindow中显示的位置
                        popupWindow.showAtLocation((View) ac.findViewById(R.id.layout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                });
            }
        }
        if (key.equals(ART_A_JUMP_LOGIN)) {
            Log.e(tag, "跳登录页：" + param);
            LoginUtils.Login(mContext);
        }
        if (key.equals(ART_D_JUMP_CONSULT)) {
            Log.e(tag, "咨询：" + param);
            ArticleSystemAuthorDtoOut dtoOut = new Gson().fromJson(param, ArticleSystemAuthorDtoOut.class);
            SkinTestDialogActivity.actionStart(mContext,dtoOut);
        }

        if (key.equals(ART_A_JUMP_WINNINGRECORD)) {
            Log.e(tag, "中奖记录：" + param);
            TurnWinRecordActivity.actionStart(mContext);//中奖记录

        }

        // The page's result is parsed into a MessageTurntable and posted as the notice content, so
        // the listening screen gets a typed object rather than raw text.
        if (key.equals(ART_A_SHOW_TURNTABLE)) {
            Log.e(tag, "大转盘显示结果：" + param);
            Notice no_red = new Notice();
            no_red.type = ConstanceValue.MSG_TURN_TABLE;
            no_red.content = new Gson().fromJson(param, MessageTurntable.class);//将网页传回的值给交互界面
            RxBus.getDefault().sendRx(no_red);
        }
        if (key.equals(ATT_A_SHOW_TURNTABLEGOODS)) {
            Log.e(tag, "大转盘实物弹出：" + param);
            Notice no_red = new Notice();
            no_red.type = ConstanceValue.MSG_TURN_TABLE_GOODS;
            no_red.content = new Gson().fromJson(param, MessageTurnTableGoodsBean.class);
            RxBus.getDefault().sendRx(no_red);
        }
        if (key.equals(GROUP_RED_PACKET_SHARE)) {
            LogUtil.e(tag, "群分享红包：" + param);
            Notice no_red = new Notice();
            no_red.type = ConstanceValue.GROUP_RED_MESSAGE;
            no_red.content = new Gson().fromJson(param, ShareRedPacketBean.class);
            RxBus.getDefault().sendRx(no_red);
        }
        // GROUP_RED_GOODS is the plain word "product", so the page must send exactly that key to
        // open the goods details.
        if (key.equals(GROUP_RED_GOODS)) {
            LogUtil.e(tag, "群分享红包商品：" + param);
            GroupRedGoodsBean goodsBean = new Gson().fromJson(param, GroupRedGoodsBean.class);
            Custom4boonDetailsActivity.actionStart(mContext, goodsBean.getId());

        }
        // The page supplies the URL inside the JSON, and the friend page is opened with it.
        if (key.equals(REDPACKET)) {
            LogUtil.e(tag, "助力红包：" + param);
            ShareRedPacketBean shareRedPacketBean = new Gson().fromJson(param, ShareRedPacketBean.class);
            RedPacketFriendDisActivity.actionStart(mContext, shareRedPacketBean.getUrl());
        }
        // TUNEUP_SPIKE and GO_SHOPPING both call gettSpike. The screen that opens is decided only
        // by the server's reply, not by param.
        if (key.equals(TUNEUP_SPIKE)) {
            Log.e(tag, "秒杀：" + param);
            gettSpike();

        }
        // The dialed number comes from the kf_phone string resource, and param is only logged.
        if (key.equals(TUNEUP_KF)) {
            Log.e(tag, "客服：" + param);
            Uri uri = Uri.parse("tel:" + mContext.getResources().getString(R.string.kf_phone));
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            mContext.startActivity(intent);
        }
        if (key.equals(TUNEUP_DEFAULTX5WEBVIEW)) {
            Log.e(tag, "默认web：" + param);
            ServeBean beautyIntroduceDtoOut = new Gson().fromJson(param, ServeBean.class);
            // The URL is formatted with christmasId set to the bean id and personId set to the
            // uid, or to an empty string when no user is logged in. For example, id "7" with uid
            // 42 gives "...christmasId=7&personId=42".
            DefaultX5WebViewActivity.actionStart(mContext, String.format("https://api.shop.example/v5.8.0/shopping_wap/view?christmasId=%s&personId=%s", beautyIntroduceDtoOut.id, app.isLogin() ? app.getLoginInfo().uid : ""), beautyIntroduceDtoOut.id, "12");
        }
        /*立即购买*/
        if (key.equals(TUNEUP_BUY_NOW)) {
            Log.e(tag, "立即购买：" + param);
            ServeBean bean = new Gson().fromJson(param, ServeBean.class);
            // A logged-out user is sent to login instead of the add-to-cart dialog, so buying
            // requires an account.
            if (App.getInstance().isLogin()) {
                //添加购物车
                ShopAddCartDialogActivity.actionStart(mContext, Long.valueOf(bean.id), 2);
            } else {
                LoginUtils.Login(mContext);
            }
        }
        // This branch posts the same notice type as GROUP_RED_PACKET_SHARE. The two share branches
        // differ only in the shareType they set before posting.
        if (key.equals(HELP_RED_PACKET_SHARE)) {
            // This goes through LogUtil, which writes nothing at its current LOG_LEVEL, unlike the
            // Log.e calls in other branches.
            LogUtil.e("红包分享1：" + param);
            shareType = 0;
            Notice no_red = new Notice();
            no_red.type = ConstanceValue.GROUP_RED_MESSAGE;
            no_red.content = new Gson().fromJson(param, ShareRedPacketBean.class);
            RxBus.getDefault().sendRx(no_red);
        }
        if (key.equals(HELP_PRODUCT_SHARE)) {
            LogUtil.e("商品详情：" + param);
            String id = new Gson().fromJson(param,ServeBean.class).id;
            Custom4boonDetailsActivity.actionStart(mContext, id);
        }
        // The login screen opens only for a logged-out user. ART_A_JUMP_LOGIN, by contrast, calls
        // LoginUtils.Login whatever the login state.
        if (key.equals(USER_LOGIN)) {
            LogUtil.e("登录页：" + param);
            if (!App.getInstance().isLogin()) {
                LoginMainActivity.actionStart(mContext);
            }
        }
        if (key.equals(HELP_RED_PACKET_SHAREDOUBLE)) {
            LogUtil.e("红包分享2：" + param);
            shareType = 1;
            Notice no_red = new Notice();
            no_red.type = ConstanceValue.GROUP_RED_MESSAGE;
            no_red.content = new Gson().fromJson(param, ShareRedPacketBean.class);
            RxBus.getDefault().sendRx(no_red);
        }
        // param is forwarded as the notice content as it arrives, without Gson parsing.
        if (key.equals(RED_PACKET_RECEIVE)) {
            LogUtil.d("群红包上限后，交互跳转，帮拆红包", param);
            Notice no_red = new Notice();
            no_red.type = ConstanceValue.MSG_JUMP_REDPACKET_FRIENDDIS;
            no_red.content = param;
            RxBus.getDefault().sendRx(no_red);
        }
        if (key.equals(MY_RECORD)) {
            LogUtil.e(tag, "中奖纪录：" + param);
            MyWinningRecordList.Companion.actionStart(mContext);
        }
        if (key.equals(GO_SHOPPING)) {
            LogUtil.e(tag, "秒杀专场：" + param);
            gettSpike();
        }

        // param is handed unchanged to the privacy screen.
        if (key.equals(PRIVACY)){
            PrivotyIntroduceActivity.Companion.actionStart(mContext,param);
        }
    }

    /**
     * 秒杀专场数据，按 moreType 跳转对应的秒杀列表页
     */
    private void gettSpike() {
        // An empty input object is serialized as the JSON body. When ApiClient has no token, an
        // empty string is passed instead of null.
        HomeCreditProductSecKillDtoIn in = new HomeCreditProductSecKillDtoIn();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                (new Gson()).toJson(in));
        Request request = new Request.Builder().url("https://api.shop.example/v4.2.2/creditProductSecKill/home")
                .post(body)
                .build();
        MFService
                .createMFService(ApiClient.getToken() == null ? "" : ApiClient.getToken())
                .newCall(request)
                .enqueue(new Callback() {
            // A failed request is only logged; no screen opens.
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("SpikeErr", new Gson().toJson(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("SpikeOut", response.toString());

                // The TypeToken keeps the generic type, so Gson fills data as a
                // HomeCreditProductSecKillDtoOut rather than a map.
                Type type = new TypeToken<BaseResponse<HomeCreditProductSecKillDtoOut>>() {
                }.getType();
                // The body text can be read only once, so it is read here and nowhere else.
                // A body that does not parse, an empty one or an error answer without data opens
                // nothing, as a failed request does.
                BaseResponse<HomeCreditProductSecKillDtoOut> baseResponse;
                try {
                    baseResponse = gson.fromJson(response.body().string(), type);
                } catch (JsonSyntaxException e) {
                    return;
                }
                if (baseResponse == null || baseResponse.data == null) {
                    return;
                }
                    // A moreType of 0 or 1 opens the paged list with openType, and 2 opens the
                    // list without paging. Any other value opens nothing.
                    if (baseResponse.data.moreType == 0) {
                        SeckillListPageActivity.actionStart(mContext, baseResponse.data.openType);
                    } else if (baseResponse.data.moreType == 1) {
                        SeckillListPageActivity.actionStart(mContext, baseResponse.data.openType);
                    } else if (baseResponse.data.moreType == 2) {
                        SeckillListNoPageActivity.actionStart(mContext);
                    }
            }
        });
    }

    /**
     * This is the simple class name "AndroidForJs", used as the tag for the Log.e calls in
     * onRequest.
     */
    public static final String tag = AndroidForJs.class.getSimpleName();
    /**
     * Only a click on bt_close dismisses the popup; clicks on any other view are ignored.
     */
    public View.OnClickListener itemsClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_close:
                    popupWindow.dismiss();
                    break;
                default:
                    break;
            }

        }
    };
}
