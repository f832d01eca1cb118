/*
 * Stores device, SIM, operating system and app details as one Room row, with Lombok supplying
 * accessors, constructors and a builder.
 */
package com.jalrolix.vtam.sdk.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity()
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GeneralInformation {
    /**
     * If this key is left at 0, Room fills it in on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "app_name")
    public String appName;

    /**
     * Unlike the other columns, this is a boxed Long, so a missing size is stored as null rather
     * than 0.
     */
    @ColumnInfo(name = "app_size")
    public Long appSize;

    @ColumnInfo(name = "app_version")
    public String appVersion;

    @ColumnInfo(name = "branch_name")
    public String branchName;

    @ColumnInfo(name = "device_id")
    public String deviceId;

    @ColumnInfo(name = "os_name")
    public String osName;

    @ColumnInfo(name = "os_version")
    public String osVersion;

    @ColumnInfo(name = "sim_misdn")
    public String simMisdn;

    @ColumnInfo(name = "sim_provider")
    public String simProvider;

    @ColumnInfo(name = "sim_type")
    public String simType;

}
