/*
 * Maps UserInfo to the USER_INFO table for greenDAO. Each Property's ordinal is both the column's
 * position in createTable and its cursor offset, and its bind index is one more, so these three
 * places must change together. For example, Telephone has ordinal 4, is bound at index 5 and is
 * read from offset + 4. bindValues writes an entity into an insert or update statement, readEntity
 * fills one from a cursor row, and updateKeyAfterInsert copies SQLite's new row id back into the
 * entity.
 */
package com.dorvizo.patient.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorvizo.patient.network.domain.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of the table "USER_INFO", written as greenDAO's generator writes them.
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_INFO";

    /** Properties of entity UserInfo. */
    public static class Properties {
        /**
         * The only key column; "_id" is INTEGER PRIMARY KEY, so SQLite treats it as the row id and
         * assigns it when it is left null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * All other properties are strings, matching the TEXT columns; a new one takes the next
         * ordinal, 24, and needs matching lines in createTable, bindValues and readEntity.
         */
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
        public final static Property Sessionid = new Property(2, String.class, "sessionid", false, "SESSIONID");
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        public final static Property Telephone = new Property(4, String.class, "telephone", false, "TELEPHONE");
        public final static Property Password = new Property(5, String.class, "password", false, "PASSWORD");
        public final static Property Hospital_id = new Property(6, String.class, "hospital_id", false, "HOSPITAL_ID");
        public final static Property Is_self = new Property(7, String.class, "is_self", false, "IS_SELF");
        public final static Property Sex = new Property(8, String.class, "sex", false, "SEX");
        public final static Property Relation = new Property(9, String.class, "relation", false, "RELATION");
        public final static Property Province = new Property(10, String.class, "province", false, "PROVINCE");
        public final static Property Name = new Property(11, String.class, "name", false, "NAME");
        public final static Property Department_id = new Property(12, String.class, "department_id", false, "DEPARTMENT_ID");
        public final static Property Identity_card = new Property(13, String.class, "identity_card", false, "IDENTITY_CARD");
        public final static Property Id_num = new Property(14, String.class, "id_num", false, "ID_NUM");
        public final static Property Age = new Property(15, String.class, "age", false, "AGE");
        public final static Property Ward_num = new Property(16, String.class, "ward_num", false, "WARD_NUM");
        public final static Property Bed_num = new Property(17, String.class, "bed_num", false, "BED_NUM");
        public final static Property Address = new Property(18, String.class, "address", false, "ADDRESS");
        public final static Property Relative_tel = new Property(19, String.class, "relative_tel", false, "RELATIVE_TEL");
        public final static Property Create_time = new Property(20, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Status = new Property(21, String.class, "status", false, "STATUS");
        public final static Property Logintime = new Property(22, String.class, "logintime", false, "LOGINTIME");
        public final static Property Head_img = new Property(23, String.class, "head_img", false, "HEAD_IMG");
    }

    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * DevOpenHelper calls this with ifNotExists false, which would fail if the table were already
     * there; true lets it run against an existing table without error.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must follow the Properties ordinals, since reads go by position, not
        // by name.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"USERID\" TEXT," +
                "\"SESSIONID\" TEXT," +
                "\"USERNAME\" TEXT," +
                "\"TELEPHONE\" TEXT," +
                "\"PASSWORD\" TEXT," +
                "\"HOSPITAL_ID\" TEXT," +
                "\"IS_SELF\" TEXT," +
                "\"SEX\" TEXT," +
                "\"RELATION\" TEXT," +
                "\"PROVINCE\" TEXT," +
                "\"NAME\" TEXT," +
                "\"DEPARTMENT_ID\" TEXT," +
                "\"IDENTITY_CARD\" TEXT," +
                "\"ID_NUM\" TEXT," +
                "\"AGE\" TEXT," +
                "\"WARD_NUM\" TEXT," +
                "\"BED_NUM\" TEXT," +
                "\"ADDRESS\" TEXT," +
                "\"RELATIVE_TEL\" TEXT," +
                "\"CREATE_TIME\" TEXT," +
                "\"STATUS\" TEXT," +
                "\"LOGINTIME\" TEXT," +
                "\"HEAD_IMG\" TEXT" +
                ");");
    }

    /**
     * With ifExists false, dropping a table that is absent throws; onUpgrade passes true.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"");
    }

    /**
     * A null value is left unbound, and since bindValues has just cleared all bindings, SQLite
     * stores NULL for it.
     */
    private static void bind(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Clears every parameter first so that a null field of this entity does not keep a value
        // bound for an earlier one on the same statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound so SQLite picks the row id on insert; with an empty table the
        // first such insert gets 1, the row StartApp.getUserInfo loads.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Indexes run from 2 to 24, one above each property's ordinal, since statement parameters
        // count from 1.
        bind(stmt, 2, entity.getUserid());
        bind(stmt, 3, entity.getSessionid());
        bind(stmt, 4, entity.getUsername());
        bind(stmt, 5, entity.getTelephone());
        bind(stmt, 6, entity.getPassword());
        bind(stmt, 7, entity.getHospital_id());
        bind(stmt, 8, entity.getIs_self());
        bind(stmt, 9, entity.getSex());
        bind(stmt, 10, entity.getRelation());
        bind(stmt, 11, entity.getProvince());
        bind(stmt, 12, entity.getName());
        bind(stmt, 13, entity.getDepartment_id());
        bind(stmt, 14, entity.getIdentity_card());
        bind(stmt, 15, entity.getId_num());
        bind(stmt, 16, entity.getAge());
        bind(stmt, 17, entity.getWard_num());
        bind(stmt, 18, entity.getBed_num());
        bind(stmt, 19, entity.getAddress());
        bind(stmt, 20, entity.getRelative_tel());
        bind(stmt, 21, entity.getCreate_time());
        bind(stmt, 22, entity.getStatus());
        bind(stmt, 23, entity.getLogintime());
        bind(stmt, 24, entity.getHead_img());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Wraps the raw Android statement so both overloads share the binding code above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column that holds "_id"; a NULL there yields a null key rather than
        // the 0 that getLong would return.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        UserInfo entity = new UserInfo();
        // Creates an empty entity and fills it through the overload below, which also serves to
        // refresh an existing one.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Each column sits at offset plus its property's ordinal; for example HEAD_IMG, ordinal
        // 23, is read from offset + 23. NULL columns become null fields instead of empty strings
        // or 0.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSessionid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTelephone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPassword(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHospital_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIs_self(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSex(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRelation(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setProvince(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDepartment_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIdentity_card(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setId_num(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAge(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWard_num(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBed_num(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAddress(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRelative_tel(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCreate_time(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStatus(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLogintime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setHead_img(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it lets later update or delete calls on
        // the same object find that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfo entity) {
        // Returns null both for a null entity and for one without an id.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // Unlike getKey, this reads the entity directly, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
