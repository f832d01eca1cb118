/*
 * Pairs a Content under "detail" with a Streams object under "streams" for one live playback,
 * filled by Gson and marked Serializable. Java serialization of an instance works only if the
 * Content and Streams it holds are serializable too.
 */
package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LivePlaying implements Serializable {
        @SerializedName("detail")
        private Content detail;
        @SerializedName("streams")
        private Streams streams;

        public LivePlaying() {

        }

        public Content getDetail() {
                return detail;
        }

        public Streams getStreams() {
                return streams;
        }

        public void setDetail(Content detail) {
                this.detail = detail;
        }

        public void setStreams(Streams streams) {
                this.streams = streams;
        }

}
