/*
 * Holds the application's fixed settings as static fields of one class: cache and page-title key
 * names, client version keys, screen sizes, message and link templates, limits for posts and
 * comments, red-packet value tables and lookup lists kept as JSON text. Nothing here computes
 * anything; other code reads the fields directly and fills each %s placeholder in order, using
 * java.util.Formatter syntax. The unnumbered arrays REDIS_FUNCTION_CODE and REDIS_VALUE_TYPE both
 * have 22 entries and pair up by index, so PRODUCTCOMMENTPRAISE, at index 6, pairs with "H". An
 * entry added to one array needs a partner at the same index in the other. The maps and lists are
 * built once, when the class is initialized.
 */
package com.talvodor.pmall.config;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so no instance is needed. Final fixes the reference of each array, map
 * and list, and each one is filled during class initialization.
 */
public class Params {
    /**
     * redis+数据库+页面标题 key值
     **/
    public static final String START_PAGE_KEY = "start_page";
    /**
     * These keys are used as lookup strings, so each value must stay distinct from the other keys
     * in this group.
     */
    public static final String START_PAGEJXS_KEY = "start_pagejxs";
    public static final String VERSION_NAME_KEY = "versionName";
    /**
     * The iOS and Android keys differ only by platform prefix, one pair per client kind.
     */
    public static final String IOS_CUSTOMER_VERSION_KEY = "iosCustomerVersion";//消费者客户端
    public static final String ANDROID_CUSTOMER_VERSION_KEY = "androidCustomerVersion";
    public static final String IOS_COMPANY_VERSION_KEY = "iosCompanyVersion";//代理商客户端
    public static final String ANDROID_COMPANY_VERSION_KEY = "androidCompanyVersion";

    /**
     * 申请开通微商会员功能open
     **/
    public static final String IS_OPEN = "0";
    /**
     * iPhoneX尺寸
     **/
    public static final String IPHONEX_SIZE = "1125*2436";
    /**
     * iPhone尺寸
     **/
    public static final String IOS_SIZE = "750*1334";
    /**
     * 安卓尺寸
     **/
    public static final String ANDROID_SIZE = "720*1280";

    /**
     * 用户最大锁定的时间
     **/
    public static final int USER_MSM_LOCKED_TIME = 360;
    /**
     * redis缓存头
     **/
    public static final String REDIS_HEADER = "MF";
    /**
     * redis缓存各功能代码
     **/
    public static final String[] REDIS_FUNCTION_CODE = new String[]{"USERBYTOKEN", "TOKENBYUSERID", "PROMOTIONALISREAD", "ARTICLEPRAISE", "COMMENTPRAISE", "OPENAPITOKEN",
            "PRODUCTCOMMENTPRAISE", "REMINDME", "BEAUTIFULARTICLEPRAISE", "HUAXIABANKACCOUNT", "CACHE", "RECOMMENDSHOPPERSON", "WEISESSION", "WAPSESSION",
            "REMINDME2", "SECKILL2INVENTORY", "SECKILL2PERSONINVENTORY", "INDOORUSERBYTOKEN", "INDOORTOKENBYUSERID", "ACCESSTOKEN", "EXTERNALCODE", "CONTRACTTOKEN"};
    /**
     * redis缓存各功能代码存储类型
     **/
    public static final String[] REDIS_VALUE_TYPE = new String[]{"S", "S", "S", "S", "S", "S", "H", "H", "H", "S", "S", "H", "S", "S", "H", "S", "S", "S", "S", "S", "S", "S"};
    /**
     * 客户查看二维码消息
     **/
    public static final String SCAN_CODE_GET_CASH_QR_MESSAGE_TEMPLATE_01 = "<p style='text-align: center;'>您获得<font color='#ff0000'>%s元</font>奖励<br/>同时赠送TA%s积分</p>";
    /**
     * Takes two %s values in order: the reward amount in yuan, then the sender's points balance,
     * which the text says was given in full to the customer.
     */
    public static final String SCAN_CODE_GET_CASH_QR_MESSAGE_TEMPLATE_02 = "<p style='text-align: center;'>您获得<font color='#ff0000'>%s元</font>奖励<br/>您的积分余额为%s,已全部赠予客户</p>";
    /**
     * Has only one %s, the reward amount. If a caller passes the same two arguments as for
     * template 02, Formatter ignores the extra one.
     */
    public static final String SCAN_CODE_GET_CASH_QR_MESSAGE_TEMPLATE_03 = "<p style='text-align: center;'>您获得<font color='#ff0000'>%s元</font>奖励<br/>积分余额不足，无法赠送客户积分</p>";

