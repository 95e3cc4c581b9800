/*
 * List row model for a multi-type adapter. getItemType returns showType unchanged, which defaults
 * to 0, and TYPE_0 to TYPE_3 name the values 0 to 3.
 */
package com.zalmevik.consumer.api.model;

import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;

public class Custom3ConsultantColumnMultiItem implements MultiItemEntity {
    public Long id;
    public String title;
    public String listImage1;
    public String listImage2;
    public String listImage3;
    public String articleSystemTypeName;
    public String sysUserName;
    public Long compnayServiceItemId;
    public String compnayServiceItemName;
    public String articleSystemAuthorName;
    public String articleSystemAuthorAppellationName;
    public int showType = 0;
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public int authorType = 0;
    public Long authorId;
    /**
     * commentNum starts at 0L rather than null, unlike the other Long fields, so it can be unboxed
     * when not filled.
     */
    public Long commentNum = 0L;
    public int authorFlag = 0;
    @Override
    public int getItemType() {
        return showType;
    }
}
