/*
 * Builds a customer payload of snake_case fields that has no getters or setters, so the values are
 * fixed at construction and can only be read by reflection. The constructors differ in which
 * fields they fill. The name-only form leaves the rest null. The forms with explicit ID, address
 * or area fill every other String with "". The forms taking an MVCustomerInfoModel copy identity
 * details from it and must not receive a null model.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVCustomerInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.LineOldModel;

public class MVCustomerRequest {
    private String name;
    private String id_no;
    private String add;
    private String area_code;
    private LineOldModel line_old;
    private String birth_day;
    private String sex;
    private String id_type;
    private String issue_date;
    private String issue_place;
    private String expire_date;
    public MVCustomerRequest() {
    }

    /**
     * Every field other than name stays null, unlike the other constructors, which put "" in the
     * fields they do not receive.
     */
    public MVCustomerRequest(String name) {
        this.name = name;
    }

    public MVCustomerRequest(String name, String id_no, LineOldModel line_old) {
        this.name = name;
        this.id_no = id_no;
        this.line_old = line_old;
        this.birth_day = "";
        this.add = "";
        this.area_code = "";
        this.sex = "";
        this.id_type = "";
        this.issue_date = "";
        this.issue_place = "";
        this.expire_date = "";
    }

    /**
     * Same as the three-argument form but also takes add and area_code; the remaining six identity
     * strings become "".
     */
    public MVCustomerRequest(String name, String id_no, String add, String area_code, LineOldModel line_old) {
        this.name = name;
        this.id_no = id_no;
        this.add = add;
        this.area_code = area_code;
        this.line_old = line_old;
        this.birth_day = "";
        this.sex = "";
        this.id_type = "";
        this.issue_date = "";
        this.issue_place = "";
        this.expire_date = "";
    }

    /**
     * Name, address and area come from the arguments, while the ID number, birthday, sex, ID type,
     * and issue and expiry details come from v. A null v throws NullPointerException at the first
     * getter call.
     */
    public MVCustomerRequest(String name, String add, String area_code, LineOldModel line_old, MVCustomerInfoModel v) {
        this.name = name;
        this.id_no = v.getIdNo();
        this.add = add;
        this.area_code = area_code;
        this.line_old = line_old;
        this.birth_day = v.getBirthDay();
        this.sex = v.getSex();
        this.id_type = v.getIdType();
        this.issue_date = v.getIssueDate();
        this.issue_place = v.getIssuePlace();
        this.expire_date = v.getExpireDate();
    }

    /**
     * Takes every customer field, including name, address and area code, from v; only line_old
     * comes from outside. Any null that v's getters return is stored as is.
     */
    public MVCustomerRequest(LineOldModel line_old, MVCustomerInfoModel v) {
        this.name = v.getName();
        this.id_no = v.getIdNo();
        this.add = v.getAdd();
        this.area_code = v.getAreaCode();
        this.line_old = line_old;
        this.birth_day = v.getBirthDay();
        this.sex = v.getSex();
        this.id_type = v.getIdType();
        this.issue_date = v.getIssueDate() ;
        this.issue_place =  v.getIssuePlace();
        this.expire_date = v.getExpireDate();
    }
}