    /**
     * 代理推送通知消息内容
     **/
    public static final String PUSH_NOTIFICATION_MESSAGE_TEMPLATE = "共发送%s条，剩余%s条！";
    /**
     * 代理推送通知链接
     **/
    public static final String PUSH_URL_TEMPLATE = "/v3.16.0/best_sign/end_contract/%s/%s/%s";
    /**
     * 代理实名认证/签约成功跳转链接
     **/
    public static final String RETURN_URL_TEMPLATE = "/v3.16.0/best_sign/success/%s/%s";


    /**
     * MAX and MIN give the allowed range, 3 to 10, for the hot-product count. The default on the
     * next-but-one line sits at the top of that range.
     */
    public static final int HOT_CREDIT_PRODUCT_NUMBER_MAX = 10;
    public static final int HOT_CREDIT_PRODUCT_NUMBER_MIN = 3;
    public static final int HOT_CREDIT_PRODUCT_NUMBER = 10;
    public static final int PRESENT_INTEGRAL_CREDIT_PRODUCT_NUMBER = 3;
    public static final int MY_CREDIT_PRODUCT_SIZE = 30;
    public static final int PRESENT_INTEGRAL_LOOP_RECORD_NUMBER = 10;
    /**
     * Takes two %s values in order: the customer, then what that customer redeemed.
     */
    public static final String PRESENT_INTEGRAL_LOOP_RECORD_TEMPLATE = "客户%s兑换了%s";


