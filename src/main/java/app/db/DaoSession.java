/*
 * Builds a session that owns one DAO per table, each with its own session-wide identity cache. The
 * constructor takes the master's per-DAO configs, builds a separate config from each, and gives
 * each one a scope. It then builds the DAOs over those configs and registers each DAO under its
 * entity class so generic session calls can find it. Two DAOs are also kept in fields with
 * getters, and clear resets all six caches at once.
 */
package app.db;

import com.yz.android.dida.dao.BgMusic;
import com.yz.android.dida.dao.RecordMusic;
import com.yz.android.dida.dao.SampleText;
import com.yz.android.dida.dao.ServiceMessage;
import com.yz.android.dida.dao.Speaker;
import com.yz.android.dida.dao.WorksDao;
import com.yz.android.dida.db.BgMusicDao;
import com.yz.android.dida.db.RecordMusicDao;
import com.yz.android.dida.db.SampleTextDao;
import com.yz.android.dida.db.ServiceMessageDao;
import com.yz.android.dida.db.SpeakerDao;
import com.yz.android.dida.db.WorksDaoDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public final class DaoSession extends AbstractDaoSession {
   /**
    * Per-session configs; each holds that table's identity scope, which clear() empties.
    */
   public final DaoConfig bgMusicDaoConfig;
   public final DaoConfig recordMusicDaoConfig;
   public final DaoConfig sampleTextDaoConfig;
   public final ServiceMessageDao serviceMessageDao;
   public final DaoConfig serviceMessageDaoConfig;
   public final DaoConfig speakerDaoConfig;
   public final WorksDaoDao worksDao;
   public final DaoConfig worksDaoConfig;

   public DaoSession(Database db, Map daoConfigMap) {
      super(db);
      // The master's config is handed to the DaoConfig constructor rather than used directly, so
      // the scope set next belongs to this session's instance and not to the shared map entry.
      DaoConfig bgMusicConfig = new DaoConfig((DaoConfig)daoConfigMap.get(BgMusicDao.class));
      this.bgMusicDaoConfig = bgMusicConfig;
      // Session scope caches loaded entities by key, so loading the same row twice in this session
      // returns the same object until clear() runs.
      bgMusicConfig.initIdentityScope(IdentityScopeType.Session);
      DaoConfig recordMusicConfig = new DaoConfig((DaoConfig)daoConfigMap.get(RecordMusicDao.class));
      this.recordMusicDaoConfig = recordMusicConfig;
      recordMusicConfig.initIdentityScope(IdentityScopeType.Session);
      DaoConfig sampleTextConfig = new DaoConfig((DaoConfig)daoConfigMap.get(SampleTextDao.class));
      this.sampleTextDaoConfig = sampleTextConfig;
      sampleTextConfig.initIdentityScope(IdentityScopeType.Session);
      DaoConfig serviceMessageConfig = new DaoConfig((DaoConfig)daoConfigMap.get(ServiceMessageDao.class));
      this.serviceMessageDaoConfig = serviceMessageConfig;
      serviceMessageConfig.initIdentityScope(IdentityScopeType.Session);
      DaoConfig speakerConfig = new DaoConfig((DaoConfig)daoConfigMap.get(SpeakerDao.class));
      this.speakerDaoConfig = speakerConfig;
      speakerConfig.initIdentityScope(IdentityScopeType.Session);
      DaoConfig worksConfig = new DaoConfig((DaoConfig)daoConfigMap.get(WorksDaoDao.class));
      this.worksDaoConfig = worksConfig;
      worksConfig.initIdentityScope(IdentityScopeType.Session);
      // DAOs are built only after every config has its scope, since each DAO is constructed with
      // the config it will use.
      BgMusicDao bgMusicDao = new BgMusicDao(this.bgMusicDaoConfig, this);
      RecordMusicDao recordMusicDao = new RecordMusicDao(this.recordMusicDaoConfig, this);
      SampleTextDao sampleTextDao = new SampleTextDao(this.sampleTextDaoConfig, this);
      this.serviceMessageDao = new ServiceMessageDao(this.serviceMessageDaoConfig, this);
      SpeakerDao speakerDao = new SpeakerDao(this.speakerDaoConfig, this);
      this.worksDao = new WorksDaoDao(this.worksDaoConfig, this);
      // Registration maps each entity class to its DAO, which AbstractDaoSession uses for calls
      // such as insert(entity) that take only the entity.
      this.registerDao(BgMusic.class, bgMusicDao);
      this.registerDao(RecordMusic.class, recordMusicDao);
      this.registerDao(SampleText.class, sampleTextDao);
      this.registerDao(ServiceMessage.class, this.serviceMessageDao);
      this.registerDao(Speaker.class, speakerDao);
      this.registerDao(WorksDao.class, this.worksDao);
   }

   /**
    * Only two DAOs have getters; the other four are reached through the entity-class registration
    * above.
    */
   public ServiceMessageDao getServiceMessageDao() {
      return serviceMessageDao;
   }

   public WorksDaoDao getWorksDaoDao() {
      return worksDao;
   }

   /** Empties the identity scope of every table. */
   public void clear() {
      // Only cached objects are dropped; rows in the database stay, and the next load reads them
      // afresh.
      for (DaoConfig config : new DaoConfig[] {bgMusicDaoConfig, recordMusicDaoConfig, sampleTextDaoConfig, serviceMessageDaoConfig, speakerDaoConfig, worksDaoConfig}) {
         config.clearIdentityScope();
      }
   }
}
