/*
 * Wraps one greenDAO session over an encrypted SQLite database. It serves the app's translation
 * history, file translation records, usage limits, the language catalogue and recently used
 * languages. The shared instance is created lazily by getInstance or replaced by init, and every
 * method goes through the same DaoSession. Language pickers query the catalogue ordered by
 * FirstLetter and fold the rows into LanguageGroup buckets. Recent-language lists read
 * LanguageRecord rows, which are first cut back to the fifteen with the highest Id.
 */
package com.hd.trans.db;

import android.content.Context;
import android.util.Log;

import com.hd.trans.R;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.db.bean.LanguageGroup;
import com.hd.trans.db.bean.LanguageRecord;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.db.greenDao.DaoMaster;
import com.hd.trans.db.greenDao.DaoSession;
import com.hd.trans.db.greenDao.FileTranslateRecordDao;
import com.hd.trans.db.greenDao.SolneRoLanguageDao;
import com.hd.trans.db.greenDao.LanguageRecordDao;
import com.hd.trans.db.greenDao.Limit4UseBeanDao;
import com.hd.trans.db.greenDao.TranslateRecordDao;
import com.hd.trans.framework.dialog.LanguageDialogType;
import com.hd.trans.ui.base.APP;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * 数据库管理类
 */
public class DataBaseMgr {

	/**
	 * The session that every query uses; it stays null if the encrypted database cannot be opened
	 * in the constructor.
	 */
	private DaoSession daoSession;

	private static final String DB_NAME = "trans_language.db";
	private static final String DB_PWD = "trans_language_pwd";
	/**
	 * Cap enforced by deleteExtraRecord: any rows beyond the 15 with the highest Id are deleted.
	 */
	private static final int MAX_NUM_LANGUAGE_RECORD = 15; // 最近使用的语言记录最多保留的条数

	/**
	 * Shared instance; getInstance sets it lazily, and init overwrites it.
	 */
	private static DataBaseMgr mInstance = null;

