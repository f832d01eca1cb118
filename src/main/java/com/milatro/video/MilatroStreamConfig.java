package com.milatro.video;

/**
 * The {@code MilatroStreamConfig} class holds the audio, video and screen flags of a stream.
 */
public class MilatroStreamConfig {
    /**
     * Package-private with no accessors, so only code in com.milatro.video can read or set these
     * flags.
     */
    boolean audio;
    boolean video;
    boolean screen;
}
