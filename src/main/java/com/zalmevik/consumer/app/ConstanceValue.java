/*
 * Defines integer message codes as constants on an interface, so each field is implicitly public,
 * static and final and can be read as ConstanceValue.NAME or inherited by implementing the
 * interface. The values fall in two hex ranges, 0x0001xxxx and 0x0010xxxx. Going by their notes,
 * each names a UI or state event such as a comment, a like, a login change, a payment or a cart
 * update. The code here only assigns numbers, so a sender and a receiver agree on a message only
 * by comparing the same value.
 */
package com.zalmevik.consumer.app;

/**
 * 放置常值
 */
public interface ConstanceValue {

    /**
     * The low part counts in hex, so 0x00010009 is followed by 0x00010010 further down and
     * 0x0001000A to 0x0001000F are never assigned here. Declaration order does not follow value
     * order: 0x00010004 is declared after 0x00010007.
     */
    int MSG_TYPE_ARTICLE_COMMENT_YES = 0x00010000;//评论成功
    int MSG_TYPE_ARTICLE_COMMENT_NOT = 0x00010001;//评论失败
    int MSG_TYPE_ARTICLE_PRAISE_SUCCESS = 0x00010002;//点赞成功
    int MSG_TYPE_ARTICLE_PRAISE_FAIL = 0x00010003;//点赞取消
    int MSG_TYPE_ARTICLE_COMMENT_PRAISE = 0x00010006;//点评列表 点赞
    int MSG_TYPE_ARTICLE_COMMENT_PRAISE1 = 0x00010007;//点评详情 点赞
    int MSG_TYPE_ARTICLE_PRAISE_SUCCESS1 = 0x00010004;//点赞成功 by列表
    int MSG_TYPE_ARTICLE_PRAISE_FAIL1 = 0x00010005;//点赞取消 by列表
    int MSG_TYPE_ARTICLE_AUTHOR_FOLLOW = 0x00010008;//关注作者 by列表
    int MSG_TYPE_ARTICLE_AUTHOR_FOLLOW1 = 0x00010009;//关注作者 by详情
    int MSG_TYPE_ARTICLE_COMMENT_DETAILS_PRAISE = 0x00010011;//点评详情 点赞
    int MSG_TYPE_ARTICLE_COMMENT_SUCCESS = 0x00010010;//点评发布评论成功
    int MSG_TYPE_ARTICLE_COMMENT_PRAISE_SUCCESS = 0x00010012;//点评详情点赞（提交到服务器）
    int MSG_TYPE_ARTICLE_LIST_COMMENT_NUM = 0x00010013;//点评列表评论数
    int MSG_TYPE_ARTICLE_COMMENT_YES_ADD = 0x00010014;//点评列表评论成功增加
    /**
     * Same value as MSG_BOONHOMEPAGE (0x00010025), so a comparison on the number treats the two as
     * one message, and a switch cannot carry both as case labels.
     */
    int MSG_EXPAND = 0x00010025;//扩展接口

    /**
     * Codes from here on mix the 0x0010xxxx range (0x00100015 to 0x00100057) with the 0x0001xxxx
     * range; the two ranges never overlap.
     */
    int VIDEOSTOP = 0x00100057;//视频暂停

