/*
 * Defines the Room database as an abstract class whose abstract getters yield the data-access
 * objects, and Room generates the class that implements it. The companion object holds seven
 * Migration objects, each covering one schema step from version 1 through 8. Room uses them only
 * if they are passed to the database builder, and it chains them by their start and end versions
 * to upgrade an older database on disk.
 */
package com.zalnonix.palmtranslator.model.local

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zalnonix.palmtranslator.AiChatDao
import com.zalnonix.palmtranslator.HistoryDao
import com.zalnonix.palmtranslator.LanguageDao
import com.zalnonix.palmtranslator.NotificationDao
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.SettingsDao
import com.zalnonix.palmtranslator.StringDecoder

/**
 * 应用程序的 Room 数据库入口类。
 * 提供访问数据库内容的 DAO（数据访问对象）。
 */
abstract class AppDataBase : RoomDatabase() {
    /**
     * Room supplies the bodies of these getters in its generated subclass, so callers reach each
     * DAO through the database instance rather than creating one.
     */
    abstract fun getOcrRecordRepository(): OcrRecordRepository
    abstract fun getFavoriteDao(): NotificationDao
    abstract fun getPhraseDao(): AiChatDao
    abstract fun getLanguageDao(): LanguageDao
    abstract fun getHistoryDao(): HistoryDao
    abstract fun getSettingsDao(): SettingsDao

    // 数据库各版本之间的迁移策略；迁移所用的 SQL 语句以编码形式保存，执行前解码。
    companion object {
        /**
         * 从版本 1 迁移到版本 2 的迁移策略。
         */
        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Each decoded string goes to its own execSQL call because that method runs a single
            // SQL statement; the two calls here run in the order written.
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                db.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 从版本 2 迁移到版本 3 的迁移策略。
         */
        @JvmField
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            // This step issues just one statement; Room hands it the database at version 2 and
            // treats the upgrade to 3 as done once it returns without throwing.
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 从版本 3 迁移到版本 4 的迁移策略。
         */
        @JvmField
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                db.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 从版本 4 迁移到版本 5 的迁移策略。
         */
        @JvmField
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                db.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 从版本 5 迁移到版本 6 的迁移策略。
         */
        @JvmField
        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                db.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 从版本 6 迁移到版本 7 的迁移策略。
         */
        @JvmField
        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                db.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 从版本 7 迁移到版本 8 的迁移策略。
         */
        @JvmField
        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Version 8 is the last target here; opening a higher schema version with no
                // migration path onward from 8 makes Room fail unless destructive fallback is
                // configured.
                db.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