    /**
     * The single %s fills the id query parameter. The path prefix has no leading "v", unlike the
     * neighbouring links.
     */
    public static final String PROMOTION2_WEB_ARTICLE_TW_SHARE_URL = "/3.19.0/promotion2/promotion2_web_articles_wap?id=%s";//拼手快活动咨询分享链接
    public static final String GOLDEN_EGGS_SHARE_URL = "/v5.13.0/golden_eggs/share_url";
    public static final String COMPANY_GOLDEN_EGGS_SHARE_URL = "/v3.30.0/company_golden/share";  //代理商金蛋活动分享连接
    public static final String ARTICLE_SYSTEM_SHARE_URL = "/v1/article_system_sharing/";
    /**
     * This same path also appears as the last group in VIEWS_INTERCEPTOR_URLS, so a change to it
     * needs the same change there.
     */
    public static final String COMPANY_FOLLOW_OPERATION_URL = "/v3.14.0/company/followOperation";
    public static final String EX_ACADEMY_ARTICLE = "ex_academy_article";
    public static final String EX_ACADEMY_ARTICLE_READING_QUANTITY_AUTO = "reading_quantity_auto";
    public static final String EX_ACADEMY_ARTICLE_PRAISE_NUM_AUTO = "praise_num_auto";
    public static final String MEDIA_ALL_TITLE = "全部";
    public static final String MEDIA_ALL_IMAGE_URL = "https://img.shop.example/00000manual_uploading/tp1216.png";
    public static final String APP_TITLE = "一款让你卸载所有美容软件的APP！";
    public static final String APP_CONTENT = "示例美妆APP新版功能首发亮相，绝对让你爱不释手！";
    public static final String LOGO_IMAGE_PATH = "https://img.shop.example/00000manual_uploading/zxing_code_logo.jpg";
    public static final int BEAUTIFULE_TELL_ARTICLE_HOT_SIZE = 10;
    /**
     * The placeholder text below hard-codes the minimum of 8 characters, so changing this minimum
     * also means editing that text.
     */
    public static final int BEAUTIFUL_TELL_ARTICLE_ADD_MIN = 8;
    /**
     * Together with the minimum, this bounds post length to 8 through 260 characters.
     */
    public static final int BEAUTIFUL_TELL_ARTICLE_ADD_MAX = 260;
    public static final String BEAUTIFUL_TELL_ARTICLE_ADD_PLACEHOLDER = "美~就要大胆说出来（最少8字，必填项）";
    /**
     * The question title and the chat title hold identical text.
     */
    public static final String BEAUTIFUL_TELL_ARTICLE_ADD_QUESTION_TITLE = "美~就要大胆说出来";
    public static final String BEAUTIFUL_TELL_ARTICLE_ADD_CHAT_TITLE = "美~就要大胆说出来";
    public static final int BEAUTIFUL_TELL_ARTICLE_ADD_VIDEO_SECOND = 60;
    /**
     * Two page sizes for comments, 2 and 5. Which one applies is chosen by the code that reads
     * them.
     */
    public static final int BEAUTIFUL_TELL_COMMENT_PAGE_SIZE_01 = 2;
    public static final int BEAUTIFUL_TELL_COMMENT_PAGE_SIZE_02 = 5;
    /**
     * Comment bounds run from 0, the field spelled MIM, to 70.
     */
    public static final int BEAUTIFUL_TELL_COMMENT_MAX = 70;
    public static final int BEAUTIFUL_TELL_COMMENT_MIM = 0;
    public static final int BEAUTIFUL_TELL_COMMENT_SCORE = 5;
    /**
     * Ends with "id=", so the caller appends the id value directly.
     */
    public static final String BEAUTIFUL_TELL_DEALERS_URL = "nearshop.php?rec=beautiful&id=";
    public static final String BEAUTIFUL_TELL_DEALERS_IMAGE_URL = "https://img.shop.example/00000manual_uploading/wap_public_share_img.png";
    /**
     * These two titles are declared without final, so they are the only fields here that can be
     * reassigned at run time. Each takes one %s, the user.
     */
    public static String BEAUTIFUL_TELL_DEALERS_TITLE1 = "用户%s的真实变美历程，快来查看吧！";
    public static String BEAUTIFUL_TELL_DEALERS_TITLE2 = "用户%s提了一个问题，来查看吧！";
    /**
     * Despite its name, this is a plain Java array of three labels, not JSON text. Array position
     * is the only key.
     */
    public static final String[] STOCK_DISCOUNTS_TYPE_JSON = new String[]{"随经销商折扣", "进货统一折扣", "进货统一价格"};
    /**
     * The ids in this JSON text are strings, from "-1" (none) to "8". The advertisement and
     * red-packet lists below use numeric ids, so parsers must expect both forms.
     */
    public static final String CREDIT_MALL_BUTTON_JUMP_TYPE_JSON = "[{\"id\":\"-1\", \"name\":\"无\"}, {\"id\":\"0\", \"name\":\"痘达人\"}, {\"id\":\"1\", \"name\":\"美丽汇\"}, {\"id\":\"2\", \"name\":\"积分换豪礼\"}, {\"id\":\"3\", \"name\":\"积分轻松赚\"}, {\"id\":\"4\", \"name\":\"抽奖活动\"}, {\"id\":\"5\", \"name\":\"拼团\"}, {\"id\":\"6\", \"name\":\"助力享免单\"}, {\"id\":\"7\", \"name\":\"新品试用\"}, {\"id\":\"8\", \"name\":\"签到\"}]";

    /**
     * 提示信息
     **/
    public static final String WARNING_01 = "只有美容师能够使用此功能，请核对账号角色。";
    /**
     * User-facing warning texts. Warning 01 is on the line above.
     */
    public static final String WARNING_02 = "活动未开始";
    public static final String WARNING_03 = "现金已被领取";
    public static final String WARNING_04 = "活动已结束";
    public static final String WARNING_05 = "二维码无效，请核对后重新扫描。";
    /**
     * The text asks the user to keep the redemption code and contact customer service.
     */
    public static final String WARNING_06 = "兑换码失效，如有疑问请记录此兑换码并联系客服";

    /**
     * 签名信息
     **/
    public static final String PARTY_A = "party_a";
    /**
     * Party labels for the signing flow, paired with PARTY_A above.
     */
    public static final String PARTY_B = "party_b";
    /**
     * Matches exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits. A 10-digit
     * string, or one starting with 12, fails.
     */
    public static final String REGEX_MOBILE = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";

