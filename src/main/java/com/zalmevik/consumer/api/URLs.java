package com.zalmevik.consumer.api;

import java.io.Serializable;
import java.net.URLEncoder;

/**
 * The class declares no instance fields and no constructor, so it gets the implicit public
 * no-argument constructor. Because every member is static, a serialized instance carries no field
 * data; Serializable here adds nothing to what the constants hold.
 */
public class URLs implements Serializable {

	/**
	 * Separator placed between host and path segments in the private URL_TYPE_* prefixes. Changing
	 * it alters every prefix built from it at compile time.
	 */
	private static final String URL_SPLITTER = "/";
	private static final String URL_HOST = "beauty.example";

	private static final String URL_MY_HOST = "my." + URL_HOST;
	private static final String URL_WWW_HOST = "www." + URL_HOST;

	private static final String URL_TYPE_NEWS = URL_WWW_HOST + URL_SPLITTER
			+ "news" + URL_SPLITTER;
	private static final String URL_TYPE_SOFTWARE = URL_WWW_HOST + URL_SPLITTER
			+ "p" + URL_SPLITTER;
	private static final String URL_TYPE_QUESTION = URL_WWW_HOST + URL_SPLITTER
			+ "question" + URL_SPLITTER;
	/**
	 * The blog and tweet prefixes hold only a path fragment, "/blog/" and "/tweet/", with no host.
	 * Unlike the news, software, question and zone prefixes, they can match on any host.
	 */
	private static final String URL_TYPE_BLOG = URL_SPLITTER + "blog"
			+ URL_SPLITTER;
	private static final String URL_TYPE_ZONE = URL_MY_HOST + URL_SPLITTER
			+ "u" + URL_SPLITTER;
	private static final String URL_TYPE_TWEET = URL_SPLITTER + "tweet"
			+ URL_SPLITTER;
	private static final String URL_TYPE_QUESTION_TAG = URL_WWW_HOST
			+ URL_SPLITTER + "question/tag" + URL_SPLITTER;

	/**
	 * Integer codes 0 through 7, all distinct. Codes 1 to 7 pair by name with the URL_TYPE_*
	 * prefixes above, while 0 (OTHER) has no prefix of its own. The values are compile-time
	 * constants, so renumbering them changes behaviour only in recompiled readers and in any
	 * stored copies of the numbers.
	 */
	public static final int URL_OBJ_TYPE_OTHER = 0;
	public static final int URL_OBJ_TYPE_NEWS = 1;
	public static final int URL_OBJ_TYPE_SOFTWARE = 2;
	public static final int URL_OBJ_TYPE_QUESTION = 3;
	public static final int URL_OBJ_TYPE_ZONE = 4;
	public static final int URL_OBJ_TYPE_BLOG = 5;
	public static final int URL_OBJ_TYPE_TWEET = 6;
	public static final int URL_OBJ_TYPE_QUESTION_TAG = 7;

	public final static String URL_API_HOST = "https://apic.shop.example/";
	public final static String HOST = "apic.shop.example";
	/**
	 * Scheme prefixes used in address building below. formatURL also tests incoming addresses
	 * against them.
	 */
	public final static String HTTP = "http://";
	public final static String HTTPS = "https://";

	/**
	 * Status values are kept as strings, so a code read from a response must be compared as text.
	 * For example, "000" and "0" are different values even though both read as zero numerically.
	 * The four constants are distinct.
	 */
	public final static String SUCCESS_CODE = "000";
	public final static String SUCCESS_CODE1 = "666";
	public final static String SUCCESS_CODE2 = "555";
	public final static String TOKENSUCCESS_CODE = "1102";

	public final static String LOGIN_VALIDATE_HTTP = HTTP + HOST + "/action/api/login_validate";
	public final static String LOGIN_VALIDATE_HTTPS = HTTPS + HOST + "/action/api/login_validate";

	public final static String USERTOKEN = URL_API_HOST + "v1/login/customerToken";// 长链接获取token接口

	public final static String CONSUMERPHONENEWLOGIN = URL_API_HOST + "/v1/login/customerphoneNewLogin";// 手机验证登陆Token接口
	/**
	 * SENDNEWCODE ends in "sendNew" while VERIFYCODE below ends in "send". They are two separate
	 * server paths, not aliases of one another.
	 */
	public final static String SENDNEWCODE = URL_API_HOST + "v1/verifyCode/sendNew";// 短信验证码发送接口
	public final static String CONSUMERNEWTOKEN = URL_API_HOST + "v1/login4.4/customerTokenNew";// 长链接登陆接口
	public final static String PHONETOKEN = URL_API_HOST + "v1/login/customerphoneToken";// 手机验证用长链接Token接口

	/**
	 * VERIFYPHONE and VERIFYPASSWORD share the login path group but end in different names, so
	 * code for the login flow and code for the password-reset flow hit separate server paths.
	 */
	public final static String VERIFYPHONE = URL_API_HOST + "v1/login/phoneCatcha";// 手机验证登陆验证码发送接口
	public final static String VERIFYPASSWORD = URL_API_HOST + "v1/login/phoneCatchaReset";// 重置密码验证码验证接口
	public final static String RESETPWD = URL_API_HOST + "v1/Customer/resetPwd";// 重置密码接口

	public final static String SELECTPERSON = URL_API_HOST + "v1/Customer/selectPerson";// 获取人类别接口

	public final static String REGISTER = URL_API_HOST + "v1/Customer/register";// 注册接口
	public final static String CHANGEPWD = URL_API_HOST + "v1/Customer/changePwd";// 修改密码接口

	public final static String VERIFYCODE = URL_API_HOST + "v1/verifyCode/send";// 验证码发送接口

	public final static String BASEURL = URL_API_HOST + "v1/help/view?code=";// 帮助页面，后接帮助码
	public final static String CANCEL_ACCOUNT = URL_API_HOST + "v1/help/view?code="+"consumer_cancel_account";// 注销账号说明

	// 帮助页面的帮助码
	public final static String ABOUTMF = "gumf0926";
	/**
	 * These are bare values, not addresses. Each is only meaningful once appended to BASEURL as
	 * its code parameter, and renaming one changes which help page the client asks for.
	 */
	public final static String GONGLVE = "qhpskyxgl190609";
	public final static String HELPCODE1 = "cyyjd0622";
	public final static String HELPCODE2 = "cela0624";
	public final static String HELPCODE3 = "yhxy0921";
	public final static String HELPCODE4 = "bchb001";
	public final static String HELPCODE5 = "wcu001";
	public final static String HELPCODE6 = "pcc001";
	public final static String INTEGRALBILL = "jfsm0918";

	/**
	 * Absolute addresses on URL_API_HOST can be used as they stand. No base needs to be joined to
	 * them.
	 */
	public final static String UPDATEVERSION = URL_API_HOST + "v1/updateVersion/update";// 版本更新接口

	public final static String FEEDBACK = URL_API_HOST + "v1/feedbackEndPoint/submitFeedbackNews";// 意见反馈接口

	/**
	 * The three QR endpoints share the "v1/qrcode/" path group. Each resolves to a separate server
	 * path under URL_API_HOST.
	 */
	public final static String MYCARD = URL_API_HOST + "v1/qrcode/customerCode";// 我的名片二位码
	public final static String CREATECODE = URL_API_HOST + "v1/qrcode/buildTicket";// 新建积分二维码
	public final static String GETTICKET = URL_API_HOST + "v1/qrcode/getTicket";// 获取二维码

	public final static String COMPANYSHARE = URL_API_HOST + "v1/Customer/share";// 分享接口

	/**
	 * This address shares the "v5.7.1/home_wallet/" path group with the wallet constants further
	 * down, so a change to that path segment affects both places.
	 */
	public final static String SENDFRIENDSHARE = URL_API_HOST + "v5.7.1/home_wallet/shareRedPacket";// 发给好友分享接口

	public final static String COUPONLIST = URL_API_HOST + "v1/exchange_voucher/list";// 兑换券列表

