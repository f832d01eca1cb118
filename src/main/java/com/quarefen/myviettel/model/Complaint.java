/*
 * Carries one complaint ticket as Gson parses it from JSON, with each field bound to a key through
 * @SerializedName. Several keys differ from their field names, such as contactPhone into phone and
 * creationDate into date. Most String getters turn a missing value into "" so callers can show
 * fields without null checks, while the handling-staff object stays nullable. The class and its
 * nested StaffHandling implement Serializable, so a whole Complaint can go through Java
 * serialization as long as every element of lstProblemProcess is serializable too.
 */
package com.quarefen.myviettel.model;

import com.quarefen.myviettel.omnichanel.model.TimeTicketSupport;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Complaint implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("subject")
    private String subject;

    @SerializedName("content")
    private String content;

    @SerializedName("contactPhone")
    private String phone;

    @SerializedName("creationDate")
    private String date;

    @SerializedName("creator")
    private String creator;

    /**
     * This is a plain int, so a reply without status leaves it at 0, which cannot be told apart
     * from an explicit 0.
     */
    @SerializedName(value = "status")
    private int status;

    @SerializedName("statusName")
    private String statusName;

    @SerializedName("accountType")
    private String accountType;

    /**
     * This int flag is 0 when the key is absent, and it has no setter, so only Gson or the full
     * constructor assigns it.
     */
    @SerializedName("isEditing")
    private int isEditing;

    @SerializedName("expireTime")
    private String expireTime;

    @SerializedName("note")
    private String note;

    @SerializedName("bookTime")
    private String bookTime;

    @SerializedName("bookDate")
    private String bookDate;

    @SerializedName("reportId")
    private String reportId;

    /**
     * These are the ticket's process entries. The field is null until Gson supplies the key or
     * getLstProblemProcess creates an empty list.
     */
    @SerializedName("lstProblemProcess")
    private ArrayList<TimeTicketSupport> lstProblemProcess;

    @SerializedName("isdn")
    private String isdn;

    @SerializedName("number")
    private String number;

    @SerializedName("staffPhone")
    private String staffPhone;

    @SerializedName("staffName")
    private String staffName;

    @SerializedName("staffAvatar")
    private String staffAvatar;

    @SerializedName("staffImg")
    private String staffImg;

    /**
     * The annotation must keep the staffHanding spelling exactly, since Gson fills this object
     * only when the JSON key matches.
     */
    @SerializedName("staffHanding")
    private StaffHandling staffHanding;

    /**
     * This is a non-static inner class, so an instance created through an enclosing Complaint
     * carries that Complaint into Java serialization through the implicit outer reference.
     */
    public class StaffHandling implements Serializable {
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("username")
        @Expose
        private String username;

        /**
         * Each StaffHandling getter returns "" for a missing key, following the same convention as
         * the outer class.
         */
        public String getCode() {
            return code == null ? "" : code;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }

    /**
     * Gson uses this no-argument constructor when it builds a Complaint from JSON. It has to be
     * declared, because adding the full constructor removes Java's implicit default.
     */
    public Complaint() {
    }

    public String getAccountType() {
        return accountType == null ? "" : accountType;
    }

    public String getBookDate() {
        return bookDate == null ? "" : bookDate;
    }

    public String getBookTime() {
        return bookTime == null ? "" : bookTime;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreator() {
        return creator == null ? "" : creator;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public String getExpireTime() {
        return expireTime == null ? "" : expireTime;
    }

    public int getIsEditing() {
        return isEditing;
    }

    public String getIsdn() {
        return isdn == null ? "" : isdn;
    }

    public ArrayList<TimeTicketSupport> getLstProblemProcess() {
        // On the first null access it stores a fresh empty list in the field, so later calls
        // return that same list and items added through it stay on the Complaint. For example,
        // with no lstProblemProcess key, two calls return one shared empty list.
        return lstProblemProcess == null ? lstProblemProcess = new ArrayList<>() : lstProblemProcess;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getReportId() {
        return reportId == null ? "" : reportId;
    }

    public String getStaffAvatar() {
        return staffAvatar == null ? "" : staffAvatar;
    }

    /**
     * Unlike the String getters, this returns null when the staffHanding key was absent, so
     * callers must check it before reading its fields.
     */
    public StaffHandling getStaffHanding() {
        return staffHanding;
    }

    public String getStaffImg() {
        return staffImg == null ? "" : staffImg;
    }

    public String getStaffName() {
        return staffName == null ? "" : staffName;
    }

    public String getStaffPhone() {
        return staffPhone == null ? "" : staffPhone;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName == null ? "" : statusName;
    }

    public String getSubject() {
        return subject == null ? "" : subject;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setStaffHanding(StaffHandling staffHanding) {
        this.staffHanding = staffHanding;
    }

    public void setStaffImg(String staffImg) {
        this.staffImg = staffImg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Fills every field except staffHanding, which stays null until setStaffHanding is called. The
     * list argument is stored by reference and is not copied.
     */
    public Complaint(String title, String subject, String content, String phone,
                     String date, String creator, int status, String statusName,
                     String accountType, int isEditing, String expireTime, String note,
                     String bookTime, String bookDate, String reportId,
                     ArrayList<TimeTicketSupport> lstProblemProcess, String isdn, String number,
                     String staffPhone, String staffName, String staffAvatar, String staffImg) {
        this.title = title;
        this.subject = subject;
        this.content = content;
        this.phone = phone;
        this.date = date;
        this.creator = creator;
        this.status = status;
        this.statusName = statusName;
        this.accountType = accountType;
        this.isEditing = isEditing;
        this.expireTime = expireTime;
        this.note = note;
        this.bookTime = bookTime;
        this.bookDate = bookDate;
        this.reportId = reportId;
        this.lstProblemProcess = lstProblemProcess;
        this.isdn = isdn;
        this.number = number;
        this.staffPhone = staffPhone;
        this.staffName = staffName;
        this.staffAvatar = staffAvatar;
        this.staffImg = staffImg;
    }
}