    /**
     * 审核美容结果消息
     **/
    public static final String BEST_WAP_PATH_TEMPLATE = "certification_lock_page?msg=%s&num=%s";

    /**
     * 轮播图类型
     **/
    public static final String ADVERTISEMENT_SPACE_PLAY_RULE_JSON = "[{\"id\":1, \"name\":\"按顺序轮流播放\"}, {\"id\":2, \"name\":\"随机抽取播放\"}]";

    /**
     * 活动客户端
     **/
    public static final String ADVERTISEMENT_SPACE_SYSTEM_JSON = "[{\"id\":0,\"name\":\"管理平台\"}, {\"id\":1,\"name\":\"消费者客户端\"}, {\"id\":2,\"name\":\"代理商客户端\"}, {\"id\":3,\"name\":\"微信小程序\"}, {\"id\":4,\"name\":\"微网站\"}, {\"id\":5,\"name\":\"wap站\"}]";
    /**
     * 系统文章展示类型
     **/
    public static final String ACADEMY_ARTICLE_SHOW_TYPE_LIST = "[{\"id\":1, \"name\":\"大图\"}, {\"id\":2, \"name\":\"右侧小图\"}, {\"id\":3, \"name\":\"底部图片列表\"}, {\"id\":4, \"name\":\"视频\"}]";
    /**
     * 首页弹出广告
     **/
    public static final String ADVERTISEMENT_CODE_ZHUANTI = "1Z01";

    /**
     * 首页 布局
     **/
    public static final String HOME_LAYOUT_DEFAULT_CITY = "北京市";
    /**
     * Layout codes are four-character strings with leading zeros, so they must be compared as
     * strings, not parsed as numbers.
     */
    public static final String HOME_LAYOUT_CODE_0003 = "0003";
    public static final String HOME_LAYOUT_CODE_0005 = "0005";
    public static final String HOME_LAYOUT_CODE_0006 = "0006";
    public static final String HOME_LAYOUT_CODE_0008 = "0008";
    public static final String HOME_LAYOUT_CODE_0009 = "0009";
    /**
     * Jump-type ids run as strings from "-1" to "12". They overlap the credit-mall list in form
     * but not in meaning, since id "0" names a different target in each.
     */
    public static final String HOME_BUTTON_JUMP_TYPE_JSON = "[{\"id\":\"-1\", \"name\":\"无\"}, {\"id\":\"0\", \"name\":\"美丽说\"}, {\"id\":\"1\", \"name\":\"活动列表\"}, {\"id\":\"2\", \"name\":\"积分换豪礼\"}, {\"id\":\"3\", \"name\":\"积分轻松赚\"}, {\"id\":\"4\", \"name\":\"抽奖活动\"}, {\"id\":\"5\", \"name\":\"美丽汇\"}, {\"id\":\"6\", \"name\":\"专题页\"}, {\"id\":\"7\", \"name\":\"我的券包\"}, {\"id\":\"8\", \"name\":\"天天领现金\"}, {\"id\":\"9\", \"name\":\"红包2.0 帮拆红包\"}, {\"id\":\"10\", \"name\":\"红包2.0 群红包\"}, {\"id\":\"11\", \"name\":\"抢货拼手快\"}, {\"id\":\"12\", \"name\":\"砸金蛋专场\"}]";
    /**
     * 红包
     **/
    public static final String RED_PACKET_TYPE_JSON = "[{\"id\":1, \"name\":\"帮拆红包\"}]";
    /**
     * Six fixed amounts, from 100.00 down to 5.00, kept as BigDecimal so the two decimal places
     * stay exact.
     */
    public static final BigDecimal[] RED_PACKET_TYPE_MONEY_JSON = {new BigDecimal("100.00"), new BigDecimal("50.00"), new BigDecimal("30.00"), new BigDecimal("20.00"), new BigDecimal("10.00"), new BigDecimal("5.00")};
    /**
     * Each VAL02 array is 10 above its VAL01 partner at the same index. For example, FIRST pairs
     * 50 with 60 and 10 with 20, across 5 entries.
     */
    public static final Double[] RED_PACKET_TYPE_FIRST_SCOPE_VAL01_JSON = {50.0, 40.0, 30.0, 20.0, 10.0};
    public static final Double[] RED_PACKET_TYPE_FIRST_SCOPE_VAL02_JSON = {60.0, 50.0, 40.0, 30.0, 20.0};
    /**
     * The ONE and TWO pairs each hold 8 entries, from 80/90 down to 10/20.
     */
    public static final Double[] RED_PACKET_TYPE_ONE_SCOPE_VAL01_JSON = {80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0, 10.0};
    public static final Double[] RED_PACKET_TYPE_ONE_SCOPE_VAL02_JSON = {90.0, 80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0};
    /**
     * LAST has no partner array and holds 6 descending values ending at 8.0.
     */
    public static final Double[] RED_PACKET_TYPE_LAST_SCOPE_JSON = {50.0, 40.0, 30.0, 20.0, 10.0, 8.0};
    public static final Double[] RED_PACKET_TYPE_TWO_SCOPE_VAL01_JSON = {80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0, 10.0};
    public static final Double[] RED_PACKET_TYPE_TWO_SCOPE_VAL02_JSON = {90.0, 80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0};
    /**
     * Only one validity type is defined, id 1.
     */
    public static final String RED_PACKET_VALIDITY_TYPE_JSON = "[{\"id\":1, \"name\":\"长期有效\"}]";
    /**
     * 浏览量 拦截器
     **/
    public static final String[][] VIEWS_INTERCEPTOR_URLS = new String[][]{{"/v1/beautifulTell/view"}, {"/v1/articleSystem/findArticleSystemById"},
            {"/v5.1.0/service_show_company/serviceShowViewFive", "/v1/service_show_company/serviceShowView"}, {"/v1/activity2_consumer/activityConsumerView", "/v1/my_activity2_coupon/generation_sn"}, {"/v3.1.3/views/consult"}, {"/v3.14.0/company/followOperation"}};

