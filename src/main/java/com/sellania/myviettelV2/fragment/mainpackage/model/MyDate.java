/*
 * Mutable date label with a flag. Both constructors set checkNameDate to true, and the no-argument
 * one leaves nameDate null.
 */
package com.sellania.myviettelV2.fragment.mainpackage.model;

public class MyDate {
    public boolean checkNameDate;
    public String nameDate;

    public MyDate(){this.checkNameDate = true;}

    public boolean getCheckNameDate(){
        return checkNameDate;
    }

    public String getNameDate(){
        return nameDate;
    }

    public void setCheckNameDate(boolean check){
        checkNameDate = check;
    }

    public void setNameDate(String date){
        nameDate = date;
    }

    public MyDate(String date){
        this.nameDate = date;
        this.checkNameDate = true;
    }
}
