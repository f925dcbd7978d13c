package com.yz.android.dida.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.android.dida.dao.SampleText;

import m5.a_2;
import m5.d_2;

import app.db.b_2;

/**
 * DAO for table "SAMPLE_TEXT".
 */
public final class SampleTextDao extends a_2 {

    public static final String TABLENAME = "SAMPLE_TEXT";

    /**
     * Properties of entity SampleText.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 equal the cursor indexes in h. Each bind index in a and b is the ordinal
         * plus one.
         */
        public final static d_2 TableId = new d_2(0, Long.class, true, "_id");
        public final static d_2 Smptxid = new d_2(1, String.class, false, "SMPTXID");
        public final static d_2 Smptxstype = new d_2(2, String.class, false, "SMPTXSTYPE");
        public final static d_2 Smptxsubtype = new d_2(3, String.class, false, "SMPTXSUBTYPE");
        public final static d_2 Sortno = new d_2(4, int.class, false, "SORTNO");
        public final static d_2 Status = new d_2(5, String.class, false, "STATUS");
        public final static d_2 Text = new d_2(6, String.class, false, "TEXT");
        public final static d_2 Title = new d_2(7, String.class, false, "TITLE");
    }

    public SampleTextDao(p5.a_2 config, b_2 daoSession) {
        super(config);
    }

    @Override
    public final void b(p1.a_2 data, Object entity) {
        // Any entity other than a SampleText makes this cast throw ClassCastException.
        final SampleText source = (SampleText) entity;
        data.c();

        // Nullable fields are skipped when null. Sortno is a primitive and is always written at
        // index 5.
        final Long tableId = source.getTableId();
        if (tableId != null) {
            data.a(1, tableId);
        }

        final String smptxid = source.getSmptxid();
        if (smptxid != null) {
            data.b(2, smptxid);
        }

        final String smptxstype = source.getSmptxstype();
        if (smptxstype != null) {
            data.b(3, smptxstype);
        }

        final String smptxsubtype = source.getSmptxsubtype();
        if (smptxsubtype != null) {
            data.b(4, smptxsubtype);
        }
        // Sortno sits between the text columns, so the string bind indexes jump from 4 to 6.
        data.a(5, source.getSortno());

        final String status = source.getStatus();
        if (status != null) {
            data.b(6, status);
        }

        final String text = source.getText();
        if (text != null) {
            data.b(7, text);
        }

        final String title = source.getTitle();
        if (title != null) {
            data.b(8, title);
        }
    }

    @Override
    public final void a(SQLiteStatement stmt, Object entity) {
        final SampleText source = (SampleText) entity;
        // Clearing first makes every skipped index bind NULL, not a value left by an earlier bind.
        stmt.clearBindings();

        final Long tableId = source.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }

        final String smptxid = source.getSmptxid();
        if (smptxid != null) {
            stmt.bindString(2, smptxid);
        }

        final String smptxstype = source.getSmptxstype();
        if (smptxstype != null) {
            stmt.bindString(3, smptxstype);
        }

        final String smptxsubtype = source.getSmptxsubtype();
        if (smptxsubtype != null) {
            stmt.bindString(4, smptxsubtype);
        }
        // Sortno is widened from int to long for the bind. Index 5 here is cursor column 4.
        stmt.bindLong(5, source.getSortno());

        final String status = source.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }

        final String text = source.getText();
        if (text != null) {
            stmt.bindString(7, text);
        }

        final String title = source.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
    }

    @Override
    public final Object i(Cursor cursor) {
        // The key is read on its own. A NULL _id gives null.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override
    public final Object h(Cursor cursor) {
        // Argument order follows columns 0 to 7 and must match the SampleText constructor. Column
        // 4 is read as an int without a NULL check, so Sortno never comes back as null.
        SampleText entity = new SampleText(
                        cursor.isNull(0) ? null : cursor.getLong(0),
                        cursor.isNull(1) ? null : cursor.getString(1),
                        cursor.isNull(2) ? null : cursor.getString(2),
                        cursor.isNull(3) ? null : cursor.getString(3),
                        cursor.getInt(4),
                        cursor.isNull(5) ? null : cursor.getString(5),
                        cursor.isNull(6) ? null : cursor.getString(6),
                        cursor.isNull(7) ? null : cursor.getString(7)
        );
        return entity;
    }
}
