/*
 * Store list reply for a province: "data" holds one ListDepartmentModel per district, each with a
 * district id, a district name and a list of DepartmentModel entries. Each DepartmentModel gives a
 * department code, id and name. Every getter except DepartmentModel.getId shields callers from
 * null: list getters create and store an empty list, and string getters return "". Both nested
 * types are static and Serializable, so they hold no reference to the outer result and can be
 * passed on alone.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetViettelStoreInProvinceResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<ListDepartmentModel> data;

    /**
     * The empty list is stored in the field, so later calls return that same list and items added
     * to it are kept.
     */
    public ArrayList<ListDepartmentModel> getData() {
        if (data == null)
            data = new ArrayList<>();
        return data;
    }

    public void setData(ArrayList<ListDepartmentModel> data) {
        this.data = data;
    }

    public static class ListDepartmentModel implements Serializable {
        @SerializedName("department_list")
        ArrayList<DepartmentModel> departmentList;

        @SerializedName("district_id")
        String districtId;

        @SerializedName("district_name")
        String districtName;

        public ArrayList<DepartmentModel> getDepartmentList() {
            if (departmentList == null)
                departmentList = new ArrayList<>();
            return departmentList;
        }

        public String getDistrictId() {
            // Returns "" for null but does not write it back; the field itself stays null.
            return districtId != null ? districtId : "";
        }

        public String getDistrictName() {
            return districtName != null ? districtName : "";
        }

        public void setDepartmentList(ArrayList<DepartmentModel> departmentList) {
            this.departmentList = departmentList;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }
    }

    public static class DepartmentModel implements Serializable {
        @SerializedName("department_code")
        String code;

        @SerializedName("department_id")
        String id;

        @SerializedName("department_name")
        String name;

        public String getCode() {
            return code != null ? code : "";
        }

        public String getId() {
            // Unlike code and name, the id is returned as is and may be null.
            return id;
        }

        public String getName() {
            return name != null ? name : "";
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
