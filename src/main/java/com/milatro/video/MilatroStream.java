package com.milatro.video;

public final class MilatroStream {

    /**
     * Called when the media of a stream becomes available.
     */
    public interface MilatroStreamListener {
        void onStreamMediaAvailable(MilatroStream stream);
    }

    /**
     * <appdoc>Milatro video stats listener</appdoc>
     */
    public interface MilatroStreamStatsListener {
        /**
         * Receives one stats sample per report.
         */
        void onCallStats(MilatroStream.MilatroStreamStats stats);
    }

    /**
     * <appdoc>Milatro stream stats type.</appdoc>
     */
    public static class MilatroStreamStats {

        /**
         * <appdoc>Number of bytes received for this stream.</appdoc>
         */
        public int bytesReceived;
        /**
         * <appdoc>Timestamp associated with this object.</appdoc>
         */
        public double timeStamp;
        /**
         * <appdoc>Number of packets received for this stream.</appdoc>
         */
        public int packetsReceived;
        /**
         * <appdoc>Number of packets lost for this stream.</appdoc>
         */
        public int packetsLost;
    }
}
