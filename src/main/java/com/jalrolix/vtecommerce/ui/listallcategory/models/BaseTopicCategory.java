/*
 * Empty marker type; extending Serializable lets any implementer be written with Java
 * serialization.
 */
package com.jalrolix.vtecommerce.ui.listallcategory.models;

import java.io.Serializable;

public interface BaseTopicCategory extends Serializable {
}