	// 活动与兑换券
	public final static String ACTIVE2_AD = URL_API_HOST + "v1/activity2_consumer/popup_img_list";// 活动弹窗图片
	/**
	 * The ACTIVE2 group mixes the "activity2_consumer", "exchange_voucher2" and
	 * "my_activity2_coupon" path groups. Members are absolute and ready to request, except
	 * ACTIVE2_GIFT_DETAILS, which is a format template.
	 */
	public final static String ACTIVE2_COUPONRULE = URL_API_HOST + "v1/exchange_voucher2/rule";// 兑换券规则
	public final static String ACTIVE2_COUPONUSERECORD = URL_API_HOST + "v1/exchange_voucher2/use_record";// 兑换券使用记录
	public final static String ACTIVE2_COUPONWALLET = URL_API_HOST + "v1/exchange_voucher2/list";// 兑换券列表
	public final static String ACTIVE2_DETAILS = URL_API_HOST + "v1/activity2_consumer/activityConsumerView";// 活动详情
	public final static String ACTIVE2_EMPLOYEELIST = URL_API_HOST + "v1/Customer/employeeList";// 员工列表
	public final static String ACTIVE2_GENERATION_SN = URL_API_HOST + "v1/my_activity2_coupon/generation_sn";// 生成券码
	public final static String ACTIVE2_GETNOW = URL_API_HOST + "v1/activity2_consumer/receive_coupons";// 领取优惠券
	/**
	 * Template with one %s at the end of the path. For example,
	 * String.format(ACTIVE2_GIFT_DETAILS, 42) ends the address with ".../gift/details/42".
	 */
	public final static String ACTIVE2_GIFT_DETAILS = URL_API_HOST + "/v5.5.0/gift/details/%s";// 礼物详情
	public final static String ACTIVE2_LIST = URL_API_HOST + "v1/activity2_consumer/activity2_consumer_page";// 活动列表
	public final static String ACTIVE2_NEARBYSHOPLIST = URL_API_HOST + "v1/my_activity2_coupon/coupon_exchange_page";// 可兑换门店列表
	public final static String ACTIVE2_RECOMMEND = URL_API_HOST + "v1/activity2_consumer/recommended_activity2";// 推荐活动
	public final static String ACTIVE2_SHARE = URL_API_HOST + "v1/activity2_consumer/activityConsumerShare";// 活动分享
	public final static String ACTIVE2_SHARECOUNT = URL_API_HOST + "v1/activity2_consumer/activityConsumerShareCount";// 活动分享统计
	public final static String ACTIVE2_SHOPLIST = URL_API_HOST + "/v1/Customer/activityShopview";// 活动门店列表

	/**
	 * Each REDPACKAGE* constant has its own path under "v5.7.0/redpacket/", while the REDENVELOPE*
	 * group uses different version segments. Choosing REDPACKAGESHARE or REDENVELOPESHARE
	 * therefore selects shareRedPacket or shareRedPacketNew on the server.
	 */
	public final static String REDPACKAGESTATE = URL_API_HOST + "v5.7.0/redpacket/findRedPacket";// 查询当前消费者是否有红包
	public final static String REDPACKAGEBEST = URL_API_HOST + "v5.7.0/redpacket/randomRed";// 红包最佳时间
	public final static String REDPACKAGEPUT = URL_API_HOST + "v5.7.0/redpacket/Infochenk";// 抽签红包，判断是否中奖
	public final static String REDPACKAGEDETAILS = URL_API_HOST + "v5.7.0/redpacket/DismantleMessage";// 红包详情（非中奖）
	public final static String REDPACKAGESHARE = URL_API_HOST + "v5.7.0/redpacket/shareRedPacket";// 红包分享

	public final static String REDENVELOPECHECK = URL_API_HOST + "v5.9.2/redpacket/checkRde";// 红包检查
	public final static String REDENVELOPEDETAILS = URL_API_HOST + "v5.9.1/redpacket/redMessage";// 红包详情
	public final static String REDENVELOPEGET = URL_API_HOST + "v5.9.1/redpacket/bonus";// 领取红包
	public final static String REDENVELOPEISFINISH = URL_API_HOST + "v5.9.1/redpacket/checkRedPacketFinish";// 红包是否领完
	public final static String REDENVELOPESHARE = URL_API_HOST + "v5.9.1/redpacket/shareRedPacketNew";// 红包分享
	/**
	 * The balance, button and recommended-product addresses use the "v5.10.0" segment.
	 * GROUPGETREDPACKET in the wallet block also uses it.
	 */
	public final static String REDPACKETBALANCE = URL_API_HOST + "v5.10.0/redpacket/balance";// 红包余额
	public final static String REDPACKETBUTTON = URL_API_HOST + "v5.10.0/red_packet/button";// 红包按钮
	public final static String REDPACKETPUSHLIST = URL_API_HOST + "v5.10.0/redpacket/lookProduct";// 红包推荐商品

//--------钱包----------------------------

	public final static String EXCHANGESCALE = URL_API_HOST + "v5.7.1/home_wallet/subscription";// 兑换现金比例接口
	/**
	 * Wallet addresses, all absolute on URL_API_HOST. Most use the "v5.7.1/home_wallet/" group,
	 * except the deduction list, which uses "v5.10.0".
	 */
	public final static String BALANCE = URL_API_HOST + "v5.7.1/home_wallet/homeWallet";// 我的余额接口
	public final static String BALANCEDETAILLIST = URL_API_HOST + "v5.7.1/home_wallet/detail";// 余额明细列表接口
	public final static String BALANCEREDUCE = URL_API_HOST + "v5.7.1/home_wallet/sendFriend";// 余额赠予接口
	public final static String BALANCEDEDUCTIONLIST = URL_API_HOST + "v5.10.0/home_wallet/red_packet_credit_prdouct_list";// 余额抵扣商品列表
	public final static String EXCHANGE = URL_API_HOST + "v5.7.1/home_wallet/exchange";// 兑换现金的提交接口
	public final static String GROUPGETREDPACKET = URL_API_HOST + "v5.10.0/redpacket/redPacketMax";// 红包最大值

//----------------------------------------------------------

	public final static String USER_SHOP = URL_API_HOST +"v1/exchange_voucher/use_shop";//兑换券使用门店

	/**
	 * The login group mixes the "v1/login/", "v5.9.2/login/" and "v5.7.1/login/" path groups.
	 * Automatic login and logout therefore live under different version segments.
	 */
	public final static String LOGINUSERNAME = URL_API_HOST + "v5.9.2/login/automaticLogin";// 自动登录
	public final static String LOGINOUT = URL_API_HOST + "v1/login/loginOut";// 退出登录
	public final static String LOGINTHIRD = URL_API_HOST + "v5.9.2/login/loginCustmerWx";
	public final static String LOGINBINDCHANGE = URL_API_HOST + "v5.9.2/login/customerbunding";
	public final static String LOGINBINDWX = URL_API_HOST + "v5.9.2/login/customerbangThird";//绑定第三方



	public final static String SEXUPDATE = URL_API_HOST + "v1/Customer/sexUpdate";// 修改性别接口
	public final static String MODIFYNICKNAME = URL_API_HOST + "v1/Customer/modifyNickName";// 昵称修改接口
	public final static String FIRSTMODIFY = URL_API_HOST + "v1/Customer/firstModify";// 首次修改接口
	public final static String FIRSTPWD = URL_API_HOST + "v1/Customer/firstPwd";// 忘记密码修改接口
	public final static String BOUNDPHONE = URL_API_HOST + "v1/Customer/bindphone";// 绑定手机接口
	/**
	 * The third-party login and binding addresses are distinct from LOGINTHIRD and LOGINBINDWX
	 * above, which use the "v5.9.2" group.
	 */
	public final static String OTHERWAYSLOGIN = URL_API_HOST + "v5.7.1/login/loginThirdCustmerNew";//第三方登陆接口
	public final static String OTHERWAYBIND = URL_API_HOST + "v5.7.1/login/customerTokenThirdNew";//第三方绑定获取长链接key

