/*
 * Phone-contact entry used both as a Gson model, through its annotated fields, and as a
 * Java-serializable object. Every constructor that takes a name splits it at the first space into
 * firstname and lastname and sets checkExits to FALSE. The no-arg constructor leaves both name
 * parts and checkExits null. Several getters turn null into an empty string. equals and hashCode
 * are built from the same four fields, firstname, lastname, name and number, so entries match in
 * collections by those values alone.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactSync implements Serializable {
    @SerializedName("contactID")
    int contactID;
    @SerializedName("uid")
    String uID;
    @SerializedName("typePhone")
    int typePhone;
    String birthday;
    /**
     * Boolean rather than boolean: it stays null after the no-arg constructor and is FALSE after
     * any other constructor, so callers can see three states.
     */
    private Boolean checkExits;
    /**
     * Starts null, and no constructor sets it, so it changes only through setCheckIntroduce.
     */
    private Boolean checkIntroduce = null;
    private boolean isNumberSim = false;
    private boolean checkChoose = false;
    /**
     * Kept apart from contactID; no constructor sets it, only setContactIdInPHone does.
     */
    private int contactIdInPHone;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("name")
    private String name;
    @SerializedName("number")
    private String number;
    @SerializedName("type")
    private String type;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    private String newNumber;
    private String oldNumber;

    public boolean getCheckChoose() {
        return checkChoose;
    }

    public void setCheckChoose(boolean checkChoose) {
        this.checkChoose = checkChoose;
    }

    public String getuID() {
        return uID;
    }

    public void setuID(String uID) {
        this.uID = uID;
    }

    public int getTypePhone() {
        return typePhone;
    }

    public void setTypePhone(int typePhone) {
        this.typePhone = typePhone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getContactID() {
        return contactID;
    }

    public void setContactID(int contactID) {
        this.contactID = contactID;
    }

    public String getOldNumber() {
        return oldNumber;
    }

    public void setOldNumber(String oldNumber) {
        this.oldNumber = oldNumber;
    }

    public String getNewNumber() {
        // Returns "" in place of a null newNumber, so this getter never returns null; getOldNumber
        // has no such mapping.
        String newPhone = this.newNumber == null ? "" : this.newNumber;
        return newPhone;
    }

    public void setNewNumber(String newNumber) {
        this.newNumber = newNumber;
    }

    public int getContactIdInPHone() {
        return contactIdInPHone;
    }

    public void setContactIdInPHone(int contactIdInPHone) {
        this.contactIdInPHone = contactIdInPHone;
    }

    public Boolean getCheckExits() {
        return checkExits;
    }

    public void setCheckExits(Boolean checkExits) {
        this.checkExits = checkExits;
    }

    public Boolean getCheckIntroduce() {
        return checkIntroduce;
    }

    public void setCheckIntroduce(Boolean checkIntroduce) {
        this.checkIntroduce = checkIntroduce;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public boolean isNumberSim() {
        return isNumberSim;
    }

    public void setNumberSim(boolean numberSim) {
        isNumberSim = numberSim;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getName() {
        // Null maps to ""; getNumber and getType use the same pattern.
        String name = this.name == null ? "" : this.name;
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        String number = this.number == null ? "" : this.number;
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        String type = this.type == null ? "" : this.type;
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * name must be non-null, since name.contains runs on it. The split is at the first space:
     * "Tran Van Minh" gives firstname "Tran" and lastname "Van Minh", "Minh" gives "Minh" and "",
     * and " Minh" gives "" and "Minh".
     */
    public ContactSync(String name, String phone) {
        this.checkExits = Boolean.FALSE;
        this.name = name;
        this.number = phone;
        if (name.contains(" ")) {
            this.firstname = name.substring(0, name.indexOf(" "));
            this.lastname = name.substring(name.indexOf(" ") + 1);
        } else {
            this.firstname = name;
            this.lastname = "";
        }
    }

    public ContactSync() {
    }

    /**
     * Stores phone in both number and phoneNumber; the other constructors set only number and
     * leave phoneNumber null.
     */
    public ContactSync(String name, String phone, String type, int contactID) {
        this.checkExits = Boolean.FALSE;
        this.name = name;
        this.number = phone;
        this.phoneNumber = phone;
        this.type = type;
        this.contactID = contactID;

        if (name.contains(" ")) {
            this.firstname = name.substring(0, name.indexOf(" "));
            this.lastname = name.substring(name.indexOf(" ") + 1);
        } else {
            this.firstname = name;
            this.lastname = "";
        }
    }

    public ContactSync(int contactID, String name, String phone, String type, String birthday) {
        this.checkExits = Boolean.FALSE;
        this.name = name;
        this.number = phone;
        this.type = type;
        this.contactID = contactID;
        if (name.contains(" ")) {
            this.firstname = name.substring(0, name.indexOf(" "));
            this.lastname = name.substring(name.indexOf(" ") + 1);
        } else {
            this.firstname = name;
            this.lastname = "";
        }
        this.birthday = birthday;
    }

    /**
     * The only constructor that sets uID; otherwise it matches the five-argument constructor that
     * takes contactID first.
     */
    public ContactSync(int contactID, String uID, String name, String phone, String type, String birthday) {
        this.checkExits = Boolean.FALSE;
        this.contactID = contactID;
        this.name = name;
        this.number = phone;
        this.type = type;
        this.uID = uID;
        if (name.contains(" ")) {
            this.firstname = name.substring(0, name.indexOf(" "));
            this.lastname = name.substring(name.indexOf(" ") + 1);
        } else {
            this.firstname = name;
            this.lastname = "";
        }
        this.birthday = birthday;
    }

    public ContactSync(String name, String phone, String type) {
        this.checkExits = Boolean.FALSE;
        this.name = name;
        this.number = phone;
        this.type = type;
        if (name.contains(" ")) {
            this.firstname = name.substring(0, name.indexOf(" "));
            this.lastname = name.substring(name.indexOf(" ") + 1);
        } else {
            this.firstname = name;
            this.lastname = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        ContactSync contact = (ContactSync) obj;
        if (this.firstname != null ? !this.firstname.equals(contact.firstname) : contact.firstname != null)
            return false;
        if (this.lastname != null ? !this.lastname.equals(contact.lastname) : contact.lastname != null)
            return false;
        if (this.name != null ? !this.name.equals(contact.name) : contact.name != null)
            return false;
        if (number != null ? !number.equals(contact.number) : contact.number != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (firstname == null || lastname == null || name == null || number == null)
            return -1;
        int hash = firstname.hashCode();
        hash = 31 * hash + (lastname != null ? lastname.hashCode() : 0);
        hash = 31 * hash + (name != null ? name.hashCode() : 0);
        hash = 31 * hash + number.hashCode();
        return hash;
    }
}
