/*
 * Wraps an SQLiteStatement and keeps its own reference to it, so update and delete statements can
 * run and return the number of rows changed.
 */
package com.zalnonix.palmtranslator;

import android.database.sqlite.SQLiteStatement;

public class StatementWrapper extends SqliteProgramWrapper implements SqlStatement {
    public final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
