package com.yz.android.dida.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.android.dida.dao.ServiceMessage;

import m5.a_2;
import m5.d_2;

import app.db.b_2;

/**
 * DAO for table "SERVICE_MESSAGE".
 */
public final class ServiceMessageDao extends a_2 {

    public static final String TABLENAME = "SERVICE_MESSAGE";

    /**
     * Properties of entity ServiceMessage.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * In this table the key property is named Id, but its column is still "_id" at ordinal 0.
         */
        public final static d_2 Id = new d_2(0, Long.class, true, "_id");
        public final static d_2 Type = new d_2(1, String.class, false, "TYPE");
        public final static d_2 MsgText = new d_2(2, String.class, false, "MSG_TEXT");
        public final static d_2 MsgImage = new d_2(3, String.class, false, "MSG_IMAGE");
        public final static d_2 MsgProblemList = new d_2(4, String.class, false, "MSG_PROBLEM_LIST");
        /**
         * IsMyMessage is a boolean, stored as the integer 1 or 0 in column 5.
         */
        public final static d_2 IsMyMessage = new d_2(5, boolean.class, false, "IS_MY_MESSAGE");
    }

    public ServiceMessageDao(p5.a_2 config, b_2 daoSession) {
        super(config);
    }

    @Override
    public final void b(p1.a_2 data, Object entity) {
        // Any entity other than a ServiceMessage makes this cast throw ClassCastException.
        final ServiceMessage source = (ServiceMessage) entity;
        data.c();

        final Long id = source.getId();
        if (id != null) {
            data.a(1, id);
        }

        final String type = source.getType();
        if (type != null) {
            data.b(2, type);
        }

        final String msgText = source.getMsgText();
        if (msgText != null) {
            data.b(3, msgText);
        }

        final String msgImage = source.getMsgImage();
        if (msgImage != null) {
            data.b(4, msgImage);
        }

        final String msgProblemList = source.getMsgProblemList();
        if (msgProblemList != null) {
            data.b(5, msgProblemList);
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0. This field is always
        // written.
        data.a(6, source.getIsMyMessage() ? 1L : 0L);
    }

    @Override
    public final void a(SQLiteStatement stmt, Object entity) {
        final ServiceMessage source = (ServiceMessage) entity;
        // Clearing first makes any null field bind NULL rather than keep an earlier value at its
        // index.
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
        // This matches b: true binds 1 and false binds 0, always at index 6.
        stmt.bindLong(6, source.getIsMyMessage() ? 1L: 0L);
    }

    @Override
    public final Object i(Cursor cursor) {
        // Reads only the key. A NULL _id gives null.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override
    public final Object h(Cursor cursor) {
        // Column 5 is read with getShort(5) != 0, so any nonzero value, 2 for example, reads as
        // true.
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
    public final Object j(Object entity, long rowId) {
        ((ServiceMessage)entity).setId(rowId);
        // The same row id goes into the entity and is returned boxed as a Long.
        return rowId;
    }
}
