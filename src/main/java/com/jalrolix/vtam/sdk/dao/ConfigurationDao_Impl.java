/*
 * Implements the configuration DAO on Room. It runs a SELECT over the whole table and copies the
 * first row into a Configuration, with an int id and one String field per other column. The
 * constructor also builds an insertion adapter whose SQL and bind method set how a Configuration
 * is written, with positions 1 to 30 matching the column list in order. Every setting, numeric or
 * boolean, is stored and read as text, so callers must parse it themselves.
 */
package com.jalrolix.vtam.sdk.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrolix.vtam.sdk.model.Configuration;

public final class ConfigurationDao_Impl implements ConfigurationDao {
    /**
     * Database that getConfiguration queries; it is set once in the constructor.
     */
    public final RoomDatabase database;

    /**
     * Keeps the database and builds the insertion adapter on that same database.
     */
    public ConfigurationDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Room prepares the statement from createQuery and calls bind once for each entity
        // inserted.
        new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                // With INSERT OR ABORT, a constraint violation fails this statement and undoes its
                // own change, while earlier statements in the transaction are kept. nullif(?, 0)
                // passes NULL instead of 0 for the id, so an id of 0 is never written literally,
                // whereas an id of 7 is written as 7.
                return "INSERT OR ABORT INTO `Configuration` (`id`,`tracking_code`,`package_id`,`data_server_url`,`data_interval`,`data_cache_size`,`data_retry_times`,`data_retry_fail_after`,`track_auto_all`,`track_deviceid`,`track_branch_name`,`track_os_version`,`track_os_name`,`track_sim_misdn`,`track_sim_provider`,`track_sim_type`,`track_app_name`,`track_app_size`,`track_app_version`,`track_location`,`track_location_interval`,`track_personal_info`,`track_app_install`,`track_app_uninstall`,`track_app_crash`,`track_app_start`,`track_event_window_open`,`track_event_button_click`,`track_event_window_close`,`track_app_close`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                // Room passes the entity as Object, so anything other than a Configuration throws
                // ClassCastException here.
                Configuration configuration = (Configuration) obj;
                // The int id is widened to long for bindLong without any loss.
                supportSQLiteStatement.bindLong(1, configuration.id);
                String trackingCode = configuration.trackingCode;
                // Each String field is null-checked, so a missing value is written as SQL NULL
                // through bindNull rather than being passed to bindString.
                if (trackingCode == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, trackingCode);
                }
                String packageId = configuration.packageId;
                if (packageId == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, packageId);
                }
                // Positions 4 to 8 hold the server URL and the interval, cache size and retry
                // values as text; a cache size of 20, for example, is stored as the string "20".
                String dataServerUrl = configuration.dataServerUrl;
                if (dataServerUrl == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, dataServerUrl);
                }
                String dataInterval = configuration.dataInterval;
                if (dataInterval == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, dataInterval);
                }
                String dataCacheSize = configuration.dataCacheSize;
                if (dataCacheSize == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, dataCacheSize);
                }
                String dataRetryTimes = configuration.dataRetryTimes;
                if (dataRetryTimes == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, dataRetryTimes);
                }
                String dataRetryFailAfter = configuration.dataRetryFailAfter;
                if (dataRetryFailAfter == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, dataRetryFailAfter);
                }
                // From position 9 on come the track_ flags, bound in the order of the column list.
                // Moving a single bind or column would shift every later value into the wrong
                // column.
                String trackAutoAll = configuration.trackAutoAll;
                if (trackAutoAll == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, trackAutoAll);
                }
                String trackDeviceId = configuration.trackDeviceId;
                if (trackDeviceId == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, trackDeviceId);
                }
                String trackBranchName = configuration.trackBranchName;
                if (trackBranchName == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, trackBranchName);
                }
                String trackOsVersion = configuration.trackOsVersion;
                if (trackOsVersion == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, trackOsVersion);
                }
                String trackOsName = configuration.trackOsName;
                if (trackOsName == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, trackOsName);
                }
                // Positions 14 to 16 carry the SIM flags and 17 to 19 the app flags, matching
                // track_sim_misdn through track_app_version in the SQL.
                String trackSimMisdn = configuration.trackSimMisdn;
                if (trackSimMisdn == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, trackSimMisdn);
                }
                String trackSimProvider = configuration.trackSimProvider;
                if (trackSimProvider == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, trackSimProvider);
                }
                String trackSimType = configuration.trackSimType;
                if (trackSimType == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, trackSimType);
                }
                String trackAppName = configuration.trackAppName;
                if (trackAppName == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, trackAppName);
                }
                // Like every flag, this is stored as the text of the field rather than as a
                // number.
                String trackAppSize = configuration.trackAppSize;
                if (trackAppSize == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, trackAppSize);
                }
                String trackAppVersion = configuration.trackAppVersion;
                if (trackAppVersion == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, trackAppVersion);
                }
                // Positions 20 to 22 hold location, location interval and personal info; the
                // interval is text like the other numbers.
                String trackLocation = configuration.trackLocation;
                if (trackLocation == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, trackLocation);
                }
                String trackLocationInterval = configuration.trackLocationInterval;
                if (trackLocationInterval == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, trackLocationInterval);
                }
                String trackPersonalInfo = configuration.trackPersonalInfo;
                if (trackPersonalInfo == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, trackPersonalInfo);
                }
                // Positions 23 to 26 carry the app install, uninstall, crash and start flags.
                String trackAppInstall = configuration.trackAppInstall;
                if (trackAppInstall == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, trackAppInstall);
                }
                String trackAppUninstall = configuration.trackAppUninstall;
                if (trackAppUninstall == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, trackAppUninstall);
                }
                String trackAppCrash = configuration.trackAppCrash;
                if (trackAppCrash == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, trackAppCrash);
                }
                String trackAppStart = configuration.trackAppStart;
                if (trackAppStart == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindString(26, trackAppStart);
                }
                // Positions 27 to 29 hold the window open, button click and window close flags.
                String trackEventWindowOpen = configuration.trackEventWindowOpen;
                if (trackEventWindowOpen == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindString(27, trackEventWindowOpen);
                }
                String trackEventButtonClick = configuration.trackEventButtonClick;
                if (trackEventButtonClick == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindString(28, trackEventButtonClick);
                }
                String trackEventWindowClose = configuration.trackEventWindowClose;
                if (trackEventWindowClose == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    supportSQLiteStatement.bindString(29, trackEventWindowClose);
                }
                // Position 30 is the last placeholder in the SQL, and the thirty binds must stay
                // in step with the thirty columns.
                String trackAppClose = configuration.trackAppClose;
                if (trackAppClose == null) {
                    supportSQLiteStatement.bindNull(30);
                } else {
                    supportSQLiteStatement.bindString(30, trackAppClose);
                }
            }
        };
    }

    @Override
    public final Configuration getConfiguration() {
        // Takes a pooled query with no arguments; it must be released after use, which the finally
        // block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM configuration", 0);
        RoomDatabase roomDatabase = this.database;
        // Throws if called inside a suspending coroutine transaction, where this blocking read is
        // not allowed.
        roomDatabase.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread; Room's query also rejects main-thread calls
        // unless the database allows them.
        Cursor cursor = roomDatabase.query(query);
        try {
            // Every column index is looked up by name before any row is read, so the column order
            // in the table does not matter. A missing column, however, makes the lookup throw, and
            // the method then fails even on an empty table.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int trackingCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tracking_code");
            int packageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_id");
            int dataServerUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_server_url");
            int dataIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_interval");
            int dataCacheSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_cache_size");
            int dataRetryTimesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_retry_times");
            int dataRetryFailAfterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_retry_fail_after");
            // From track_auto_all onward, the indexes cover the flag columns in the same order as
            // the insert column list.
            int trackAutoAllIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_auto_all");
            int trackDeviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_deviceid");
            int trackBranchNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_branch_name");
            int trackOsVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_os_version");
            int trackOsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_os_name");
            int trackSimMisdnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_sim_misdn");
            int trackSimProviderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_sim_provider");
            int trackSimTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_sim_type");
            int trackAppNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_app_name");
            int trackAppSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_app_size");
            int trackAppVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_app_version");
            int trackLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_location");
            // The location interval is read as text like every other column, even though it holds
            // a number.
            int trackLocationIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_location_interval");
            int trackPersonalInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_personal_info");
            int trackAppInstallIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_app_install");
            int trackAppUninstallIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_app_uninstall");
            int trackAppCrashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_app_crash");
            int trackAppStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_app_start");
            int trackEventWindowOpenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_event_window_open");
            int trackEventButtonClickIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_event_button_click");
            int trackEventWindowCloseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_event_window_close");
            int trackAppCloseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_app_close");
            // Stays null when the query returns no row, so callers get null for an empty table.
            Configuration configuration = null;
            // Only the first row is read. The query has no ORDER BY, so when several rows exist,
            // the SQL does not fix which one comes first.
            if (cursor.moveToFirst()) {
                configuration = new Configuration();
                // id is read with getInt and, unlike the text columns, has no null check.
                configuration.id = cursor.getInt(idIndex);
                // isNull is checked first, so SQL NULL comes back as a Java null without relying
                // on what getString returns for NULL.
                configuration.trackingCode = cursor.isNull(trackingCodeIndex) ? null : cursor.getString(trackingCodeIndex);
                configuration.packageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                configuration.dataServerUrl = cursor.isNull(dataServerUrlIndex) ? null : cursor.getString(dataServerUrlIndex);
                configuration.dataInterval = cursor.isNull(dataIntervalIndex) ? null : cursor.getString(dataIntervalIndex);
                configuration.dataCacheSize = cursor.isNull(dataCacheSizeIndex) ? null : cursor.getString(dataCacheSizeIndex);
                configuration.dataRetryTimes = cursor.isNull(dataRetryTimesIndex) ? null : cursor.getString(dataRetryTimesIndex);
                configuration.dataRetryFailAfter = cursor.isNull(dataRetryFailAfterIndex) ? null : cursor.getString(dataRetryFailAfterIndex);
                // Flags come back as raw strings and are left for the caller to interpret.
                configuration.trackAutoAll = cursor.isNull(trackAutoAllIndex) ? null : cursor.getString(trackAutoAllIndex);
                configuration.trackDeviceId = cursor.isNull(trackDeviceIdIndex) ? null : cursor.getString(trackDeviceIdIndex);
                configuration.trackBranchName = cursor.isNull(trackBranchNameIndex) ? null : cursor.getString(trackBranchNameIndex);
                configuration.trackOsVersion = cursor.isNull(trackOsVersionIndex) ? null : cursor.getString(trackOsVersionIndex);
                configuration.trackOsName = cursor.isNull(trackOsNameIndex) ? null : cursor.getString(trackOsNameIndex);
                configuration.trackSimMisdn = cursor.isNull(trackSimMisdnIndex) ? null : cursor.getString(trackSimMisdnIndex);
                configuration.trackSimProvider = cursor.isNull(trackSimProviderIndex) ? null : cursor.getString(trackSimProviderIndex);
                configuration.trackSimType = cursor.isNull(trackSimTypeIndex) ? null : cursor.getString(trackSimTypeIndex);
                configuration.trackAppName = cursor.isNull(trackAppNameIndex) ? null : cursor.getString(trackAppNameIndex);
                configuration.trackAppSize = cursor.isNull(trackAppSizeIndex) ? null : cursor.getString(trackAppSizeIndex);
                configuration.trackAppVersion = cursor.isNull(trackAppVersionIndex) ? null : cursor.getString(trackAppVersionIndex);
                configuration.trackLocation = cursor.isNull(trackLocationIndex) ? null : cursor.getString(trackLocationIndex);
                configuration.trackLocationInterval = cursor.isNull(trackLocationIntervalIndex) ? null : cursor.getString(trackLocationIntervalIndex);
                configuration.trackPersonalInfo = cursor.isNull(trackPersonalInfoIndex) ? null : cursor.getString(trackPersonalInfoIndex);
                configuration.trackAppInstall = cursor.isNull(trackAppInstallIndex) ? null : cursor.getString(trackAppInstallIndex);
                configuration.trackAppUninstall = cursor.isNull(trackAppUninstallIndex) ? null : cursor.getString(trackAppUninstallIndex);
                configuration.trackAppCrash = cursor.isNull(trackAppCrashIndex) ? null : cursor.getString(trackAppCrashIndex);
                configuration.trackAppStart = cursor.isNull(trackAppStartIndex) ? null : cursor.getString(trackAppStartIndex);
                configuration.trackEventWindowOpen = cursor.isNull(trackEventWindowOpenIndex) ? null : cursor.getString(trackEventWindowOpenIndex);
                configuration.trackEventButtonClick = cursor.isNull(trackEventButtonClickIndex) ? null : cursor.getString(trackEventButtonClickIndex);
                configuration.trackEventWindowClose = cursor.isNull(trackEventWindowCloseIndex) ? null : cursor.getString(trackEventWindowCloseIndex);
                // Last mapped column; each column index fetched above is used exactly once.
                configuration.trackAppClose = cursor.isNull(trackAppCloseIndex) ? null : cursor.getString(trackAppCloseIndex);
            }
            // Returns the filled Configuration, or null, before the finally block frees resources.
            return configuration;
        } finally {
            // Runs even when a column lookup throws, closing the cursor and returning the query to
            // Room's pool.
            cursor.close();
            query.release();
        }
    }
}
