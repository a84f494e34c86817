package com.zalnonix.palmtranslator.model.local

import androidx.room.RoomDatabase
import com.zalnonix.palmtranslator.AiChatDao
import com.zalnonix.palmtranslator.HistoryDao
import com.zalnonix.palmtranslator.LanguageDao
import com.zalnonix.palmtranslator.MigrationDatabase
import com.zalnonix.palmtranslator.MigrationSqlDatabase
import com.zalnonix.palmtranslator.NotificationDao
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.SchemaMigration
import com.zalnonix.palmtranslator.SettingsDao
import com.zalnonix.palmtranslator.StringDecoder

/**
 * 应用程序的 Room 数据库入口类。
 * 提供访问数据库内容的 DAO（数据访问对象）。
 */
abstract class AppDataBase : RoomDatabase() {
    abstract fun getHistoryDao(): OcrRecordRepository
    abstract fun getFavoriteDao(): NotificationDao
    abstract fun getPhraseDao(): AiChatDao
    abstract fun getLanguageDao(): LanguageDao
    abstract fun getUserDao(): HistoryDao
    abstract fun getSettingsDao(): SettingsDao

    // 数据库各版本之间的迁移策略；迁移所用的 SQL 语句以编码形式保存，执行前解码。
    companion object {
        /**
         * 从版本 1 迁移到版本 2 的迁移策略。
         */
        @JvmField
        val MIGRATION_1_2: SchemaMigration = object : SchemaMigration(1, 2) {
            override fun migrate(db: MigrationDatabase) {
                (db as MigrationSqlDatabase).database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                (db as MigrationSqlDatabase).database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 从版本 2 迁移到版本 3 的迁移策略。
         */
        @JvmField
        val MIGRATION_2_3: SchemaMigration = object : SchemaMigration(2, 3) {
            override fun migrate(db: MigrationDatabase) {
                (db as MigrationSqlDatabase).database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 从版本 3 迁移到版本 4 的迁移策略。
         */
        @JvmField
        val MIGRATION_3_4: SchemaMigration = object : SchemaMigration(3, 4) {
            override fun migrate(db: MigrationDatabase) {
                (db as MigrationSqlDatabase).database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                (db as MigrationSqlDatabase).database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 从版本 4 迁移到版本 5 的迁移策略。
         */
        @JvmField
        val MIGRATION_4_5: SchemaMigration = object : SchemaMigration(4, 5) {
            override fun migrate(db: MigrationDatabase) {
                (db as MigrationSqlDatabase).database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                (db as MigrationSqlDatabase).database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 从版本 5 迁移到版本 6 的迁移策略。
         */
        @JvmField
        val MIGRATION_5_6: SchemaMigration = object : SchemaMigration(5, 6) {
            override fun migrate(db: MigrationDatabase) {
                (db as MigrationSqlDatabase).database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                (db as MigrationSqlDatabase).database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 从版本 6 迁移到版本 7 的迁移策略。
         */
        @JvmField
        val MIGRATION_6_7: SchemaMigration = object : SchemaMigration(6, 7) {
            override fun migrate(db: MigrationDatabase) {
                (db as MigrationSqlDatabase).database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                (db as MigrationSqlDatabase).database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 从版本 7 迁移到版本 8 的迁移策略。
         */
        @JvmField
        val MIGRATION_7_8: SchemaMigration = object : SchemaMigration(7, 8) {
            override fun migrate(db: MigrationDatabase) {
                (db as MigrationSqlDatabase).database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
