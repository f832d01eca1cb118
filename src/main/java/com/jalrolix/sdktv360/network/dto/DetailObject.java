package com.jalrolix.sdktv360.network.dto;

import java.io.Serializable;

/**
 * Base of the detail replies the player loads (film detail).
 */
public class DetailObject implements Serializable {
}