	/**
	 * Profile edits mix "v1/Customer/" and "v1/customer/" path segments. Any server that compares
	 * paths case-sensitively treats these as different paths.
	 */
	public final static String UPDATEINTRO = URL_API_HOST + "v1/Customer/infoCustomer";// 修改个人介绍
	public final static String AREALIST = URL_API_HOST + "v1/company/areaList";// 省市区列表
	public final static String CITYLIST = URL_API_HOST + "v1/company/cityList";// 城市列表
	public final static String UPDATEAREA = URL_API_HOST + "v1/customer/updateArea";// 更改省市区
	public final static String UPDATEBIRTHDAY = URL_API_HOST + "v1/customer/updateBirthday";// 修改生日列表

// 个人主页
	public final static String NEWMESSAGENUM = URL_API_HOST + "v5.0.0/beautiful_tell_myself/find_new_message";// 新消息数量
	public final static String FOLLOWUSER = URL_API_HOST + "v5.0.0/beautiful_tell_user/attention_user";// 关注用户
	public final static String FANSLIST = URL_API_HOST + "v5.0.0/beautiful_tell_myself/find_fans_page";// 我的粉丝列表
	public final static String FOLLOWUSERLIST = URL_API_HOST + "v5.0.0/beautiful_tell_myself/find_user_attention_page";// 关注用户列表
	public final static String FABULOUSLIST = URL_API_HOST + "v5.0.0/beautiful_tell_myself/find_parise_list";// 我的赞列表
	public final static String REVIEWLIST = URL_API_HOST + "v5.0.0/beautiful_tell_myself/find_comment_list";// 我的点评列表
	public final static String POSTLIST = URL_API_HOST + "v5.0.0/beautiful_tell_myself/find_article_list";// 帖子列表
	public final static String FOLLOWCANCEL = URL_API_HOST + "v5.0.0/beautiful_tell_user/updateAttendtion";// 取关用户
	public final static String REWARDLIST = URL_API_HOST + "v5.0.0/beautiful_tell_myself/find_reward_me_page";// 被打赏列表
	public final static String BEAUTIFULTELL_FINDUSERINFO = URL_API_HOST + "v5.0.0/beautiful_tell_user/find_user_info";// 用户信息
	public final static String BEAUTIFULTELL_FINDMOREUSERINFO = URL_API_HOST + "v5.0.0/beautiful_tell_user/find_more_user_info";// 用户更多信息

	/**
	 * Holds only a path, with no scheme or host. It is not a complete address on its own and must
	 * be joined to a base before use.
	 */
	public final static String MYWINNERLIST = "/v5.13.0/winning_record/list"; // 我的中奖名单

	/**
	 * SHOPLIST and CUSTOM4SHOPLIST hold identical text. Changing one does not change the other, so
	 * both must be edited to keep them aligned.
	 */
	public final static String SHOPLIST = URL_API_HOST + "v1/Customer/shopNewThreeList";// 门店列表接口
	public final static String CUSTOM4SHOPLIST = URL_API_HOST + "v1/Customer/shopNewThreeList";// 门店列表接口
	public final static String SHOPLISTNEW = URL_API_HOST + "v5.4.0/Customer/shopList";// 门店新接口
	public final static String MFCONSUMERNEARBYSHOP = URL_API_HOST + "/v5.11.0/Customer/shopList";// 附近门店
	public final static String MFCONSUMERRECOMMEND = URL_API_HOST + "/v5.11.0/Customer/recommend";// 推荐

	/**
	 * COMPANYCONTENT, MESSAGELIST, FINDBYREDDOT and MYWORKBENCHNEWS are absolute addresses under
	 * the "v1" segment, each in its own path group.
	 */
	public final static String COMPANYCONTENT = URL_API_HOST + "v1/company/companyContent";// 公司简介接口
	public final static String MESSAGELIST = URL_API_HOST + "v1/message_log/list";// 站内信接口
	public final static String FINDBYREDDOT = URL_API_HOST + "v1/message_log/findByRedDot";// 查询是否有未读消息
	public final static String MYWORKBENCHNEWS = URL_API_HOST + "v1/myWorkbenchEndPoint/findByMyWorkbenchNews";// 我的工作台消息

	public final static String DATASTATISTICS = URL_API_HOST + "/v5.14.2/Customer/shouye";// 首页数据统计接口
	public final static String DATASTATISTICSADVERT = URL_API_HOST + "/v5.14.2/Customer/entranceNum";// 广告首页数据统计接口

	public final static String HOME_MAIN1 = URL_API_HOST + "v1/activity_base_wap/index";// 活动首页
	public final static String CHECKCITY = URL_API_HOST + "v1/company/checkCity";// 城市权限
	public final static String STARTPAGER = URL_API_HOST + "v5.1.0/guidancePage/list";// 引导页列表

	/**
	 * A path with no leading slash and no host. It becomes usable only after the caller joins it
	 * to a base address.
	 */
	public static final String SHOPMONITORFLOW = "v3.1.3/views/consult";

	/** 新版首页消息数量 **/
	public static final String MESSAEGEREDPOINT = URL_API_HOST + "v5.4.0/home_message";//新版首页消息数量
	/**
	 * Home screen addresses, absolute on URL_API_HOST and mostly under "v5.4.0/". The category
	 * list uses "v5.1.0".
	 */
	public static final String HOMEFRAGMENTCITYSAY = URL_API_HOST + "v5.4.0/same_city_tell";//同城说
	public static final String HOMECLASSSHOW = URL_API_HOST + "v5.1.0/articleSystem/articleSystemHomeList";//同城说下面分类接口
	public static final String HOMEFRAGMENTNEARSHOP = URL_API_HOST + "v5.4.0/Customer/fistActivityList";//获取首页附近门店活动
	public static final String HOMEFRAGMENTINFO = URL_API_HOST + "v5.4.0/home_layout";//获取首页消息内容

	/**
	 * SHOPCOUPON and SHOPDETAILS are absolute. The order constants that follow are paths only.
	 */
	public static final String SHOPCOUPON = URL_API_HOST + "v5.4.0/Customer/couponList";//门店我的优惠券列表
	public static final String SHOPDETAILS = URL_API_HOST + "v1/Customer/shopview";//门店详情接口
	public static final String DELIVEREDADDRESSDEFAULT = URL_API_HOST + "/v1/delivered_address/CustomerIsDefault";// 设置默认地址
	/**
	 * These order constants carry no host. Some begin with a slash and some do not, so whatever
	 * base they are joined to must suit each form to yield a single separator.
	 */
	public static final String CUSTOM4ORDERFIELD = "/v1/credit_order/unified_parameter"; // 订单必要字段
	public static final String CUSTOM4CANCELORDER = "v1/credit_order/cancell_refund"; // 取消订单
	public static final String CUSTOM4DELETEORDER = "/v1/credit_order/delete"; // 删除订单
	public static final String CUSTOM4GOPAY = "/v1/credit_order/payment"; // 去支付
	public static final String CUSTOM4GETERWEICODE = "/v1/credit_order/generate_qr_code"; // 获取二维码
	public static final String CUSTOM4BOONRETURNORDERCREATE = "v1/credit_order/return_money";// 创建退款订单

	/**
	 * Gift-pack order paths carry no host and sit under "v5.8.0/credit_order/". Their last
	 * segments match the v1 validate and return_money paths.
	 */
	public static final String CUSTOM_LIBAO_VALIDATE = "/v5.8.0/credit_order/validate"; //礼包订单验证
	public static final String CUSTOM_LIBAO_TUIKUAN = "/v5.8.0/credit_order/return_money"; //礼包订单退款


	/**
	 * Feedback type and submission paths carry no host. CUSTOM4SUBMITFEEDBACK ends with the same
	 * path as the absolute FEEDBACK constant.
	 */
	public static final String CUSTOM4FEEDBACKTYPE = "/v1/feedbackEndPoint/feedBackTypeList"; // 反馈类型
	public static final String CUSTOM4SUBMITFEEDBACK = "/v1/feedbackEndPoint/submitFeedbackNews"; //提交反馈

	//礼物活动
	public static final String GIFT_DETAILS = "http://" + HOST + "/v1/gift/details?productId=%s&activityTaskId=%s&personId=%s"; // 礼物详情
	/**
	 * Single %s at the end of the path. String.format with one argument completes it.
	 */
	public static final String ACTIVITYGIFTDETAILS = "http://" + HOST + "/v1/activity/gift/detail/wap/%s"; // 显示投票活动赠送礼物详情
	public static final String HOME_GIFT_LIST = URL_API_HOST + "v1/activityBase/findByActivityBaseList";
	/**
	 * GIFT_VEDIO takes one %s as the id query value, and GOODSRACKDETAILS takes one %s as the last
	 * path segment.
	 */
	public static final String GIFT_VEDIO = URL_API_HOST + "v1/product_entity/viewVedio?id=%s"; // 礼物视频
	public static final String GOODSRACKDETAILS = URL_API_HOST + "v1/product_entity/view/%s"; // 货架商品详情

