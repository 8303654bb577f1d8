/*
 * Defines the database's schema of one table, USER_INFO. The constructor registers UserInfoDao so
 * its config enters daoConfigMap, and each newSession hands that map to a new DaoSession.
 * DevOpenHelper builds the table when the file is first created. On any version change it drops
 * and rebuilds the table, so stored rows, the saved login included, are lost.
 */
package com.dorvizo.patient.greendao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app's database schema, written as greenDAO's generator writes it.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this sends existing databases through DevOpenHelper.onUpgrade, which wipes
     * USER_INFO.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        UserInfoDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first use. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            UserInfoDao.dropTable(db, true);
            onCreate(db);
        }
    }
}
