/*
 * Holds one selectable point-exchange option for display: point amount, unit, value, type, an
 * optional package, and active and selected flags. Its unit and type read back as empty instead of
 * null, and the point is offered both as a formatted string and as the raw int.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;

public class ChangePointBlock {

    private int block;
    private int point;
    private String unit;
    private int value;
    private String type;

    /**
     * Optional link to a package from GetChangePointInfo; null until setPackages is called.
     */
    private GetChangePointInfo.Packages packages;

    private boolean isActive;

    private boolean selected;

    /**
     * Converts the int to its decimal string and hands it to NumberUtils.formatPriceNumberLong, so
     * point 1500 is passed as "1500"; use getPointNormal for arithmetic.
     */
    public String getPoint() {
        return NumberUtils.formatPriceNumberLong(""+point);
    }

    public int getPointNormal(){
        return point;
    }

    public String getUnit() {
        return unit != null ? unit : "";
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public GetChangePointInfo.Packages getPackages() {
        return packages;
    }

    public void setPackages(GetChangePointInfo.Packages packages) {
        this.packages = packages;
    }

    public int getBlock() {
        return block;
    }

    public void setBlock(int block) {
        this.block = block;
    }


    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getType() {
        return type != null ? type : "";
    }

    public void setType(String type) {
        this.type = type;
    }
}
