/*
 * Maps WorksDao entities to rows of the WORKS_DAO table for greenDAO's AbstractDao, which calls
 * these methods when it writes and reads. Properties fixes the column order: a property with
 * ordinal n is bound at statement index n + 1 and read at cursor offset + n. Both bindValues
 * methods, both readEntity methods and readKey depend on that order. Writing goes through
 * bindValues, then updateKeyAfterInsert copies the new row id into the entity; reading goes
 * through readKey and readEntity. Because the base class is raw, every method casts its Object
 * argument to WorksDao.
 */
package com.yz.android.dida.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.android.dida.dao.WorksDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;

/**
 * DAO for table "WORKS_DAO", in the form of the other DAOs of this package.
 */
public final class WorksDaoDao extends AbstractDao {

    public static final String TABLENAME = "WORKS_DAO";

    /**
     * Properties of entity WorksDao, in column order.
     */
    public static class Properties {
        /**
         * Primary key, stored in column _id as a nullable Long: it is null until an insert sets it
         * through updateKeyAfterInsert, and hasKey tests exactly that.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive columns (HeadId, the two volumes, the two delays, IsPay) have no null state in
         * the entity, so they are bound on every write and read back without an isNull check.
         */
        public final static Property HeadId = new Property(1, int.class, "headId", false, "HEAD_ID");
        public final static Property SpeakerHead = new Property(2, String.class, "speakerHead", false, "SPEAKER_HEAD");
        public final static Property WorksName = new Property(3, String.class, "worksName", false, "WORKS_NAME");
        public final static Property SpeakerName = new Property(4, String.class, "speakerName", false, "SPEAKER_NAME");
        public final static Property SpeakerCode = new Property(5, String.class, "speakerCode", false, "SPEAKER_CODE");
        public final static Property SpeechRate = new Property(6, String.class, "speechRate", false, "SPEECH_RATE");
        public final static Property BgName = new Property(7, String.class, "bgName", false, "BG_NAME");
        public final static Property BgMusic = new Property(8, String.class, "bgMusic", false, "BG_MUSIC");
        public final static Property MusicPath = new Property(9, String.class, "musicPath", false, "MUSIC_PATH");
        public final static Property MusicLrc = new Property(10, String.class, "musicLrc", false, "MUSIC_LRC");
        public final static Property VoiceText = new Property(11, String.class, "voiceText", false, "VOICE_TEXT");
        public final static Property TextMusic = new Property(12, String.class, "textMusic", false, "TEXT_MUSIC");
        public final static Property TextVolume = new Property(13, double.class, "textVolume", false, "TEXT_VOLUME");
        public final static Property BgVolume = new Property(14, double.class, "bgVolume", false, "BG_VOLUME");
        public final static Property TextDelayTime = new Property(15, int.class, "textDelayTime", false, "TEXT_DELAY_TIME");
        public final static Property BgDelayTime = new Property(16, int.class, "bgDelayTime", false, "BG_DELAY_TIME");
        public final static Property IsPay = new Property(17, int.class, "isPay", false, "IS_PAY");
        public final static Property ShareUrl = new Property(18, String.class, "shareUrl", false, "SHARE_URL");
        /**
         * Last column, ordinal 19, so it is bound at index 20 and read at offset + 19; a new
         * property would take ordinal 20 and must be added to every bind and read method.
         */
        public final static Property Coid = new Property(19, String.class, "coid", false, "COID");
    }

