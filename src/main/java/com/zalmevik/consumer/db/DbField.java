package com.zalmevik.consumer.db;

/**
 * Values of HistoryRecord.type: which search a keyword belongs to.
 */
public class DbField {
    /** beauty community (doudaren) search */
    public static final int DOUDARENSEARCH = 1;
    /** shopping mall search */
    public static final int SHOPMALLSEARCH = 2;
}
