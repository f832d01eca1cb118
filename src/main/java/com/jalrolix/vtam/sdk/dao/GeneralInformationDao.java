/*
 * Room DAO returning the generalInformation table's row, or null when the table is empty.
 */
package com.jalrolix.vtam.sdk.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.jalrolix.vtam.sdk.model.GeneralInformation;

@Dao
public interface GeneralInformationDao {
    @Query("SELECT * FROM generalInformation")
    GeneralInformation getGeneralInformation();
}
