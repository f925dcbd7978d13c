/*
 * Contract for storing ServiceMessage records: insert one, query, and delete.
 */
package com.yz.android.dida.dao;

import java.util.List;

public interface IServiceMessageDao {
    void insertTranslate(ServiceMessage kbsubject);

    List<ServiceMessage> queryServiceMessage();

    void deleteServiceMessage();
}
