/*
 * Models one schedule section filled by Gson. The top level holds an id, name, type and display
 * number, and its "content" object maps to ContentLiveSchedule, which holds lists of channel
 * Content, Info entries and Schedule entries. ContentLiveSchedule.date, Schedule.channelName and
 * Schedule.current have no annotation, so setters fill them, or a key named after the field under
 * Gson's naming policy. Each nested class is inner, so creating one in code needs an enclosing
 * LiveSchedule.
 */
package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveSchedule {
        @SerializedName("display")
        private int display;
        /**
         * The id is a String here while display is an int, so "id" may arrive as text and
         * "display" must be numeric.
         */
        @SerializedName("id")
        private String id;
        /**
         * The JSON key "content" holds a single object, not a list, and is bound to liveSchedule.
         */
        @SerializedName("content")
        private ContentLiveSchedule liveSchedule;
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private String type;

        /**
         * An inner class holding the schedule lists. Each list stays null, not empty, when its key
         * is missing, and each getter returns the stored list itself.
         */
        public class ContentLiveSchedule {
                @SerializedName("channels")
                private List<Content> channels;
                private String date;
                @SerializedName("info")
                private List<Info> info;
                @SerializedName("schedules")
                private List<Schedule> schedules;

                public List<Content> getChannels() {
                        return channels;
                }

                public String getDate() {
                        return date;
                }

                public List<Info> getInfo() {
                        return info;
                }

                public List<Schedule> getSchedules() {
                        return schedules;
                }

                public void setChannels(List<Content> channels) {
                        this.channels = channels;
                }

                public void setDate(String date) {
                        this.date = date;
                }

                public void setInfo(List<Info> info) {
                        this.info = info;
                }

                public void setSchedules(List<Schedule> schedules) {
                        this.schedules = schedules;
                }
        }

        /**
         * An inner class for one schedule entry. startTime and endTime are kept as the Strings the
         * JSON sends, so entries must be parsed before they can be compared or ordered by time.
         */
        public class Schedule {
                /**
                 * Has no annotation; setChannelName lets a caller store a channel name on each
                 * entry.
                 */
                private String channelName;
                @SerializedName("description")
                private String description;
                @SerializedName("endTime")
                private String endTime;
                @SerializedName("id")
                private String id;
                /**
                 * An int rather than a boolean, so Gson expects a number for "isReplay".
                 */
                @SerializedName("isReplay")
                private int isReplay;
                @SerializedName("liveId")
                private String liveId;
                @SerializedName("name")
                private String name;
                /**
                 * An int, so a fractional JSON number fails to parse; no range is checked, so
                 * values outside 0 to 100 are kept as sent.
                 */
                @SerializedName("positionPercent")
                private int positionPercent;
                @SerializedName("startTime")
                private String startTime;
                @SerializedName("status")
                private int status;
                /**
                 * Defaults to false and has no annotated key, so setCurrent is the way to mark an
                 * entry.
                 */
                private boolean current = false;

                public String getChannelName() {
                        return channelName;
                }

                public String getDescription() {
                        return description;
                }

                public String getEndTime() {
                        return endTime;
                }

                public String getId() {
                        return id;
                }

                public int getIsReplay() {
                        return isReplay;
                }

                public String getLiveId() {
                        return liveId;
                }

                public String getName() {
                        return name;
                }

                public int getPositionPercent() {
                        return positionPercent;
                }

                public String getStartTime() {
                        return startTime;
                }

                public int getStatus() {
                        return status;
                }

                public boolean isCurrent() {
                        return current;
                }

                public void setChannelName(String channelName) {
                        this.channelName = channelName;
                }


                public void setCurrent(boolean current) {
                        this.current = current;
                }

                public void setDescription(String description) {
                        this.description = description;
                }

                public void setEndTime(String endTime) {
                        this.endTime = endTime;
                }

                public void setId(String id) {
                        this.id = id;
                }

                public void setIsReplay(int isReplay) {
                        this.isReplay = isReplay;
                }

                public void setLiveId(String liveId) {
                        this.liveId = liveId;
                }

                public void setName(String name) {
                        this.name = name;
                }

                public void setPositionPercent(int positionPercent) {
                        this.positionPercent = positionPercent;
                }

                public void setStartTime(String startTime) {
                        this.startTime = startTime;
                }

                public void setStatus(int status) {
                        this.status = status;
                }
        }

        /**
         * An inner class for one "info" entry. isActive and isSelected are ints, so Gson expects
         * numbers rather than booleans for them.
         */
        public class Info {
                @SerializedName("isActive")
                private int isActive;
                @SerializedName("isSelected")
                private int isSelected;
                @SerializedName("name")
                private String name;
                @SerializedName("value")
                private String value;

                public int getIsActive() {
                        return isActive;
                }

                public int getIsSelected() {
                        return isSelected;
                }

                public String getName() {
                        return name;
                }

                public String getValue() {
                        return value;
                }

                public void setIsActive(int isActive) {
                        this.isActive = isActive;
                }

                public void setIsSelected(int isSelected) {
                        this.isSelected = isSelected;
                }

                public void setName(String name) {
                        this.name = name;
                }

                public void setValue(String value) {
                        this.value = value;
                }
        }

        public int getDisplay() {
                return display;
        }

        public String getId() {
                return id;
        }

        /**
         * Returns the ContentLiveSchedule parsed from "content", or null when that key was absent.
         */
        public ContentLiveSchedule getLiveSchedule() {
                return liveSchedule;
        }

        public String getName() {
                return name;
        }

        public String getType() {
                return type;
        }

        public void setDisplay(int display) {
                this.display = display;
        }

        public void setId(String id) {
                this.id = id;
        }

        public void setLiveSchedule(ContentLiveSchedule liveSchedule) {
                this.liveSchedule = liveSchedule;
        }

        public void setName(String name) {
                this.name = name;
        }

        public void setType(String type) {
                this.type = type;
        }

}
