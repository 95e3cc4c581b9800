package com.talvodor.pmall.dto;

/**
 * type and secKillType default to 0, meaning a physical product on normal sale. Prices are
 * strings, while credit is a plain int.
 */
public class MyCreditProductDtoOut extends BaseDtoOut {

    /**
     * @title(标题)
     */
    public String title;

    /**
     * @title(id)
     */
    public Long id;

    /**
     * @title(列表小图)
     */
    public String listImage;

    /**
     * @title(类型 0实物  1虚拟产品)
     */
    public int type = 0;
    /**
     * @title(积分价格)
     */
    public int credit;

    /**
     * @title(秒杀类型  0 正常  1秒杀)
     */
    public int secKillType = 0;
    /**
     * @title(市场价格串)
     */
    public String marketPriceString;

    /**
     * @title(实际价格串)
     */
    public String priceString;

    /**
     * @title(账户余额价格串)
     */
    public String walletPrice;

    /**
     * @title(已购买数量)
     */
    public int quantitySold = 0;

    /**
     * @title(微信H5地址)
     */
    public String wapUrl;
}
