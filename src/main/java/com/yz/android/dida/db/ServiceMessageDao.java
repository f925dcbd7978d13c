/*
 * Maps ServiceMessage objects to rows of the SERVICE_MESSAGE table and back for greenDAO. Its key
 * field is named id, not tableId, and is stored in _id. The isMyMessage flag is a boolean that is
 * written as 1 or 0 and read back as true for any non-zero value. The string fields may be null
 * and are stored as NULL. After an insert, the new row id is placed in id, which getKey and hasKey
 * report.
 */
package com.yz.android.dida.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.android.dida.dao.ServiceMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;

/**
 * DAO for table "SERVICE_MESSAGE".
 */
public final class ServiceMessageDao extends AbstractDao {

    public static final String TABLENAME = "SERVICE_MESSAGE";

    /**
     * Properties of entity ServiceMessage.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is both the cursor column and the bind slot minus one; Id is the only key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property MsgText = new Property(2, String.class, "msgText", false, "MSG_TEXT");
        public final static Property MsgImage = new Property(3, String.class, "msgImage", false, "MSG_IMAGE");
        public final static Property MsgProblemList = new Property(4, String.class, "msgProblemList", false, "MSG_PROBLEM_LIST");
        /**
         * A boolean property is kept in an integer column, so the bind and read methods convert
         * it.
         */
        public final static Property IsMyMessage = new Property(5, boolean.class, "isMyMessage", false, "IS_MY_MESSAGE");
    }

    public ServiceMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    @Override
    protected final void bindValues(DatabaseStatement data, Object entity) {
        final ServiceMessage source = (ServiceMessage) entity;
        // Earlier bindings are cleared so a skipped null field is stored as NULL, not as a stale
        // value.
        data.clearBindings();

        final Long id = source.getId();
        if (id != null) {
            data.bindLong(1, id);
        }

        final String type = source.getType();
        if (type != null) {
            data.bindString(2, type);
        }

        final String msgText = source.getMsgText();
        if (msgText != null) {
            data.bindString(3, msgText);
        }

        final String msgImage = source.getMsgImage();
        if (msgImage != null) {
            data.bindString(4, msgImage);
        }

        final String msgProblemList = source.getMsgProblemList();
        if (msgProblemList != null) {
            data.bindString(5, msgProblemList);
        }
        // True is written as 1 and false as 0, in slot 6.
        data.bindLong(6, source.getIsMyMessage() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Object entity) {
        final ServiceMessage source = (ServiceMessage) entity;
        stmt.clearBindings();

        final Long id = source.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        final String type = source.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        final String msgText = source.getMsgText();
        if (msgText != null) {
            stmt.bindString(3, msgText);
        }

        final String msgImage = source.getMsgImage();
        if (msgImage != null) {
            stmt.bindString(4, msgImage);
        }

        final String msgProblemList = source.getMsgProblemList();
        if (msgProblemList != null) {
            stmt.bindString(5, msgProblemList);
        }
        stmt.bindLong(6, source.getIsMyMessage() ? 1L: 0L);
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // Reads the Long key from column 0, or null when that column is NULL.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Builds a ServiceMessage from columns 0 to 5 in constructor order; the last column
        // becomes true when its stored value is non-zero.
        ServiceMessage entity = new ServiceMessage(
                        cursor.isNull(0) ? null : cursor.getLong(0),
                        cursor.isNull(1) ? null : cursor.getString(1),
                        cursor.isNull(2) ? null : cursor.getString(2),
                        cursor.isNull(3) ? null : cursor.getString(3),
                        cursor.isNull(4) ? null : cursor.getString(4),
                        cursor.getShort(5) != 0
        );
        return entity;
    }

    /**
     * Stores the row id assigned on insert as the message id.
     */
    protected final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((ServiceMessage)entity).setId(rowId);
        // The same row id is returned so the base class can use it as the key.
        return rowId;
    }

    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        // Overwrites an existing instance from columns offset to offset+5; a stored 1 in the last
        // column gives true, and 0 gives false.
        final ServiceMessage target = (ServiceMessage) entity;
        target.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        target.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        target.setMsgText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        target.setMsgImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        target.setMsgProblemList(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        target.setIsMyMessage(cursor.getShort(offset + 5) != 0);
    }

    @Override
    public final Object getKey(Object entity) {
        return entity != null ? ((ServiceMessage) entity).getId() : null;
    }

    @Override
    public final boolean hasKey(Object entity) {
        // The entity must be non-null; only getKey handles null.
        return ((ServiceMessage) entity).getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The answer is fixed at true, telling the base class that ServiceMessage instances may be
        // updated.
        return true;
    }
}
