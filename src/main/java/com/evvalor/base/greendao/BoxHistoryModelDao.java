/*
 * Maps BoxHistoryModel to the BOX_HISTORY_MODEL SQLite table. Properties gives each column's
 * index, and the bind and read methods reuse it: statement parameter n + 1 and cursor column
 * offset + n both refer to property n. AbstractDao calls bindValues for insert and update,
 * readEntity and readKey for queries, and updateKeyAfterInsert once the row exists. DaoMaster
 * creates and drops the table through the static methods.
 */
package com.evvalor.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "BOX_HISTORY_MODEL", written in the shape the greenDAO 3.3 generator gives.
 */
public class BoxHistoryModelDao extends AbstractDao<BoxHistoryModel, Long> {

    public static final String TABLENAME = "BOX_HISTORY_MODEL";

    /**
     * Properties of entity BoxHistoryModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is its ordinal, and ordinals 0 to 5 must follow the CREATE
         * TABLE column order, because reads use offset plus ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BoxId = new Property(1, String.class, "boxId", false, "BOX_ID");
        public final static Property ImgUrl = new Property(2, String.class, "imgUrl", false, "IMG_URL");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Coin = new Property(4, int.class, "coin", false, "COIN");
        public final static Property BrowseTime = new Property(5, long.class, "browseTime", false, "BROWSE_TIME");
    }


    public BoxHistoryModelDao(DaoConfig config) {
        super(config);
    }

    public BoxHistoryModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false it
        // fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOX_HISTORY_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOX_ID\" TEXT," + // 1: boxId
                "\"IMG_URL\" TEXT," + // 2: imgUrl
                "\"TITLE\" TEXT," + // 3: title
                "\"COIN\" INTEGER NOT NULL ," + // 4: coin
                "\"BROWSE_TIME\" INTEGER NOT NULL );"); // 5: browseTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOX_HISTORY_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BoxHistoryModel entity) {
        // The statement is reused for many entities, and clearing it first makes a null field bind
        // as NULL, not as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so it is NULL and the AUTOINCREMENT key assigns
        // the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String boxId = entity.getBoxId();
        if (boxId != null) {
            stmt.bindString(2, boxId);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(3, imgUrl);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        // coin and browseTime are bound unconditionally, because their columns are NOT NULL and
        // the fields are primitives.
        stmt.bindLong(5, entity.getCoin());
        stmt.bindLong(6, entity.getBrowseTime());
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload for a raw Android SQLiteStatement,
     * so the two overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BoxHistoryModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String boxId = entity.getBoxId();
        if (boxId != null) {
            stmt.bindString(2, boxId);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(3, imgUrl);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        stmt.bindLong(5, entity.getCoin());
        stmt.bindLong(6, entity.getBrowseTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. With offset 0 the key is
        // column 0, and a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BoxHistoryModel readEntity(Cursor cursor, int offset) {
        // Text columns are checked with isNull so that NULL stays null. coin and browseTime are
        // read directly, since the table forbids NULL there.
        BoxHistoryModel entity = new BoxHistoryModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // boxId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imgUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.getInt(offset + 4), // coin
            cursor.getLong(offset + 5) // browseTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BoxHistoryModel entity, int offset) {
        // Uses the same column mapping as the constructor form, but writes into an existing
        // instance instead of allocating one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBoxId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCoin(cursor.getInt(offset + 4));
        entity.setBrowseTime(cursor.getLong(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(BoxHistoryModel entity, long rowId) {
        // Copies the new row id into the entity so that later updates and deletes find its row.
        // The first insert into an empty table, for example, sets id to 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BoxHistoryModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BoxHistoryModel entity) {
        // Returns true once id is set, which greenDAO's save uses to choose update over insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