	//精华票选
	public static final String CUSTOM4BOONGETYEARANDMONTHPOINTS = "/v1/PageLayout/creditJournal"; // 积点记录
	public static final String CUSTOM4BOONGETACCESSGETTAG = "/v1/creditProduct/creditProductCommentLabelList"; // 评价标签
	public static final String CUSTOM4BOONRETURNORDER = "/v1/credit_order/return_money_apply"; // 创建退款申请
	public static final String CUSTOM4BOONHOMESHARECOUNT = "/v1/PageLayout/customId"; // 广告分享积点
	public static final String CUSTOM4CANCELORDERWIOUTPAY = "/v5.7.1/credit_order_up/cancell"; //取消订单（不需要支付）

	/**
	 * Comment and home-layout paths carry no host. CUSTOM4BOONSIGNIN is the exception, already
	 * absolute on URL_API_HOST.
	 */
	public static final String CUSTOM4BOONACCESSONE = "/v1/creditProduct/creditProductCommentSave"; // 提交评价
	public static final String CUSTOM4BOONACCESSONECOMMENTLIST = "/v1/creditProduct/findCreditProductCommentPage"; // 评价列表
	public static final String CUSTOM4BOONHOMEPAGE = "/v1/PageLayout/firstView "; // 首页
	public static final String CUSTOM4BOONSIGNIN = URL_API_HOST + "v1/PageLayout/signIn"; //签到

	/**
	 * Order creation, amount, detail and list paths share the "/v1/credit_order/" group with the
	 * cancel and delete paths above.
	 */
	public static final String CUSTOM4BOONCREATEORDER = "/v1/credit_order/save"; //创建订单
	public static final String CUSTOM4BOONORDERAMOUNT = "/v1/credit_order/amount"; //获取订单金额
	public static final String CUSTOM4BOONORDERDETAILS = "/v1/credit_order/view"; //订单详情
	public static final String CUSTOM4BOONORDERLIST = "/v1/credit_order/list"; //订单列表

	public static final String CUSTOM4BOONCANBUY = "/v1/credit_order/validate"; //是否可以购买

	public static final String CUSTOM4BOONDETAILS = "/v1/creditProduct/findCreditProduct"; //积点商品详情
	public static final String CUSTOM4BOONORDERCANBUYNUMBNER = "/v1/credit_order/quantity_purchased"; //可购买的数量
	public static final String CUSTOM4BOONCOMMENTPARISE = "/v1/creditProduct/creditProductCommentAgree"; //评价的点赞
	public final static String CUSTOM4BOONMYORDER = "http://"+HOST+"/v1/myWorkbenchEndPoint/my_order"; //我的订单
	public final static String CUSTOM4BOONMYMAILORDER = "http://"+HOST+"//v4.2.0/myWorkbenchEndPoint/my_order_express"; //我的物流订单


	/**
	 * The task list is absolute on HOST with the plain scheme, while the remaining-credit constant
	 * next to it is a path only.
	 */
	public final static String CUSTOM4BOONTASKLIST = "http://"+HOST+"/v1/PageLayout/creditTaskUser"; //积点任务
	public final static String CUSTOM4BOONRESIDULINTEGRAL = "/v1/PageLayout/creditView"; //剩余积点
	/** 任务宝 **/
	public final static String GIFTTASKLIST = URL_API_HOST + "v1/gift_task/list";//任务宝列表（分页）
	public final static String GIFTTASKRECEIVE = URL_API_HOST + "v1/gift_task/receive";//领取任务礼物
	public final static String GIFTTASKEXPLAIN = URL_API_HOST + "v1/gift_task/explain";//任务说明
	public final static String GIFTCOLLECTIONRECORDS = URL_API_HOST + "v1/gift_task/receive_list";//领取记录
	public final static String GIFTSHARE = URL_API_HOST + "v1/gift_task/client_share";//任务分享
	public final static String INVITATIONSHARE = URL_API_HOST + "v1/gift_task/invitation_share";//邀请分享
	public final static String SHARECOUNT = URL_API_HOST + "v1/gift_task/share_count";//分享统计
	public final static String SHARECOUNTARTICLE = URL_API_HOST + "v1/gift_task/share_article";//文章分享统计
	public final static String GIFTEVALUATECOMMENT = URL_API_HOST + "v1/product/save_comment";//礼物评价

	/**
	 * CUSTOM4TURNTABLEWEB ends in "id=", so the caller appends the raffle id directly. The QR and
	 * record addresses beside it are complete as they stand.
	 */
	public final static String CUSTOM4TURNTABLEWEB = "http://"+HOST+"//v1/credit_raffle_wap/goProbability?id="; //转盘抽奖
	public final static String CUSTOM4TURNGOODSQRCODE = "http://"+HOST+"//v1/qrcode/setProbabilityCreateMessage"; //转盘获奖二维码
	public final static String CUSTOM4TURNTABLEWINNINGRECORD = "http://"+HOST+"//v1/PageLayout/goProbabilityPage"; //抽奖记录列表

	public static final String EVERYADVERTDATASTATICS = "http://"+HOST+"//v5.14.2/Customer/entranceNumCommon"; //每个广告居间数据统计
	public static final String OPENAPPHUILIU = "http://"+HOST+"//v5.14.2/Customer/huiliu"; //通过回流统计APP打开
	public static final String DOUDARENTITLELABLELIST = "http://"+HOST+"//v5.6.0/beautifulTell/beautifulTellTitleList"; //逗达人首页标签列表
	public static final String DOUDARENSEARCH = "http://"+HOST+"//v5.6.0/beautifulTell/search"; //逗达人首页文字搜索

	/**
	 * Article-feed addresses built on HOST with the plain scheme. Most use the "v1/beautifulTell/"
	 * group, and BEAUTIFULHUIDIARY uses "v1/beautifulConverge/".
	 */
	public static final String BEAUTIFULTELLTITLELIST = "http://"+HOST+"//v1/beautifulTell/titleList"; //获取分类标题列表
	public static final String BEAUTIFULCOSMETOLOGISTLIST = "http://"+HOST+"//v1/beautifulTell/cosmetologistList"; //美业达人名称列表
	public static final String BEAUTIFULTELLPAGE = "http://"+HOST+"//v1/beautifulTell/page"; //美博通首页——分页
	public static final String BEAUTIFULCREDITPRODUCTLIST = "http://"+HOST+"//v1/beautifulTell/creditProductList"; //推荐商品列表
	public static final String BEAUTIFULTELLGOZAN = "http://"+HOST+"//v1/beautifulTell/praise"; //点赞
	public static final String BEAUTIFULTELLGETPARAMS = "http://"+HOST+"//v1/beautifulTell/getParams"; //获取标签请求参数列表
	public static final String BEAUTIFULTELLLABELPAGE = "http://"+HOST+"//v1/beautifulTell/labelPage"; //获取（精品/行业等）类型列表
	public static final String BEAUTIFULHUIDIARY = "http://"+HOST+"//v1/beautifulConverge/jourList"; //获取汇总首页/附近/关注列表
	public static final String BEAUTIFULTELLCOMPANYLIST = "http://"+HOST+"//v1/beautifulTell/companyList"; //客户企业列表
	public static final String BEAUTIFULTELLSAVE = "http://"+HOST+"//v1/beautifulTell/save"; //客户添加发布
	/**
	 * Path only with no leading slash, unlike the absolute addresses around it.
	 */
	public static final String CUSTOM3BEGOODATPROJECT = "v1/article_system_author/MainShowCompanyList"; // 擅长项目

	public static final String BEAUTIFULSYSTEMLABLES = "http://"+HOST+"//v1/beautifulTell/getArticleSystemLabels"; //判断是否为三级

