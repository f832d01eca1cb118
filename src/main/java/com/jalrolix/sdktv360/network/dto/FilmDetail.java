/*
 * Models the JSON payload for a film's detail screen, filled by Gson: each @SerializedName field
 * binds one JSON key, and nested objects map to the inner Banner, Continue, Program and Related
 * types or to Content and PartOfFilm. Two top-level flags, isFromBigBanner and isFromDownload,
 * carry no annotation and are read and written through their own accessors. Apart from the Related
 * constructor, each method reads or writes one field, so there is no call order to keep. A
 * reference field stays null when its key is absent from the JSON, so callers must check the
 * objects they get back.
 */
package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends DetailObject, and Gson also fills fields declared in a superclass, so those come from
 * the same JSON object as the fields below.
 */
public class FilmDetail extends DetailObject {
        @SerializedName("banner")
        private Banner banner;
        /**
         * "continue" is a Java keyword and cannot name a field, so the annotation binds that key
         * to the field continues.
         */
        @SerializedName("continue")
        private Continue continues;
        /**
         * "film" and "detail" are separate keys that both parse into Content; getFilm and
         * getFilmDetail return them independently, and either can be null while the other is set.
         */
        @SerializedName("film")
        private Content film;
        @SerializedName("detail")
        private Content filmDetail;
        private boolean isFromBigBanner;
        /**
         * Follows the same rules as isFromBigBanner and is read and written through isFromDownload
         * and setFromDownload.
         */
        private boolean isFromDownload;
        @SerializedName("like")
        private boolean like;
        /**
         * Bound to the "parts" key as a single PartOfFilm object, not a list.
         */
        @SerializedName("parts")
        private PartOfFilm parts;
        @SerializedName("program")
        private Program program;
        @SerializedName("related")
        private Related related;
        @SerializedName("watchLater")
        private boolean watchLater;

        /**
         * A non-static inner class, so code that creates one needs an enclosing FilmDetail,
         * written as film.new Banner(). Program below declares the same nine fields and accessors.
         */
        public class Banner{
                @SerializedName("attributes")
                private int attributes;
                @SerializedName("countDown")
                private int countDown;
                /**
                 * epochBt and epochEt are long, unlike the int fields around them, so values above
                 * 2147483647 parse without overflow.
                 */
                @SerializedName("epochBt")
                private long epochBt;
                @SerializedName("epochEt")
                private long epochEt;
                @SerializedName("id")
                private int id;
                @SerializedName("message")
                private String message;
                @SerializedName("name")
                private String name;
                @SerializedName("position")
                private int position;
                @SerializedName("status")
                private int status;

                public int getAttributes() {
                        return attributes;
                }

                public int getCountDown() {
                        return countDown;
                }

                public long getEpochBt() {
                        return epochBt;
                }

                public long getEpochEt() {
                        return epochEt;
                }

                public int getId() {
                        return id;
                }

                public String getMessage() {
                        return message;
                }

                public String getName() {
                        return name;
                }

                public int getPosition() {
                        return position;
                }

                public int getStatus() {
                        return status;
                }

                public void setAttributes(int attributes) {
                        this.attributes = attributes;
                }

                public void setCountDown(int countDown) {
                        this.countDown = countDown;
                }

                public void setEpochBt(long epochBt) {
                        this.epochBt = epochBt;
                }

                public void setEpochEt(long epochEt) {
                        this.epochEt = epochEt;
                }

                public void setId(int id) {
                        this.id = id;
                }

                public void setMessage(String message) {
                        this.message = message;
                }

                public void setName(String name) {
                        this.name = name;
                }

                public void setPosition(int position) {
                        this.position = position;
                }

                public void setStatus(int status) {
                        this.status = status;
                }
        }


        /**
         * A non-static inner class with no getters or setters. Apart from Gson's reflective fill,
         * only parrentId and zoneId can be reached, and only by classes in this package, because
         * they are package-private.
         */
        public class Continue{
                /**
                 * Reads the boolean under the key "continue"; the field is named continues for the
                 * same keyword reason as the outer field.
                 */
                @SerializedName("continue")
                private boolean continues;
                @SerializedName("duration")
                private int duration;
                @SerializedName("endVideo")
                private boolean endVideo;
                /**
                 * Boxed Long, so a missing key leaves it null rather than 0, and auto-unboxing it
                 * to long would then throw NullPointerException. timeEvent below behaves the same
                 * way.
                 */
                @SerializedName("eventTime")
                private Long eventTime;
                @SerializedName("parrentId")
                int parrentId;
                @SerializedName("percent")
                private int percent;
                @SerializedName("position")
                private int position;
                @SerializedName("timeEvent")
                private Long timeEvent;
                @SerializedName("userKey")
                private String userKey;
                @SerializedName("videoId")
                private int videoId;
                @SerializedName("videoType")
                private int videoType;
                @SerializedName("viewId")
                private String viewId;
                @SerializedName("watchDuration")
                private int watchDuration;
                @SerializedName("zoneId")
                String zoneId;
        }


