package com.yz.android.dida.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.android.dida.dao.Speaker;

import m5.a_2;
import m5.d_2;

import app.db.b_2;

/**
 * DAO for table "SPEAKER".
 */
public final class SpeakerDao extends a_2 {

    public static final String TABLENAME = "SPEAKER";

    /**
     * Properties of entity Speaker.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 equal the cursor indexes in h and are one below the bind indexes in a
         * and b.
         */
        public final static d_2 Id = new d_2(0, Long.class, true, "_id");
        public final static d_2 SpeakerCode = new d_2(1, String.class, false, "SPEAKER_CODE");
        public final static d_2 SpeakerName = new d_2(2, String.class, false, "SPEAKER_NAME");
        public final static d_2 Description = new d_2(3, String.class, false, "DESCRIPTION");
        public final static d_2 Cover = new d_2(4, String.class, false, "COVER");
        /**
         * UpLimit is an int column, so it can never be absent from a write.
         */
        public final static d_2 UpLimit = new d_2(5, int.class, false, "UP_LIMIT");
        public final static d_2 SampleAudio = new d_2(6, String.class, false, "SAMPLE_AUDIO");
    }

    public SpeakerDao(p5.a_2 config, b_2 daoSession) {
        super(config);
    }

    @Override
    public final void b(p1.a_2 data, Object entity) {
        // Any entity other than a Speaker makes this cast throw ClassCastException.
        final Speaker source = (Speaker) entity;
        data.c();

        // Nullable fields are written only when non-null. UpLimit is always written at index 6.
        final Long id = source.getId();
        if (id != null) {
            data.a(1, id);
        }

        final String speakerCode = source.getSpeakerCode();
        if (speakerCode != null) {
            data.b(2, speakerCode);
        }

        final String speakerName = source.getSpeakerName();
        if (speakerName != null) {
            data.b(3, speakerName);
        }

        final String description = source.getDescription();
        if (description != null) {
            data.b(4, description);
        }

        final String cover = source.getCover();
        if (cover != null) {
            data.b(5, cover);
        }
        data.a(6, source.getUpLimit());

        final String sampleAudio = source.getSampleAudio();
        if (sampleAudio != null) {
            data.b(7, sampleAudio);
        }
    }

    @Override
    public final void a(SQLiteStatement stmt, Object entity) {
        final Speaker source = (Speaker) entity;
        // Without this, a null field would keep whatever was bound at its index before. With it, a
        // skipped index binds NULL.
        stmt.clearBindings();

        final Long id = source.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        final String speakerCode = source.getSpeakerCode();
        if (speakerCode != null) {
            stmt.bindString(2, speakerCode);
        }

        final String speakerName = source.getSpeakerName();
        if (speakerName != null) {
            stmt.bindString(3, speakerName);
        }

        final String description = source.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        final String cover = source.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        // UpLimit is widened from int to long for the bind. Index 6 here is cursor column 5.
        stmt.bindLong(6, source.getUpLimit());

        final String sampleAudio = source.getSampleAudio();
        if (sampleAudio != null) {
            stmt.bindString(7, sampleAudio);
        }
    }

    @Override
    public final Object i(Cursor cursor) {
        // A NULL _id gives null, not 0.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override
    public final Object h(Cursor cursor) {
        // Arguments go in column order 0 to 6, matching the Speaker constructor. Column 5 is read
        // without a NULL check, so UpLimit never comes back as null.
        Speaker entity = new Speaker(
                        cursor.isNull(0) ? null : cursor.getLong(0),
                        cursor.isNull(1) ? null : cursor.getString(1),
                        cursor.isNull(2) ? null : cursor.getString(2),
                        cursor.isNull(3) ? null : cursor.getString(3),
                        cursor.isNull(4) ? null : cursor.getString(4),
                        cursor.getInt(5),
                        cursor.isNull(6) ? null : cursor.getString(6)
        );
        return entity;
    }
}
