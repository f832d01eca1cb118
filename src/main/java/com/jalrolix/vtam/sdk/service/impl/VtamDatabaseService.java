/*
 * Holder for the Room database, created once by VtamBackgroundService.onCreate and kept in the
 * static instance field; its equality, hash and string form depend only on mDb.
 */
package com.jalrolix.vtam.sdk.service.impl;

import com.jalrolix.vtam.sdk.manager.DatabaseManager;

public class VtamDatabaseService {
    /**
     * Set once under the VtamDatabaseService class lock in VtamBackgroundService.onCreate.
     */
    public static VtamDatabaseService instance;
    public DatabaseManager mDb;

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof VtamDatabaseService))
            return false;
        VtamDatabaseService other = (VtamDatabaseService) o;
        DatabaseManager mine = this.mDb;
        DatabaseManager theirs = other.mDb;
        if (mine != null ? !mine.equals(theirs) : theirs != null)
            return false;
        else
            return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        DatabaseManager db = this.mDb;
        // Uses 59 as the multiplier and 43 for a null database, so holders with equal mDb values
        // hash alike, as equals requires.
        result = result * 59 + (db != null ? db.hashCode() : 43);
        return result;
    }

    @Override
    public final String toString() {
        return "VtamDatabaseService(mDb=" + this.mDb + ")";
    }
}
