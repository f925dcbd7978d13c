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

public final class DaoSession extends d3.c_2 {
   public final p5.a_2 bgMusicDaoConfig;
   public final p5.a_2 recordMusicDaoConfig;
   public final p5.a_2 sampleTextDaoConfig;
   public final ServiceMessageDao serviceMessageDao;
   public final p5.a_2 serviceMessageDaoConfig;
   public final p5.a_2 speakerDaoConfig;
   public final WorksDaoDao worksDao;
   public final p5.a_2 worksDaoConfig;

   /**
    * Each of the six DAO classes is looked up in daoConfigMap by its class, so the map is keyed by
    * DAO class, not by entity class.
    */
   public DaoSession(n5.a_2 db, Map daoConfigMap) {
      super(db);
      p5.a_2 bgMusicConfig = new p5.a_2((p5.a_2)daoConfigMap.get(BgMusicDao.class));
      this.bgMusicDaoConfig = bgMusicConfig;
      bgMusicConfig.c();
      p5.a_2 recordMusicConfig = new p5.a_2((p5.a_2)daoConfigMap.get(RecordMusicDao.class));
      this.recordMusicDaoConfig = recordMusicConfig;
      recordMusicConfig.c();
      p5.a_2 sampleTextConfig = new p5.a_2((p5.a_2)daoConfigMap.get(SampleTextDao.class));
      this.sampleTextDaoConfig = sampleTextConfig;
      sampleTextConfig.c();
      p5.a_2 serviceMessageConfig = new p5.a_2((p5.a_2)daoConfigMap.get(ServiceMessageDao.class));
      this.serviceMessageDaoConfig = serviceMessageConfig;
      serviceMessageConfig.c();
      p5.a_2 speakerConfig = new p5.a_2((p5.a_2)daoConfigMap.get(SpeakerDao.class));
      this.speakerDaoConfig = speakerConfig;
      speakerConfig.c();
      p5.a_2 worksConfig = new p5.a_2((p5.a_2)daoConfigMap.get(WorksDaoDao.class));
      this.worksDaoConfig = worksConfig;
      worksConfig.c();
      // The configs above must be built before this point, because each DAO is created from its
      // own config together with this session.
      BgMusicDao bgMusicDao = new BgMusicDao(this.bgMusicDaoConfig, this);
      RecordMusicDao recordMusicDao = new RecordMusicDao(this.recordMusicDaoConfig, this);
      SampleTextDao sampleTextDao = new SampleTextDao(this.sampleTextDaoConfig, this);
      this.serviceMessageDao = new ServiceMessageDao(this.serviceMessageDaoConfig, this);
      SpeakerDao speakerDao = new SpeakerDao(this.speakerDaoConfig, this);
      this.worksDao = new WorksDaoDao(this.worksDaoConfig, this);
      // Entities are paired with their DAOs here. Only the service-message and works DAOs are also
      // kept as fields for direct access.
      this.c(BgMusic.class, bgMusicDao);
      this.c(RecordMusic.class, recordMusicDao);
      this.c(SampleText.class, sampleTextDao);
      this.c(ServiceMessage.class, this.serviceMessageDao);
      this.c(Speaker.class, speakerDao);
      this.c(WorksDao.class, this.worksDao);
   }
}
