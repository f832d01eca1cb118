package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of a VOD (short video) detail: the video itself, its resume state and the related
 * videos paged in under it so far (kept client-side).
 */
public class VideoDetail {
        @SerializedName("detail")
        private Content videoDetail;
        /**
         * Resume and banner state of the video; the first item is the one the player reads.
         */
        @SerializedName("vodDetail")
        private List<VodDetail> vodDetail;
        private VodRelated vodRelated;

        public static class VodDetail {
                @SerializedName("detail")
                private Content detail;
                @SerializedName("program")
                private FilmDetail.Program program;
                @SerializedName("banner")
                private FilmDetail.Banner banner;

                public Content getDetail() {
                        return detail;
                }

                public FilmDetail.Program getProgram() {
                        return program;
                }

                public FilmDetail.Banner getBanner() {
                        return banner;
                }
        }

        public Content getVideoDetail() {
                return videoDetail;
        }

        public void setVideoDetail(Content videoDetail) {
                this.videoDetail = videoDetail;
        }

        public List<VodDetail> getVodDetail() {
                return vodDetail;
        }

        public VodRelated getVodRelated() {
                return vodRelated;
        }

        public void setVodRelated(VodRelated vodRelated) {
                this.vodRelated = vodRelated;
        }
}
