package app.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.yz.android.dida.db.BgMusicDao;
import com.yz.android.dida.db.RecordMusicDao;
import com.yz.android.dida.db.SpeakerDao;
import com.yz.android.dida.db.WorksDaoDao;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Upgrades keep the rows of four tables by copying them aside, rebuilding the schema and copying
 * back the columns that still exist.
 */
public final class MigratingOpenHelper extends DaoMaster.OpenHelper {
   public MigratingOpenHelper(Context context) {
      super(context);
   }

   @Override
   public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
      // Nothing happens when the version stays the same or goes down.
      if (oldVersion < newVersion) {
         SchemaCallback cb = new SchemaCallback();
         // Only these four tables are saved and restored. When the callback runs, SAMPLE_TEXT and
         // SERVICE_MESSAGE are dropped and recreated without their rows.
         Class[] daoClasses = {WorksDaoDao.class, RecordMusicDao.class, BgMusicDao.class, SpeakerDao.class};
         g1.a_2.a = new WeakReference<>(cb);
         sQLiteDatabase.getVersion();
         n5.c_2 database = new n5.c_2(sQLiteDatabase);

         // Copy every existing table into a temporary table
         for (int index = 0; index < 4; index++) {
            p5.a_2 config = new p5.a_2(database, daoClasses[index]);
            String tableName = config.b;
            if (g1.a_2.a(database, false, tableName)) {
               String tempTableName = null;
               try {
                  tempTableName = config.b.concat("_TEMP");
                  // Clears any leftover temp table of the same name, so CREATE ... AS does not
                  // fail.
                  database.b("DROP TABLE IF EXISTS " + tempTableName + ";");
                  database.b("CREATE TEMPORARY TABLE " + tempTableName + " AS SELECT * FROM `" + tableName + "`;");
                  StringBuilder columns = new StringBuilder();
                  for (int column = 0; column < config.c.length; column++) {
                     columns.append(config.c[column]);
                     columns.append(",");
                  }
                  if (columns.length() > 0) {
                     columns.deleteCharAt(columns.length() - 1);
                  }
               } catch (SQLException e) {
                  // A failed copy is only logged. The rebuild below still goes ahead, so that
                  // table comes back empty.
                  Log.e("MigrationHelper", "\u3010Failed to generate temp table\u3011" + tempTableName, e);
               }
            }
         }

         // Recreate the schema, through the registered listener if it is still alive
         g1.a_2.a_3 listener = null;
         Reference reference = g1.a_2.a;
         if (reference != null) {
            listener = (g1.a_2.a_3) reference.get();
         }
         // cb drops all six tables, then recreates them with IF NOT EXISTS.
         if (listener != null) {
            listener.b(database);
            listener.a(database);
         } else {
            g1.a_2.b(database, "dropTable", true, daoClasses);
            g1.a_2.b(database, "createTable", false, daoClasses);
         }

         // Move the saved rows back into the new tables
         for (int index = 0; index < 4; index++) {
            String tableName = new p5.a_2(database, daoClasses[index]).b;
            String tempTableName = tableName.concat("_TEMP");
            if (g1.a_2.a(database, true, tempTableName)) {
               try {
                  List newColumns = g1.a_2.b_2.a(database, tableName);
                  List tempColumns = g1.a_2.b_2.a(database, tempTableName);
                  ArrayList selectColumns = new ArrayList<>(newColumns.size());
                  ArrayList intoColumns = new ArrayList<>(newColumns.size());
                  for (g1.a_2.b_2 column : (List<g1.a_2.b_2>) tempColumns) {
                     if (newColumns.contains(column)) {
                        String quoted = "`" + column.b + "`";
                        intoColumns.add(quoted);
                        selectColumns.add(quoted);
                     }
                  }
                  // For example, with temp columns A,B and new columns A,C, where C is flagged and
                  // its value is x, this builds REPLACE INTO T (`A`,`C`) SELECT `A`,'x' AS `C`
                  // FROM T_TEMP. Column B is dropped.
                  for (g1.a_2.b_2 column : (List<g1.a_2.b_2>) newColumns) {
                     if (column.d && !tempColumns.contains(column)) {
                        String quoted = "`" + column.b + "`";
                        intoColumns.add(quoted);
                        // An unflagged new-only column is left out and gets whatever the new table
                        // declares.
                        selectColumns.add((column.e != null ? "'" + column.e + "' AS " : "'' AS ") + quoted);
                     }
                  }
                  if (intoColumns.size() != 0) {
                     // REPLACE overwrites any row that clashes on a key instead of aborting the
                     // copy.
                     database.b("REPLACE INTO `" + tableName + "` (" + TextUtils.join(",", intoColumns) + ") SELECT "
                           + TextUtils.join(",", selectColumns) + " FROM " + tempTableName + ";");
                  }
                  // This is skipped when the restore throws. The temporary table then lasts only
                  // until the connection closes.
                  database.b("DROP TABLE " + tempTableName);
               } catch (SQLException e) {
                  Log.e("MigrationHelper", "\u3010Failed to restore data from temp table \u3011" + tempTableName, e);
               }
            }
         }
         return;
      }
   }

   public static final class SchemaCallback implements g1.a_2.a_3 {
      // Drops every table of the schema
      @Override
      public final void b(n5.a_2 db) {
         n5.c_2 standardDatabase = (n5.c_2) db;
         standardDatabase.b("DROP TABLE IF EXISTS \"BG_MUSIC\"");
         standardDatabase.b("DROP TABLE IF EXISTS \"RECORD_MUSIC\"");
         standardDatabase.b("DROP TABLE IF EXISTS \"SAMPLE_TEXT\"");
         standardDatabase.b("DROP TABLE IF EXISTS \"SERVICE_MESSAGE\"");
         standardDatabase.b("DROP TABLE IF EXISTS \"SPEAKER\"");
         standardDatabase.b("DROP TABLE IF EXISTS \"WORKS_DAO\"");
      }

      // Creates every table of the schema
      @Override
      public final void a(n5.a_2 db) {
         DaoMaster.createAllTables(db, true);
      }
   }
}