        /**
         * A static nested class, so it can be built without a FilmDetail through the constructor
         * below; the other nested types in this file cannot.
         */
        public static class Related {
                @SerializedName("id")
                private String id;
                @SerializedName("name")
                private String name;
                @SerializedName("type")
                private String type;
                @SerializedName("display")
                private int display;
                /**
                 * The JSON key "content" maps to contentRelated, a list of Content that stays
                 * null, not empty, when the key is missing.
                 */
                @SerializedName("content")
                private List<Content> contentRelated;

                /**
                 * Stores each argument as given. The list is kept by reference, so later changes
                 * to the caller's list show through getContentRelated.
                 */
                public Related(String id, String name, String type, int display, List<Content> contentRelated) {
                        this.id = id;
                        this.name = name;
                        this.type = type;
                        this.display = display;
                        this.contentRelated = contentRelated;
                }

                public List<Content> getContentRelated() {
                        return contentRelated;
                }

                public int getDisplay() {
                        return display;
                }

                public String getId() {
                        return id;
                }

                public String getName() {
                        return name;
                }

                public String getType() {
                        return type;
                }

                public void setContentRelated(List<Content> contentRelated) {
                        this.contentRelated = contentRelated;
                }

                public void setDisplay(int display) {
                        this.display = display;
                }

                public void setId(String id) {
                        this.id = id;
                }

                public void setName(String name) {
                        this.name = name;
                }

                public void setType(String type) {
                        this.type = type;
                }
        }


        /**
         * Has the same fields and accessors as Banner but is bound to the "program" key. It is
         * also an inner class and needs an enclosing FilmDetail to be created in code.
         */
        public class Program{
                @SerializedName("attributes")
                private int attributes;
                @SerializedName("countDown")
                private int countDown;
                @SerializedName("epochBt")
                private long epochBt;
                @SerializedName("epochEt")
                private long epochEt;
                @SerializedName("id")
                private int id;
                @SerializedName("message")
                private String message;
                @SerializedName("name")
                private String name;
                @SerializedName("position")
                private int position;
                @SerializedName("status")
                private int status;

                public int getAttributes() {
                        return attributes;
                }

                public int getCountDown() {
                        return countDown;
                }

                public long getEpochBt() {
                        return epochBt;
                }

                public long getEpochEt() {
                        return epochEt;
                }

                public int getId() {
                        return id;
                }

                public String getMessage() {
                        return message;
                }

                public String getName() {
                        return name;
                }

                public int getPosition() {
                        return position;
                }

                public int getStatus() {
                        return status;
                }

                public void setAttributes(int attributes) {
                        this.attributes = attributes;
                }

                public void setCountDown(int countDown) {
                        this.countDown = countDown;
                }

                public void setEpochBt(long epochBt) {
                        this.epochBt = epochBt;
                }

                public void setEpochEt(long epochEt) {
                        this.epochEt = epochEt;
                }

                public void setId(int id) {
                        this.id = id;
                }

                public void setMessage(String message) {
                        this.message = message;
                }

                public void setName(String name) {
                        this.name = name;
                }

                public void setPosition(int position) {
                        this.position = position;
                }

                public void setStatus(int status) {
                        this.status = status;
                }
        }


        public Banner getBanner() {
                return banner;
        }

        public Continue getContinues() {
                return continues;
        }

        /**
         * Returns the Content parsed from "film", or null when that key was absent.
         */
        public Content getFilm() {
                return film;
        }

        public Content getFilmDetail() {
                return filmDetail;
        }

        /**
         * Returns the PartOfFilm from "parts", or null when that key was absent.
         */
        public PartOfFilm getParts() {
                return parts;
        }

        public Program getProgram() {
                return program;
        }

        public Related getRelated() {
                return related;
        }

        /**
         * Returns false unless setFromBigBanner(true) has run or parsing filled the field.
         */
        public boolean isFromBigBanner() {
                return isFromBigBanner;
        }

        public boolean isFromDownload() {
                return isFromDownload;
        }

        /**
         * Reads the "like" key; a missing key leaves the default false.
         */
        public boolean isLike() {
                return like;
        }

        /**
         * Reads the "watchLater" key; a missing key leaves the default false.
         */
        public boolean isWatchLater() {
                return watchLater;
        }

        public void setBanner(Banner banner) {
                this.banner = banner;
        }

        public void setContinues(Continue continues) {
                this.continues = continues;
        }

        public void setFilm(Content film) {
                this.film = film;
        }

        public void setFilmDetail(Content filmDetail) {
                this.filmDetail = filmDetail;
        }

        public void setFromBigBanner(boolean fromBigBanner) {
                isFromBigBanner = fromBigBanner;
        }

        public void setFromDownload(boolean fromDownload) {
                isFromDownload = fromDownload;
        }

        public void setLike(boolean like) {
                this.like = like;
        }

        public void setParts(PartOfFilm parts) {
                this.parts = parts;
        }

        public void setProgram(Program program) {
                this.program = program;
        }

        public void setRelated(Related related) {
                this.related = related;
        }

        public void setWatchLater(boolean watchLater) {
                this.watchLater = watchLater;
        }

}