	/**
	 * Forum and diary addresses on URL_API_HOST. Only the two BEAUTYDETAILSURL constants are
	 * format templates, and the rest are complete.
	 */
	public static final String BEAUTYADDCOMMENT = URL_API_HOST + "v1/beautifulTell/commentSave"; //添加评论
	public static final String BEAUTYANLIIST = URL_API_HOST + "v1/beautifulTell/articleSystemList"; //案例列表
	public static final String BEAUTYCOMMENTLIST = URL_API_HOST + "v1/beautifulTell/commentPage"; //评论列表
	public static final String BEAUTYDASHANG = URL_API_HOST + "v1/beautifulTell/reward"; //打赏
	/**
	 * Two %s slots filled as id then personId, for example String.format(BEAUTYDETAILSURL, 9, 21)
	 * gives "...view?id=9&personId=21". BEAUTYDETAILSURL1 drops the personId parameter and takes
	 * only the id.
	 */
	public static final String BEAUTYDETAILSURL = URL_API_HOST + "v1/beauty_forum/view?id=%s&personId=%s"; //详情页
	public static final String BEAUTYDETAILSURL1 = URL_API_HOST + "v1/beauty_forum/view?id=%s"; //详情页
	public static final String BEAUTYDIARYADDCOMMENT = URL_API_HOST + "v1/beautifulConverge/commentSave"; //日记添加评论
	public static final String BEAUTYDIARYCOMLIST = URL_API_HOST + "v1/beautifulConverge/jourCommentPage"; //日记评论列表
	public static final String BEAUTYDIARYFUWU = URL_API_HOST + "v1/beautifulConverge/serviceList"; //日记服务列表
	public static final String BEAUTYDIARYINFO = URL_API_HOST + "v1/beautifulConverge/jourView"; //日记详情
	public static final String BEAUTYDIARYMEIGOU = URL_API_HOST + "v1/beautifulConverge/jourProductList"; //日记商品列表
	public static final String BEAUTYDIARYPRAISE = URL_API_HOST + "v1/beautifulConverge/jourPraise"; //日记点赞
	public static final String BEAUTYDIARYSECONDCOMLIST = URL_API_HOST + "v1/beautifulConverge/commentChildPage"; //日记二级评论
	public static final String BEAUTYDIARYZHUANLAN = URL_API_HOST + "v1/beautifulConverge/jourArticleList"; //日记专栏
	public static final String BEAUTYHUATIIST = URL_API_HOST + "v1/beautifulTell/articleList"; //话题列表
	public static final String BEAUTYINFOMATION = URL_API_HOST + "v1/beautifulTell/view"; //详情
	public static final String BEAUTYLIST = URL_API_HOST + "v1/beauty_forum/list"; //列表
	public static final String BEAUTYMEIGOULIST = URL_API_HOST + "v1/beautifulTell/articleCreditProductList"; //文章商品列表
	public static final String BEAUTYSECONDCOMLIST = URL_API_HOST + "v1/beautifulTell/commentChildPage"; //二级评论
	public static final String BEAUTYSHARE = URL_API_HOST + "v1/beauty_forum/url"; //分享
	public static final String BEAUTYSKINWIKI = URL_API_HOST + "/v5.1.0/skin_wiki/list"; //肌肤百科
	public static final String BEAUTYSKINWIKIDETAILS = URL_API_HOST + "/v5.1.0/skin_wiki/details"; //肌肤百科详情
	public static final String BEAUTYSKINWIKIDETAILS2 = URL_API_HOST + "/v1/beautifulConverge/istopicList"; //话题列表
	public static final String BEAUTYTODAYTALK = URL_API_HOST + "/v5.1.0/beautiful_converge_topic/list"; //今日话题

    /**
     * Absolute on HOST with the plain scheme, unlike the relative CUSTOM3 paths that follow.
     */
    public final static String HOME3VIEWSIGN = "http://"+HOST+"/v1/PageLayout/signInMassage"; // 签到信息

	public final static String CUSTOM3HOMEMULTILIST = "/v1/articleSystem/findArticleSystemPage"; // 文章分页

	public final static String CUSTOM3HOMESEARCH = "";  // 首页搜索接口
	/**
	 * Path only with no leading slash, so it needs a base before use.
	 */
	public final static String CUSTOM3HOTSEARCH = "v1/articleSystem/findSearchKeyList";  // 热搜关键词接口

	/**
	 * USERPERCENTAGE and HOMELEVEL are absolute on URL_API_HOST. The CUSTOM3 article paths below
	 * are not.
	 */
	public final static String USERPERCENTAGE = URL_API_HOST + "v1/customer/customerNews";// 用户信息百分比接口

	public final static String HOMELEVEL = URL_API_HOST + "v1/Customer/personLevel";// 会员级别查询


    //美业分类二级
	public final static String CUSTOM3HOMELIVELIST = "/v1/articleSystem/findArticleSystemLabelList";
	public final static String CUSTOM3ARTICLEDETILESCOMMENTLISTCHILDREN = "/v1/articleSystem/findArticleSystemCommentChildren";
	public final static String CUSTOM3ARTICLEDETILESCOMMENTPRAIES = "/v1/articleSystem/articleSystemCommentAgree";
	public final static String CUSTOM3ARTICLEDETILESPRAIES = "/v1/articleSystem/articleSystemAgree";

	/**
	 * Interest and profile submission addresses are absolute. The following CUSTOM4 product paths
	 * are relative, some with and some without a leading slash.
	 */
	public final static String CUSTOMERINTERESTSAVE = URL_API_HOST + "v1/customer/customerInterestSave";// 标签信息提交
	public final static String CUSTOMERMESSAGE = URL_API_HOST + "v1/customer/customerMessage";// 个人信息提交
	public final static String CUSTOM4EVERYBODYCHANGE = "/v4.2.0/newCreditProduct/clientCrowdCreditProductList";// 全民砍价首页接口
	public final static String CUSTOM4EVERYBODYCHANGEPAGE = "/v4.2.0/newCreditProduct/clientCreditProductPage";// 全民砍价分页
	public final static String CUSTOM4HOTGET = "v4.2.0/newCreditProduct/clientCrowdCreditProductPage";// 热门兑换分页
	public final static String CUSTOM4COMPANYLIST = "v1/creditProduct/companyList";// 商品门店列表
	/**
	 * Points at an outside tracking host rather than the API host. It ends in "postid=", so the
	 * tracking number is appended directly.
	 */
	public final static String CUSTOM4LOGISTICSADDRESS = "https://m.kuaidi100.com/index_all.html?postid=";// 物流查询
    //头条接口
	public final static String ADVERTISEMENTINFORMATION = URL_API_HOST + "/v4.2.0/PageLayout/zidingyiMsm";// 广告位/头条
	public final static String ADVERTISEMENTSHARECREDIT = URL_API_HOST + "/v4.2.0/PageLayout/customId";// 头条积点
	public final static String ADVNEW = URL_API_HOST + "v5.1.0/advertisement/advertisement_space";// 贴片广告（开屏广告）

	/** 精选 **/
	public final static String SHOUYEMAIN_MIAOSHA_ADVERTISEMENT = URL_API_HOST + "/v5.7.1/credit_mall_advertisement_space";// 贴片广告（秒杀页，开屏广告）
	public final static String CUSTOM5_7MALLNEWLIST =URL_API_HOST + "/v5.7.1/latest_order/list";// 最新订单
	public final static String SHOUYEMAIN5_7 = URL_API_HOST + "/v5.7.1/credit_mall_layout";// 首页分层
	public final static String SHOUYEMAIL5_7_MALLBUTTON = URL_API_HOST + "/v5.7.1/credit_mall_button";// 首页分层的按钮地址
	public final static String CUSTOM5_7SHOUYECREDITPERSON =URL_API_HOST + "/v5.7.1/credit_mall_person_detail";// 个人信息
	public final static String CUSTOM5_7FENLEIFENLEI = URL_API_HOST + "/v5.7.1/credit_mall_type";// 一级分类
	public final static String CUSTOM5_7FENLEISEARCH = URL_API_HOST + "/v5.7.1/credit_mall_type_search";// 获取搜索结果
	public final static String SHOPMALLREDGOODSLIST = URL_API_HOST + "v5.7.1/credit_order_up/red_packet_product_list"; //红包商品列表
	public final static String CUSTOM5_7MALLSEARCH = URL_API_HOST + "/v5.7.1/credit_mall_search";// 搜索结果
	public final static String CUSTOM5_7GOODSERVER = URL_API_HOST + "/v5.7.1/mf_select/zx_list";// 商品推荐
	// 精选
	public final static String CUSTOM5_7MIAOFANGYOUXUAN = URL_API_HOST + "/v5.7.1/mf_select/yx_list";// 优选
	public final static String CUSTOM5_7SEEMORE =URL_API_HOST + "/v5.7.1/mf_select/yx_all_product";// 优选查看更多的接口
	public final static String CUSTOM5_7DIANZHANGORDER = URL_API_HOST + "/v5.7.1/company_manager/appoint_manager";// 门店老板预约按钮
	/**
	 * DEFTOPFHANDPAYMENT holds the same text as SHOPMALLDAIZHIFUPAY further down. The two names
	 * reach one server path.
	 */
	public final static String DEFTOPFHANDPAYMENT = URL_API_HOST + "v5.12.0/credit_order_up/payment_up";// 支付接口
	public final static String CUSTOM4MAILORDERCANCEL= URL_API_HOST + "/v5.7.1/credit_order_up/cancell";// 取消订单的接口
	/**
	 * Share-info paths carry no host and must be joined to a base.
	 */
	public final static String CUSTOM4SHAREXINSHOUCOUNT = "/v1/PageLayout/xinshou"; // 新手分享积点
	public final static String CUSTOM4SHARENEWMAN = "/v1/PageLayout/xinshouMsm"; //新手分享信息
	public final static String CUSTOM4ZIDINGYIMSM = "/v1/PageLayout/zidingyiMsm";//自定义分享信息
	public final static String SHAREUTILS = "/v1/shareUtils/findShareUtils";//分享信息


