/*
 * Holds one flash sale list item: prices, stock counts, countdown, reminder and button flags, user
 * details and an optional advertisement. getItemType picks the advertisement row when one is
 * attached and the normal sale row otherwise.
 */
package com.zalmevik.consumer.bean;

import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;

public class Seckill2CreditProductMorePictureDtoOut implements MultiItemEntity {
    //type1:原先         type2：广告
    public final static int TYPE1 = 1;
    public final static int TYPE2 = 2;
    public String credit;//活动1说明
    public String endMsg;//活动2说明（提醒我）
    public String price;
    public String marketPrice;
    public Long secKill2Id;
    public String creditProductName;
    public Long creditProductId;
    public String productName;
    public Long secKillTime;
    public String imageDetails;
    public String priceImage;//小图
    public String nextStartDateMsg;
    public Long nowDate;//秒杀时间
    public String orderDate;
    public String headConsumer;//用户头像
    public String nickname;//用户名
    public int countDown = 0;                //是否倒计时   0：不是  1：是
    public int type = 0;                    //秒杀状态  0:未开始 1已开始 2提醒中  3活动已抢完（开始） 4活动已抢完（结束）
    /**
     * stockQuantity and initStockQuantity are set independently; nothing here keeps the first at
     * or below the second.
     */
    public int stockQuantity = 0;            //剩余数量
    public int initStockQuantity = 0;            //总数量
    public int remindNumber = 0;            //参与人数   根据type判断显示

    public int remind = 0;                 //活动提醒  0：否  1：是
    public int createOrder = 0;            //是否显示按钮 0：领取 1：创建订单
    public int orderShow = 0;                //申请售后按钮是否显示 0：否  1：是

    public AdvertisementSpaceDtoOut advertisementSpaceDtoOut;

    /**
     * Leaves every field at its declared default, so a new item reports TYPE1 until an
     * advertisement is set.
     */
    public Seckill2CreditProductMorePictureDtoOut() {

    }

    @Override
    public int getItemType() {
        // Only the advertisement decides the row: non-null gives TYPE2 and null gives TYPE1,
        // whatever the sale fields hold.
        if (advertisementSpaceDtoOut != null) {
            return TYPE2;
        } else {
            return TYPE1;
        }

    }
}