	public DataBaseMgr(Context context) {
		if (daoSession == null) {
			DatabaseOpenHelper databaseOpenHelper = new MyOpenHelper(context, DB_NAME);
			Database db = null;
			try {
				// Opens the database encrypted with DB_PWD. Any exception is printed instead of
				// propagated, and daoSession is then left unset.
				db = databaseOpenHelper.getEncryptedWritableDb(DB_PWD);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (db != null) {
				daoSession = new DaoMaster(db).newSession();
			}
		}
	}

	/**
	 * Synchronized so that concurrent first calls build only one instance, using the application
	 * context from TransInit.
	 */
	public static synchronized DataBaseMgr getInstance() {
		if (mInstance == null) {
			mInstance = new DataBaseMgr(TransInit.getTransApplicationContext());
		}
		return mInstance;
	}

	/**
	 * Replaces any existing instance unconditionally, so each call builds a new helper and session
	 * over the same database file.
	 */
	public static void init(Context context) {
		mInstance = new DataBaseMgr(context);
	}

	/**
	 * Returns -1 for null input, otherwise the row id from insertOrReplace; a row with the same
	 * key is overwritten.
	 */
	public long addFileTranslateRecord(FileTranslateRecord fileTranslateRecord) {
		if (fileTranslateRecord == null) {
			return -1;
		}
		return daoSession.getFileTranslateRecordDao().insertOrReplace(fileTranslateRecord);
	}

	/**
	 * 添加语言记录
	 *
	 * @param language
	 *            使用的语言
	 * @param isVoice
	 *            语音：true，文本：false
	 */
	public void addLanguageRecord(SolneRoLanguage language, boolean isVoice) {
		if (language == null) {
			return;
		}
		LanguageRecord record = new LanguageRecord();
		record.setIsVoice(isVoice);
		record.setLanguage(language);
		// The record is stamped with the current time before it is handed to the LanguageRecord
		// overload. No trimming happens on insert; deleteExtraRecord runs when recent languages
		// are read.
		record.setTriggerTime(System.currentTimeMillis());
		addLanguageRecord(record);
	}

	public void addLanguages(List<SolneRoLanguage> languages) {
		if (languages != null && !languages.isEmpty()) {
			// insertInTx writes the whole list in one transaction; null or empty lists are
			// ignored.
			daoSession.getSolneRoLanguageDao().insertInTx(languages);
		}
	}

	public void addLimit(Limit4UseBean limit4UseBean) {
		if (limit4UseBean == null) {
			return;
		}
		daoSession.getLimit4UseBeanDao().insertOrReplace(limit4UseBean);
	}

	public long addTranslateRecord(TranslateRecord transRecord) {
		if (transRecord == null) {
			return -1;
		}
		return daoSession.getTranslateRecordDao().insertOrReplace(transRecord);
	}

	public void deleteAllLanguages() {
		daoSession.getSolneRoLanguageDao().deleteAll();
	}

	public void deleteAllRecord() {
		daoSession.getTranslateRecordDao().deleteAll();
	}

	public void deleteCollectRecords(List<TranslateRecord> recordItems) {
		// Rows are not deleted: each item's collected flag is cleared and all are written back in
		// one transaction, so they stay in history. recordItems must be non-null because it is
		// iterated directly.
		for (TranslateRecord item : recordItems) {
			item.setIsCollected(false);
		}
		daoSession.getTranslateRecordDao().updateInTx(recordItems);
	}

	/**
	 * 删除过量的语言记录
	 *  @param isVoice
	 *            语音：true，文本：false
	 */
	public void deleteExtraRecord(boolean isVoice) {
		// Counts only rows with the given voice flag, so voice history and text history are each
		// capped separately.
		long numLanguageRecord = daoSession.getLanguageRecordDao().queryBuilder().where(LanguageRecordDao.Properties.IsVoice.eq(isVoice)).count();
		if (numLanguageRecord > MAX_NUM_LANGUAGE_RECORD) {
			List<Long> removeIdList = new ArrayList<>();
			// Skips the 15 rows with the highest Id and takes the rest. For example, 20 voice rows
			// give offset 15 and limit 5, which returns the 5 lowest-Id rows; their ids are then
			// bulk-deleted.
			List<LanguageRecord> languageRecords = daoSession.getLanguageRecordDao().queryBuilder().where(LanguageRecordDao.Properties.IsVoice.eq(isVoice)).orderDesc(LanguageRecordDao.Properties.Id)
					  .limit((int) (numLanguageRecord - MAX_NUM_LANGUAGE_RECORD)).offset(MAX_NUM_LANGUAGE_RECORD).list();
			for (LanguageRecord languageRecord : languageRecords) {
				removeIdList.add(languageRecord.getId());
			}
			// executeDeleteWithoutDetachingEntities deletes through SQL without clearing
			// greenDAO's identity scope, so LanguageRecord objects already loaded are not
			// detached.
			daoSession.getLanguageRecordDao().queryBuilder().where(LanguageRecordDao.Properties.Id.in(removeIdList)).buildDelete().executeDeleteWithoutDetachingEntities();
		}
	}

	public void deleteFileTranslateRecord(FileTranslateRecord fileTranslateRecord) {
		if (fileTranslateRecord != null) {
			daoSession.getFileTranslateRecordDao().delete(fileTranslateRecord);
		}
	}

	public void deleteLanguage(SolneRoLanguage language) {
		if (language != null) {
			daoSession.getSolneRoLanguageDao().deleteInTx(language);
		}
	}

	public void deleteRecord(TranslateRecord item) {
		if (item != null) {
			daoSession.getTranslateRecordDao().delete(item);
		}
	}

	public void deleteRecords(List<TranslateRecord> recordItems) {
		if (recordItems != null && !recordItems.isEmpty()){
			daoSession.getTranslateRecordDao().deleteInTx(recordItems);
		}
	}

	public List<SolneRoLanguage> getAllLanguages(boolean needAutoDetect) {
		// When needAutoDetect is false, the row named 自动检测 (auto-detect) is filtered out;
		// otherwise loadAll returns every catalogue row with no ORDER BY.
		return needAutoDetect ?
				  daoSession.getSolneRoLanguageDao().loadAll()
				  : daoSession.getSolneRoLanguageDao().queryBuilder().where(SolneRoLanguageDao.Properties.Name.notEq("自动检测")).list();
	}

	/**
	 * 查询所有记录
	 *
	 * @param isVoice
	 *            是否是语音
	 *            文本降序 ， 语音升序
	 */
	public List<TranslateRecord> getAllRecords(boolean isVoice) {
		List<TranslateRecord> records;
		// The two branches differ only in sort direction: voice is ascending by Id and text is
		// descending.
		if (isVoice){
			records =  daoSession.getTranslateRecordDao().queryBuilder().where(TranslateRecordDao.Properties.IsVoice.eq(true)).orderAsc(TranslateRecordDao.Properties.Id).list();
		}else {
			records = daoSession.getTranslateRecordDao().queryBuilder().where(TranslateRecordDao.Properties.IsVoice.eq(false)).orderDesc(TranslateRecordDao.Properties.Id).list();
		}
		return records;
	}

	public List<TranslateRecord> getCollectedRecords() {
		return daoSession.getTranslateRecordDao().queryBuilder().where(TranslateRecordDao.Properties.IsCollected.eq(true)).orderDesc(TranslateRecordDao.Properties.Id).list();
	}

	/**
	 * 获取最近使用的语言
	 *
	 * @param isVoice
	 *            语音：true，文本：false
	 */
	public List<SolneRoLanguage> getCommonRecordLanguages(boolean isVoice) {
		// Trims this flag's history to 15 rows first, so at most 15 languages come back, highest
		// Id first.
		deleteExtraRecord(isVoice);
		List<SolneRoLanguage> commonLanguages = new ArrayList<>();
		List<LanguageRecord> languageRecords = daoSession.getLanguageRecordDao().queryBuilder().where(LanguageRecordDao.Properties.IsVoice.eq(isVoice)).orderDesc(LanguageRecordDao.Properties.Id).list();
		for (LanguageRecord languageRecord : languageRecords) {
			commonLanguages.add(languageRecord.getLanguage());
		}
		return commonLanguages;
	}

	public DaoSession getDaoSession() {
		return daoSession;
	}

	/**
	 * 获取所有单词查询的语言
	 */
	public List<SolneRoLanguage> getDistinguishLanguages() {
		// SupportDiscern is an integer flag compared with 1; this is the same query as
		// getLanguagesForWord.
		return daoSession.getSolneRoLanguageDao().queryBuilder().where(SolneRoLanguageDao.Properties.SupportDiscern.eq(1)).orderAsc(SolneRoLanguageDao.Properties.FirstLetter).list();
	}

	public List<FileTranslateRecord> getFileTranslateRecord() {
		return daoSession.getFileTranslateRecordDao().loadAll();
	}

	public FileTranslateRecord getFileTranslateRecordByTime(long createTime) {
		// Negative times return null without a query; unique() expects at most one record per
		// CreateTime.
		if (createTime < 0) {
			return null;
		}
		return daoSession.getFileTranslateRecordDao().queryBuilder().where(FileTranslateRecordDao.Properties.CreateTime.eq(createTime)).unique();
	}

	public SolneRoLanguage getLanguageByName(String languageName) {
		if (StringUtils.isEmpty(languageName)){
			return null;
		}

		// The bare name 中文 is rewritten to zh. It is then found through the TranslateCode fallback
		// below, unless some language's Name is exactly zh.
		if (languageName.equals("中文")){
			languageName = "zh";
		}

		SolneRoLanguage language = daoSession.getSolneRoLanguageDao().queryBuilder().where(SolneRoLanguageDao.Properties.Name.eq(languageName)).unique();
		if (language == null){
			language = daoSession.getSolneRoLanguageDao().queryBuilder().where(SolneRoLanguageDao.Properties.TranslateCode.eq(languageName)).unique();
		}
		return language;
	}

	public SolneRoLanguage getLanguageByTransCode(String transCode){
		if (StringUtils.isEmpty(transCode)){
			return null;
		}
		// Mirrors getLanguageByName with the order reversed: translate code first, then name, so
		// callers may pass either.
		SolneRoLanguage language = daoSession.getSolneRoLanguageDao().queryBuilder().where(SolneRoLanguageDao.Properties.TranslateCode.eq(transCode)).unique();
		if (language == null){
			language = daoSession.getSolneRoLanguageDao().queryBuilder().where(SolneRoLanguageDao.Properties.Name.eq(transCode)).unique();
		}
		return language;
	}

	/**
	 * 取得分组的语言列表
	 *
	 * @param isVoice
	 *            语音：true，文本：false
	 */
	public List<LanguageGroup> getLanguageGroups(boolean isVoice) {
		List<LanguageGroup> groups = new ArrayList<>();
		List<SolneRoLanguage> languages;

		if (isVoice) {
			// Voice mode keeps only rows with SupportVoice = 1. Because the query is ordered by
			// FirstLetter, groups are created in letter order.
			languages = daoSession.getSolneRoLanguageDao().queryBuilder().where(SolneRoLanguageDao.Properties.SupportVoice.eq(1)).orderAsc(SolneRoLanguageDao.Properties.FirstLetter).list();
		} else {
			languages = daoSession.getSolneRoLanguageDao().queryBuilder().orderAsc(SolneRoLanguageDao.Properties.FirstLetter).list();
		}
		for (SolneRoLanguage language : languages) {
			// A new group is built for each language only to probe the list. indexOf finds a match
			// through LanguageGroup.equals, and on a match the language joins the existing group.
			LanguageGroup g = new LanguageGroup(language.getFirstLetter());
			int pos = groups.indexOf(g);
			if (pos == -1) {
				groups.add(g);
				g.addItem(language);
			} else {
				groups.get(pos).addItem(language);
			}
		}
		return groups;
	}

	/**
	 * 取得语言列表
	 *
	 * @param isVoice
	 *            语音：true，文本：false
	 */
	public TreeMap<String, SolneRoLanguage> getLanguages(boolean isVoice){
		List<SolneRoLanguage> languages;

		if (isVoice){
			languages = daoSession.getSolneRoLanguageDao().queryBuilder().where(SolneRoLanguageDao.Properties.SupportVoice.eq(1)).orderAsc(SolneRoLanguageDao.Properties.FirstLetter).list();
		} else {
			languages = daoSession.getSolneRoLanguageDao().queryBuilder().orderAsc(SolneRoLanguageDao.Properties.FirstLetter).list();
		}
		// Returns null, not an empty map, when no languages match. Keys are names, so entries sort
		// by name string, and a repeated name keeps the last row read.
		TreeMap<String, SolneRoLanguage> treeMap = null;
		if (languages != null && languages.size() > 0){
			treeMap = new TreeMap<>();
			for (SolneRoLanguage language : languages) {
				treeMap.put(language.getName(),language);
			}
		}
		return treeMap;
	}

	/**
	 * 获取所有文档查询的语言
	 */
	public List<SolneRoLanguage> getLanguagesForFile() {
		// The two where clauses are ANDed, so a language needs both a translate code and a file
		// recognition code. SQL's <> '' also excludes NULL values.
		return daoSession.getSolneRoLanguageDao().queryBuilder()
				  .where(SolneRoLanguageDao.Properties.TranslateCode.notEq(""))
				  .where(SolneRoLanguageDao.Properties.FileRecognitionCode.notEq(""))
				  .orderAsc(SolneRoLanguageDao.Properties.FirstLetter).list();
	}

	public List<SolneRoLanguage> getLanguagesForText() {
		return daoSession.getSolneRoLanguageDao().queryBuilder().where(SolneRoLanguageDao.Properties.TranslateCode.notEq("")).orderAsc(SolneRoLanguageDao.Properties.FirstLetter).list();
	}

	/**
	 * 获取所有语音查询的语言
	 */
	public List<SolneRoLanguage> getLanguagesForVoice() {
		// Here voice support is judged by a non-empty AliAppKey, not by the SupportVoice flag that
		// the grouping methods use.
		return daoSession.getSolneRoLanguageDao().queryBuilder().where(SolneRoLanguageDao.Properties.AliAppKey.notEq("")).orderAsc(SolneRoLanguageDao.Properties.FirstLetter).list();
	}

	public List<SolneRoLanguage> getLanguagesForWord() {
		return daoSession.getSolneRoLanguageDao().queryBuilder().where(SolneRoLanguageDao.Properties.SupportDiscern.eq(1)).orderAsc(SolneRoLanguageDao.Properties.FirstLetter).list();
	}

	public Limit4UseBean getLimit2Code(int code) {
		// Finds the limit row by M_code; unique() returns null when none exists.
		return daoSession.getLimit4UseBeanDao().queryBuilder().where(Limit4UseBeanDao.Properties.M_code.eq(code)).unique();
	}

	public List<Limit4UseBean> getLimitAll() {
		return daoSession.getLimit4UseBeanDao().loadAll();
	}

	/**
	 * 取得民族语言的分组列表
	 *
	 * @param isVoice
	 *            语音：true，文本：false
	 */
	public List<LanguageGroup> getNationLanguageGroups(boolean isVoice, SolneRoLanguage currentLanguage) {
		List<LanguageGroup> groups = new ArrayList<>();
		List<SolneRoLanguage> languages;
		if (isVoice) {
			languages = daoSession.getSolneRoLanguageDao().queryBuilder().where(SolneRoLanguageDao.Properties.SupportVoice.eq(1)).orderAsc(SolneRoLanguageDao.Properties.FirstLetter).list();
		} else {
			languages = daoSession.getSolneRoLanguageDao().queryBuilder().orderAsc(SolneRoLanguageDao.Properties.FirstLetter).list();
		}
		for (SolneRoLanguage language : languages) {
			// When currentLanguage is null nothing is skipped and every language is grouped.
			// Otherwise the current language and every language outside the four listed names are
			// skipped.
			if (currentLanguage != null && (language.getName().equals(currentLanguage.getName())
					  || !language.getName().equals("中文（简体）") && !language.getName().equals("维吾尔语") && !language.getName().equals("藏语") && !language.getName().equals("蒙古语"))) {
				continue;
			}
			LanguageGroup g = new LanguageGroup(language.getFirstLetter());
			int pos = groups.indexOf(g);
			if (pos == -1) {
				groups.add(g);
				g.addItem(language);
			} else {
				groups.get(pos).addItem(language);
			}
		}
		return groups;
	}

	public TranslateRecord getRecordById(long id, boolean isVoice) {
		// Both conditions must match, so an id that belongs to the other voice mode returns null.
		return daoSession.getTranslateRecordDao().queryBuilder().where(TranslateRecordDao.Properties.IsVoice.eq(isVoice)).where(TranslateRecordDao.Properties.Id.eq(id)).unique();
	}

	/**
	 * 文本记录中已有相同原文和译文时删除该记录
	 *
	 * @return 找到并删除了相同记录时为 true
	 */
	public boolean isContain(TranslateRecord record) {
		if (record == null) {
			return false;
		}
		// Scans only text records, newest Id first, and compares both original and translated
		// content. The first match is deleted, so at most one row is removed per call.
		List<TranslateRecord> records = daoSession.getTranslateRecordDao().queryBuilder().where(TranslateRecordDao.Properties.IsVoice.eq(false)).orderDesc(TranslateRecordDao.Properties.Id).list();
		for (TranslateRecord item : records) {
			if (item.getContentOrig().equals(record.getContentOrig()) && item.getContentTranslate().equals(record.getContentTranslate())) {
				deleteRecord(item);
				return true;
			}
		}
		return false;
	}

	public void subLimitCount(Limit4UseBean limit4UseBean) {
		// Decrements the passed object's count by one and persists it through updateLimit.
		// limit4UseBean must be non-null because it is read before updateLimit's null check.
		limit4UseBean.setCount(limit4UseBean.getCount() - 1);
		updateLimit(limit4UseBean);
	}

	public void subLimitTime(Limit4UseBean limit4UseBean, long usedTime) {
		// getTime returns a boxed Long that is unboxed in the subtraction. For example, a time of
		// 60000 with usedTime 15000 stores and logs 45000.
		Long time = limit4UseBean.getTime();
		limit4UseBean.setTime(time - usedTime);
		Log.i("subLimitTime", "limitTIme = " + (time - usedTime));
		updateLimit(limit4UseBean);
	}

	public void updateFileTranslateRecord(FileTranslateRecord fileTranslateRecord) {
		if (fileTranslateRecord == null) {
			return;
		}
		// update writes by primary key and does not insert a row that is missing.
		daoSession.getFileTranslateRecordDao().update(fileTranslateRecord);
	}

	public void updateLimit(Limit4UseBean limit4UseBean) {
		if (limit4UseBean == null) {
			return;
		}
		daoSession.getLimit4UseBeanDao().update(limit4UseBean);
	}

	public void updateTranslateRecord(TranslateRecord transRecord) {
		if (transRecord == null) {
			return;
		}
		daoSession.getTranslateRecordDao().update(transRecord);
	}

	public void deleteLanguage(List<SolneRoLanguage> languages) {
		if (languages != null && !languages.isEmpty()) {
			daoSession.getSolneRoLanguageDao().deleteInTx(languages);
		}
	}

	/**
	 * 查询所有记录
	 */
	public List<TranslateRecord> getAllRecords() {
		return daoSession.getTranslateRecordDao().queryBuilder().orderAsc(TranslateRecordDao.Properties.Id).list();
	}

	public TranslateRecord getRecordById(long id) {
		return daoSession.getTranslateRecordDao().queryBuilder().where(TranslateRecordDao.Properties.Id.eq(id)).unique();
	}

	/**
	 * 添加语言记录
	 *
	 * @param languageRecord
	 *            语言记录
	 */
	public void addLanguageRecord(LanguageRecord languageRecord) {
		if (languageRecord == null) {
			return;
		}
		// A record whose Id already exists overwrites that row instead of adding another.
		daoSession.getLanguageRecordDao().insertOrReplace(languageRecord);
	}

	public List<TranslateRecord> getAllRecords(boolean isVoice, boolean isCurLanguage) {
		// The IsNation column is matched against isCurLanguage; results come highest Id first.
		return daoSession.getTranslateRecordDao().queryBuilder().where(TranslateRecordDao.Properties.IsVoice.eq(isVoice)).where(TranslateRecordDao.Properties.IsNation.eq(isCurLanguage))
				  .orderDesc(TranslateRecordDao.Properties.Id).list();
	}

	/**
	 * 获取最近使用的语言
	 *
	 * @param isVoice
	 *            语音：true，文本：false
	 * @param isOnlyOwnLanguage
	 *            是否只使用支持自己语言
	 */
	public List<SolneRoLanguage> getCommonRecordLanguages(boolean isOnlyOwnLanguage, boolean isVoice, boolean isShowAuto, SolneRoLanguage curLanguage, SolneRoLanguage commonUseLanguage) {
		// Delegates with no list of excluded names.
		return getCommonRecordLanguages(isOnlyOwnLanguage, isVoice, isShowAuto, curLanguage, commonUseLanguage, null);
	}

	/**
	 * 获取最近使用的语言
	 *
	 * @param curLanguage
	 *            当前使用的语言
	 * @param isVoice
	 *            语音：true，文本：false
	 * @param isOnlyOwnLanguage
	 *            是否只使用支持自己语言
	 * @param excludeLanguageNames
	 *            需过滤掉的语言的名字
	 * @param isShowAuto
	 *            是否显示“自动检测”
	 */
	public List<SolneRoLanguage> getCommonRecordLanguages(boolean isOnlyOwnLanguage, boolean isVoice, boolean isShowAuto, SolneRoLanguage curLanguage, SolneRoLanguage commonUseLanguage,
																																										 List<String> excludeLanguageNames) {
		deleteExtraRecord(isVoice);
		List<SolneRoLanguage> commonLanguages = new ArrayList<>();
		List<LanguageRecord> languageRecords;
		// For text with auto-detect shown, the auto-detect language is looked up through
		// getInstance and placed first.
		if (isShowAuto && !isVoice){ //是文本则默认将“自动检测”加入到列表的首位
			commonLanguages.add(0, DataBaseMgr.getInstance().getLanguageByName("自动检测"));
		}
		// The pinned language depends on isShowAuto: curLanguage when auto-detect is shown,
		// commonUseLanguage otherwise. Either is dropped if it is the auto-detect entry itself.
		if (isShowAuto){
			if (curLanguage != null && !"自动检测".equals(curLanguage.getName())) {//将当前显示的语言加入
				commonLanguages.add(curLanguage);
			}
		} else {
			if (commonUseLanguage != null && !"自动检测".equals(commonUseLanguage.getName())) {//将当前显示的语言加入
				commonLanguages.add(commonUseLanguage);
			}
		}
		languageRecords = daoSession.getLanguageRecordDao().queryBuilder()
				  .where(LanguageRecordDao.Properties.IsVoice.eq(isVoice))
				  .orderDesc(LanguageRecordDao.Properties.Id)
				  .list();
		for (LanguageRecord languageRecord : languageRecords) {
			// Skips records whose language resolves to null, the pinned languages, names outside
			// the four when isOnlyOwnLanguage is set, and excluded names.
			if (languageRecord.getLanguage() == null) {
				continue;
			}
			if (curLanguage != null && languageRecord.getLanguage().getName().equals(curLanguage.getName())) {
				continue;
			}
			if (commonUseLanguage != null && languageRecord.getLanguage().getName().equals(commonUseLanguage.getName())) {
				continue;
			}
			String languageName = languageRecord.getLanguage().getName();
			if (isOnlyOwnLanguage && !languageName.equals("中文（简体）") && !languageName.equals("维吾尔语") && !languageName.equals("藏语") && !languageName.equals("蒙古语")) {
				continue;
			}
			if (excludeLanguageNames != null && excludeLanguageNames.size() > 0 && excludeLanguageNames.contains(languageName)){
				continue;
			}
			// The size check runs only after a record passes the filters; the cap is 4 for text
			// with auto-detect and 3 otherwise. For example, with text, auto-detect shown and
			// curLanguage 英语, the list starts as [自动检测, 英语] and takes two more recent languages.
			if (isShowAuto && !isVoice){
				if (commonLanguages.size() >= 4){
					break;
				}
			}else {
				if (commonLanguages.size() >= 3) {
					break;
				}
			}
			commonLanguages.add(languageRecord.getLanguage());
		}
		return commonLanguages;
	}

	/**
	 * 删除过量的语言记录
	 */
	public void deleteExtraRecord() {
		// Counts every record regardless of the voice flag, so this overload caps the combined
		// history at 15 rows and drops the lowest Ids.
		long numLanguageRecord = daoSession.getLanguageRecordDao().queryBuilder().count();
		if (numLanguageRecord > MAX_NUM_LANGUAGE_RECORD) {
			List<Long> removeIdList = new ArrayList<>();
			List<LanguageRecord> languageRecords = daoSession.getLanguageRecordDao().queryBuilder().orderDesc(LanguageRecordDao.Properties.Id).limit((int) (numLanguageRecord - MAX_NUM_LANGUAGE_RECORD))
					  .offset(MAX_NUM_LANGUAGE_RECORD).list();
			for (LanguageRecord languageRecord : languageRecords) {
				removeIdList.add(languageRecord.getId());
			}
			daoSession.getLanguageRecordDao().queryBuilder().where(LanguageRecordDao.Properties.Id.in(removeIdList)).buildDelete().executeDeleteWithoutDetachingEntities();
		}
	}

	/**
	 * 取得分组的语言列表
	 *
	 * @param onlyOwnLanguage
	 *            是否只使用民语（中文（简体）/维吾尔语/藏语/蒙古语）
	 * @param isVoice
	 *            语音：true，文本：false
	 * @param curLanguage
	 *            当前需过滤掉的语言
	 */
	public List<LanguageGroup> getLanguageGroups(boolean onlyOwnLanguage, boolean isVoice, SolneRoLanguage curLanguage) {
		return getLanguageGroups(onlyOwnLanguage, isVoice, curLanguage, null);
	}


	/**
	 * 根据传入的类型取得分组的语言列表
	 * @param type
	 *            语言弹窗类型
	 */
	public List<LanguageGroup> getLanguageGroups(LanguageDialogType type,boolean isDistinguish){
		List<LanguageGroup> languageGroupList = new ArrayList<>();
		List<SolneRoLanguage> languages = new ArrayList<>();
		ArrayList<String> excludeLanguageList = new ArrayList<>();
		// 自动检测 is always excluded from this picker; TO_FILE_FILTRATION also excludes 中文（文言文）.
		excludeLanguageList.add("自动检测");
		if (type == LanguageDialogType.VOICE || type == LanguageDialogType.TO_VOICE){
			languages = getLanguagesForVoice();
		} else if (type == LanguageDialogType.FILE || type == LanguageDialogType.TO_FILE){
			languages = getLanguagesForFile();
		} else if (type == LanguageDialogType.TO_FILE_FILTRATION) {
			languages = getLanguagesForText();
			excludeLanguageList.add("中文（文言文）");
		} else if (type == LanguageDialogType.WORD || type == LanguageDialogType.TO_WORD){
			// For the word types, isDistinguish picks the SupportDiscern languages; otherwise the
			// text list is used.
			languages = isDistinguish ? getLanguagesForWord() : getLanguagesForText();
		} else {
			// Any other type, TEXT and TO_TEXT included, falls back to languages with a non-empty
			// translate code.
			languages = getLanguagesForText();
		}

		for (SolneRoLanguage language : languages) {
			boolean isEqualName = false;
			for (String excludeLanguageName : excludeLanguageList){
				if (language.getName().equals(excludeLanguageName)){
					isEqualName = true;
					break;
				}
			}
			if (isEqualName){
				continue;
			}
			LanguageGroup g = new LanguageGroup(language.getFirstLetter());
			int pos = languageGroupList.indexOf(g);
			if (pos == -1) {
				languageGroupList.add(g);
				g.addItem(language);
			} else {
				languageGroupList.get(pos).addItem(language);
			}
		}
		return languageGroupList;
	}


	/**
	 * 取得分组的语言列表
	 *
	 * @param onlyOwnLanguage
	 *            是否只使用民语（中文（简体）/维吾尔语/藏语/蒙古语）
	 * @param isVoice
	 *            语音：true，文本：false
	 * @param curLanguage
	 *            当前需过滤掉的语言
	 * @param excludeLanguageNames
	 *            需过滤掉的语言的名字
	 */
	public List<LanguageGroup> getLanguageGroups(boolean onlyOwnLanguage, boolean isVoice, SolneRoLanguage curLanguage, List<String> excludeLanguageNames) {
		List<LanguageGroup> groups = new ArrayList<>();
		List<SolneRoLanguage> languages;
		if (isVoice) {
			languages = daoSession.getSolneRoLanguageDao().queryBuilder().where(SolneRoLanguageDao.Properties.SupportVoice.eq(1)).orderAsc(SolneRoLanguageDao.Properties.FirstLetter).list();
		} else {
			languages = daoSession.getSolneRoLanguageDao().queryBuilder().orderAsc(SolneRoLanguageDao.Properties.FirstLetter).list();
		}
		for (SolneRoLanguage language : languages) {
			if (curLanguage != null && language.getName().equals(curLanguage.getName())) {
				continue;
			}
			// The auto-detect row is always skipped here, on top of curLanguage and
			// excludeLanguageNames.
			if (language.getName().equals("自动检测")) {
				continue;
			}
			if (onlyOwnLanguage && !language.getName().equals("中文（简体）") && !language.getName().equals("维吾尔语") && !language.getName().equals("藏语") && !language.getName().equals("蒙古语")) {
				continue;
			}
			if (excludeLanguageNames != null && excludeLanguageNames.size() > 0 && excludeLanguageNames.contains(language.getName())){
				continue;
			}
			LanguageGroup g;
			// In onlyOwnLanguage mode, every remaining language goes into one group titled by the
			// text_mzyy resource instead of a per-letter group.
			if (onlyOwnLanguage){
				g = new LanguageGroup(APP.getInstance().getResources().getString(R.string.text_mzyy));
			}else{
				g = new LanguageGroup(language.getFirstLetter());
			}
			int pos = groups.indexOf(g);
			if (pos == -1) {
				groups.add(g);
				g.addItem(language);
			} else {
				groups.get(pos).addItem(language);
			}
		}
		return groups;
	}


	/**
	 * 获取最近使用的语言
	 *
	 * @param type
	 *            语言弹窗类型
	 * @param isShowAuto
	 *            是否显示“自动检测”
	 */
	public List<SolneRoLanguage> getCommonRecordLanguages(LanguageDialogType type , boolean isShowAuto) {
		// Trims the whole recent-language history to 15 rows, regardless of the voice flag, before
		// reading it.
		deleteExtraRecord();
		List<SolneRoLanguage> commonLanguages = new ArrayList<>();
		// Also serves as a seen-names set, so a language recorded several times appears only once.
		List<String> excludeLanguageList = new ArrayList<>();
		// Only TEXT gets the auto-detect entry; TO_TEXT does not.
		if (isShowAuto && type == LanguageDialogType.TEXT){ //是文本则默认将“自动检测”加入到列表的首位
			commonLanguages.add(0 , DataBaseMgr.getInstance().getLanguageByName("自动检测"));
		}
		List<LanguageRecord> languageRecords = daoSession.getLanguageRecordDao().queryBuilder()
				  .orderDesc(LanguageRecordDao.Properties.Id)
				  .list();
		for (LanguageRecord languageRecord : languageRecords) {
			if (languageRecord.getLanguage() == null) {
				continue;
			}
			String languageName = languageRecord.getLanguage().getName();
			// Checked before the type filters, so the list stops at 4 entries, counting
			// auto-detect when it was added.
			if (commonLanguages.size() >= 4){
				break;
			}
			if (excludeLanguageList.contains(languageName)){
				continue;
			}
			// A language is added only if it fits the mode: voice needs a non-empty AliAppKey, and
			// file needs a FileRecognitionCode. Filtration excludes 中文（文言文）. A type outside these
			// branches, such as WORD, adds nothing, so only the optional auto-detect entry can
			// come back.
			if (type == LanguageDialogType.VOICE || type == LanguageDialogType.TO_VOICE){
				if (!languageRecord.getLanguage().getAliAppKey().equals("")){
					commonLanguages.add(languageRecord.getLanguage());
					excludeLanguageList.add(languageName);
				}
			} else if (type == LanguageDialogType.FILE || type == LanguageDialogType.TO_FILE){
				if (!languageRecord.getLanguage().getFileRecognitionCode().equals("")){
					commonLanguages.add(languageRecord.getLanguage());
					excludeLanguageList.add(languageName);
				}
			} else if (type == LanguageDialogType.TO_FILE_FILTRATION) {
				if (!languageRecord.getLanguage().getName().equals("中文（文言文）")){
					commonLanguages.add(languageRecord.getLanguage());
					excludeLanguageList.add(languageName);
				}
			} else if (type == LanguageDialogType.TEXT || type == LanguageDialogType.TO_TEXT){
				commonLanguages.add(languageRecord.getLanguage());
				excludeLanguageList.add(languageName);
			}
		}
		return commonLanguages;
	}

	/**
	 * 取得分组的语言列表
	 *
	 * @param curLanguage
	 *            当前需过滤掉的语言
	 */
	public List<LanguageGroup> getLanguageGroups(SolneRoLanguage curLanguage) {
		List<LanguageGroup> groups = new ArrayList<>();
		List<SolneRoLanguage> languages;
		// Reads only voice-capable languages and keeps just the seven listed names. All of them go
		// into a single group titled by the text_cgjjb resource, so the result has zero or one
		// group.
		languages = daoSession.getSolneRoLanguageDao().queryBuilder().where(SolneRoLanguageDao.Properties.SupportVoice.eq(1)).orderAsc(SolneRoLanguageDao.Properties.FirstLetter).list();
		for (SolneRoLanguage language : languages) {
			if (curLanguage != null && language.getName().equals(curLanguage.getName())) {
				continue;
			}
			if (language.getName().equals("中文（简体）")
					  || language.getName().equals("英语")
					  || language.getName().equals("日语")
					  || language.getName().equals("韩语")
					  || language.getName().equals("德语")
					  || language.getName().equals("法语")
					  || language.getName().equals("西班牙语")
			) {
				LanguageGroup g = new LanguageGroup(APP.getInstance().getResources().getString(R.string.text_cgjjb));
				int pos = groups.indexOf(g);
				if (pos == -1) {
					groups.add(g);
					g.addItem(language);
				} else {
					groups.get(pos).addItem(language);
				}
			}
		}
		return groups;
	}
}
