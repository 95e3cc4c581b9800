/*
 * Wraps a GoProbabilityPageDtoOut as a multi-item adapter entry and derives its row type from the
 * DTO's type and stateType strings.
 */
package com.zalmevik.consumer.bean;

import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;
import com.talvodor.pmall.dto.GoProbabilityPageDtoOut;

public class TurnTableWinRecordBean implements MultiItemEntity {
    public final static int TYPE0 = 0;
    public final static int TYPE1 = 1;
    public final static int TYPE2 = 2;
    private int type = TYPE0;
    private GoProbabilityPageDtoOut data;

    public void setType(int type) {
        this.type = type;
    }

    public TurnTableWinRecordBean(GoProbabilityPageDtoOut data) {
        // A null argument is swapped for a new empty DTO, so data is non-null right after
        // construction.
        if (data == null) {
            data = new GoProbabilityPageDtoOut();
        }
        this.data = data;
    }


    public GoProbabilityPageDtoOut getData() {
        return data;
    }

    public void setData(GoProbabilityPageDtoOut data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        // data.type must be non-null, and so must stateType when type is not "1", since equals is
        // called on them. Example: type "1" gives TYPE0; type "2" with stateType "1" gives TYPE1,
        // and with any other stateType gives TYPE2.
        if (data.type.equals("1")) {
            return TYPE0;
        } else {
            if (data.stateType.equals("1")) {
                return TYPE1;
            } else {
                return TYPE2;
            }
        }
    }
}
