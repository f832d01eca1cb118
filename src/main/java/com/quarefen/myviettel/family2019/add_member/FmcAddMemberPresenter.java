/*
 * Presenter for the add-member screen: it stores the group data given at construction and hands it
 * to the view when started. The view it creates comes from FmcAddMemberFragment.getInstance(), and
 * its interactor is an FmcAddMemberInteractor.
 */
package com.quarefen.myviettel.family2019.add_member;

import com.quarefen.myviettel.family_new_account.model.NameContact;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.HashMap;

public class FmcAddMemberPresenter extends Presenter<FmcAddMemberContract.View, FmcAddMemberContract.Interactor> implements FmcAddMemberContract.Presenter {

    HashMap<String, String> contacts;
    String groupId = "";
    int numFreeMobile;
    int currentMember;
    HashMap<String, NameContact> contacts_v2;
    String feeIntoGroup = "";

    /**
     * With this constructor, contacts stays null, both counts stay 0 and the two strings stay
     * empty, and start passes those values on as they are.
     */
    public FmcAddMemberPresenter(ContainerView containerView) {
        super(containerView);
    }

    public FmcAddMemberPresenter(ContainerView containerView, HashMap<String, String> contact, String groupIdIn, int numFreeThisGroup, int numCurrentMember, String feeIntoGroup1) {
        super(containerView);
        contacts = contact;
        groupId = groupIdIn;
        numFreeMobile = numFreeThisGroup;
        currentMember = numCurrentMember;
        feeIntoGroup = feeIntoGroup1;
    }

    @Override
    public void start() {
        // Sends every stored value in one call, so the view gets its data only when the presenter
        // starts.
        this.mView.setUpData( contacts,  groupId,  numFreeMobile,  currentMember,  feeIntoGroup);
    }

    @Override
    public FmcAddMemberContract.Interactor onCreateInteractor() {
        return new FmcAddMemberInteractor(this);
    }

    @Override
    public FmcAddMemberContract.View onCreateView() {
        return FmcAddMemberFragment.getInstance();
    }
}
