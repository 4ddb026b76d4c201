/*
 * Maps the cart entity User to the SQLite table USER and back. createTable and dropTable manage
 * the table, the two bindValues methods write an entity's six fields into insert and update
 * statements, and the readers rebuild entities from cursor rows. Properties, the columns in
 * createTable, the bind indexes and the cursor offsets all follow one order (id, catalogID, name,
 * price, imgurl, count), so a new column must take the same position in each. The id stays null
 * until an insert, when updateKeyAfterInsert stores the new row id in the entity.
 */
package com.example.administrator.flyfreeze.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "USER". Written by hand in the form greenDAO 3.2.2's generator gives, as no
 * generator runs in this build.
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its position, Java type, field name, whether it is the key, and its
         * column name; positions 0 to 5 are the cursor offsets the readers use.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CatalogID = new Property(1, String.class, "catalogID", false, "CATALOG_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Price = new Property(3, String.class, "price", false, "PRICE");
        public final static Property Imgurl = new Property(4, String.class, "imgurl", false, "IMGURL");
        public final static Property Count = new Property(5, Integer.class, "count", false, "COUNT");
    }


    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the table is left alone if it already exists; with false the statement fails
        // on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite give a new _id to each insert that leaves it NULL and never
        // reuse the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CATALOG_ID\" TEXT," + // 1: catalogID
                "\"NAME\" TEXT," + // 2: name
                "\"PRICE\" TEXT," + // 3: price
                "\"IMGURL\" TEXT," + // 4: imgurl
                "\"COUNT\" INTEGER);"); // 5: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // DevOpenHelper passes true, so the drop does not fail when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Statements are reused and SQLite keeps earlier bindings, so without this a null field
        // would carry the previous entity's value instead of NULL.
        stmt.clearBindings();

        // Bind index is property position plus one, as parameters count from 1: id is 1, price 4,
        // count 6. An unbound null id lets the insert get a new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String catalogID = entity.getCatalogID();
        if (catalogID != null) {
            stmt.bindString(2, catalogID);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(4, price);
        }

        String imgurl = entity.getImgurl();
        if (imgurl != null) {
            stmt.bindString(5, imgurl);
        }

        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(6, count);
        }
    }

    /**
     * Same bindings for Android's own SQLiteStatement; change both methods together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String catalogID = entity.getCatalogID();
        if (catalogID != null) {
            stmt.bindString(2, catalogID);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(4, price);
        }

        String imgurl = entity.getImgurl();
        if (imgurl != null) {
            stmt.bindString(5, imgurl);
        }

        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(6, count);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its property position, with SQL NULL becoming null;
        // at offset 0, price is column 3 and count column 5.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // catalogID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // price
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imgurl
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // count
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites every stored field of an existing User, nulls included; isSelected is not a
        // column and keeps its value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCatalogID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImgurl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Writing the row id back lets a later update or delete of the same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
