package com.yz.android.dida.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.android.dida.dao.RecordMusic;

import m5.a_2;
import m5.d_2;

import app.db.b_2;

/**
 * DAO for table "RECORD_MUSIC".
 */
public final class RecordMusicDao extends a_2 {

    public static final String TABLENAME = "RECORD_MUSIC";

    /**
     * Properties of entity RecordMusic.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 equal the cursor indexes in h and are one below the bind indexes in a
         * and b. Size is stored as text, not as a number.
         */
        public final static d_2 TableId = new d_2(0, Long.class, true, "_id");
        public final static d_2 Type = new d_2(1, String.class, false, "TYPE");
        public final static d_2 Name = new d_2(2, String.class, false, "NAME");
        public final static d_2 Text = new d_2(3, String.class, false, "TEXT");
        public final static d_2 Url = new d_2(4, String.class, false, "URL");
        public final static d_2 Size = new d_2(5, String.class, false, "SIZE");
        public final static d_2 Score = new d_2(6, int.class, false, "SCORE");
        public final static d_2 PlayStatus = new d_2(7, int.class, false, "PLAY_STATUS");
        public final static d_2 ShareUrl = new d_2(8, String.class, false, "SHARE_URL");
        public final static d_2 Coid = new d_2(9, String.class, false, "COID");
    }

    public RecordMusicDao(p5.a_2 config, b_2 daoSession) {
        super(config);
    }

    @Override
    public final void b(p1.a_2 data, Object entity) {
        // Any entity other than a RecordMusic makes this cast throw ClassCastException.
        final RecordMusic source = (RecordMusic) entity;
        data.c();

        // Each nullable field is written only when it is non-null. Score and PlayStatus are
        // primitives, so indexes 7 and 8 are always written.
        final Long tableId = source.getTableId();
        if (tableId != null) {
            data.a(1, tableId);
        }

        final String type = source.getType();
        if (type != null) {
            data.b(2, type);
        }

        final String name = source.getName();
        if (name != null) {
            data.b(3, name);
        }

        final String text = source.getText();
        if (text != null) {
            data.b(4, text);
        }

        final String url = source.getUrl();
        if (url != null) {
            data.b(5, url);
        }

        final String size = source.getSize();
        if (size != null) {
            data.b(6, size);
        }
        data.a(7, source.getScore());
        data.a(8, source.getPlayStatus());

        final String shareUrl = source.getShareUrl();
        if (shareUrl != null) {
            data.b(9, shareUrl);
        }

        final String coid = source.getCoid();
        if (coid != null) {
            data.b(10, coid);
        }
    }

    @Override
    public final void a(SQLiteStatement stmt, Object entity) {
        final RecordMusic source = (RecordMusic) entity;
        // Clearing means a null field binds NULL instead of keeping the value left at its index by
        // an earlier bind.
        stmt.clearBindings();

        // Index 1 here is cursor column 0 in h. Every bind index is one above its Properties
        // ordinal.
        final Long tableId = source.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }

        final String type = source.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        final String name = source.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        final String text = source.getText();
        if (text != null) {
            stmt.bindString(4, text);
        }

        final String url = source.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }

        final String size = source.getSize();
        if (size != null) {
            stmt.bindString(6, size);
        }
        // Score and PlayStatus sit next to each other at 7 and 8. Reordering them here without
        // doing the same in b and h swaps the two values.
        stmt.bindLong(7, source.getScore());
        stmt.bindLong(8, source.getPlayStatus());

        final String shareUrl = source.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(9, shareUrl);
        }

        final String coid = source.getCoid();
        if (coid != null) {
            stmt.bindString(10, coid);
        }
    }

    @Override
    public final Object i(Cursor cursor) {
        // A NULL _id gives null, not 0.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override
    public final Object h(Cursor cursor) {
        // Arguments go in column order 0 to 9, matching the RecordMusic constructor. Only columns
        // 6 and 7 are read without a NULL check, because they are ints.
        RecordMusic entity = new RecordMusic(
                        cursor.isNull(0) ? null : cursor.getLong(0),
                        cursor.isNull(1) ? null : cursor.getString(1),
                        cursor.isNull(2) ? null : cursor.getString(2),
                        cursor.isNull(3) ? null : cursor.getString(3),
                        cursor.isNull(4) ? null : cursor.getString(4),
                        cursor.isNull(5) ? null : cursor.getString(5),
                        cursor.getInt(6),
                        cursor.getInt(7),
                        cursor.isNull(8) ? null : cursor.getString(8),
                        cursor.isNull(9) ? null : cursor.getString(9)
        );
        return entity;
    }
}
