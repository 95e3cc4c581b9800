/*
 * Holds one search-history row, a plain greenDAO entity whose four fields map one-to-one to
 * HistoryRecordDao's columns.
 */
package com.zalmevik.consumer.db.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A searched keyword: its text, when it was searched (ms) and which search (DbField).
 */
@Entity
public class HistoryRecord {
    /**
     * Null until the row is inserted; HistoryRecordDao then sets it from the SQLite row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private long date;
    private int type;

    /**
     * Argument order matches the column order that HistoryRecordDao.readEntity passes in.
     */
    public HistoryRecord(Long id, String name, long date, int type) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.type = type;
    }

    /**
     * Leaves id null and the other fields at zero or null until the setters fill them.
     */
    public HistoryRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