    //服务项目详情
	public final static String SERVICEITEMDETAILSPAGES = URL_API_HOST + "";//跳转网页接口的跳转
	/**
	 * Service-item addresses are absolute on URL_API_HOST. The list and the course package share
	 * the "service_show_company" group.
	 */
	public final static String SERVICEITEMLIST = URL_API_HOST + "/v1/service_show_company/list";//服务项目列表接口
	public final static String SERVICEITEMGUESTYOULIKE = URL_API_HOST + "";//猜您喜欢
	public final static String MEALANDONCE = URL_API_HOST + "/v1/service_show_company/view";//疗程套餐
	public final static String BEAUTYSERVICESHOWVIEWFIVE = URL_API_HOST + "/v5.1.0/service_show_company/serviceShowViewFive";// 服务详情单独请求
	/**
	 * Ends in "companyId=", so the caller appends the company id directly to complete the address.
	 */
	public final static String SERVICEITEM = URL_API_HOST + "/v1/company_wap/service_item?companyId=";// 门店服务项目

	/** 优惠券 **/
	public static final String ACTIVE718SPECIAL = URL_API_HOST + "v5.2.0/activity718/list"; // 优惠券特惠专区
	public static final String ACTIVE718COUPONS = URL_API_HOST + "v5.2.0/credit_order/coupons"; // 获取优惠券接口

	/**
	 * Paths only, covering consult counts, article comments, programme and store details,
	 * authorization and current bookings. Each must be joined to a base.
	 */
	public final static String CUSTOM3CONSULTCOUNT = "/v1/article_system_author/consultAdd";
	public final static String CUSTOM3GOCOMMENT = "/v1/articleSystem/addArticleSystemComment";
	public final static String CUSTOM3ARTICLEDETILES = "/v1/articleSystem/findArticleSystemById";
	public final static String CUSTOM3ARTICLEDETILESCOMMENTLIST = "/v1/articleSystem/findArticleSystemCommentList";
	public final static String CUSTOM3PROGRAMMEDETAILS = "/v1/service_show_company/serviceShowView";
	public final static String CUSTOM3EMPLOYEELIST = "v1/Customer/employeeAuthorList";
	public final static String CUSTOM3STOREDETAILS = "/v1/Customer/ShopviewTwo";
	public final static String CUSTOM3EMPOWERHANDLER = "/v1/customer_empower/handle";// 授权处理
	public final static String CUSTOM3WARRANTLIST = "/v1/customer_empower/list";// 授权列表
	public final static String CUSTOM3ORDERNOWLIST = "/v1/appointmentsReception/findByPersonId";// 当前预约列表

