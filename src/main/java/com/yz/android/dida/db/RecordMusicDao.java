/*
 * Maps RecordMusic objects to rows of the RECORD_MUSIC table and back, following the same greenDAO
 * pattern: bind methods write fields into 1-based statement slots, and read methods copy 0-based
 * cursor columns back into objects. The ten Properties ordinals tie both directions together.
 * After an insert, the row id is stored in tableId, and getKey and hasKey then use that key. Every
 * String field, size included, may be null and is stored as NULL; score and playStatus are ints
 * and are always written.
 */
package com.yz.android.dida.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.android.dida.dao.RecordMusic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;

/**
 * DAO for table "RECORD_MUSIC".
 */
public final class RecordMusicDao extends AbstractDao {

    public static final String TABLENAME = "RECORD_MUSIC";

    /**
     * Properties of entity RecordMusic.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal in each Property must match the cursor column and the bind slot minus one;
         * TableId is the only key, stored in _id.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Text = new Property(3, String.class, "text", false, "TEXT");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        /**
         * Size is declared as a String column, so it is bound with bindString and read with
         * getString, not as a number.
         */
        public final static Property Size = new Property(5, String.class, "size", false, "SIZE");
        /**
         * Score and PlayStatus are primitive ints, so they have no null state and no isNull check
         * when read.
         */
        public final static Property Score = new Property(6, int.class, "score", false, "SCORE");
        public final static Property PlayStatus = new Property(7, int.class, "playStatus", false, "PLAY_STATUS");
        public final static Property ShareUrl = new Property(8, String.class, "shareUrl", false, "SHARE_URL");
        public final static Property Coid = new Property(9, String.class, "coid", false, "COID");
    }

    public RecordMusicDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    @Override
    protected final void bindValues(DatabaseStatement data, Object entity) {
        final RecordMusic source = (RecordMusic) entity;
        // Bindings from an earlier execution would otherwise survive, so nulls skipped below would
        // keep stale values instead of becoming NULL.
        data.clearBindings();

        final Long tableId = source.getTableId();
        if (tableId != null) {
            data.bindLong(1, tableId);
        }

        final String type = source.getType();
        if (type != null) {
            data.bindString(2, type);
        }

        final String name = source.getName();
        if (name != null) {
            data.bindString(3, name);
        }

        final String text = source.getText();
        if (text != null) {
            data.bindString(4, text);
        }

        final String url = source.getUrl();
        if (url != null) {
            data.bindString(5, url);
        }

        final String size = source.getSize();
        if (size != null) {
            data.bindString(6, size);
        }
        // Score goes to slot 7 and playStatus to slot 8, matching ordinals 6 and 7.
        data.bindLong(7, source.getScore());
        data.bindLong(8, source.getPlayStatus());

        final String shareUrl = source.getShareUrl();
        if (shareUrl != null) {
            data.bindString(9, shareUrl);
        }

        final String coid = source.getCoid();
        if (coid != null) {
            data.bindString(10, coid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Object entity) {
        final RecordMusic source = (RecordMusic) entity;
        stmt.clearBindings();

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
    public final Object readKey(Cursor cursor, int offset) {
        // Returns the Long key from column 0, or null if that column is NULL.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Creates a RecordMusic from columns 0 to 9 in constructor argument order; that order must
        // follow the Properties ordinals.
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

    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        // Overwrites an existing instance; column indexes are shifted by offset, so with offset 2,
        // for example, shareUrl comes from column 10.
        final RecordMusic target = (RecordMusic) entity;
        target.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        target.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        target.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        target.setText(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        target.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        target.setSize(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        target.setScore(cursor.getInt(offset + 6));
        target.setPlayStatus(cursor.getInt(offset + 7));
        target.setShareUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        target.setCoid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * Copies the row id of a fresh insert into tableId and returns it, so later key lookups find
     * the stored row.
     */
    @Override
    protected final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((RecordMusic) entity).setTableId(rowId);
        return rowId;
    }

    @Override
    public final Object getKey(Object entity) {
        return entity != null ? ((RecordMusic) entity).getTableId() : null;
    }

    @Override
    public final boolean hasKey(Object entity) {
        // The entity must be non-null here; only getKey checks for null.
        return ((RecordMusic) entity).getTableId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The answer is fixed at true, telling the base class that RecordMusic instances may be
        // updated.
        return true;
    }
}
