/*
 * Maps SampleText objects to rows of the SAMPLE_TEXT table and back for greenDAO. Fields are
 * written to statement slots numbered one above their Properties ordinal and read from cursor
 * columns equal to it, so all three must stay aligned. After an insert, the assigned row id is
 * placed in tableId, which getKey and hasKey report. Of the eight columns, sortno is the only
 * primitive int; the rest are a nullable Long key and nullable Strings.
 */
package com.yz.android.dida.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.android.dida.dao.SampleText;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;

/**
 * DAO for table "SAMPLE_TEXT".
 */
public final class SampleTextDao extends AbstractDao {

    public static final String TABLENAME = "SAMPLE_TEXT";

    /**
     * Properties of entity SampleText.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal doubles as cursor column and bind slot minus one; TableId, in _id, is the
         * single key.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property Smptxid = new Property(1, String.class, "smptxid", false, "SMPTXID");
        public final static Property Smptxstype = new Property(2, String.class, "smptxstype", false, "SMPTXSTYPE");
        public final static Property Smptxsubtype = new Property(3, String.class, "smptxsubtype", false, "SMPTXSUBTYPE");
        /**
         * Sortno is primitive int, so it is always bound and is read with getInt without a null
         * check.
         */
        public final static Property Sortno = new Property(4, int.class, "sortno", false, "SORTNO");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property Text = new Property(6, String.class, "text", false, "TEXT");
        public final static Property Title = new Property(7, String.class, "title", false, "TITLE");
    }

    public SampleTextDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    @Override
    protected final void bindValues(DatabaseStatement data, Object entity) {
        final SampleText source = (SampleText) entity;
        // Clearing first means every null String skipped below is stored as NULL rather than a
        // leftover value from the previous execution.
        data.clearBindings();

        final Long tableId = source.getTableId();
        if (tableId != null) {
            data.bindLong(1, tableId);
        }

        final String smptxid = source.getSmptxid();
        if (smptxid != null) {
            data.bindString(2, smptxid);
        }

        final String smptxstype = source.getSmptxstype();
        if (smptxstype != null) {
            data.bindString(3, smptxstype);
        }

        final String smptxsubtype = source.getSmptxsubtype();
        if (smptxsubtype != null) {
            data.bindString(4, smptxsubtype);
        }
        // Sortno lands in slot 5, one above its ordinal of 4.
        data.bindLong(5, source.getSortno());

        final String status = source.getStatus();
        if (status != null) {
            data.bindString(6, status);
        }

        final String text = source.getText();
        if (text != null) {
            data.bindString(7, text);
        }

        final String title = source.getTitle();
        if (title != null) {
            data.bindString(8, title);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Object entity) {
        final SampleText source = (SampleText) entity;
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
    public final Object readKey(Cursor cursor, int offset) {
        // Reads the Long key from column 0, returning null for a NULL column.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Constructs a SampleText from columns 0 to 7 in constructor argument order, which follows
        // the Properties ordinals.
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

    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        // Overwrites an existing instance; each column index is offset plus the ordinal, so with
        // offset 1 the title comes from column 8.
        final SampleText target = (SampleText) entity;
        target.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        target.setSmptxid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        target.setSmptxstype(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        target.setSmptxsubtype(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        target.setSortno(cursor.getInt(offset + 4));
        target.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        target.setText(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        target.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /**
     * Stores the insert's row id in tableId and returns it as the key, marking the entity as
     * stored.
     */
    @Override
    protected final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((SampleText) entity).setTableId(rowId);
        return rowId;
    }

    @Override
    public final Object getKey(Object entity) {
        return entity != null ? ((SampleText) entity).getTableId() : null;
    }

    @Override
    public final boolean hasKey(Object entity) {
        // Requires a non-null entity, since only getKey guards against null.
        return ((SampleText) entity).getTableId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The answer is fixed at true, telling the base class that SampleText instances may be
        // updated.
        return true;
    }
}
