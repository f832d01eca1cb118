/*
 * Marker interface with no methods that makes every home model Serializable.
 */
package com.jalrolix.vtecommerce.ui.home.data.model.home;

import java.io.Serializable;

public interface BaseHomeModel extends Serializable {
}
