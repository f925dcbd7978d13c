/*
 * Implements the message store as a lazily created singleton over the application's greenDAO
 * session. That session is copied from BaseApplication once, when the first getInstance call
 * builds the instance, so it must already be set by then.
 */
package com.yz.android.dida.dao;

import com.yz.android.dida.base.BaseApplication;

import java.util.List;

import app.db.DaoSession;

public class ServiceMessageDaoManager implements IServiceMessageDao {

    /**
     * Volatile so double-checked locking publishes a fully built instance.
     */
    private static volatile ServiceMessageDaoManager mInstance;
    private DaoSession mDaoSession;

    private ServiceMessageDaoManager() {
        mDaoSession = BaseApplication.daoSession;
    }


    public static ServiceMessageDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (ServiceMessageDaoManager.class) {
                // Rechecked under the lock since another thread may have built it meanwhile.
                if (mInstance == null) {
                    mInstance = new ServiceMessageDaoManager();
                }
            }
        }

        return mInstance;
    }


    /**
     * Inserts one message.
     */
    @Override
    public void insertTranslate(ServiceMessage item) {
        mDaoSession.getServiceMessageDao().insert(item);
    }

    /**
     * Returns every stored message.
     */
    @Override
    public List<ServiceMessage> queryServiceMessage() {
        return mDaoSession.getServiceMessageDao().queryBuilder().list();
    }

    @Override
    public void deleteServiceMessage() {
        // Removes every row in the table.
        mDaoSession.getServiceMessageDao().deleteAll();
    }
}
