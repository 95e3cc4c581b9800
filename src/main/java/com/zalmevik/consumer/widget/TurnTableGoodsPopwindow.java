/*
 * Adds, in order, a heading, the prize image, the prize name and a close button to a centred
 * popup; only the close button reacts to taps.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.zalmevik.consumer.bean.MessageTurnTableGoodsBean;

/**
 * 转盘抽中实物: the prize's picture and name, with a close button.
 */
public class TurnTableGoodsPopwindow extends FullScreenPopup {

    public TurnTableGoodsPopwindow(Context context, MessageTurnTableGoodsBean goods) {
        super(context, Gravity.CENTER);
        text(0, "恭喜您抽中", null);
        image(0, goods.getTrophyImage(), null);
        text(0, goods.getTrophyName(), null);
        text(0, "关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
