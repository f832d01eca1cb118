/*
 * Supplies Room with the insert statement for a TrackingLog row and binds one log's fields into
 * it. bind fills the sixteen columns listed in createQuery at placeholders 1 to 16, in the same
 * order. Adding or moving a column therefore means editing both methods together.
 */
package com.jalrolix.vtam.sdk.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrolix.vtam.sdk.model.TrackingLog;

class TrackingLogInsertionAdapter extends EntityInsertionAdapter<TrackingLog> {
   public TrackingLogInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // nullif(?, 0) stores NULL for an id of 0, so SQLite can assign the rowid when id is an
      // INTEGER PRIMARY KEY. OR ABORT fails the insert on a key conflict instead of overwriting
      // the existing row.
      return "INSERT OR ABORT INTO `TrackingLog` (`id`,`created_at`,`updated_at`,`event_time`,`event_type`,`lat`,`lng`,`object_name`,`object_id`,`personal_email`,`personal_id`,`personal_name`,`message`,`serviceCode`,`packCode`,`eventCommand`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, TrackingLog log) {
      // The id is bound without a null check; every other field is a String and is bound as NULL
      // when unset.
      statement.bindLong(1, log.id);
      if (log.createdAt == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, log.createdAt);
      }

      if (log.updatedAt == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, log.updatedAt);
      }

      if (log.eventTime == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, log.eventTime);
      }

      if (log.eventType == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, log.eventType);
      }

      // Coordinates are bound as text, not numbers, because lat and lng are String fields.
      if (log.lat == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, log.lat);
      }

      if (log.lng == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, log.lng);
      }

      if (log.objectName == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, log.objectName);
      }

      if (log.objectId == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, log.objectId);
      }

      if (log.personalEmail == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, log.personalEmail);
      }

      if (log.personalId == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, log.personalId);
      }

      if (log.personalName == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, log.personalName);
      }

      if (log.message == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, log.message);
      }

      // serviceCode, packCode and eventCommand use camel-case column names, unlike the snake_case
      // columns before them, and must match the table exactly.
      if (log.serviceCode == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, log.serviceCode);
      }

      if (log.packCode == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, log.packCode);
      }

      if (log.eventCommand == null) {
         statement.bindNull(16);
      } else {
         statement.bindString(16, log.eventCommand);
      }

   }
}
