/*
 * Persists one translation and its links to the two SolneRoLanguage rows through a DaoSession. It
 * keeps the source and result text, ids of the source and target languages, a trigger time and
 * four flags. Once __setDaoSession attaches a record, getLanguageFrom and getLanguageTo can load a
 * language and cache it with the id it was loaded for, reloading when the id field changes.
 * setLanguageFrom and setLanguageTo go the other way, writing the id from the object. The session,
 * the DAO, the cache keys and translateState are transient, so a record sent through Java
 * serialization comes back detached.
 */
package com.hd.trans.db.bean;

import com.hd.trans.db.greenDao.DaoSession;
import com.hd.trans.db.greenDao.SolneRoLanguageDao;
import com.hd.trans.db.greenDao.TranslateRecordDao;
import org.greenrobot.greendao.DaoException;
import java.io.Serializable;

/**
 * Entity mapped to table "TRANSLATE_RECORD".
 */
public class TranslateRecord implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String contentOrig;
    private String contentTranslate;
    private Long languageFromId;
    private Long languageToId;
    /**
     * A primitive long, so a record built with the no-arg constructor reads 0 until it is set.
     */
    private long triggerTime;
    private boolean isCollected;
    private boolean isVoice;
    private boolean isNation;
    private boolean isReverse;
    /** Not stored: 0 translated, 1 translating, 2 failed (the voice page's list shows it). */
    private transient int translateState;
    /**
     * The cached target of languageFromId. It is valid only while languageFrom__resolvedKey equals
     * the current id.
     */
    private SolneRoLanguage languageFrom;
    /**
     * The id that languageFrom was loaded for. It is transient, so it is null after
     * deserialization.
     */
    private transient Long languageFrom__resolvedKey;
    private SolneRoLanguage languageTo;
    private transient Long languageTo__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TranslateRecordDao myDao;

    /**
     * Fills the columns in order but leaves the relations unresolved and the session null, so a
     * language getter throws until the record is attached.
     */
    public TranslateRecord(Long id, String contentOrig, String contentTranslate, Long languageFromId, Long languageToId, long triggerTime, boolean isCollected, boolean isVoice, boolean isNation, boolean isReverse) {
        this.id = id;
        this.contentOrig = contentOrig;
        this.contentTranslate = contentTranslate;
        this.languageFromId = languageFromId;
        this.languageToId = languageToId;
        this.triggerTime = triggerTime;
        this.isCollected = isCollected;
        this.isVoice = isVoice;
        this.isNation = isNation;
        this.isReverse = isReverse;
    }

    public TranslateRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContentOrig() {
        return this.contentOrig;
    }

    public void setContentOrig(String contentOrig) {
        this.contentOrig = contentOrig;
    }

    public String getContentTranslate() {
        return this.contentTranslate;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public Long getLanguageFromId() {
        return this.languageFromId;
    }

    public void setLanguageFromId(Long languageFromId) {
        this.languageFromId = languageFromId;
    }

    public Long getLanguageToId() {
        return this.languageToId;
    }

    public void setLanguageToId(Long languageToId) {
        this.languageToId = languageToId;
    }

    public long getTriggerTime() {
        return this.triggerTime;
    }

    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }

    public boolean getIsCollected() {
        return this.isCollected;
    }

    public void setIsCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public boolean getIsVoice() {
        return this.isVoice;
    }

    public void setIsVoice(boolean isVoice) {
        this.isVoice = isVoice;
    }

    public boolean getIsNation() {
        return this.isNation;
    }

    public void setIsNation(boolean isNation) {
        this.isNation = isNation;
    }

    public boolean getIsReverse() {
        return this.isReverse;
    }

    public void setIsReverse(boolean isReverse) {
        this.isReverse = isReverse;
    }

    /** To-one relationship, resolved on first access. */
    public SolneRoLanguage getLanguageFrom() {
        // Reads the id once, so the check, the load and the stored key all use the same value.
        Long __key = this.languageFromId;
        // Reloads when nothing is resolved yet or when languageFromId has changed. For example,
        // after a load for id 3, setLanguageFromId(5L) leaves the key at 3, so the next call loads
        // 5. A deserialized record has a null key, so it tries to load again and throws while
        // detached, even though languageFrom itself was serialized.
        if (languageFrom__resolvedKey == null || !languageFrom__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SolneRoLanguageDao targetDao = daoSession.getSolneRoLanguageDao();
            // The load runs outside the lock. The block below then stores the object and its key
            // together.
            SolneRoLanguage languageFromNew = targetDao.load(__key);
            synchronized (this) {
                languageFrom = languageFromNew;
                languageFrom__resolvedKey = __key;
            }
        }
        return languageFrom;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setLanguageFrom(SolneRoLanguage languageFrom) {
        synchronized (this) {
            this.languageFrom = languageFrom;
            // The id follows the object, so passing null clears the foreign key as well.
            languageFromId = languageFrom == null ? null : languageFrom.getId();
            // Marks the object as resolved, so the next getter call returns it without a load. The
            // exception is an object with a null id: the key is then null, and the getter loads
            // null over it.
            languageFrom__resolvedKey = languageFromId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public SolneRoLanguage getLanguageTo() {
        Long __key = this.languageToId;
        // Same rule as getLanguageFrom, keyed on languageToId.
        if (languageTo__resolvedKey == null || !languageTo__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SolneRoLanguageDao targetDao = daoSession.getSolneRoLanguageDao();
            SolneRoLanguage languageToNew = targetDao.load(__key);
            synchronized (this) {
                languageTo = languageToNew;
                languageTo__resolvedKey = __key;
            }
        }
        return languageTo;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setLanguageTo(SolneRoLanguage languageTo) {
        synchronized (this) {
            this.languageTo = languageTo;
            languageToId = languageTo == null ? null : languageTo.getId();
            languageTo__resolvedKey = languageToId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // The DAO follows the session. Passing null detaches both, after which any getter call
        // that needs a load throws.
        myDao = daoSession != null ? daoSession.getTranslateRecordDao() : null;
    }


    /**
     * Neither stored nor serialized, so it reads 0 on every record loaded from the database or
     * read back from a stream.
     */
    public int getTranslateState() {
        return this.translateState;
    }

    public void setTranslateState(int translateState) {
        this.translateState = translateState;
    }
}
