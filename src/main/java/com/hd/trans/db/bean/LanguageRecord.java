/*
 * A greenDAO entity recording one use of a language: whether it was voice, when it happened, and
 * the language's id, with a lazily loaded link to that language row. The link works only after
 * __setDaoSession has attached a session. getLanguage then loads by languageId and caches the
 * result with the key it used. setLanguage changes the object, the id and the cached key together.
 */
package com.hd.trans.db.bean;

import com.hd.trans.db.greenDao.DaoSession;
import com.hd.trans.db.greenDao.SolneRoLanguageDao;
import com.hd.trans.db.greenDao.LanguageRecordDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "LANGUAGE_RECORD".
 */
public class LanguageRecord {
    private Long id;
    private boolean isVoice;
    private long triggerTime;
    private Long languageId;
    private SolneRoLanguage language;
    /**
     * The languageId that the cached language was loaded for. When it differs from languageId, the
     * next access reloads.
     */
    private transient Long language__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient LanguageRecordDao myDao;

    public LanguageRecord(Long id, boolean isVoice, long triggerTime, Long languageId) {
        this.id = id;
        this.isVoice = isVoice;
        this.triggerTime = triggerTime;
        this.languageId = languageId;
    }

    public LanguageRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsVoice() {
        return this.isVoice;
    }

    public void setIsVoice(boolean isVoice) {
        this.isVoice = isVoice;
    }

    public long getTriggerTime() {
        return this.triggerTime;
    }

    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }

    public Long getLanguageId() {
        return this.languageId;
    }

    public void setLanguageId(Long languageId) {
        this.languageId = languageId;
    }

    /** To-one relationship, resolved on first access. */
    public SolneRoLanguage getLanguage() {
        Long __key = this.languageId;
        // Reloads when nothing is cached yet or languageId has changed. For example,
        // setLanguageId(7) after language 5 was loaded makes the next call load id 7.
        if (language__resolvedKey == null || !language__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // A detached record cannot load the relation, so it throws here rather than
                // returning null.
                throw new DaoException("Entity is detached from DAO context");
            }
            SolneRoLanguageDao targetDao = daoSession.getSolneRoLanguageDao();
            SolneRoLanguage languageNew = targetDao.load(__key);
            // The load runs outside the lock, and only the pair of assignments is synchronized, so
            // the object and its key are always updated together.
            synchronized (this) {
                language = languageNew;
                language__resolvedKey = __key;
            }
        }
        return language;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setLanguage(SolneRoLanguage language) {
        synchronized (this) {
            this.language = language;
            // A null language clears the id as well. For a non-null language, the cached key now
            // matches, so getLanguage returns it without a database load.
            languageId = language == null ? null : language.getId();
            language__resolvedKey = languageId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the record and also drops its own dao.
        myDao = daoSession != null ? daoSession.getLanguageRecordDao() : null;
    }

}
