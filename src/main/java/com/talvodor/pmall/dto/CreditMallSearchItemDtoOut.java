package com.talvodor.pmall.dto;

public class CreditMallSearchItemDtoOut extends BaseDtoOut {
    public String listImage;//	String	是	列表显示图片
    public String title;//	String	是	商品的标题
    public String price;//	String	是	现金价格
    public String marketPrice;//	String	是	市场价
    public String credit;//	String	是	所需积分
    public String walletPrice;//	String	是	钱包价格（需要钱包才需要这个传，均需要乐豆商品，此字段传空）
    public Long id;
    /**
     * Primitive defaults mean an unset sold count or seckill flag reads as 0.
     */
    public int quantitySold=0;// 已售
    public int isSecKill=0;// 是否是秒杀  0不是 1是
}
