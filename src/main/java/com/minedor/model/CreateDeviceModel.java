/*
 * Request body for creating a softphone device. Only the device name and the SIP username and
 * password can be set. Device type, enabled flag, SIP expiry, invite format, auth method and the
 * audio and video codec lists are fixed when the object is built.
 */
package com.minedor.model;

public class CreateDeviceModel {
    /**
     * Data, Sip, Media, Audio and Video are inner classes, so each is created with this model as
     * its outer instance; Data builds its Media and Sip the same way.
     */
    public final Data data = new Data();
    public class Data {
        public final String device_type = "softphone";
        private String name;
        public final Boolean enabled = true;

        public final Media media = new Media();

        public final Sip sip = new Sip();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    public class Sip {
        /**
         * Fixed registration lifetime of 360 seconds, sent on every request.
         */
        public final int expire_seconds = 360;
        public final String invite_format = "contact";
        public final String method = "password";
        private String username;
        private String password;

        public String getPassword() {
            return password;
        }

        public String getUsername() {
            return username;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
    public class Media {

        public final Audio audio = new Audio();
        public final Video video = new Video();
    }


    public class Audio {

        public final String[] codecs = new String[]{"PCMU", "PCMA"};

    }
    public class Video {

        public final String[] codecs = new String[]{"VP8"};

    }
}
