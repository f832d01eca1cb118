package com.minedor.verto.verto;

import java.util.HashMap;

public class Utils {
    /**
     * A missing key falls back to a default: "undefined" for direction, false for flags, 0 for
     * camera size and "not tested" for bandwidth; a present value is cast to its expected type, so
     * a value of another type throws ClassCastException.
     */
    public static String callParamsToString(HashMap<String, Object> callParams){
        String sbDirection = callParams.containsKey("direction")
                ? ((VertoDialog.Direction)callParams.get("direction")).name() : "undefined";
        boolean isInitiator = callParams.containsKey("isInitiator")
                ? (boolean)callParams.get("isInitiator") : false;
        boolean isAudio = callParams.containsKey("audioCallEnabled")
                ? (boolean)callParams.get("audioCallEnabled") : false;
        boolean isVideo = callParams.containsKey("videoCallEnabled")
                ? (boolean)callParams.get("videoCallEnabled") : false;
        boolean isDataChannel = callParams.containsKey("dataChannelEnabled")
                ? (boolean)callParams.get("dataChannelEnabled") : false;
        int camWidth = callParams.containsKey("camWidth")
                ? (int)callParams.get("camWidth") : 0;
        int camHeight = callParams.containsKey("camHeight")
                ? (int)callParams.get("camHeight") : 0;
        // Held as Object so the value can be either the Integer or the fallback text.
        Object upKps = callParams.containsKey("upKps")
                ? (Integer)callParams.get("upKps") : "not tested";
        Object downKps = callParams.containsKey("downKps")
                ? (Integer)callParams.get("downKps") : "not tested";

        return ("CallParams {direction=" + sbDirection + ", isInitiator=" + isInitiator
                + ", audioCallEnabled=" + isAudio + ", videoCallEnabled=" + isVideo
                + ", dataChannelEnabled=" + isDataChannel + ", camWidth=" + camWidth
                + ", camHeight=" + camHeight + ", upKps=" + upKps
                + ", downKps=" + downKps + "}");

    }

    public static boolean ipInCGN(String ip){
        String[] ipParts = ip.split("\\.");
        return Integer.parseInt(ipParts[0]) == 100
                && Integer.parseInt(ipParts[1])>63
                && Integer.parseInt(ipParts[1])<128;
    }
}