    int MSG_NOTICE_ADDRESS = 0x00010047;//首次加载，通知加载完地址了
    int MSG_NOTICE_CITY = 0x00010042;//广播通知城市信息
    int MSG_NOTICE_HOMERES = 0x00010043;//广播通知主页数据
    int MSG_NOTICE_SECKILL = 0x00010040;//广播通知秒杀时间
    int MSG_NOTICE_HOME_SECKILL = 0x00010041;//广播4Tab通知秒杀时间
    int MSG_NOTICE_HOME4 = 0x00010050;//广播通知主页数据（4Tab）
    int MSG_SHOPPINMALL_CART_SHOP = 0x00010052;//广播商城购物车商品发生变化
    int MSG_SHOPPINMALL_CART_SHOP_SUBMIT = 0x00010053;//广播商城购物车商品结算后发生变化
    int MSG_RED_PACKAG_EJECT = 0x00010051;//弹窗广播通知
    int MSG_RED_PACKAG_INFO = 0x00010049;//在商铺列表页请求完数据后发送广播，通知金钻红包有无
    int MSG_INDEX_IMAGE = 0x00010048; //广播通知首页刷新广告图
    int MSG_NOTICE_SHOPLIST = 0x00010039; //广播通知商品ID
    int MSGGETGOODSDETAILS = 0x00010044;//订单请求商铺或商品详情的弹框
    int MSG_NOTICE_UNREAD = 0x00010038;//通知未读消息数
    int MSG_REVIEW_UNREAD = 0x00010037;//点评未读
    int MSG_MESSAGE_UNREAD = 0x00010036;//消息未读
    int POXBUOTTOMRES = 0x00010046;//底部导航更新拍票
    int HOMEBUOTTOMRES = 0x00010045;//底部导航更新首页
    int SHOPPINGMALLBUOTTOMRES = 0x00010058;
    int MSG_BEAUTY_PROJECTLIST = 0x00010029;//刷新美容项目列表
    int MSG_BEAUTY_EXPAND = 0x00010030;//美容模块初始化
    int MSG_BEAUTY_FIRCOM = 0x00010031;
    int MSG_BEAUTY_SCECOM = 0x00010032;
    int MSG_BEAUTY_PAR = 0x00010033; //登录成功，刷新余额状态
    int MSG_USER_EXPAND = 0x00010034; //我的模块刷新
    int MSG_GOZAN_HOMEPAGE_DETAILS = 0x00010035;//切换登录后刷新公章首页
    int MSG_BALANCE_EXCHANGE = 0x00010078; //美容支付失败或成功通知钱包刷新
    int MSG_HOME_MAIN_PAGE = 0x00100017;//重新刷新主页
    int MSG_MAIL_COMMENT_IMAGE = 0x00100022;//保单评论图片通知
    int MSG_MAIL_ORDER_REFRESH = 0x00100023;//保单订单刷新消息
    int MSG_FINISH_GENERALORDER = 0x00100024;//退出订单管理，订单切换刷新
    int MSG_SETCOSMETOLOG = 0x00010028;//切换登录刷新美容余额
    int MSG_INTEGRAL_CHANGE = 0x00010055;//下单付款成功，修改顶部积分状态
    int MSG_LOGIN_STATE_CHANGE = 0x00010054;//退出或登录成功，通知刷新状态
    int MSG_RED_GOOD_SEL = 0x00010056;//付款成功红包状态
    int MSG_REFRESH_REDPACKET = 0x00010065;//商城我的刷新已领取红包状态
    int MSG_JUMP_REDPACKET_FRIENDDIS = 0x00010066;//直接从消息跳转红包
    int MSG_REFRESH_DEFT_OF_HAND_ORDER = 0x00010068;//保单手动支付刷新刷新
    int MSC_SHOWADDRESS = 0x00010069;//请求地址界面跳转
    int MSGHOMEPAOMAINVISIABLE = 0x00010067;//快业获取失败，主界面底部显示提示满和帮单两个框
    int LOGINCLOSE = 0x00010060;//完成登录流程
    int LOGINCBIND = 0x00010061;//提交到服务器
    int LOGINCBINDClOSE = 0x00010062;//支付宝登录关闭登录页面
    int M7_IMKFSDK = 0x00010063;//融云
    int GROUP_RED_MESSAGE = 0x00010064;

    int FINISH_LOGINMAIN = 0x00010027;
    /**
     * 商品浏览转发添加记录数
     */
    int DATASTATICS = 0x00010080;
    /**
     * 商品详情跳转到订单页面
     */
    int MSGGETGOODSDETAILS2 = 0x00010083;

    int MSC_SETWAKEUP = 0x00010070;
    int MSC_SETWAKEUPSECOND = 0x00010071;

    int HISTORYREFRESH = 0x00010059;//刷新历史订单数据
    int MSG_WECHAT_NOTICE = 0x00010072;//微信支付成功
    int MSG_WECHAT_REFRESH_NOTICE = 0x00010073;//刷新微信支付
    int MSG_DEFTOFREFRESH = 0x00010074;//刷新保单操作成功
    int MSG_DEFTOFREFRESH_GOOD_SSUCCESS = 0x00010075;//保单支付成功，就把红包刷新成已使用
    int MSG_DEFTOFREFRESH_GOOD_NOTIC = 0x00010076;
    int MSG_SHARE_PANEL_CLOSE = 0x00010077;
    int HOMEVISIBLE = 0x00010079;
    int MSG_BOON_ADVERTISEMENT = 0x00100019;
    int MSG_TURN_TABLE = 0x00100020;
    int MSG_TURN_TABLE_GOODS = 0x00100021;
    int MSG_SHARE_PANEL = 0x00100018;
    int MSG_TYPE_ZX = 0x00100016;
    int MSG_TYPE_AUTHOR_FOLLOW_SUCCESS = 0x00100015;
    /**
     * Same value as MSG_TYPE_ARTICLE_PRAISE_FAIL (0x00010003), so a check for either code also
     * matches the other.
     */
    int MSG_TYPE_UPDATE_ACTIVEFEEDBACK_UP_IMAGE = 0x00010003;

    int MSG_CANCELORDER_REFRESHORDERDETAILS = 0x00010016;//退款刷新订单
    int MSG_CHANGETEXT_CHOOSEDATA = 0x00010017;//评价反馈根据指令改变文字选项
    int MSG_COMMENT_PRAISE = 0x00010018;//点品质
    int MSG_PINSHOUKUAI_ZHUYE_JUMP = 0x00010081;//拼手快顾问跳转评论
    int MSG_PINSHOUKUAI_FENX_JUMP = 0x00010082;//拼手快商品跳转评论
    /**
     * Same value as MSG_TURN_TABLE (0x00100020); the same matching rule applies to this pair.
     */
    int MSG_ORDER = 0x00100020 ;
    int MSG_SLIPPING = 0x00010026;
    int MSG_BOONHOMEPAGE = 0x00010025;

    /**
     * 0x00010084 is the highest code in the 0x0001xxxx range. A new code must differ from every
     * value above, or receivers cannot tell the messages apart.
     */
    int SHOP_CART_NO_CLICK_TOAST = 0x00010084;
}
