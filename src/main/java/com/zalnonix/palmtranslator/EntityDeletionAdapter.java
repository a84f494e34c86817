/*
 * A base for one shared Room statement that is run once per entity. Subclasses bind each entity
 * into the single compiled statement, and the loop adds up the rows each execution affects.
 */
package com.zalnonix.palmtranslator;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionAdapter<T> extends SharedSQLiteStatement {
   public EntityDeletionAdapter(RoomDatabase database) {
      super(database);
   }

   public abstract void bind(SupportSQLiteStatement statement, T entity);

   public final int insertAll(T[] entities) {
      SupportSQLiteStatement stmt = this.acquire();
      int total = 0;

      try {
         for(int i = 0; i < entities.length; ++i) {
        	T entity = entities[i];
            this.bind(stmt, entity);
            total += stmt.executeUpdateDelete();
         }
      } finally {
         // Releasing in finally returns the statement even when binding or execution throws; an
         // empty array returns 0 without executing anything.
         this.release(stmt);
      }

      return total;
   }
}
