/*
 * Holds one row of SDK settings in a Room table, with Lombok supplying the accessors, constructors
 * and builder used to create or copy it. Every setting except id is stored as a String, so any
 * interval, size, retry count or on/off flag must be parsed by the code that reads it. The class
 * carries no logic of its own.
 */
package com.jalrolix.vtam.sdk.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * No tableName is given, so Room names the table after the class; renaming the class renames the
 * table and needs a schema migration.
 */
@Entity()
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder()
public class Configuration {
    /**
     * Room treats an id of 0 as unset on insert, so a row built without an id gets a newly
     * generated key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Each annotation fixes its column name, so a Java field can be renamed freely, but changing a
     * name string alters the stored schema.
     */
    @ColumnInfo(name = "tracking_code")
    public String trackingCode;

    @ColumnInfo(name = "package_id")
    public String packageId;

    @ColumnInfo(name = "data_server_url")
    public String dataServerUrl;

    @ColumnInfo(name = "data_interval")
    public String dataInterval;

    @ColumnInfo(name = "data_cache_size")
    public String dataCacheSize;

    @ColumnInfo(name = "data_retry_times")
    public String dataRetryTimes;

    @ColumnInfo(name = "data_retry_fail_after")
    public String dataRetryFailAfter;

    @ColumnInfo(name = "track_auto_all")
    public String trackAutoAll;

    @ColumnInfo(name = "track_deviceid")
    public String trackDeviceId;

    @ColumnInfo(name = "track_branch_name")
    public String trackBranchName;

    @ColumnInfo(name = "track_os_version")
    public String trackOsVersion;

    @ColumnInfo(name = "track_os_name")
    public String trackOsName;

    @ColumnInfo(name = "track_sim_misdn")
    public String trackSimMisdn;

    @ColumnInfo(name = "track_sim_provider")
    public String trackSimProvider;

    @ColumnInfo(name = "track_sim_type")
    public String trackSimType;

    @ColumnInfo(name = "track_app_name")
    public String trackAppName;

    @ColumnInfo(name = "track_app_size")
    public String trackAppSize;

    @ColumnInfo(name = "track_app_version")
    public String trackAppVersion;

    @ColumnInfo(name = "track_location")
    public String trackLocation;

    @ColumnInfo(name = "track_location_interval")
    public String trackLocationInterval;

    @ColumnInfo(name = "track_personal_info")
    public String trackPersonalInfo;

    @ColumnInfo(name = "track_app_install")
    public String trackAppInstall;

    @ColumnInfo(name = "track_app_uninstall")
    public String trackAppUninstall;

    @ColumnInfo(name = "track_app_crash")
    public String trackAppCrash;

    @ColumnInfo(name = "track_app_start")
    public String trackAppStart;

    @ColumnInfo(name = "track_event_window_open")
    public String trackEventWindowOpen;

    @ColumnInfo(name = "track_event_button_click")
    public String trackEventButtonClick;

    @ColumnInfo(name = "track_event_window_close")
    public String trackEventWindowClose;

    @ColumnInfo(name = "track_app_close")
    public String trackAppClose;

}
