/*
 * Holds one list entry's title, three list image strings, author and category names and an
 * evaluation flag, and gives showType to a multi-item adapter as its row type.
 */
package com.zalmevik.consumer.bean;

import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;

public class MultiltemEntityModel implements MultiItemEntity {
    public final static int TYPE0 = 0;
    public final static int TYPE1 = 1;
    public final static int TYPE2 = 2;
    public final static int TYPE3 = 3;

    /**
     * Returned unchanged by getItemType, so a value outside TYPE0 to TYPE3 passes through as it
     * is.
     */
    public int showType = TYPE0;
    public int authorType = 0;
    /**
     * Boxed but set to 0L at start, so it is non-null until something assigns null.
     */
    public Long commentNum = 0l;
    public String title;
    public Long id;
    public String listImage1;
    public String listImage2;
    public String listImage3;
    public String articleSystemAuthorName;
    public Long authorId;
    public String articleSystemAuthorAppellationName;
    public String sysUserName;
    public String articleSystemTypeName;
    public int isEvaluate = 1;

    @Override
    public int getItemType() {
        return showType;
    }
}
