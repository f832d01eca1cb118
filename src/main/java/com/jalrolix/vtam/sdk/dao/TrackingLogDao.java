/*
 * Room DAO contract for tracking logs, declaring no query methods.
 */
package com.jalrolix.vtam.sdk.dao;

import androidx.room.Dao;

@Dao
public interface TrackingLogDao {}
