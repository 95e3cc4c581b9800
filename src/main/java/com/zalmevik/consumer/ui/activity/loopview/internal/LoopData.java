/*
 * Holds the list of banner entries; each entry is a bag of public string fields that callers fill
 * directly or through the two shortcut constructors.
 */
package com.zalmevik.consumer.ui.activity.loopview.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The banners an AdLoopView shows, one ItemData each.
 */
public class LoopData {

    public List<ItemData> items = new ArrayList<>();

    /**
     * ItemData is an inner, non-static class, so each instance needs an enclosing LoopData to be
     * created, as in loopData.new ItemData(...).
     */
    public class ItemData {
        public String id;
        public String imgUrl;
        public String link;
        public String type;
        public String descText;
        public String relationId;
        public String wapCode;
        public String name;
        public String intro;
        public String flag;
        public String fxUrl;
        public String showType;
        public String code;

        public ItemData() {
        }

        /**
         * Any field a constructor does not take stays null.
         */
        public ItemData(String imgUrl, String type) {
            this.imgUrl = imgUrl;
            this.type = type;
        }

        public ItemData(String relationId, String link, String type) {
            this.relationId = relationId;
            this.link = link;
            this.type = type;
        }
    }
}
