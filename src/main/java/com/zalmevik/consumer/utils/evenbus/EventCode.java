package com.zalmevik.consumer.utils.evenbus;

/**
 * @description eventbus的code定义类
 */
public class EventCode {

    //事件code  供Bus总线调用
    public static final int EVENT_SWITCH_ROLES = 0x10000000; // 切换角色界面刷新
}
