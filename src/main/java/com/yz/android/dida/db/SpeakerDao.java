/*
 * Maps Speaker objects to rows of the SPEAKER table and back for greenDAO. Each field goes to the
 * statement slot one above its Properties ordinal and is read from the cursor column equal to it,
 * so the two bind methods, the two read methods and Properties must agree. After an insert, the
 * new row id is stored in id, the key that getKey and hasKey return. Object fields may be null and
 * become NULL; upLimit is a primitive int and is always written.
 */
package com.yz.android.dida.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.android.dida.dao.Speaker;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;

/**
 * DAO for table "SPEAKER".
 */
public final class SpeakerDao extends AbstractDao {

    public static final String TABLENAME = "SPEAKER";

    /**
     * Properties of entity Speaker.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor column and the bind slot minus one; Id, in _id, is the only
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SpeakerCode = new Property(1, String.class, "speakerCode", false, "SPEAKER_CODE");
        public final static Property SpeakerName = new Property(2, String.class, "speakerName", false, "SPEAKER_NAME");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property Cover = new Property(4, String.class, "cover", false, "COVER");
        /**
         * UpLimit is primitive int, so it has no null state and is read with getInt without a
         * check.
         */
        public final static Property UpLimit = new Property(5, int.class, "upLimit", false, "UP_LIMIT");
        public final static Property SampleAudio = new Property(6, String.class, "sampleAudio", false, "SAMPLE_AUDIO");
    }

    public SpeakerDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    @Override
    protected final void bindValues(DatabaseStatement data, Object entity) {
        final Speaker source = (Speaker) entity;
        // Clearing first makes each skipped null field NULL instead of the previous execution's
        // value.
        data.clearBindings();

        final Long id = source.getId();
        if (id != null) {
            data.bindLong(1, id);
        }

        final String speakerCode = source.getSpeakerCode();
        if (speakerCode != null) {
            data.bindString(2, speakerCode);
        }

        final String speakerName = source.getSpeakerName();
        if (speakerName != null) {
            data.bindString(3, speakerName);
        }

        final String description = source.getDescription();
        if (description != null) {
            data.bindString(4, description);
        }

        final String cover = source.getCover();
        if (cover != null) {
            data.bindString(5, cover);
        }
        // UpLimit goes to slot 6, one above its ordinal of 5.
        data.bindLong(6, source.getUpLimit());

        final String sampleAudio = source.getSampleAudio();
        if (sampleAudio != null) {
            data.bindString(7, sampleAudio);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Object entity) {
        final Speaker source = (Speaker) entity;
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
        stmt.bindLong(6, source.getUpLimit());

        final String sampleAudio = source.getSampleAudio();
        if (sampleAudio != null) {
            stmt.bindString(7, sampleAudio);
        }
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // Returns the Long key from column 0, or null for a NULL column.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Builds a Speaker from columns 0 to 6 in constructor argument order, which must follow
        // the Properties ordinals.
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

    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        // Overwrites an existing instance from columns offset to offset+6; with offset 4, for
        // example, sampleAudio comes from column 10.
        final Speaker target = (Speaker) entity;
        target.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        target.setSpeakerCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        target.setSpeakerName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        target.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        target.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        target.setUpLimit(cursor.getInt(offset + 5));
        target.setSampleAudio(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /**
     * Writes the insert's row id into id and returns it, so the entity counts as stored from then
     * on.
     */
    @Override
    protected final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((Speaker) entity).setId(rowId);
        return rowId;
    }

    @Override
    public final Object getKey(Object entity) {
        return entity != null ? ((Speaker) entity).getId() : null;
    }

    @Override
    public final boolean hasKey(Object entity) {
        // Needs a non-null entity; only getKey guards against null.
        return ((Speaker) entity).getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The answer is fixed at true, telling the base class that Speaker instances may be
        // updated.
        return true;
    }
}
