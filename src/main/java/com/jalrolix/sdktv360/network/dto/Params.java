package com.jalrolix.sdktv360.network.dto;

import java.io.Serializable;

/**
 * The "params" object of a content item. The SDK keeps it with the content and reads none of its
 * fields.
 */
public class Params implements Serializable {
}
