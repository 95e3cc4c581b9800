/*
 * Detail of a dealer's credit product: links, title, image, credit and seckill figures, sales and
 * marketability flags, prices as strings, images, and two seckill slots that start as empty
 * objects rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class DealerCreditProductDtoOut extends BaseDtoOut {
    public Long id;

    public String wapUrl;

    public String wapUrlAgent;

    public String title;

    public String listImage;
    /**积分*/
    public int credit=0;
    /**秒杀价格*/
    public String secKillPriceString;
    /**秒杀积分*/
    public int secKillCredit=0;
    /**
     * Defaults to 0 like the other int counters, since primitives cannot be null.
     */
    public int secKillType=0;
    /**已销售数量*/
    public int quantitySold=0;
    /**是否可以兑换 1 是0否*/
    public int isMarketable=0;
    /**1 是0 否*/
    public int isCompelMarketable=0;
    /** 商品图片 */
    public List<CreditProductImageDtoOut> creditProductImageDtoOutList = new ArrayList<CreditProductImageDtoOut>();
    /**市场价*/
    public String marketPriceString;
    /**价格*/
    public String priceString;

    public String forenotice;

    /**秒杀*/
    public ClientCreditProductSecKillDtoOut startDealerCreditProductSecKillDtoOut = new ClientCreditProductSecKillDtoOut();
    /**秒杀*/
    public ClientCreditProductSecKillDtoOut nextDealerCreditProductSecKillDtoOut = new ClientCreditProductSecKillDtoOut();
}
