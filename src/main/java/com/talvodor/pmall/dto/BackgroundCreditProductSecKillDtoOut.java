/*
 * Pop-up content: an image URL, a colour value and a button list that starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe :(拉新秒杀弹框出參)
 */
public class BackgroundCreditProductSecKillDtoOut extends BaseDtoOut {
    public String imageUrl;
    public String colorValue;
    public List<GiftBagButtonDtoOut> giftBagButtonDtoOuts = new ArrayList<>();
}
