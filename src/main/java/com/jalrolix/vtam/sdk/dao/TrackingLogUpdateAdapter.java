/*
 * Supplies Room with an update-or-delete statement for TrackingLog rows, whose SQL comes from the
 * string pool, and binds only each log's id into it.
 */
package com.jalrolix.vtam.sdk.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrolix.vtam.sdk.model.TrackingLog;

import strings.StringPool;

class TrackingLogUpdateAdapter extends EntityDeletionOrUpdateAdapter<TrackingLog> {
   public TrackingLogUpdateAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // bind fills only placeholder 1, so any further placeholders in this SQL stay unbound.
      return StringPool.get(695);
   }

   /**
    * Binds the row's key, the id its statement selects the row by.
    */
   @Override
   public final void bind(SupportSQLiteStatement statement, TrackingLog log) {
      statement.bindLong(1, log.id);
   }
}
