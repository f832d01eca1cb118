/*
 * Plain holder for one flag telling whether an invitation succeeded, set through the constructor
 * or the setter.
 */
package com.quarefen.myviettel.omnichanel.model.invite_postpaid;

public class InviteSuccess {

    private boolean inviteSuccess;

    public InviteSuccess(boolean inviteSuccess) {
        this.inviteSuccess = inviteSuccess;
    }

    public boolean isInviteSuccess() {
        return inviteSuccess;
    }

    public void setInviteSuccess(boolean inviteSuccess) {
        this.inviteSuccess = inviteSuccess;
    }
}
