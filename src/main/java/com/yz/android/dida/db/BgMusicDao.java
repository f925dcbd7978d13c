/*
 * Maps BgMusic objects to rows of the BG_MUSIC table and back for greenDAO's AbstractDao, which
 * calls these overrides when it writes and reads rows. The Properties ordinals fix one shared
 * column order: the bind methods write field n into statement slot n+1, and the read methods take
 * field n from cursor column n, or offset+n when refreshing. After an insert, updateKeyAfterInsert
 * stores the new row id in tableId so getKey and hasKey can find the row. Nullable object fields
 * become SQL NULL; the int fields are always written.
 */
package com.yz.android.dida.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.android.dida.dao.BgMusic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;

/**
 * DAO for table "BG_MUSIC".
 */
public final class BgMusicDao extends AbstractDao {

    public static final String TABLENAME = "BG_MUSIC";

    /**
     * Properties of entity BgMusic.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal must equal the bind slot minus one and the cursor column index, so
         * reordering these entries breaks both directions. Only TableId is flagged as the key,
         * stored in column _id.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property MusicType = new Property(2, String.class, "musicType", false, "MUSIC_TYPE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        /**
         * Score, TimeLength and PlayStatus are primitive int, so they have no null state: they are
         * bound unconditionally and read without an isNull check.
         */
        public final static Property Score = new Property(5, int.class, "score", false, "SCORE");
        public final static Property Cover = new Property(6, String.class, "cover", false, "COVER");
        public final static Property MusicUrl = new Property(7, String.class, "musicUrl", false, "MUSIC_URL");
        public final static Property TimeLength = new Property(8, int.class, "timeLength", false, "TIME_LENGTH");
        /**
         * Unlike the int columns, this is a boxed Long, so an entity may leave it null and the row
         * then holds NULL.
         */
        public final static Property LastUpdateTime = new Property(9, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property PlayStatus = new Property(10, int.class, "playStatus", false, "PLAY_STATUS");
    }

    public BgMusicDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    @Override
    protected final void bindValues(DatabaseStatement data, Object entity) {
        final BgMusic source = (BgMusic) entity;
        // A prepared statement keeps its bindings between executions, so they are wiped first; a
        // skipped null field then stays NULL instead of carrying the previous entity's value.
        data.clearBindings();

        final Long tableId = source.getTableId();
        if (tableId != null) {
            // A null tableId, as on an entity not yet stored, leaves slot 1 NULL.
            data.bindLong(1, tableId);
        }

        final String id = source.getId();
        if (id != null) {
            data.bindString(2, id);
        }

        final String musicType = source.getMusicType();
        if (musicType != null) {
            data.bindString(3, musicType);
        }

        final String name = source.getName();
        if (name != null) {
            data.bindString(4, name);
        }

        final String description = source.getDescription();
        if (description != null) {
            data.bindString(5, description);
        }
        // Example: a score of 7 goes to slot 6, matching Property ordinal 5 and cursor column 5.
        data.bindLong(6, source.getScore());

        final String cover = source.getCover();
        if (cover != null) {
            data.bindString(7, cover);
        }

        final String musicUrl = source.getMusicUrl();
        if (musicUrl != null) {
            data.bindString(8, musicUrl);
        }
        data.bindLong(9, source.getTimeLength());

        final Long lastUpdateTime = source.getLastUpdateTime();
        if (lastUpdateTime != null) {
            data.bindLong(10, lastUpdateTime);
        }
        data.bindLong(11, source.getPlayStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Object entity) {
        final BgMusic source = (BgMusic) entity;
        stmt.clearBindings();

        final Long tableId = source.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }

        final String id = source.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        final String musicType = source.getMusicType();
        if (musicType != null) {
            stmt.bindString(3, musicType);
        }

        final String name = source.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        final String description = source.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
        stmt.bindLong(6, source.getScore());

        final String cover = source.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }

        final String musicUrl = source.getMusicUrl();
        if (musicUrl != null) {
            stmt.bindString(8, musicUrl);
        }
        stmt.bindLong(9, source.getTimeLength());

        final Long lastUpdateTime = source.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(10, lastUpdateTime);
        }
        stmt.bindLong(11, source.getPlayStatus());
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Builds a new BgMusic from columns 0 to 10 of the current row, passing them in
        // constructor argument order, which must follow the Properties ordinals.
        BgMusic entity = new BgMusic(
                        cursor.isNull(0) ? null : cursor.getLong(0),
                        cursor.isNull(1) ? null : cursor.getString(1),
                        cursor.isNull(2) ? null : cursor.getString(2),
                        cursor.isNull(3) ? null : cursor.getString(3),
                        cursor.isNull(4) ? null : cursor.getString(4),
                        cursor.getInt(5),
                        cursor.isNull(6) ? null : cursor.getString(6),
                        cursor.isNull(7) ? null : cursor.getString(7),
                        cursor.getInt(8),
                        cursor.isNull(9) ? null : cursor.getLong(9),
                        cursor.getInt(10)
        );
        return entity;
    }

    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        // Overwrites every field of an existing instance from columns offset to offset+10; with
        // offset 3, for example, score comes from column 8.
        final BgMusic target = (BgMusic) entity;
        target.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        target.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        target.setMusicType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        target.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        target.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        target.setScore(cursor.getInt(offset + 5));
        target.setCover(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        target.setMusicUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        target.setTimeLength(cursor.getInt(offset + 8));
        target.setLastUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        target.setPlayStatus(cursor.getInt(offset + 10));
    }

    /**
     * Receives the row id of a fresh insert, writes it into tableId so the entity now counts as
     * stored, and returns it as the key.
     */
    @Override
    protected final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((BgMusic) entity).setTableId(rowId);
        return rowId;
    }

    @Override
    public final Object getKey(Object entity) {
        // Null-safe: a null entity yields a null key.
        return entity != null ? ((BgMusic) entity).getTableId() : null;
    }

    @Override
    public final boolean hasKey(Object entity) {
        // Unlike getKey, there is no null guard here, so the entity must be non-null.
        return ((BgMusic) entity).getTableId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
