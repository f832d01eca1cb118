/*
 * Declares the Room database at schema version 1 over three entity classes, with Converters for
 * field types Room cannot store directly. It exposes two DAO accessors, and DatabaseManager_Impl
 * implements them.
 */
package com.jalrolix.vtam.sdk.manager;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.jalrolix.vtam.sdk.dao.ConfigurationDao;
import com.jalrolix.vtam.sdk.dao.GeneralInformationDao;
import com.jalrolix.vtam.sdk.model.Configuration;
import com.jalrolix.vtam.sdk.model.GeneralInformation;
import com.jalrolix.vtam.sdk.model.TrackingLog;
import com.jalrolix.vtam.sdk.utils.Converters;

/**
 * This version must match the one passed to RoomOpenHelper.Delegate in DatabaseManager_Impl.
 */
@Database(entities = {Configuration.class, GeneralInformation.class, TrackingLog.class}, version = 1)
@TypeConverters({Converters.class})
public abstract class DatabaseManager extends RoomDatabase {

    public abstract ConfigurationDao configurationDao();

    public abstract GeneralInformationDao generalInformationDao();
}