    public WorksDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    /**
     * Binds an entity through greenDAO's DatabaseStatement wrapper; the SQLiteStatement overload
     * below must bind the same values at the same indexes, since the base class may call either
     * one.
     */
    @Override
    protected final void bindValues(DatabaseStatement data, Object entity) {
        final WorksDao source = (WorksDao) entity;
        // Statements are reused between rows, so clearing first makes every skipped nullable
        // column NULL instead of keeping the previous entity's value.
        data.clearBindings();
        Long id = source.getId();
        // A null id leaves index 1 NULL, so the database can assign the key on insert;
        // updateKeyAfterInsert then stores that row id in the entity.
        if (id != null) {
            data.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally, and the int getters are widened to long by
        // bindLong.
        data.bindLong(2, source.getHeadId());
        String speakerHead = source.getSpeakerHead();
        if (speakerHead != null) {
            data.bindString(3, speakerHead);
        }
        // worksName is bound with no null check, so an entity needs a non-null name before it is
        // written.
        data.bindString(4, source.getWorksName());
        String speakerName = source.getSpeakerName();
        if (speakerName != null) {
            data.bindString(5, speakerName);
        }
        String speakerCode = source.getSpeakerCode();
        if (speakerCode != null) {
            data.bindString(6, speakerCode);
        }
        String speechRate = source.getSpeechRate();
        if (speechRate != null) {
            data.bindString(7, speechRate);
        }
        String bgName = source.getBgName();
        if (bgName != null) {
            data.bindString(8, bgName);
        }
        String bgMusic = source.getBgMusic();
        if (bgMusic != null) {
            data.bindString(9, bgMusic);
        }
        String musicPath = source.getMusicPath();
        if (musicPath != null) {
            data.bindString(10, musicPath);
        }
        String musicLrc = source.getMusicLrc();
        if (musicLrc != null) {
            data.bindString(11, musicLrc);
        }
        String voiceText = source.getVoiceText();
        if (voiceText != null) {
            data.bindString(12, voiceText);
        }
        String textMusic = source.getTextMusic();
        if (textMusic != null) {
            data.bindString(13, textMusic);
        }
        // The double volumes and the int delays and isPay go to indexes 14 to 18, matching
        // ordinals 13 to 17.
        data.bindDouble(14, source.getTextVolume());
        data.bindDouble(15, source.getBgVolume());
        data.bindLong(16, source.getTextDelayTime());
        data.bindLong(17, source.getBgDelayTime());
        data.bindLong(18, source.getIsPay());
        String shareUrl = source.getShareUrl();
        if (shareUrl != null) {
            data.bindString(19, shareUrl);
        }
        String coid = source.getCoid();
        if (coid != null) {
            data.bindString(20, coid);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, written against the platform
     * SQLiteStatement; keep the two in step when a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Object entity) {
        final WorksDao source = (WorksDao) entity;
        // Cleared for the same reason as in the other overload.
        stmt.clearBindings();
        Long id = source.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, source.getHeadId());
        String speakerHead = source.getSpeakerHead();
        if (speakerHead != null) {
            stmt.bindString(3, speakerHead);
        }
        stmt.bindString(4, source.getWorksName());
        String speakerName = source.getSpeakerName();
        if (speakerName != null) {
            stmt.bindString(5, speakerName);
        }
        String speakerCode = source.getSpeakerCode();
        if (speakerCode != null) {
            stmt.bindString(6, speakerCode);
        }
        String speechRate = source.getSpeechRate();
        if (speechRate != null) {
            stmt.bindString(7, speechRate);
        }
        String bgName = source.getBgName();
        if (bgName != null) {
            stmt.bindString(8, bgName);
        }
        String bgMusic = source.getBgMusic();
        if (bgMusic != null) {
            stmt.bindString(9, bgMusic);
        }
        String musicPath = source.getMusicPath();
        if (musicPath != null) {
            stmt.bindString(10, musicPath);
        }
        String musicLrc = source.getMusicLrc();
        if (musicLrc != null) {
            stmt.bindString(11, musicLrc);
        }
        String voiceText = source.getVoiceText();
        if (voiceText != null) {
            stmt.bindString(12, voiceText);
        }
        String textMusic = source.getTextMusic();
        if (textMusic != null) {
            stmt.bindString(13, textMusic);
        }
        stmt.bindDouble(14, source.getTextVolume());
        stmt.bindDouble(15, source.getBgVolume());
        stmt.bindLong(16, source.getTextDelayTime());
        stmt.bindLong(17, source.getBgDelayTime());
        stmt.bindLong(18, source.getIsPay());
        String shareUrl = source.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(19, shareUrl);
        }
        String coid = source.getCoid();
        if (coid != null) {
            stmt.bindString(20, coid);
        }
    }

    /**
     * The key is the first column of the row, so it is read at offset itself; a NULL there gives a
     * null key.
     */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    /**
     * Builds a new entity from the row starting at offset. The arguments are passed by position in
     * ordinal order, so the WorksDao constructor must take them in that order; for example, coid
     * is read at offset + 19.
     */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // The id and the nullable strings turn a SQL NULL into null; the int and double columns
        // are read directly, as bindValues always writes them.
        return new WorksDao(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
                cursor.getDouble(offset + 13),
                cursor.getDouble(offset + 14),
                cursor.getInt(offset + 15),
                cursor.getInt(offset + 16),
                cursor.getInt(offset + 17),
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18),
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19)
        );
    }

    /**
     * Overwrites every field of an existing entity from the row, using the same offsets as the
     * constructor path, so the two readers must change together.
     */
    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        final WorksDao target = (WorksDao) entity;
        target.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        target.setHeadId(cursor.getInt(offset + 1));
        target.setSpeakerHead(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        target.setWorksName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        target.setSpeakerName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        target.setSpeakerCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        target.setSpeechRate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        target.setBgName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        target.setBgMusic(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        target.setMusicPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        target.setMusicLrc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        target.setVoiceText(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        target.setTextMusic(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        target.setTextVolume(cursor.getDouble(offset + 13));
        target.setBgVolume(cursor.getDouble(offset + 14));
        target.setTextDelayTime(cursor.getInt(offset + 15));
        target.setBgDelayTime(cursor.getInt(offset + 16));
        target.setIsPay(cursor.getInt(offset + 17));
        target.setShareUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        target.setCoid(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    }

    /**
     * Called after an insert with the new row id; the id is stored in the entity and returned as
     * its key, so a later hasKey is true.
     */
    @Override
    protected final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((WorksDao) entity).setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity or for one not yet inserted.
     */
    @Override
    public final Object getKey(Object entity) {
        return entity != null ? ((WorksDao) entity).getId() : null;
    }

    /**
     * Casts without a null check, so the entity must not be null; true once an id is set.
     */
    @Override
    public final boolean hasKey(Object entity) {
        return ((WorksDao) entity).getId() != null;
    }

    /**
     * Reports that WorksDao objects can be changed in place, which readEntity(Cursor, Object, int)
     * does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
