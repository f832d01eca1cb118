package com.jalrolix.sdktv360.network.dto;

import java.io.Serializable;

/**
 * The "streams" object of a live channel in the home's now-playing list. The SDK keeps it with the
 * channel and reads none of its fields; the stream link is asked separately when the channel plays.
 */
public class Streams implements Serializable {
}
