/*
 * Defines the schema of six tables and how sessions over it are made. The constructor registers
 * one DAO class per table, which greenDAO turns into the per-class DaoConfig entries that
 * newSession hands to DaoSession. createAllTables and dropAllTables issue the raw SQL, and
 * OpenHelper calls createAllTables on a fresh database. The schema version is shared by the master
 * and the helper, so raising it triggers an upgrade.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import com.yz.android.dida.db.BgMusicDao;
import com.yz.android.dida.db.RecordMusicDao;
import com.yz.android.dida.db.SampleTextDao;
import com.yz.android.dida.db.ServiceMessageDao;
import com.yz.android.dida.db.SpeakerDao;
import com.yz.android.dida.db.WorksDaoDao;

public final class DaoMaster extends AbstractDaoMaster {
   /**
    * Passed both to AbstractDaoMaster and to OpenHelper; raising it makes Android call onUpgrade
    * on databases stored at a lower version.
    */
   public static final int SCHEMA_VERSION = 1;

   public DaoMaster(SQLiteDatabase database) {
      // The raw SQLiteDatabase is wrapped so greenDAO can work through its Database interface.
      super(new StandardDatabase(database), SCHEMA_VERSION);
      // Each registration adds a DaoConfig keyed by the DAO class to daoConfigMap. DaoSession
      // looks these up by the same classes, so a class left out here would give it a null config.
      this.registerDaoClass((Class) BgMusicDao.class);
      this.registerDaoClass((Class) RecordMusicDao.class);
      this.registerDaoClass((Class) SampleTextDao.class);
      this.registerDaoClass((Class) ServiceMessageDao.class);
      this.registerDaoClass((Class) SpeakerDao.class);
      this.registerDaoClass((Class) WorksDaoDao.class);
   }

   /**
    * db must be a StandardDatabase, or the cast below throws ClassCastException. With ifNotExists
    * true each statement becomes CREATE TABLE IF NOT EXISTS, so tables already present keep their
    * rows; with false, an existing table makes execSQL fail.
    */
   public static void createAllTables(Database db, boolean ifNotExists) {
      String constraint;
      if(ifNotExists) {
         constraint = "IF NOT EXISTS ";
      } else {
         constraint = "";
      }

      String bgMusicSql = "CREATE TABLE " + constraint + "\"BG_MUSIC\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ID\" TEXT,\"MUSIC_TYPE\" TEXT,\"NAME\" TEXT,\"DESCRIPTION\" TEXT,\"SCORE\" INTEGER NOT NULL ,\"COVER\" TEXT,\"MUSIC_URL\" TEXT,\"TIME_LENGTH\" INTEGER NOT NULL ,\"LAST_UPDATE_TIME\" INTEGER,\"PLAY_STATUS\" INTEGER NOT NULL );";
      StandardDatabase standardDatabase = (StandardDatabase) db;
      standardDatabase.execSQL(bgMusicSql);
      standardDatabase.execSQL("CREATE TABLE " + (ifNotExists? "IF NOT EXISTS ":"") + "\"RECORD_MUSIC\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"TYPE\" TEXT,\"NAME\" TEXT,\"TEXT\" TEXT,\"URL\" TEXT,\"SIZE\" TEXT,\"SCORE\" INTEGER NOT NULL ,\"PLAY_STATUS\" INTEGER NOT NULL ,\"SHARE_URL\" TEXT,\"COID\" TEXT);");
      standardDatabase.execSQL("CREATE TABLE " + (ifNotExists? "IF NOT EXISTS ":"") + "\"SAMPLE_TEXT\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"SMPTXID\" TEXT,\"SMPTXSTYPE\" TEXT,\"SMPTXSUBTYPE\" TEXT,\"SORTNO\" INTEGER NOT NULL ,\"STATUS\" TEXT,\"TEXT\" TEXT,\"TITLE\" TEXT);");
      standardDatabase.execSQL("CREATE TABLE " + (ifNotExists? "IF NOT EXISTS ":"") + "\"SERVICE_MESSAGE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"TYPE\" TEXT,\"MSG_TEXT\" TEXT,\"MSG_IMAGE\" TEXT,\"MSG_PROBLEM_LIST\" TEXT,\"IS_MY_MESSAGE\" INTEGER NOT NULL );");
      standardDatabase.execSQL("CREATE TABLE " + (ifNotExists? "IF NOT EXISTS ":"") + "\"SPEAKER\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"SPEAKER_CODE\" TEXT,\"SPEAKER_NAME\" TEXT,\"DESCRIPTION\" TEXT,\"COVER\" TEXT,\"UP_LIMIT\" INTEGER NOT NULL ,\"SAMPLE_AUDIO\" TEXT);");
      standardDatabase.execSQL("CREATE TABLE " + (ifNotExists? "IF NOT EXISTS ":"") + "\"WORKS_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"HEAD_ID\" INTEGER NOT NULL ,\"SPEAKER_HEAD\" TEXT,\"WORKS_NAME\" TEXT NOT NULL ,\"SPEAKER_NAME\" TEXT,\"SPEAKER_CODE\" TEXT,\"SPEECH_RATE\" TEXT,\"BG_NAME\" TEXT,\"BG_MUSIC\" TEXT,\"MUSIC_PATH\" TEXT,\"MUSIC_LRC\" TEXT,\"VOICE_TEXT\" TEXT,\"TEXT_MUSIC\" TEXT,\"TEXT_VOLUME\" REAL NOT NULL ,\"BG_VOLUME\" REAL NOT NULL ,\"TEXT_DELAY_TIME\" INTEGER NOT NULL ,\"BG_DELAY_TIME\" INTEGER NOT NULL ,\"IS_PAY\" INTEGER NOT NULL ,\"SHARE_URL\" TEXT,\"COID\" TEXT);");
   }

   public abstract static class OpenHelper extends DatabaseOpenHelper {
      public OpenHelper(Context context) {
         // Opens the named database file at SCHEMA_VERSION. Android calls onCreate only when the
         // file has no schema yet, so the tables are created without IF NOT EXISTS.
         super(context, "pysq.db", SCHEMA_VERSION);
      }

      @Override
      public void onCreate(Database db) {
         createAllTables(db, false);
      }
   }

   /** Drops the six tables; MigrationHelper calls it through the upgrade listener. */
   public static void dropAllTables(Database db, boolean ifExists) {
      // With ifExists false, dropping an absent table makes execSQL throw, and the tables after it
      // in the list are not dropped.
      String constraint = ifExists ? "IF EXISTS " : "";
      for (String table : new String[] {"BG_MUSIC", "RECORD_MUSIC", "SAMPLE_TEXT", "SERVICE_MESSAGE", "SPEAKER", "WORKS_DAO"}) {
         // Names are quoted the same way as in createAllTables.
         db.execSQL("DROP TABLE " + constraint + "\"" + table + "\"");
      }
   }

   @Override
   public DaoSession newSession() {
      // Every session shares the master's database and config map; DaoSession builds its own
      // config instances from that map.
      return new DaoSession(this.db, this.daoConfigMap);
   }

   @Override
   public DaoSession newSession(IdentityScopeType type) {
      // The requested scope type is passed nowhere, so the result matches newSession(): each table
      // gets a session-wide identity scope.
      return newSession();
   }
}