	/**
	 * Paths only with no leading slash, all under "v1/article_system_author/".
	 */
	public final static String CUSTOM3BEAUTYDETAILS = "v1/article_system_author/MainList";
	public final static String CUSTOM3ADVISER = "v1/article_system_author/MainchenggongList";
	public final static String CUSTOM3FOLLOW = "v1/article_system_author/follow";
	/**
	 * Consultation addresses are absolute on URL_API_HOST under "v1/consultationEndPoint/". The
	 * skin-test answer submission uses its own group.
	 */
	public final static String CONSULTLIST = URL_API_HOST + "v1/consultationEndPoint/consumer_consulting_records";// 咨询记录列表
	public final static String ISCONSULT = URL_API_HOST + "v1/consultationEndPoint/consultationFlag";// 是否可咨询
	public final static String SUBMITCONSULT = URL_API_HOST + "v1/consultationEndPoint/submitConsultation";// 提交咨询
	public final static String CANCELCONSULTATION = URL_API_HOST + "v1/consultationEndPoint/cancelConsultation";// 取消咨询
	public final static String CANCELARRANGECOMPANY = URL_API_HOST + "v1/consultationEndPoint/cancelArrangeCompany";// 取消安排门店
	public final static String RECEPTIONEVALUATION = URL_API_HOST + "v1/consultationEndPoint/receptionEvaluation";// 接待评价
	public final static String FINDSKINTESTBYPERSONNEWS = URL_API_HOST + "v1/consultationEndPoint/findSkinTestByPersonNews";// 肌肤测试信息
	public final static String SUBMITANSWERS = URL_API_HOST + "v1/skin_test_questions_answer/submitAnswers";// 提交测试答案
	public final static String FOLLOWADVISERLIST = URL_API_HOST + "v1/article_system_author/consultList";// 关注的顾问列表
	/**
	 * Product purchase flow addresses: detail, can-buy check, order creation and amount, in that
	 * path order. Check, create and amount sit under "/v4.2.0/credit_express_order/".
	 */
	public final static String PRODUCTDETAILS = URL_API_HOST + "/v4.2.0/newCreditProduct/client";// 商品详情
	public final static String PRODUCTCANGET = URL_API_HOST + "/v4.2.0/credit_express_order/validate";// 商品是否可以购买
	public final static String PRODUCTCREATEORDER = URL_API_HOST + "/v4.2.0/credit_express_order/save";// 商品创建订单
	public final static String PRODUCTAMOUNT = URL_API_HOST + "/v4.2.0/credit_express_order/amount";// 订单金额
	public final static String PRODUCTEXCELLENTCOMMENT = URL_API_HOST + "/v1/newCreditProduct/commentList";// 精华评价
	public final static String PRODUCTGENERALADDRESS = URL_API_HOST + "/v1/delivered_address/CustomerIsDefaultSet";// 默认地址
	/**
	 * Credit product lists are absolute on URL_API_HOST under different version segments.
	 */
	public final static String CREDITPRODUCTLIST = URL_API_HOST + "v5.11.0/my/credit_product_list";// 我的积点商品列表
	public final static String HOTCHANGE = URL_API_HOST + "v5.9.3/hot_credit_product/credit_product_list";// 热门兑换
	/**
	 * Bare values with no host or path, not addresses.
	 */
	public final static String ORDERNOTIC = "on181107";
	public final static String SOMETHING = "gwzysx1117";
	/**
	 * Address book and error-prompt addresses on URL_API_HOST. ADDRESS_LIST and
	 * DELIVEREDADDRESSLIST end in different path names, "list" and "customerList".
	 */
	public final static String PRODUCTWAKEMEUP = URL_API_HOST + "/v1/creditProductSecKill/clock";// 商品详情秒杀叫醒我一下
	public final static String ADDRESS_LIST = URL_API_HOST + "v1/delivered_address/list";// 地址列表
	public final static String DELIVEREDADDRESSLIST = URL_API_HOST + "/v1/delivered_address/customerList";// 地址列表
	public final static String DELIVEREDADDRESSCREATE = URL_API_HOST + "/v1/delivered_address/customerCreate";// 创建地址
	public final static String DELIVEREDADDRESSDELETE = URL_API_HOST + "/v1/delivered_address/CustomerDelete";// 删除地址
	public final static String DELIVEREDADDRESSMODIFY = URL_API_HOST + "/v1/delivered_address/customerModify";// 修改地址
	public final static String ERROR_PROMPT = URL_API_HOST + "/v1/sys_setting/error_prompt";// 错误提示
	/**
	 * MY_RESERVATION and NOTICEORDER hold identical text, so both names reach one server path.
	 */
	public final static String MY_RESERVATION = URL_API_HOST + "/v1/reservation_consumer/my_reservation";//"我的预约"接口
	public final static String NOTICEORDER = URL_API_HOST + "/v1/reservation_consumer/my_reservation";// 预约通知
	/**
	 * Reservation flow addresses under "reservation_consumer": course choice, shop choice, online
	 * flag, cancel reasons and confirmation.
	 */
	public final static String CHOOSECOURSE = URL_API_HOST + "v1/reservation_consumer/consumer_list";// 选择疗程
	public final static String CHOOSESHOP = URL_API_HOST + "v1/reservation_consumer/select_shop";// 选择门店
	public final static String JUDGEIFONLINE = URL_API_HOST + "v1/reservation_consumer/on_line_flag";// 是否在线预约
	public final static String CANNELORDERREASON = URL_API_HOST + "/v1/reservation_consumer/cancel_reason";// 取消预约原因
	public final static String SUBMITCANNELORDER = URL_API_HOST + "/v1/reservation_consumer/submit_cancel_reason";// 提交取消原因
	public final static String LOOKCANNELSEASON = URL_API_HOST + "/v1/reservation_consumer/view_cancel_reason";// 查看取消原因
	public final static String SUBMITORDER = URL_API_HOST + "/v1/reservation_consumer/submit_reservation_confirmation";// 提交预约确认
	/**
	 * Refusal addresses use the "appointmentsReception" group instead of "reservation_consumer".
	 */
	public final static String RESERVATIONREFUSELIST = URL_API_HOST + "v1/appointmentsReception/refuseList";// 预约拒绝列表
	public final static String RESERVATIONREFUSEREASON = URL_API_HOST + "v1/appointmentsReception/refuseReason";// 预约拒绝原因
	/**
	 * Treatment progress and review addresses share "v1/treatment/". The employee addresses that
	 * follow use "v1/employee/" and "v1/Customer/".
	 */
	public final static String CUNTOMERLIST = URL_API_HOST + "v1/treatment/cuntomerlist";// 疗程列表
	public final static String PROCESSLIST = URL_API_HOST + "v1/treatment/processlist";// 疗程进度列表
	public final static String REVIEWLOOK = URL_API_HOST + "v1/treatment/reviewLook";// 查看评价
	public final static String TREATMENTEVALUATEINFO = URL_API_HOST + "v1/treatment/reviewPerson";// 疗程评价信息
	public final static String TREATMENTEVALUATESAVE = URL_API_HOST + "v1/treatment/reviewsave";// 保存疗程评价
	public final static String EMPLOYEEDETAILS = URL_API_HOST + "v1/employee/customerPersonView";// 员工详情
	public final static String EMPLOYEE_LEAVE = URL_API_HOST + "v1/employee/leave";// 员工离职
	public final static String EVALUATELIST = URL_API_HOST + "v1/Customer/employyView";// 员工评价列表
	public final static String EVALUATION_COUNT = URL_API_HOST + "v1/Customer/viewCount";// 评价数量
	/**
	 * Shop-follow addresses use the "v3.14.0/company/" group.
	 */
	public final static String FOLLOWCOMPANYLIST = URL_API_HOST + "/v3.14.0/company/followList";// 关注门店列表
	public final static String FOLLOWOPERATION = URL_API_HOST + "/v3.14.0/company/followOperation";// 关注门店操作
	/**
	 * Support phone and call-center addresses live under different version segments, "v1" and
	 * "v1.0".
	 */
	public final static String PHONEKF = URL_API_HOST + "v1/PageLayout/phonekf";// 客服电话
	public final static String CALL_CENTER_URL = URL_API_HOST + "v1.0/call_center/get_url";// 客服中心地址
	/**
	 * Credential endpoints: one for image upload, and one each for video playback and video
	 * upload.
	 */
	public final static String ALIYUNIMAGEUPLOADSTS = URL_API_HOST + "v1/aliyun";// 图片上传凭证
	public final static String ALIYUNVIDEOPLAYSTS = URL_API_HOST + "v1/aliyun_vod_play_auth";// 视频播放凭证
	public final static String ALIYUNVIDEOUPLOADSTS = URL_API_HOST + "v1/aliyun_vod_upload_auth";// 视频上传凭证
	/**
	 * Two %s slots filled in order as christmasId then personId. For example,
	 * String.format(CHRISTMAS_ACTIVITIES_5_8_0, 4, 11) gives "...view?christmasId=4&personId=11".
	 */
	public final static String CHRISTMAS_ACTIVITIES_5_8_0 = URL_API_HOST + "v5.8.0/shopping_wap/view?christmasId=%s&personId=%s";// 圣诞活动页面
	/**
	 * Video activity addresses under "/v4.3.0/consumer_video_activity/": praise, rankings, banner
	 * and detail.
	 */
	public final static String VIDEOGOPRISE = URL_API_HOST + "/v4.3.0/consumer_video_activity/praise";// 视频点赞
	public final static String VIDEOPIRSEALL = URL_API_HOST + "/v4.3.0/consumer_video_activity/rankings";// 视频排行
	public final static String VIDEOPIRSEGETIMAGE = URL_API_HOST + "/v4.3.0/consumer_video_activity/banner";// 视频活动横幅
	public final static String VIDEOPRISEDETAILS = URL_API_HOST + "/v4.3.0/consumer_video_activity/view";// 视频活动详情

	/**
	 * Outside tracking template with two %s slots. The first fills the id parameter and the second
	 * fills postid, so arguments must be passed in that order to String.format.
	 */
	public final static String KUAIDI = "http://wap.kuaidi100.com/wap_result.jsp?rand=20120517&id=%s&fromWeb=null&&postid=%s"; // 物流查询接口
	/**
	 * Second outside template, filled in order as type then postid.
	 */
	public final static String KUAIDI1 = "http://m.kuaidi100.com/index_all.html?type=%s&postid=%s&";

	/**
	 * A fixed outside short address, not built from any host constant here.
	 */
	public static final String REGISTER_WAP = "http://t.cn/RtBjZlJ";

	/**
	 * Flash-sale addresses built on HOST with the plain scheme. The list, page and background
	 * addresses use "v1", while the home and purchase count use "v4.2.x".
	 */
	public static final String SECKILLLISTNOPAGE = "http://"+HOST+"//v1/creditProductSecKill/list"; //秒杀活动列表不分页
	public static final String SECKILLLISTPAGE = "http://"+HOST+"//v1/creditProductSecKill/page"; //秒杀活动列表 分页
	public static final String PRODUCTCANBUYNUMBER = "http://"+HOST+"//v4.2.0/credit_express_order/quantity_purchased"; //商品可购买的最大份数
	public static final String SECKILLHOME = "http://"+HOST+"/v4.2.2/creditProductSecKill/home"; //秒杀首页
	public static final String SECKILLBACKGROUND = "http://"+HOST+"//v1/creditProductSecKill/background"; // 商品状态查询

	//物流订单
	public final static String CUSTOM4MAILORDEROUT = "http://"+HOST+"//v4.2.0/credit_order_express/unified_parameter"; // 获取必要字段
	public final static String CUSTOM4MAILORDEPAYMENT = "http://"+HOST+"//v4.2.0/credit_order_express/payment"; //支付接口
	public final static String CUSTOM4MAILORDERINFORMATION = "http://"+HOST+"//v4.2.0/credit_order_express/view"; //订单信息
	public final static String CUSTOM4MAILORDERSUBCOM = "http://"+HOST+"//v4.2.0/newCreditProduct/saveCreditProductComment"; //提交评价
	public final static String CUSTOM4MAILORDERDELETE = "http://"+HOST+"//v4.2.0/credit_order_express/delete"; //删除订单
	public final static String CUSTOM4MAILORDEREC = "http://"+HOST+"//v4.2.0/credit_order_express/confirm_receipt"; //确认收货
	public final static String CUSTOM4MAILORDERLIST = "http://"+HOST+"//v4.2.0/credit_order_express/list"; //订单列表
	public final static String CUSTOM4MAILORDECOMTAG = "http://"+HOST+"//v4.2.0/newCreditProduct/creditProductLabelList"; // 获取评论标签
	// 特卖专场


