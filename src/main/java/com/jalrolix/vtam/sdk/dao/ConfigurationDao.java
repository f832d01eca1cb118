/*
 * Room DAO that reads the configuration row by selecting the whole table.
 */
package com.jalrolix.vtam.sdk.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.jalrolix.vtam.sdk.model.Configuration;

@Dao
public interface ConfigurationDao {

    @Query("SELECT * FROM configuration")
    Configuration getConfiguration();

}
