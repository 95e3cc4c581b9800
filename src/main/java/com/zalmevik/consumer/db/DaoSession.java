/*
 * Opens a greenDAO session over one database for HistoryRecord. The constructor copies that DAO's
 * config out of the shared config map, gives the copy its own identity scope, builds the DAO on it
 * and registers it. clear() empties the cached entities, and getHistoryRecordDao() hands out the
 * single DAO.
 */
package com.zalmevik.consumer.db;

import com.zalmevik.consumer.db.table.HistoryRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyRecordDaoConfig;

    private final HistoryRecordDao historyRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config and identity scope, so entities cached here
        // are not shared with other sessions built from the same map.
        historyRecordDaoConfig = daoConfigMap.get(HistoryRecordDao.class).clone();
        historyRecordDaoConfig.initIdentityScope(type);

        historyRecordDao = new HistoryRecordDao(historyRecordDaoConfig, this);

        // The registration maps HistoryRecord to this DAO, so the session's generic insert, update
        // and load calls find it.
        registerDao(HistoryRecord.class, historyRecordDao);
    }

    public void clear() {
        // After this, loads read rows from the database again instead of returning cached
        // instances.
        historyRecordDaoConfig.clearIdentityScope();
    }

    public HistoryRecordDao getHistoryRecordDao() {
        return historyRecordDao;
    }
}
