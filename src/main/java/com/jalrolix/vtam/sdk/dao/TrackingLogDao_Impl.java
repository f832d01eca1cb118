package com.jalrolix.vtam.sdk.dao;

import androidx.room.RoomDatabase;

public final class TrackingLogDao_Impl implements TrackingLogDao {
   /**
    * Builds the insert, update and shared statement objects against the given database.
    */
   public TrackingLogDao_Impl(final RoomDatabase __db) {
      // The adapters are created but never used afterwards.
      new TrackingLogInsertionAdapter(__db);
      new TrackingLogUpdateAdapter(__db);
      new TrackingLogSharedStatement(__db);
   }
}
