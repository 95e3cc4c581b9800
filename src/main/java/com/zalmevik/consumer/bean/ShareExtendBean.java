/*
 * Serializable pair of int flags; statistictype starts at 0.
 */
package com.zalmevik.consumer.bean;

import java.io.Serializable;

public class ShareExtendBean implements Serializable {
    public int sharetype;//0 big ,1 mini
    public int statistictype = 0;

}