    /**
     * 红包2.0 发送红包
     **/
    public static final Double[] RED_PACKET2_TYPE_FIRST_SCOPE_VAL01_JSON = {80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0, 10.0};
    /**
     * The red-packet 2.0 FIRST, ONE and TWO pairs are identical, each with 8 entries following the
     * same plus-10 rule.
     */
    public static final Double[] RED_PACKET2_TYPE_FIRST_SCOPE_VAL02_JSON = {90.0, 80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0};
    public static final Double[] RED_PACKET2_TYPE_ONE_SCOPE_VAL01_JSON = {80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0, 10.0};
    public static final Double[] RED_PACKET2_TYPE_ONE_SCOPE_VAL02_JSON = {90.0, 80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0};
    public static final Double[] RED_PACKET2_TYPE_TWO_SCOPE_VAL01_JSON = {80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0, 10.0};
    public static final Double[] RED_PACKET2_TYPE_TWO_SCOPE_VAL02_JSON = {90.0, 80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0};
    /**
     * Holds the same six amounts as RED_PACKET_TYPE_MONEY_JSON, but as separate arrays, so
     * changing one leaves the other as is.
     */
    public static final BigDecimal[] RED_PACKET2_TYPE_MONEY_JSON = {new BigDecimal("100.00"), new BigDecimal("50.00"), new BigDecimal("30.00"), new BigDecimal("20.00"), new BigDecimal("10.00"), new BigDecimal("5.00")};
    /**
     * The SHARE pair has 10 entries, from 90/100 down to 0/10, and is the only pair that reaches
     * 0.
     */
    public static final Double[] RED_PACKET2_TYPE_SHARE_SCOPE_VAL01_JSON = {90.0, 80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0, 10.0, 0.0};
    public static final Double[] RED_PACKET2_TYPE_SHARE_SCOPE_VAL02_JSON = {100.0, 90.0, 80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0, 10.0};

