/*
 * Holds one BoxHistoryModelDao built from the master's config map with the chosen identity scope.
 * It registers that DAO so the generic methods of AbstractDaoSession can find it by entity class.
 */
package com.evvalor.base.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session with the DAO of BoxHistoryModel, written in the shape the greenDAO 3.3 generator gives.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig boxHistoryModelDaoConfig;

    private final BoxHistoryModelDao boxHistoryModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that this session's identity scope is its own; sessions sharing
        // one config would share cached entities.
        boxHistoryModelDaoConfig = daoConfigMap.get(BoxHistoryModelDao.class).clone();
        boxHistoryModelDaoConfig.initIdentityScope(type);

        boxHistoryModelDao = new BoxHistoryModelDao(boxHistoryModelDaoConfig, this);

        registerDao(BoxHistoryModel.class, boxHistoryModelDao);
    }

    public void clear() {
        // Empties this session's entity cache, so later loads read from the database again.
        boxHistoryModelDaoConfig.clearIdentityScope();
    }

    public BoxHistoryModelDao getBoxHistoryModelDao() {
        return boxHistoryModelDao;
    }

}
