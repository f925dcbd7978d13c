/*
 * Stand-in for GreenDaoUpgradeHelper's MigrationHelper (io.github.yuweiguocn, not served by any
 * registry). The app inlines the upgrade steps itself (app.db.MigratingOpenHelper); this class holds
 * only the members that code calls.
 */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.database.Database;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MigrationHelper {
    public static WeakReference<ReCreateAllTableListener> weakListener;

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    public static boolean isTableExists(Database db, boolean isTemp, String tableName) {
        String master = isTemp ? "sqlite_temp_master" : "sqlite_master";
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?", new String[] {"table", tableName})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    /** Calls the static createTable / dropTable(Database, boolean) of each DAO class. */
    public static void reflectMethod(Database db, String methodName, boolean flag, Class<?>... daoClasses) {
        for (Class<?> daoClass : daoClasses) {
            try {
                Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, db, flag);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(daoClass.getName() + "." + methodName, e);
            }
        }
    }

    /** One column of a table, as PRAGMA table_info reports it; columns are equal by name. */
    public static final class TableInfo {
        public String name;
        public boolean notnull;
        public String dfltValue;

        public static List<TableInfo> getTableInfo(Database db, String tableName) {
            List<TableInfo> columns = new ArrayList<>();
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(`" + tableName + "`)", null)) {
                while (cursor.moveToNext()) {
                    TableInfo info = new TableInfo();
                    info.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                    info.notnull = cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) == 1;
                    info.dfltValue = cursor.getString(cursor.getColumnIndexOrThrow("dflt_value"));
                    columns.add(info);
                }
            }
            return columns;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TableInfo && name.equals(((TableInfo) o).name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }
}
