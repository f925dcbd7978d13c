/*
 * Upgrades the database while keeping saved rows. When the stored version is below the new one,
 * four tables are copied into temporary _TEMP tables and the whole schema is dropped and
 * recreated. The rows are then copied back column by column into the new layout. Recreation goes
 * through SchemaCallback, which MigrationHelper holds only weakly; if that reference has been
 * cleared, MigrationHelper's reflection calls on the four DAO classes do the work instead.
 * SAMPLE_TEXT and SERVICE_MESSAGE are not in the copied list, so when the callback drops all six
 * tables those two are recreated without their rows.
 */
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

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Inherits onCreate, so new installs get the tables directly and only existing databases go
 * through onUpgrade.
 */
public final class MigratingOpenHelper extends DaoMaster.OpenHelper {
   public MigratingOpenHelper(Context context) {
      super(context);
   }

   @Override
   public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
      // Runs only when the version rises, e.g. from 1 to 2; any other pair leaves the database as
      // it is.
      if (oldVersion < newVersion) {
         SchemaCallback cb = new SchemaCallback();
         Class[] daoClasses = {WorksDaoDao.class, RecordMusicDao.class, BgMusicDao.class, SpeakerDao.class};
         // Only a weak reference is stored, so the listener is read back later and may be gone,
         // which sends the recreate step to the reflection branch.
         MigrationHelper.weakListener = new WeakReference<>(cb);
         sQLiteDatabase.getVersion();
         StandardDatabase database = new StandardDatabase(sQLiteDatabase);

         // Copy every existing table into a temporary table
         for (int index = 0; index < 4; index++) {
            // Reads the table name and columns from the DAO class's generated properties.
            DaoConfig config = new DaoConfig(database, daoClasses[index]);
            String tableName = config.tablename;
            // The flag is false here for the permanent table and true below for the _TEMP copy. A
            // table that does not exist is skipped and gets no copy.
            if (MigrationHelper.isTableExists(database, false, tableName)) {
               String tempTableName = null;
               try {
                  tempTableName = config.tablename.concat("_TEMP");
                  // Removes a leftover copy, e.g. WORKS_DAO_TEMP, so the CREATE below does not
                  // fail on an existing name.
                  database.execSQL("DROP TABLE IF EXISTS " + tempTableName + ";");
                  // A temporary table lives only on this connection, so the rows must be restored
                  // before the upgrade ends.
                  database.execSQL("CREATE TEMPORARY TABLE " + tempTableName + " AS SELECT * FROM `" + tableName + "`;");
                  StringBuilder columns = new StringBuilder();
                  for (int column = 0; column < config.allColumns.length; column++) {
                     columns.append(config.allColumns[column]);
                     columns.append(",");
                  }
                  if (columns.length() > 0) {
                     columns.deleteCharAt(columns.length() - 1);
                  }
               } catch (SQLException e) {
                  Log.e("MigrationHelper", "\u3010Failed to generate temp table\u3011" + tempTableName, e);
               }
            }
         }

         // Recreate the schema, through the registered listener if it is still alive
         MigrationHelper.ReCreateAllTableListener listener = null;
         Reference reference = MigrationHelper.weakListener;
         if (reference != null) {
            listener = (MigrationHelper.ReCreateAllTableListener) reference.get();
         }
         // The listener drops all six tables with IF EXISTS and recreates them. The fallback calls
         // the DAOs' static dropTable with true and createTable with false on the four listed
         // classes only.
         if (listener != null) {
            listener.onDropAllTables(database, true);
            listener.onCreateAllTables(database, true);
         } else {
            MigrationHelper.reflectMethod(database, "dropTable", true, daoClasses);
            MigrationHelper.reflectMethod(database, "createTable", false, daoClasses);
         }

         // Move the saved rows back into the new tables
         for (int index = 0; index < 4; index++) {
            String tableName = new DaoConfig(database, daoClasses[index]).tablename;
            String tempTableName = tableName.concat("_TEMP");
            if (MigrationHelper.isTableExists(database, true, tempTableName)) {
               try {
                  // Column lists come from the new table and the saved copy; contains() matches
                  // them through TableInfo's equality.
                  List newColumns = MigrationHelper.TableInfo.getTableInfo(database, tableName);
                  List tempColumns = MigrationHelper.TableInfo.getTableInfo(database, tempTableName);
                  ArrayList selectColumns = new ArrayList<>(newColumns.size());
                  ArrayList intoColumns = new ArrayList<>(newColumns.size());
                  // Columns present in both tables are copied by name, so columns missing from the
                  // new layout are left behind.
                  for (MigrationHelper.TableInfo column : (List<MigrationHelper.TableInfo>) tempColumns) {
                     if (newColumns.contains(column)) {
                        String quoted = "`" + column.name + "`";
                        intoColumns.add(quoted);
                        selectColumns.add(quoted);
                     }
                  }
                  // A new NOT NULL column has no old value, so it is filled with its declared
                  // default, or with an empty string when none is given, e.g. '' AS `X`. Nullable
                  // new columns are left out and become NULL.
                  for (MigrationHelper.TableInfo column : (List<MigrationHelper.TableInfo>) newColumns) {
                     if (column.notnull && !tempColumns.contains(column)) {
                        String quoted = "`" + column.name + "`";
                        intoColumns.add(quoted);
                        selectColumns.add((column.dfltValue != null ? "'" + column.dfltValue + "' AS " : "'' AS ") + quoted);
                     }
                  }
                  // With no shared column nothing is copied, but the temp table is still dropped.
                  if (intoColumns.size() != 0) {
                     // REPLACE INTO overwrites a row whose _id already exists instead of failing.
                     // The recreated table starts empty, so each saved row comes back with its old
                     // _id.
                     database.execSQL("REPLACE INTO `" + tableName + "` (" + TextUtils.join(",", intoColumns) + ") SELECT "
                           + TextUtils.join(",", selectColumns) + " FROM " + tempTableName + ";");
                  }
                  database.execSQL("DROP TABLE " + tempTableName);
               } catch (SQLException e) {
                  // On failure the new table may stay empty, and the _TEMP copy is not dropped
                  // here.
                  Log.e("MigrationHelper", "\u3010Failed to restore data from temp table \u3011" + tempTableName, e);
               }
            }
         }
         return;
      }
   }

   /**
    * Passed to MigrationHelper as the recreate listener; it works on all six tables, not only the
    * four copied ones.
    */
   public static final class SchemaCallback implements MigrationHelper.ReCreateAllTableListener {
      // Drops every table of the schema
      @Override
      public final void onDropAllTables(Database db, boolean ifExists) {
         // Whatever ifExists says, each drop uses IF EXISTS, so absent tables are skipped instead
         // of failing.
         StandardDatabase standardDatabase = (StandardDatabase) db;
         standardDatabase.execSQL("DROP TABLE IF EXISTS \"BG_MUSIC\"");
         standardDatabase.execSQL("DROP TABLE IF EXISTS \"RECORD_MUSIC\"");
         standardDatabase.execSQL("DROP TABLE IF EXISTS \"SAMPLE_TEXT\"");
         standardDatabase.execSQL("DROP TABLE IF EXISTS \"SERVICE_MESSAGE\"");
         standardDatabase.execSQL("DROP TABLE IF EXISTS \"SPEAKER\"");
         standardDatabase.execSQL("DROP TABLE IF EXISTS \"WORKS_DAO\"");
      }

      // Creates every table of the schema
      @Override
      public final void onCreateAllTables(Database db, boolean ifNotExists) {
         // Always passes true, so a table that survived the drops would be kept as it is rather
         // than failing the upgrade.
         DaoMaster.createAllTables(db, true);
      }
   }
}
