/*
 * Batch container that keeps each of the four kinds of player log records in its own list; it is
 * Serializable, and every element type extends BaseKPILog, which is Serializable too.
 */
package com.jalrolix.sdktv360.network.dto.kpiLog;

import java.io.Serializable;
import java.util.List;

public class PlayerDataLog implements Serializable {
    /**
     * Fields are package-private and never initialized here, so each getter returns null until its
     * setter runs; the setters keep the caller's list itself, so later changes to that list show
     * up here.
     */
    List<UserAction> userActionList;
    List<PlayerKPI> playerKPIList;
    List<PlayerHLS> playerHLSList;
    List<PlayerDetail> playerDetailList;

    public List<PlayerDetail> getPlayerDetailList() {
        return playerDetailList;
    }

    public List<PlayerHLS> getPlayerHLSList() {
        return playerHLSList;
    }

    public List<PlayerKPI> getPlayerKPIList() {
        return playerKPIList;
    }

    public List<UserAction> getUserActionList() {
        return userActionList;
    }

    public void setPlayerDetailList(List<PlayerDetail> playerDetailList) {
        this.playerDetailList = playerDetailList;
    }

    public void setPlayerHLSList(List<PlayerHLS> playerHLSList) {
        this.playerHLSList = playerHLSList;
    }

    public void setPlayerKPIList(List<PlayerKPI> playerKPIList) {
        this.playerKPIList = playerKPIList;
    }

    public void setUserActionList(List<UserAction> userActionList) {
        this.userActionList = userActionList;
    }
}