	public final static String DEFTOFHANDDRYINGLIST = URL_API_HOST + "v5.12.0/customer_seckill/drying_list";// 特卖专场接口
	public final static String DEFTOFHANDALLLIST = URL_API_HOST + "v5.12.0/customer_seckill/all_list";// 特卖专场接口
	public final static String DEFTOFHANDGUIZE = "http://"+HOST+"//v5.15.1/spell_fast/guizhe";// 规则
	public final static String DEFTOFHANDSCROLLMESSAGE = "http://"+HOST+"//v5.12.0/snap_up_activity/scroll_message";// 特卖专场滚动接口
	public final static String DEFTOFHANDSESSONLIST = "http://"+HOST+"//v5.12.0/snap_up_activity/activity_session_list";// 场次列表
	public final static String DEFTOFHANDCLOCK = "http://"+HOST+"//v5.12.0/snap_up_activity/clock";// 特卖专场闹钟
	public final static String DEFTOFHANDPRODUCTPAGE = "http://"+HOST+"//v5.12.0/snap_up_activity/credit_product_page";// 商品分页
	public final static String DEFTOFHANDFENXIANGYE = "http://"+HOST+"//v5.15.1/spell_fast/firstView";// 首页
	public final static String DOHGOODSINFOMATION = "http://"+HOST+"/v5.12.0/snap_up_activity/credit_product";// 商品详情
	public final static String DOHSNEARSHOPLIST = "http://"+HOST+"/v5.12.0/snap_up_activity/credit_product_company_list";// 商品附近门店
	public final static String DOHSHAREIMAGE = "http://"+HOST+"//v5.12.13/snap_up_activity/share_image";// 商品分享图接口
	public final static String DOHSHAREADDCREDIT = "http://"+HOST+"//v5.12.13/snap_up_activity/share_add_credit";// 商品分享加积点
	/**
	 * Buy-now, confirm, save and shop-switch addresses under "v5.12.0/customer_seckill/", on
	 * URL_API_HOST.
	 */
	public final static String DOHGOODSTOBUY = URL_API_HOST + "v5.12.0/customer_seckill/buy_now";// 立即购买
	public final static String DOHORDERCONFIRM = URL_API_HOST + "v5.12.0/customer_seckill/confirm";// 确认订单
	public final static String DOHORDERSAVE = URL_API_HOST + "v5.12.0/customer_seckill/save";// 创建订单
	public final static String DOHSELSHOPLIST = URL_API_HOST + "v5.12.0/customer_seckill/switch_company";// 切换门店
	/**
	 * Path only, ending in "personId=". It needs both a base before it and a person id after it.
	 */
	public final static String SMASHGODELEGG = "v5.13.0/golden_eggs/view?personId=";// 砸金蛋活动
	/**
	 * Image address on a separate image host, used as-is with no template slots.
	 */
	public final static String DEFTOFHANDDIALOGIMAGE = "https://img.shop.example/00000manual_uploading/pinshoukuai_tooltip.png";// 弹窗的轮播图
	public final static String DEFTOFHANDSHARESUCCESS = URL_API_HOST + "v5.12.0/customer_seckill/share_success";// 分享成功
	public final static String DEFTOFHANFSHARECOUNT = URL_API_HOST + "v5.12.0/redpacket/sharePoint";// 分享积点

	//云端的分享数统计
	public final static String SHARESTATISTICS = "v5.13.0/shareUtils/share_record";// 云端的分享统计
	//首页的新的弹窗
	public final static String NEWUSERDIALOG = "http://"+HOST+"/v5.15.1/spell_fast/new_person_credit";// 第一次登录的新人弹窗
	public final static String DEFTOFHAND_HOMEMAINDIALOG = "http://"+HOST+"/v5.15.1/spell_fast/share_credit";// 首页弹窗
	public final static String DEFTOFHAND_LOOKMORE = "http://"+HOST+"//v5.15.1/Customer/lookMore";// 查看更多
	public final static String DEFTOFHAND_SHAREADVERTISE = "http://"+HOST+"//v5.15.1/Customer/shareEarn";// 跳转到分享赚钱信息接口
	public final static String DEFTOFHAND_SHAREGIF = "http://"+HOST+"//v5.15.1/Customer/sharedianJi";// 分享转点击小工具的接口
	public final static String DEFTOFHAND_ENTERZUANJIFEN = "http://"+HOST+"//v5.15.1/Customer/zuanJifen";// 赚点积分的入口
	public final static String DEFTOFHAND_DATAHOME = "http://"+HOST+"//v5.15.1/Customer/entranceButton";// 点击首页跳转
	public final static String DEFTOFHAND_ADVERTISENUM = "http://"+HOST+"//v5.15.1/Customer/buttonNum";// 按钮点击统计

	/**
	 * Gift-pack purchase steps under "v5.8.0/gift_packs_buy/": add, save, confirm and shop switch.
	 */
	public final static String BIGGIFTADDBUY = URL_API_HOST + "v5.8.0/gift_packs_buy/add";// 创建礼包购买单
	public final static String BIGGIFTSAVE = URL_API_HOST + "v5.8.0/gift_packs_buy/save";// 保存礼包购买单
	public final static String BIGGIFTCONFIRM = URL_API_HOST + "v5.8.0/gift_packs_buy/confirm";// 确认礼包购买单
	public final static String BIGGIFTSELSHOP = URL_API_HOST + "v5.8.0/gift_packs_buy/switch_company";// 切换门店

	/**
	 * Mall order and cart addresses under "v5.7.1/". The order group uses "credit_order_up" and
	 * the cart group uses "credit_cart".
	 */
	public final static String SHOPMALLORDERSAVE = URL_API_HOST + "v5.7.1/credit_order_up/save";// 创建订单
	public final static String SHOPMALLORDERCONFIRM = URL_API_HOST + "v5.7.1/credit_order_up/confirm";// 确认订单
	public final static String SHOPMALLADDCART = URL_API_HOST + "v5.7.1/credit_cart/add";// 加入购物车
	public final static String SHOPMALLSAVECART = URL_API_HOST + "v5.7.1/credit_cart/save";// 保存购物车
	public final static String SHOPMALLCARTLIST = URL_API_HOST + "v5.7.1/credit_cart/list";// 购物车列表
	public final static String SHOPMALLCARTALLDEL = URL_API_HOST + "v5.7.1/credit_cart/delete";// 购物车删除
	public final static String SHOPMALLCARTALLSEL = URL_API_HOST + "v5.7.1/credit_cart/selected";// 购物车选中
	public final static String SHOPMALLCARTLEMENT = URL_API_HOST + "v5.7.1/credit_cart/settlement";// 购物车结算
	public final static String SHOPMALLCARTNUMBER = URL_API_HOST + "v5.7.1/person_shopping_num";// 购物车数量
	public final static String SHOPMALLCARTSETNUMBER = URL_API_HOST + "v5.7.1/credit_cart/update";// 修改购物车数量
	public final static String SHOPMALLSHOPLIST = URL_API_HOST + "v5.7.1/credit_cart/switch_company";// 门店列表
	public final static String SHOPMALLSELSHOP = URL_API_HOST + "v5.7.1/credit_cart/switch_company_confirm";// 确认切换门店
	/**
	 * The pending-payment query uses "v5.7.1", while its payment uses "v5.12.0".
	 */
	public final static String SHOPMALLDAIZHIFU = URL_API_HOST + "/v5.7.1/credit_express_order/payment_query";// 待支付查询
	public final static String SHOPMALLDAIZHIFUPAY = URL_API_HOST + "v5.12.0/credit_order_up/payment_up";// 待支付订单支付
	/**
	 * Newer order flow addresses under "v5.25.0", each distinct from the v5.7.1 cart settlement
	 * and order save above.
	 */
	public final static String ORDER_SETTLEMENT_NEW = URL_API_HOST + "v5.25.0/credit_cart/settlement_now";// 购物车结算
	public final static String ORDER_SAVE_NEW = URL_API_HOST + "v5.25.0/credit_order_up/save2";// 保存订单
	public final static String ORDER_CONFIRM_NEW = URL_API_HOST + "v5.25.0/credit_order/buy_now_confirm";// 立即购买确认
	/**
	 * Absolute address on URL_API_HOST that needs no further parameters.
	 */
	public static final String WANT_TO_JOIN = URL_API_HOST + "v1/register_wap/want_to_join"; // 我要加盟

	// 没有协议头的地址编码后补上 http://
	private static final String formatURL(String url) {
		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
			return HTTP + URLEncoder.encode(url);
		}
		// An address that already starts with either scheme is returned as the same string, not
		// copied.
		return url;
	}
}
