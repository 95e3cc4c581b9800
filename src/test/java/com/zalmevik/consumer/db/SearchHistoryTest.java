/*
 * Uses the app's database session to check the keyword history the search screens keep. Each row
 * has a name, a date and a search type, and a list is one type's names in date order. Searching a
 * keyword again deletes its old row by name and inserts a new one. Clearing deletes by type.
 */
package com.zalmevik.consumer.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalmevik.consumer.db.table.HistoryRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search screens' keyword history, with the calls they make. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    /**
     * Set inside the test from DBManager's shared session; save and names both use it.
     */
    private HistoryRecordDao dao;

    @Test
    public void keepsListsAndClearsSearchedKeywords() {
        dao = DBManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession().getHistoryRecordDao();
        dao.deleteAll(); // the open database outlives earlier tests that searched
        save("面膜", 2000L, DbField.DOUDARENSEARCH);
        // The apostrophe in this keyword means the name-based delete below has to match a value
        // containing a quote.
        save("it's", 1000L, DbField.DOUDARENSEARCH);
        save("面膜", 3000L, DbField.SHOPMALLSEARCH);
        // Rows are ordered by ascending date, so "it's" (1000) comes before the keyword saved at
        // 2000, and the row of the other type (3000) is excluded.
        assertEquals(Arrays.asList("it's", "面膜"), names(DbField.DOUDARENSEARCH));

        // searching a keyword again: its old row goes by name, the new one is the latest
        dao.queryBuilder().where(HistoryRecordDao.Properties.Name.eq("it's"))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // After its old row is deleted, the new row dated 4000 is the latest, so "it's" moves to
        // the end of the list.
        save("it's", 4000L, DbField.DOUDARENSEARCH);
        assertEquals(Arrays.asList("面膜", "it's"), names(DbField.DOUDARENSEARCH));

        // clearing one search's history keeps the other's
        dao.queryBuilder().where(HistoryRecordDao.Properties.Type.eq(DbField.DOUDARENSEARCH))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        assertTrue(names(DbField.DOUDARENSEARCH).isEmpty());
        assertEquals(Arrays.asList("面膜"), names(DbField.SHOPMALLSEARCH));
    }

    private void save(String name, long date, int type) {
        HistoryRecord record = new HistoryRecord();
        record.setName(name);
        record.setDate(date);
        record.setType(type);
        // insertInTx runs the single insert inside a transaction.
        dao.insertInTx(record);
    }

    /**
     * Returns one type's names oldest first, so the order shows which row is the latest.
     */
    private List<String> names(int type) {
        List<String> names = new ArrayList<>();
        for (HistoryRecord r : dao.queryBuilder().where(HistoryRecordDao.Properties.Type.eq(type))
                .orderAsc(HistoryRecordDao.Properties.Date).build().list()) {
            names.add(r.getName());
        }
        return names;
    }
}
