package com.yz.android.dida.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.db.ServiceMessageDao;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

import app.db.DaoSession;

import p1.a_2;

import p5.d_2;
import p5.e_2;

import q5.c_2;

/**
 * Singleton over the session's ServiceMessageDao. All calls share the session captured when the
 * instance is first built.
 */
public class ServiceMessageDaoManager implements IServiceMessageDao {

    private static ServiceMessageDaoManager mInstance;
    private DaoSession mDaoSession;

    /**
     * Reads BaseApplication.daoSession only once. If it is still null on the first getInstance
     * call, the manager keeps null and every later call throws NullPointerException.
     */
    private ServiceMessageDaoManager() {
        mDaoSession = BaseApplication.daoSession;
    }


    public static ServiceMessageDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (ServiceMessageDaoManager.class) {
                // The second null check, inside the lock, stops two racing first callers from each
                // creating an instance.
                if (mInstance == null) {
                    mInstance = new ServiceMessageDaoManager();
                }
            }
        }

        return mInstance;
    }


    /**
     * Inserts one message, compiling the insert statement at most once and reusing it afterwards.
     */
    @Override
    public void insertTranslate(ServiceMessage item) {
        ServiceMessageDao dao = mDaoSession.serviceMessageDao;
        e_2 statements = dao.f;
        // Build and cache the insert statement on first use
        if (statements.d == null) {
            String tableName = statements.b;
            String[] columns = statements.c;
            int sqlConstant = d_2.a;
            // Example: table T with columns A, B, C gives INSERT INTO "T" ("A","B","C") VALUES
            // (?,?,?). Placeholders always match the column count.
            StringBuilder builder = new StringBuilder("INSERT INTO ");
            builder.append('"');
            builder.append(tableName);
            builder.append('"');
            builder.append(" (");
            int columnCount = columns.length;
            int placeholderIndex = 0;
            for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                builder.append('"');
                builder.append(columns[columnIndex]);
                builder.append('"');
                if (columnIndex < columnCount - 1) {
                    builder.append(',');
                }
            }
            builder.append(") VALUES (");
            int placeholderCount = columns.length;
            for (; placeholderIndex < placeholderCount; placeholderIndex++) {
                if (placeholderIndex < placeholderCount - 1) {
                    builder.append("?,");
                } else {
                    builder.append('?');
                }
            }
            String sql = builder.append(')').toString();
            // Compiled outside the lock, so two first callers can both compile here, and only one
            // statement is kept.
            a_2 compiled = statements.a.c(sql);
            synchronized (statements) {
                if (statements.d == null) {
                    statements.d = compiled;
                }
            }
            // Another thread cached its statement first; discard this one
            if (statements.d != compiled) {
                ((SQLiteStatement) compiled.a).close();
            }
        }
        a_2 insertStatement = statements.d;
        long rowId;
        // Run inside a transaction unless the database is already locked by this thread
        if (dao.b.g()) {
            rowId = dao.d(item, insertStatement);
        } else {
            dao.b.a();
            try {
                rowId = dao.d(item, insertStatement);
                dao.b.e();
            } finally {
                dao.b.h();
            }
        }
        // -1 means no row was inserted, so no key is registered for the item.
        if (rowId != -1L) {
            Object key = dao.j(item, rowId);
            o5.a_2 identityScope = dao.d;
            // Registration is skipped when there is no identity scope or no key.
            if (identityScope != null && key != null) {
                identityScope.put(key, item);
            }
        } else {
            Log.w("greenDAO", "Could not insert row (executeInsert returned -1)");
        }
    }

    /**
     * Returns every stored message, because the condition list stays empty and no WHERE clause is
     * added.
     */
    @Override
    public List<ServiceMessage> queryServiceMessage() {
        m5.a_2 dao = mDaoSession.serviceMessageDao;
        ArrayList values = new ArrayList<>();
        ArrayList joins = new ArrayList<>();
        ArrayList conditions = new ArrayList<>();
        p5.a_2 config = dao.a;
        String select = d_2.a(config.b, config.c);
        StringBuilder builder = new StringBuilder(select);
        values.clear();
        Iterator joinIterator = joins.iterator();
        boolean hasJoin = joinIterator.hasNext();
        q5.a_2 query = null;
        if (hasJoin) {
            c_2 join = (c_2) joinIterator.next();
            builder.append(" JOIN ").append('"');
            Objects.requireNonNull(join);
            throw null;
        }
        if (!conditions.isEmpty()) {
            builder.append(" WHERE ");
            ListIterator conditionIterator = conditions.listIterator();
            while (conditionIterator.hasNext()) {
                if (conditionIterator.hasPrevious()) {
                    builder.append(" AND ");
                }
                q5.e_2 condition = (q5.e_2) conditionIterator.next();
                condition.b();
                condition.a();
            }
        }
        Iterator remainingJoins = joins.iterator();
        if (remainingJoins.hasNext()) {
            Objects.requireNonNull((c_2) remainingJoins.next());
            throw null;
        }
        String sql = builder.toString();
        Object[] valueArray = values.toArray();
        int length = valueArray.length;
        String[] parameters = new String[length];
        for (int index = 0; index < length; index++) {
            Object value = valueArray[index];
            // Null values stay null rather than becoming the string "null".
            if (value != null) {
                parameters[index] = value.toString();
            } else {
                parameters[index] = null;
            }
        }
        // Reuse a query instance per thread, dropping entries whose query was collected
        HashMap queriesForThreads = new HashMap<>();
        long threadId = Thread.currentThread().getId();
        synchronized (queriesForThreads) {
            Reference reference = (WeakReference) queriesForThreads.get(threadId);
            if (reference != null) {
                query = (q5.a_2) reference.get();
            }
            if (query == null) {
                synchronized (queriesForThreads) {
                    Iterator entryIterator = queriesForThreads.entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        if (((WeakReference) ((Map.Entry) entryIterator.next()).getValue()).get() == null) {
                            entryIterator.remove();
                        }
                    }
                }
                // The clone keeps the cached query from sharing this call's parameter array.
                query = new q5.d_2<>(dao, sql, (String[]) parameters.clone(), -1, -1);
                queriesForThreads.put(threadId, new WeakReference<>(query));
            } else {
                System.arraycopy(parameters, 0, query.d, 0, length);
            }
        }
        q5.a_2 ownedQuery = (q5.d_2) query;
        // A query may run only on the thread that created it.
        if (Thread.currentThread() != ownedQuery.e) {
            throw new m5.c_2("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
        Cursor cursor = ownedQuery.a.b.f(ownedQuery.c, ownedQuery.d);
        m5.a_2 queryDao = (m5.a_2) ownedQuery.b.a;
        // The cursor is closed even if converting rows throws.
        try {
            return queryDao.e(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    public void deleteServiceMessage() {
        mDaoSession.serviceMessageDao.c();
    }
}
