/*
 * Records one tracked event as a Room row: its type and time, location, the object involved,
 * personal fields and a message. Lombok supplies the accessors, constructors and builder.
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
public class TrackingLog {

    /**
     * Room assigns this key on insert when it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "created_at")
    public String createdAt;

    @ColumnInfo(name = "updated_at")
    public String updatedAt;

    @ColumnInfo(name = "event_time")
    public String eventTime;

    @ColumnInfo(name = "event_type")
    public String eventType;

    /**
     * Coordinates are kept as text, so readers must parse lat and lng themselves.
     */
    @ColumnInfo(name = "lat")
    public String lat;


    @ColumnInfo(name = "lng")
    public String lng;


    @ColumnInfo(name = "object_name")
    public String objectName;

    @ColumnInfo(name = "object_id")
    public String objectId;

    @ColumnInfo(name = "personal_email")
    public String personalEmail;

    @ColumnInfo(name = "personal_id")
    public String personalId;

    @ColumnInfo(name = "personal_name")
    public String personalName;

    @ColumnInfo(name = "message")
    public String message;

    /**
     * These three column names are camelCase, unlike the snake_case columns above; changing them
     * alters the stored schema.
     */
    @ColumnInfo(name = "serviceCode")
    public String serviceCode;

    @ColumnInfo(name = "packCode")
    public String packCode;

    @ColumnInfo(name = "eventCommand")
    public String eventCommand;



}
