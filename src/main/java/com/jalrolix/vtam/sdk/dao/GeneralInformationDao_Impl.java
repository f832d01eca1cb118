/*
 * Reads the single general-information row through Room and maps it onto a GeneralInformation
 * object. The constructor stores the database handle that getGeneralInformation later queries. The
 * query resolves all column indexes first and copies at most one row. It closes the cursor and
 * releases the pooled query in a finally block before returning.
 */
package com.jalrolix.vtam.sdk.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.jalrolix.vtam.sdk.model.GeneralInformation;

public final class GeneralInformationDao_Impl implements GeneralInformationDao {
   /**
    * Database handle that getGeneralInformation queries; assigned once in the constructor.
    */
   public final RoomDatabase __db;

   public GeneralInformationDao_Impl(final RoomDatabase __db) {
      this.__db = __db;
      // The adapters are created but never used afterwards.
      new GeneralInformationInsertionAdapter(__db);
      new GeneralInformationSharedStatement(__db);
   }

   @Override
   public final GeneralInformation getGeneralInformation() {
      // Acquires a pooled query with zero bind arguments; it must be released in the finally block
      // below. SQLite matches the lowercase table name to GeneralInformation because identifiers
      // are case-insensitive.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM generalInformation", 0);
      RoomDatabase database = this.__db;
      // Room check made before the blocking query, so the read is not issued from inside a
      // suspending transaction.
      database.assertNotSuspendingTransaction();
      Cursor cursor = database.query(query);

      GeneralInformation information;
      try {
         // Each lookup throws if the column is absent, so a table lacking any of these eleven
         // columns fails here before any row is read.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
         int appSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_size");
         int appVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_version");
         int branchNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "branch_name");
         int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
         int osNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "os_name");
         int osVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "os_version");
         int simMisdnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sim_misdn");
         int simProviderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sim_provider");
         int simTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sim_type");
         // Stays null when the table is empty, and the caller then receives null.
         information = null;
         // Only the first row is mapped; any further rows are ignored.
         if (cursor.moveToFirst()) {
            information = new GeneralInformation();
            // id is read without a null check, unlike every other column.
            information.id = cursor.getInt(idIndex);
            information.appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
            // app_size is boxed into a Long, so a NULL column stays distinguishable from 0.
            information.appSize = cursor.isNull(appSizeIndex) ? null : Long.valueOf(cursor.getLong(appSizeIndex));
            information.appVersion = cursor.isNull(appVersionIndex) ? null : cursor.getString(appVersionIndex);
            information.branchName = cursor.isNull(branchNameIndex) ? null : cursor.getString(branchNameIndex);
            information.deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
            information.osName = cursor.isNull(osNameIndex) ? null : cursor.getString(osNameIndex);
            information.osVersion = cursor.isNull(osVersionIndex) ? null : cursor.getString(osVersionIndex);
            information.simMisdn = cursor.isNull(simMisdnIndex) ? null : cursor.getString(simMisdnIndex);
            information.simProvider = cursor.isNull(simProviderIndex) ? null : cursor.getString(simProviderIndex);
            information.simType = cursor.isNull(simTypeIndex) ? null : cursor.getString(simTypeIndex);
         }
      } finally {
         // Runs even if a column lookup throws, so the cursor is closed and the query returned to
         // Room's pool on every path.
         cursor.close();
         query.release();
      }

      return information;
   }
}
