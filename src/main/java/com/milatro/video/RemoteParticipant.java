package com.milatro.video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The {@code RemoteParticipant} class represents a remote participant.
 */
public class RemoteParticipant {

    public final String id;
    /**
     * Keyed by track ID. A second track with the same ID replaces the first.
     */
    public final HashMap<String, MilatroVideoTrack> videoTracks = new HashMap<>();

    public RemoteParticipant(String id) {
        this.id = id;
    }

    /**
     * Gets the ID of the remote participant.
     *
     * @return The ID of the remote participant.
     */
    public String getId() {
        return id;
    }

    /**
     * Gets a video track of the remote participant.
     *
     * @param trackId The ID of the video track.
     * @return The {@code MilatroVideoTrack} object.
     */
    public MilatroVideoTrack getVideoTrack(String trackId) {
        // Returns null for an unknown track ID.
        return videoTracks.get(trackId);
    }

    /**
     * Gets all the video tracks of the remote participant.
     *
     * @return The list of {@code MilatroVideoTrack} object.
     */
    public List<MilatroVideoTrack> getVideoTracks() {
        // Returns a new list each call, so changing it does not touch the stored tracks.
        return new ArrayList<>(videoTracks.values());
    }
}
