/*
 * Gives Room a reusable statement tied to the database, whose SQL text is the string pool entry
 * returned by createQuery.
 */
package com.jalrolix.vtam.sdk.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import strings.StringPool;

class GeneralInformationSharedStatement extends SharedSQLiteStatement {
   public GeneralInformationSharedStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return StringPool.get(12246);
   }
}
