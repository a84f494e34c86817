package com.zalnonix.palmtranslator;

import androidx.room.RoomDatabase;

public abstract class EntityDeletionAdapter<T> extends SharedStatement {
   public EntityDeletionAdapter(RoomDatabase database) {
      super(database);
   }

   public abstract void bind(StatementWrapper statement, T entity);

   public final int insertAll(T[] entities) {
      StatementWrapper stmt = this.acquire();
      int total = 0;

      try {
         for(int i = 0; i < entities.length; ++i) {
        	T entity = entities[i];
            this.bind(stmt, entity);
            total += stmt.executeUpdateDelete();
         }
      } finally {
         this.release(stmt);
      }

      return total;
   }
}
