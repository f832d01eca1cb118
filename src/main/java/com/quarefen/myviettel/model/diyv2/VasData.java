package com.quarefen.myviettel.model.diyv2;

import java.io.Serializable;

/**
 * One value-added service offered with the DIY v2 packages. DIYDataV2 only keeps the list and hands
 * it on as it is.
 */
public class VasData implements Serializable {
}
