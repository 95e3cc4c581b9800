/*
 * List entity whose item type is always 1, plus a static list holding four shared Value1 objects.
 * Each Value1 keeps four int fields that start at 1, 2, 3 and 4, read and changed through getters
 * and setters.
 */
package com.zalmevik.consumer.api.model;

import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;

import java.util.ArrayList;

public class DataValue implements MultiItemEntity {
    /**
     * Static, so one list is shared by every DataValue and every caller of getArrayList.
     */
    private static ArrayList<Value1> arrayList = new ArrayList<>();
    /**
     * Created once when the class loads and reused, so a setter change made on one survives later
     * calls to getArrayList.
     */
    static Value1 value1 = new Value1();
    static Value1 value2 = new Value1();
    static Value1 value3 = new Value1();
    static Value1 value4 = new Value1();

    /**
     * Refills one static list with the four shared Value1 instances and returns that same list, so
     * every caller sees the others' changes.
     */
    public static ArrayList<Value1> getArrayList(){
        // Clearing first keeps the size at four; without it each call would append four more of
        // the same objects.
        arrayList.clear();
        arrayList.add(value1);
        arrayList.add(value2);
        arrayList.add(value3);
        arrayList.add(value4);
        return arrayList;
    }

    @Override
    public int getItemType() {
        // Constant, whatever data the object holds.
        return 1;
    }

    public static class Value1 {
        // 9%
        private int TYPE1 = 1;
        //9.5
        private int TYPE2 = 2;
        //10
        private int TYPE3 = 3;
        //10.5
        private int TYPE4 = 4;

        public int getTYPE1() {
            return TYPE1;
        }

        public void setTYPE1(int TYPE1) {
            this.TYPE1 = TYPE1;
        }

        public int getTYPE2() {
            return TYPE2;
        }

        public void setTYPE2(int TYPE2) {
            this.TYPE2 = TYPE2;
        }

        public int getTYPE3() {
            return TYPE3;
        }

        public void setTYPE3(int TYPE3) {
            this.TYPE3 = TYPE3;
        }

        public int getTYPE4() {
            return TYPE4;
        }

        public void setTYPE4(int TYPE4) {
            this.TYPE4 = TYPE4;
        }
    }
}
