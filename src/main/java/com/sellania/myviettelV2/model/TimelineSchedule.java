/*
 * Parses a schedule response into time slots, each with from and to strings and a worker count.
 * Data wraps the list of slots. TimeLineChild is static with a public constructor, so slots can
 * also be built in code.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimelineSchedule extends SimpleResult{
    @SerializedName("data")
    private Data data;

    public class Data {
        @SerializedName("schedule")
        private List<TimeLineChild> schedule = new ArrayList<>();

        public List<TimeLineChild> getSchedule() {
            return schedule;
        }
    }

    public static class TimeLineChild {
        @SerializedName("from")
        private String from;

        @SerializedName("to")
        private String to;

        @SerializedName("numFTWorking")
        private int numFTWorking;

        public TimeLineChild(String from, String to, int numFTWorking) {
            this.from = from;
            this.to = to;
            this.numFTWorking = numFTWorking;
        }

        public String getFrom() {
            return from;
        }

        public int getNumFTWorking() {
            return numFTWorking;
        }

        public String getTo() {
            return to;
        }


    }

    /**
     * Returns null when the response has no "data" object, so callers must check before reading
     * the schedule.
     */
    public Data getData() {
        return data;
    }
}
