/*
 * Checks that a fresh app start leaves six entity tables in the database, and that
 * customer-service messages pass through ServiceMessageDaoManager correctly. An insert, a query, a
 * delete and a second query run in that order, and each step depends on the state the one before
 * it left.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.dao.ServiceMessage;
import com.yz.android.dida.dao.ServiceMessageDaoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    // The manifest's Application opens the database on a fresh install; the customer-service
    // messages go through the app's own manager.
    @Test
    public void freshInstallCreatesTablesAndMessagesReadBack() {
        // One COUNT over sqlite_master answers for all six names at once. Any missing table gives
        // a count below 6. The try-with-resources block closes the cursor.
        try (Cursor tables = BaseApplication.daoSession.getDatabase().rawQuery(
                "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name IN "
                        + "('BG_MUSIC','RECORD_MUSIC','SAMPLE_TEXT','SERVICE_MESSAGE','SPEAKER','WORKS_DAO')", null)) {
            // COUNT(*) yields exactly one row, and the cursor must be moved onto it before getInt
            // is called.
            tables.moveToFirst();
            assertEquals(6, tables.getInt(0));
        }

        ServiceMessageDaoManager manager = ServiceMessageDaoManager.getInstance();
        ServiceMessage message = new ServiceMessage(null, "1", "你好", null, null, true);
        manager.insertTranslate(message);
        // The message is built with a null id, so a non-null id here shows that the insert wrote
        // the row.
        assertNotNull(message.getId());

        List<ServiceMessage> messages = manager.queryServiceMessage();
        // The count of exactly 1 relies on the message table being empty on a fresh install.
        assertEquals(1, messages.size());
        assertEquals("你好", messages.get(0).getMsgText());
        assertTrue(messages.get(0).getIsMyMessage());

        manager.deleteServiceMessage();
        assertTrue(manager.queryServiceMessage().isEmpty());
    }
}
