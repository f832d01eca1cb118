/*
 * Supplies Room with the insert statement for a GeneralInformation row and binds one object's
 * fields into it. createQuery fixes the column order, and bind fills placeholders 1 to 11 in that
 * same order, so the two methods must change together.
 */
package com.jalrolix.vtam.sdk.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrolix.vtam.sdk.model.GeneralInformation;

class GeneralInformationInsertionAdapter extends EntityInsertionAdapter<GeneralInformation> {
   public GeneralInformationInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a new rowid when id is
      // an INTEGER PRIMARY KEY. OR ABORT makes a key conflict fail the insert instead of replacing
      // the existing row.
      return "INSERT OR ABORT INTO `GeneralInformation` (`id`,`app_name`,`app_size`,`app_version`,`branch_name`,`device_id`,`os_name`,`os_version`,`sim_misdn`,`sim_provider`,`sim_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, GeneralInformation information) {
      // Indices are 1-based and follow createQuery's column list; for example app_name is the
      // second column, so appName binds at 2.
      statement.bindLong(1, information.id);
      if (information.appName == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, information.appName);
      }

      // appSize is a boxed Long, and the null check must come first because unboxing null for
      // bindLong would throw.
      if (information.appSize == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, information.appSize);
      }

      if (information.appVersion == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, information.appVersion);
      }

      if (information.branchName == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, information.branchName);
      }

      if (information.deviceId == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, information.deviceId);
      }

      if (information.osName == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, information.osName);
      }

      if (information.osVersion == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, information.osVersion);
      }

      if (information.simMisdn == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, information.simMisdn);
      }

      if (information.simProvider == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, information.simProvider);
      }

      if (information.simType == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, information.simType);
      }

   }
}
