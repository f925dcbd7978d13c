package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.activity.m;

import com.yz.android.dida.db.BgMusicDao;
import com.yz.android.dida.db.RecordMusicDao;
import com.yz.android.dida.db.SampleTextDao;
import com.yz.android.dida.db.ServiceMessageDao;
import com.yz.android.dida.db.SpeakerDao;
import com.yz.android.dida.db.WorksDaoDao;

/**
 * The six DAO classes listed here match the six tables that createAllTables builds and the six
 * configs DaoSession looks up by class, so adding a table means changing all three places.
 */
public final class DaoMaster extends m5.b_2 {
   public DaoMaster(SQLiteDatabase database) {
      super(new n5.c_2(database));
      this.a(BgMusicDao.class);
      this.a(RecordMusicDao.class);
      this.a(SampleTextDao.class);
      this.a(ServiceMessageDao.class);
      this.a(SpeakerDao.class);
      this.a(WorksDaoDao.class);
   }

   /**
    * With ifNotExists true, each statement leaves an existing table and its rows untouched. With
    * false, running this on a database that already has any of these tables fails.
    */
   public static void createAllTables(n5.a_2 db, boolean ifNotExists) {
      String constraint;
      if(ifNotExists) {
         constraint = "IF NOT EXISTS ";
      } else {
         constraint = "";
      }

      // Every table keys rows on an AUTOINCREMENT "_id", so ids of deleted rows are not handed out
      // again. Columns marked NOT NULL must be supplied on every insert.
      String bgMusicSql = m.k("CREATE TABLE ", constraint, "\"BG_MUSIC\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ID\" TEXT,\"MUSIC_TYPE\" TEXT,\"NAME\" TEXT,\"DESCRIPTION\" TEXT,\"SCORE\" INTEGER NOT NULL ,\"COVER\" TEXT,\"MUSIC_URL\" TEXT,\"TIME_LENGTH\" INTEGER NOT NULL ,\"LAST_UPDATE_TIME\" INTEGER,\"PLAY_STATUS\" INTEGER NOT NULL );");
      n5.c_2 standardDatabase = (n5.c_2) db;
      standardDatabase.b(bgMusicSql);
      standardDatabase.b("CREATE TABLE " + (ifNotExists? "IF NOT EXISTS ":"") + "\"RECORD_MUSIC\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"TYPE\" TEXT,\"NAME\" TEXT,\"TEXT\" TEXT,\"URL\" TEXT,\"SIZE\" TEXT,\"SCORE\" INTEGER NOT NULL ,\"PLAY_STATUS\" INTEGER NOT NULL ,\"SHARE_URL\" TEXT,\"COID\" TEXT);");
      standardDatabase.b("CREATE TABLE " + (ifNotExists? "IF NOT EXISTS ":"") + "\"SAMPLE_TEXT\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"SMPTXID\" TEXT,\"SMPTXSTYPE\" TEXT,\"SMPTXSUBTYPE\" TEXT,\"SORTNO\" INTEGER NOT NULL ,\"STATUS\" TEXT,\"TEXT\" TEXT,\"TITLE\" TEXT);");
      standardDatabase.b("CREATE TABLE " + (ifNotExists? "IF NOT EXISTS ":"") + "\"SERVICE_MESSAGE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"TYPE\" TEXT,\"MSG_TEXT\" TEXT,\"MSG_IMAGE\" TEXT,\"MSG_PROBLEM_LIST\" TEXT,\"IS_MY_MESSAGE\" INTEGER NOT NULL );");
      standardDatabase.b("CREATE TABLE " + (ifNotExists? "IF NOT EXISTS ":"") + "\"SPEAKER\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"SPEAKER_CODE\" TEXT,\"SPEAKER_NAME\" TEXT,\"DESCRIPTION\" TEXT,\"COVER\" TEXT,\"UP_LIMIT\" INTEGER NOT NULL ,\"SAMPLE_AUDIO\" TEXT);");
      // WORKS_NAME is the only TEXT column in the schema declared NOT NULL. Volumes are stored as
      // REAL and delays as INTEGER.
      standardDatabase.b("CREATE TABLE " + (ifNotExists? "IF NOT EXISTS ":"") + "\"WORKS_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"HEAD_ID\" INTEGER NOT NULL ,\"SPEAKER_HEAD\" TEXT,\"WORKS_NAME\" TEXT NOT NULL ,\"SPEAKER_NAME\" TEXT,\"SPEAKER_CODE\" TEXT,\"SPEECH_RATE\" TEXT,\"BG_NAME\" TEXT,\"BG_MUSIC\" TEXT,\"MUSIC_PATH\" TEXT,\"MUSIC_LRC\" TEXT,\"VOICE_TEXT\" TEXT,\"TEXT_MUSIC\" TEXT,\"TEXT_VOLUME\" REAL NOT NULL ,\"BG_VOLUME\" REAL NOT NULL ,\"TEXT_DELAY_TIME\" INTEGER NOT NULL ,\"BG_DELAY_TIME\" INTEGER NOT NULL ,\"IS_PAY\" INTEGER NOT NULL ,\"SHARE_URL\" TEXT,\"COID\" TEXT);");
   }

   /**
    * Subclasses supply the upgrade step, as MigratingOpenHelper does.
    */
   public abstract static class OpenHelper extends n5.b_2 {
      public OpenHelper(Context context) {
         super(context);
      }
   }
}
