package com.quarefen.myviettel.lixi.model;

import com.sellania.myviettel.model.ContactSync2;

/**
 * One recipient of a multi-recipient card send. isDone is 0 while pending, 1 when sent and 2 when
 * it failed; proccess is the progress shown for the request.
 */
public class MVContactCallApiModel {

    private ContactSync2 contactSync2;
    private int proccess;
    private int isDone;

    public ContactSync2 getContactSync2() {
        return contactSync2;
    }

    public void setContactSync2(ContactSync2 contactSync2) {
        this.contactSync2 = contactSync2;
    }

    public void setProccess(int proccess) {
        this.proccess = proccess;
    }

    public int getIsDone() {
        return isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }
}
