package com.zalmevik.consumer.bean;

/**
 * Declares no members; the codes below are kept only as a reference list.
 */
public class BoonModel {
//    B0001  注册
//    B0002   首次购物(下单)
//    B0003   成单购物
//    B0004   任务
//    B0005   转盘
//    B0006   邀请
//    B0007   签到
//    B0008   扩散朋友圈
//    B0009   公告
//    B0010   专题文章
//    B0011   美容师文章
//    B0012   投诉建议
}