    /**
     * 红包2.0 类型及分享信息
     **/
    public static final String RED_PACKET2_TYPES = "[{\"id\":1, \"name\":\"帮拆红包\"}, {\"id\":2, \"name\":\"群红包\"}]";
    /**
     * Open flag list: id 0 is off and id 1 is on.
     */
    public static final String RED_PACKET2_IS_OPENS = "[{\"id\":0, \"name\":\"关\"}, {\"id\":1, \"name\":\"开\"}]";
    /**
     * Share title, text and image for the group red packet. The single red-packet set follows.
     */
    public static final String RED_PACKET2_GROUP_TITLE = "【示例美妆】7.18健康祛痘节";
    public static final String RED_PACKET2_GROUP_CONTENT = "健康祛痘就来示例美妆，积分大放送，购物更省钱·····";
    public static final String RED_PACKET2_GROUP_IMAGE = "https://img.shop.example/00000manual_uploading/qun_share.png";
    public static final String RED_PACKET2_SINGLE_TITLE = "示例美妆-0元抢货拼手快 抢货津贴大放送";
    public static final String RED_PACKET2_SINGLE_CONTENT = "示例美妆抢货拼手快津贴大放送！领完津贴去抢货，百余商品分享好友帮你一起免费抢！";
    public static final String RED_PACKET2_SINGLE_IMAGE = "https://img.shop.example/00000manual_uploading/bangchai_share.png";
    /**
     * Relative page paths with no leading slash, unlike the versioned API links.
     */
    public static final String RED_PACKET2_SGROUP_URL = "shareRedbag/groupSharing.php";
    public static final String RED_PACKET2_SINGLE_URL = "shareRedbag/index.php";

    /**
     * 0元抢货 微信关闭链接
     **/
    public static final String SEC_KILL2_RED_PACKET2_SINGLE_URL = "/v5.10.0/red_packe/comeIn?personId=%s";
    /**
     * Hint text shown with comments. It takes no format arguments.
     */
    public static final String SEC_KILL2_COMMENT_HINT_MESSAGE = "评论+晒图可随机抽取神秘礼品哦！";
    /**
     * Takes two %s values in order: the opening time, then the number of items sold out.
     */
    public static final String SEC_KILL2_END_TEMPLATE_01 = "<p>开场 <font color='#CD013D'>%s</font> 抢完%s件</p>";


    /**
     * 首页广告位
     **/
    public static final Map<String, Object> ADVERTISEMENT_SPACE_MAP = new HashMap<String, Object>() {{
        // Builds an anonymous HashMap subclass whose initializer adds seven entries. There is no
        // key "3", so a lookup for "3" returns null. HashMap iteration order is not the key order
        // written here.
        put("1", "首页弹出广告");
        put("2", "首页第一个广告位");
        put("4", "首页聚类广告");
        put("5", "拼手快分享底部左边广告");
        put("6", "拼手快分享底部右边广告");
        put("7", "拼手快活动页面悬浮按钮");
        put("8", "拼手快分享赚积分-查看更多");
    }};
    /**
     * 天天领现金 线上赠送积分
     **/
    public static final List<String> phones = Arrays.asList("13800000001", "13800000002", "13800000003");
    /**
     * 支付信息
     **/
    public static final Map<String, String> PAYMENT_FORM_PARAMS_MAP = new HashMap<String, String>() {{
        // Exactly three keys: companyName, bankName and bankAccount. Any other key returns null.
        put("companyName", "示例美妆科技有限公司");
        put("bankName", "华夏银行哈尔滨分行");
        put("bankAccount", "0000 0000 0000 0000 0");
    }};

    /**
     * 美丽汇统计
     **/
    public static final Map<String, String> MF_STATISTICS_MAP = new HashMap<String, String>() {{
        // Keys "1" to "5" name the page a statistic comes from. Keys are strings, so an integer
        // lookup does not match.
        put("1", "App首页");
        put("2", "拼手快首页");
        put("3", "拼手快晒单页");
        put("4", "拼手快订单页");
        put("5", "拼手快分享页面");
    }};
    /**
     * iPhoneX串号(手机型号)
     **/
    public static final List<String> IPHONE_DEVICE_NAME = Arrays.asList("iPhone X",
            "iPhone XR",
            "iPhone XS",
            "iPhone XS Max");
}
