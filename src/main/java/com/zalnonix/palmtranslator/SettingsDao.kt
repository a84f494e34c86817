package com.zalnonix.palmtranslator

/** The database's settings table; the app reads and writes none of it through this DAO. */
interface SettingsDao
