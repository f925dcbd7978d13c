package com.yz.android.dida.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.android.dida.dao.BgMusic;

import m5.a_2;
import m5.d_2;

import app.db.b_2;

/**
 * DAO for table "BG_MUSIC".
 */
public final class BgMusicDao extends a_2 {

    /**
     * The table name is kept apart from the column names listed in Properties.
     */
    public static final String TABLENAME = "BG_MUSIC";

    /**
     * Properties of entity BgMusic.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 equal the cursor indexes read in h and are one below the bind indexes
         * used in a and b. A new column must take the same place in all three.
         */
        public final static d_2 TableId = new d_2(0, Long.class, true, "_id");
        public final static d_2 Id = new d_2(1, String.class, false, "ID");
        public final static d_2 MusicType = new d_2(2, String.class, false, "MUSIC_TYPE");
        public final static d_2 Name = new d_2(3, String.class, false, "NAME");
        public final static d_2 Description = new d_2(4, String.class, false, "DESCRIPTION");
        public final static d_2 Score = new d_2(5, int.class, false, "SCORE");
        public final static d_2 Cover = new d_2(6, String.class, false, "COVER");
        public final static d_2 MusicUrl = new d_2(7, String.class, false, "MUSIC_URL");
        public final static d_2 TimeLength = new d_2(8, int.class, false, "TIME_LENGTH");
        public final static d_2 LastUpdateTime = new d_2(9, Long.class, false, "LAST_UPDATE_TIME");
        public final static d_2 PlayStatus = new d_2(10, int.class, false, "PLAY_STATUS");
    }

    public BgMusicDao(p5.a_2 config, b_2 daoSession) {
        super(config);
    }

    @Override
    public final void b(p1.a_2 data, Object entity) {
        // Any entity other than a BgMusic makes this cast throw ClassCastException.
        final BgMusic source = (BgMusic) entity;
        data.c();

        // Nullable fields are written only when set. Score, TimeLength and PlayStatus are
        // primitives and are always written, so they are never left out.
        final Long tableId = source.getTableId();
        if (tableId != null) {
            data.a(1, tableId);
        }

        final String id = source.getId();
        if (id != null) {
            data.b(2, id);
        }

        final String musicType = source.getMusicType();
        if (musicType != null) {
            data.b(3, musicType);
        }

        final String name = source.getName();
        if (name != null) {
            data.b(4, name);
        }

        final String description = source.getDescription();
        if (description != null) {
            data.b(5, description);
        }
        data.a(6, source.getScore());

        final String cover = source.getCover();
        if (cover != null) {
            data.b(7, cover);
        }

        final String musicUrl = source.getMusicUrl();
        if (musicUrl != null) {
            data.b(8, musicUrl);
        }
        data.a(9, source.getTimeLength());

        final Long lastUpdateTime = source.getLastUpdateTime();
        if (lastUpdateTime != null) {
            data.a(10, lastUpdateTime);
        }
        data.a(11, source.getPlayStatus());
    }

    @Override
    public final void a(SQLiteStatement stmt, Object entity) {
        final BgMusic source = (BgMusic) entity;
        // Without clearing first, a field that is null now would keep whatever was bound at its
        // index before. After clearing, an index that is skipped binds NULL.
        stmt.clearBindings();

        // Bind indexes start at 1 and cursor columns start at 0. TableId bound at 1 is column 0 in
        // h and i.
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
    public final Object i(Cursor cursor) {
        // Reads only the key column. A NULL _id gives null rather than 0.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override
    public final Object h(Cursor cursor) {
        // The argument order follows column order 0 to 10 and must stay in step with the BgMusic
        // constructor. Text and Long columns are checked for NULL. The int columns 5, 8 and 10 are
        // read directly, so they never come back as null.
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
}
