package com.sellania.myviettelV2.chuanhoathongtin;

/**
 * Which fields of the customer form may be edited after the identity document has been read.
 * Every flag starts false (read-only) until the document step sets it.
 */
public class FlagCanEditInfo {
    private boolean editFullName;
    private boolean editBirthDay;
    private boolean editGender;
    private boolean editIdNumber;
    private boolean editIssueDate;
    private boolean editAddressIssuePlace;
    private boolean editCountry;
    private boolean editCity;
    private boolean editDistrict;
    private boolean editWard;
    private boolean editVillage;
    private boolean editAddressCustomer;

    public boolean isEditFullName() {
        return editFullName;
    }

    public void setEditFullName(boolean editFullName) {
        this.editFullName = editFullName;
    }

    public boolean isEditBirthDay() {
        return editBirthDay;
    }

    public void setEditBirthDay(boolean editBirthDay) {
        this.editBirthDay = editBirthDay;
    }

    public boolean isEditGender() {
        return editGender;
    }

    public void setEditGender(boolean editGender) {
        this.editGender = editGender;
    }

    public boolean isEditIdNumber() {
        return editIdNumber;
    }

    public void setEditIdNumber(boolean editIdNumber) {
        this.editIdNumber = editIdNumber;
    }

    public boolean isEditIssueDate() {
        return editIssueDate;
    }

    public void setEditIssueDate(boolean editIssueDate) {
        this.editIssueDate = editIssueDate;
    }

    public boolean isEditAddressIssuePlace() {
        return editAddressIssuePlace;
    }

    public void setEditAddressIssuePlace(boolean editAddressIssuePlace) {
        this.editAddressIssuePlace = editAddressIssuePlace;
    }

    public boolean isEditCountry() {
        return editCountry;
    }

    public void setEditCountry(boolean editCountry) {
        this.editCountry = editCountry;
    }

    public boolean isEditCity() {
        return editCity;
    }

    public void setEditCity(boolean editCity) {
        this.editCity = editCity;
    }

    public boolean isEditDistrict() {
        return editDistrict;
    }

    public void setEditDistrict(boolean editDistrict) {
        this.editDistrict = editDistrict;
    }

    public boolean isEditWard() {
        return editWard;
    }

    public void setEditWard(boolean editWard) {
        this.editWard = editWard;
    }

    public boolean isEditVillage() {
        return editVillage;
    }

    public void setEditVillage(boolean editVillage) {
        this.editVillage = editVillage;
    }

    public boolean isEditAddressCustomer() {
        return editAddressCustomer;
    }

    public void setEditAddressCustomer(boolean editAddressCustomer) {
        this.editAddressCustomer = editAddressCustomer;
    }
}
