/*
 * Ranking reply. Gson binds a campaign result string, start and end times as strings, and two int
 * ranks from "myrank" and "subrank". Every field has a getter and a setter, and nothing is parsed
 * or checked.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class GetTopRankMyViettelResult extends SimpleResult{
    @SerializedName("campaign_result")
    String campaignResult;

    @SerializedName("endTime")
    String endTime;

    /**
     * Ints default to 0 when the key is absent, so a rank of 0 can mean either a real value or no
     * data.
     */
    @SerializedName("myrank")
    int myRank;

    @SerializedName("startTime")
    String startTime;

    @SerializedName("subrank")
    int subRank;

    public String getCampaignResult() {
        return campaignResult;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getMyRank() {
        return myRank;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getSubRank() {
        return subRank;
    }

    public void setCampaignResult(String campaignResult) {
        this.campaignResult = campaignResult;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMyRank(int myRank) {
        this.myRank = myRank;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubRank(int subRank) {
        this.subRank = subRank;
    }
}
