/*
 * Builds a centred popup: the image view gets a QR bitmap made by Tools.createQRImage from the
 * prize's code with a bundled icon as extra argument, then text rows for the exchange number and
 * the rule, and a close button.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.talvodor.pmall.dto.SetProbabilityCreateMessageDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.utils.Tools;

/**
 * 奖品领取码: the prize's code drawn as a QR image, its number and the pick-up note.
 */
public class TurnTableQRcodePopwindow extends FullScreenPopup {

    public TurnTableQRcodePopwindow(Context context, SetProbabilityCreateMessageDtoOut out) {
        super(context, Gravity.CENTER);
        // image() gets no source here, because the bitmap is set directly on the next line.
        ImageView code = image(R.id.iv_image, null, null);
        code.setImageBitmap(Tools.createQRImage(context, out.myCode,
                BitmapFactory.decodeResource(context.getResources(), R.drawable.icon111)));
        text(R.id.tv_sn, "兑换码:" + out.sn, null);
        text(R.id.tv_rule, out.content, null);
        text(R.id.btn_close2, "关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
