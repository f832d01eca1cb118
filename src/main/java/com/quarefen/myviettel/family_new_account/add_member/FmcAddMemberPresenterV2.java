/*
 * Presenter for the add-member screen: it keeps the contacts, group id, free mobile count, current
 * member count and group fee given to the constructor, and start() hands all five unchanged to the
 * view's setUpData.
 */
package com.quarefen.myviettel.family_new_account.add_member;

import com.quarefen.myviettel.family_new_account.model.NameContact;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.HashMap;

public class FmcAddMemberPresenterV2 extends Presenter<FmcAddMemberContractV2.View, FmcAddMemberContractV2.Interactor> implements FmcAddMemberContractV2.Presenter {
    HashMap<String, NameContact> contacts;
    String groupId;
    Integer numFreeMobile;
    int currentMember;
    String feeIntoGroup;

    public FmcAddMemberPresenterV2(ContainerView view, HashMap<String, NameContact> contacts, String groupId, Integer numFreeMobile, int currentMember, String feeIntoGroup) {
        super(view);
        this.contacts = contacts;
        this.groupId = groupId;
        this.numFreeMobile = numFreeMobile;
        this.currentMember = currentMember;
        this.feeIntoGroup = feeIntoGroup;
    }

    /**
     * Passes the stored values as they are; a null contacts map or numFreeMobile reaches the view
     * as null.
     */
    @Override
    public void start() {
        mView.setUpData(contacts, groupId, numFreeMobile, currentMember, feeIntoGroup);
    }

    @Override
    public FmcAddMemberContractV2.Interactor onCreateInteractor() {
        return new FmcAddMemberInteractorV2(this);
    }

    /**
     * The view comes from the fragment's static factory.
     */
    @Override
    public FmcAddMemberContractV2.View onCreateView() {
        return FmcAddMemberFragmentV2.getInstance();
    }
}
