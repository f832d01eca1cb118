package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3;

import java.io.Serializable;

/**
 * The administrative area the map service finds for a location.
 */
public class AreaVMapModel implements Serializable {
}
