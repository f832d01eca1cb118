/*
 * Abstract MsisdnModel whose subclasses must supply an icon, display name, description and
 * view-only flag for a service item.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.quarefen.myviettel.xhhbh.model.MsisdnModel;

public abstract class BaseServiceItemModel extends MsisdnModel {

    public abstract String getIcon();

    public abstract String getDisplayName();

    public abstract String getDisplayDescription();

    public abstract boolean isViewOnly();
}
