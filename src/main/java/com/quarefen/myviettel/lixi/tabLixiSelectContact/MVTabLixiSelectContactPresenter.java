/*
 * Holds the inputs of the contact picker screen and serves them to the fragment, which reads them
 * while setting up its layout. The constructor stores a list built from each contact's clone() in
 * place of the caller's list, along with the count already added, the single-select flag, the
 * notification text and the result listener. The interactor and the view are created through the
 * VIPER factory methods.
 */
package com.quarefen.myviettel.lixi.tabLixiSelectContact;

import com.quarefen.myviettel.lixi.LiXiPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.ContactSync2;

import java.util.ArrayList;
import java.util.List;

public class MVTabLixiSelectContactPresenter extends Presenter<MVTabLixiSelectContactContract.View,
        MVTabLixiSelectContactContract.Interactor> implements MVTabLixiSelectContactContract.Presenter {

    private List<ContactSync2> listAllContact;
    private int numContactAdd;
    private boolean singleSelect;
    private String txtNotification;
    /**
     * May be null; the fragment checks for null before calling it on back or choose.
     */
    private LiXiPresenter.OnChoosedContactListener onChoosedContactListener;

    public MVTabLixiSelectContactPresenter(ContainerView containerView, List<ContactSync2> listAllContact,
                                           int numContactAdd, boolean singleSelect, String txtNotification, LiXiPresenter.OnChoosedContactListener onChoosedContactListener) {
        super(containerView);
        this.listAllContact = getListContact(listAllContact);
        this.numContactAdd = numContactAdd;
        this.txtNotification = txtNotification;
        this.singleSelect = singleSelect;
        this.onChoosedContactListener = onChoosedContactListener;
    }

    /**
     * A null or empty input yields an empty list, never null, so the fragment can iterate without
     * checks. A contact whose clone() throws CloneNotSupportedException is logged and left out, so
     * the result can be shorter than the input.
     */
    private List<ContactSync2> getListContact(List<ContactSync2> listAllContact) {
        List<ContactSync2> tmpList = new ArrayList<>();
        if (listAllContact != null && listAllContact.size() > 0) {
            for (ContactSync2 c : listAllContact) {
                try {
                    tmpList.add((ContactSync2) c.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
        return tmpList;
    }

    @Override
    public void start() {
    }

    @Override
    public MVTabLixiSelectContactContract.Interactor onCreateInteractor() {
        return new MVTabLixiSelectContactInteractor(this);
    }

    @Override
    public MVTabLixiSelectContactContract.View onCreateView() {
        return MVTabLixiSelectContactFragment.getInstance();
    }

    @Override
    public List<ContactSync2> getAllContacts() {
        return listAllContact;
    }

    @Override
    public int getNumContactAdd() {
        return numContactAdd;
    }

    @Override
    public LiXiPresenter.OnChoosedContactListener getOnChoosedContactListener() {
        return onChoosedContactListener;
    }

    @Override
    public String getTxtNotification() {
        return txtNotification;
    }

    @Override
    public boolean isSingleSelect() {
        return singleSelect;
    }
}
