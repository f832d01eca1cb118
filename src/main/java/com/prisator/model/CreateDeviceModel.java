/*
 * Request body for creating a softphone device, laid out as nested data, media and sip objects.
 * Fixed values such as device_type, expire_seconds and the codec lists are final fields. Only the
 * device name and the SIP username and password can be set.
 */
package com.prisator.model;

import app.strings.ngun;

public class CreateDeviceModel {
    public final Data data = new Data();

    /**
     * These nested classes are inner, not static, so each instance belongs to one
     * CreateDeviceModel and cannot be created without one.
     */
    public class Data {

        public final String device_type = "softphone";
        public final Boolean enabled = true;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String name;
        public final Media media = new Media();
        public final Sip sip = new Sip();
    }

    public class Media {
        public final Audio audio = new Audio();
        public final Video video = new Video();
    }


    public class Audio {
        /**
         * The audio codec names come from ngun.fwxn lookups, while the video codec list is VP8
         * alone.
         */
        public final String[] codecs = new String[]{ngun.fwxn(15568), ngun.fwxn(15569)};
    }

    public class Video {
        public final String[] codecs = new String[]{"VP8"};
    }

    public class Sip {
        public final int expire_seconds = 360;
        public final String invite_format = "contact";
        public final String method = "password";

        public String getPassword() {
            return password;
        }

        public String getUsername() {
            return username;
        }

        /**
         * The username and password stay null until their setters run.
         */
        private String password;

        public void setPassword(String password) {
            this.password = password;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        private String username;
    }
}
