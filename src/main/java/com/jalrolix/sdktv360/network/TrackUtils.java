package com.jalrolix.sdktv360.network;

import com.jalrolix.sdktv360.network.dto.TrackDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class to provide some utilities and constants when dealing with HTTP Live streaming
 */
public class TrackUtils {
    private static final String BEGIN_REGEX = "#EXT-X-STREAM-INF";

    /**
     * Retrieve details of HLS file based on the file part
     *
     * @param res Response file
     * @return A list of TrackDTO items found
     */
    public static List<TrackDTO> parseHLSFile(String res) {
        List<TrackDTO> trackInfos = new ArrayList<>();
        String[] items = res.split("\n");
        int len = items.length;
        if (len > 0) {
            for (int i = 0; i < len; i++) {

                if (items[i].startsWith(BEGIN_REGEX)) {
                    // BANDWIDTH must come before RESOLUTION on the same tag line. Tags that lack
                    // either one, or list them in the other order, are skipped.
                    Pattern pattern = Pattern.compile("^#EXT-X-STREAM-INF:.*BANDWIDTH=(\\d+).*RESOLUTION=([\\dx]+).*");
                    Matcher matcher = pattern.matcher(items[i]);
                    if (matcher.find()) {
                        // The line after the tag is taken as the URI. For example,
                        // "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360" followed by
                        // "low.m3u8" gives ("800000", "640x360", "low.m3u8").
                        trackInfos.add(new TrackDTO(matcher.group(1), matcher.group(2), items[i + 1]));
                    }
                }
            }
        }
        return trackInfos;
    }
}
