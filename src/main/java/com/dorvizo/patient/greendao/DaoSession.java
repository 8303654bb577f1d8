/*
 * Gives one session its own UserInfoDao, built from a copy of the master's config with the
 * requested identity scope, and registers it for UserInfo entities.
 */
package com.dorvizo.patient.greendao;

import com.dorvizo.patient.network.domain.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of one database session.
 */
public class DaoSession extends AbstractDaoSession {
    private final UserInfoDao userInfoDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so that setting the identity scope below changes only this session's copy, not
        // the master's shared config.
        DaoConfig userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        registerDao(UserInfo.class, userInfoDao);
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }
}
