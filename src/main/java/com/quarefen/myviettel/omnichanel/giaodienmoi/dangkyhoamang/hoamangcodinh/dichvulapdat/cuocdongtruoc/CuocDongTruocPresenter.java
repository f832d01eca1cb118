/*
 * Presenter for the CuocDongTruoc picker: setModel supplies the internet and television models and
 * the buy mode, and setItemCuocDongTruocPick supplies the callback, both before the view is
 * pushed. When the fragment reports a pick, the presenter records the chosen entry as the current
 * CdtModel on the models, notifies the callback and closes the screen. In combo mode it maps the
 * chosen internet entry, by month, to matching combo entries on both models.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.dichvulapdat.cuocdongtruoc;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class CuocDongTruocPresenter extends Presenter<CuocDongTruocContract.View, CuocDongTruocContract.Interactor>
        implements CuocDongTruocContract.Presenter {

    private InterNetModel interNetModel;
    private TelevisionModel televisionModel;
    /**
     * Without this callback a pick is ignored and the screen stays open.
     */
    private ItemCuocDongTruocPick itemCuocDongTruocPick;
    private int checkBuyMoreOrBuyNew;

    public CuocDongTruocPresenter(ContainerView containerView) {
        super(containerView);
    }


    @Override
    public void start() {

    }

    public CuocDongTruocPresenter setItemCuocDongTruocPick(ItemCuocDongTruocPick itemCuocDongTruocPick) {
        this.itemCuocDongTruocPick = itemCuocDongTruocPick;
        return this;
    }

    public CuocDongTruocPresenter setModel(InterNetModel interNetModel, TelevisionModel televisionModel, int checkBuyMoreOrBuyNew) {
        this.interNetModel = interNetModel;
        this.televisionModel = televisionModel;
        this.checkBuyMoreOrBuyNew = checkBuyMoreOrBuyNew;
        return this;
    }

    @Override
    public CuocDongTruocContract.View onCreateView() {
        return CuocDongTruocFragment.getInstance();
    }

    @Override
    public CuocDongTruocContract.Interactor onCreateInteractor() {
        return new CuocDongTruocInteractor(this);
    }

    @Override
    public InterNetModel getInterNetModel() {
        return interNetModel;
    }

    @Override
    public TelevisionModel getTelevisionModel() {
        return televisionModel;
    }

    //combo thì trả ve true
    private boolean isCombo() {
        // Unlike the fragment, this check ignores the buy mode and the activity's service-used
        // model.
        if (interNetModel != null && interNetModel.getComboable() && televisionModel != null && televisionModel.getComboable()) {
            return true;
        }
        return false;
    }

    @Override
    public void onItemPicked(CdtModel cdtModel) {
        if (itemCuocDongTruocPick != null) {
            if (isCombo()) {
                // Scans each model's full list rather than the displayed one, taking entries with
                // value 2 or 3 whose month equals the picked one. There is no break, so the last
                // match wins, and a model with no match keeps its previous current entry.
                for (CdtModel cdtModel2 : interNetModel.getCdt()) {
                    if (cdtModel2.getSingleOrCombo() == 2
                            || cdtModel2.getSingleOrCombo() == 3) {
                        if (cdtModel.getMonth().intValue() == cdtModel2.getMonth().intValue()) {
                            interNetModel.setCurrentCdt(cdtModel2);
                        }
                    }
                }
                for (CdtModel cdtModel2 : televisionModel.getCdt()) {
                    if (cdtModel2.getSingleOrCombo() == 2
                            || cdtModel2.getSingleOrCombo() == 3) {
                        if (cdtModel.getMonth().intValue() == cdtModel2.getMonth().intValue()) {
                            televisionModel.setCurrentCdt(cdtModel2);
                        }
                    }
                }
            } else {
                // Outside combo the picked entry is stored as it is: on the internet model when
                // that exists, otherwise on the television model.
                if (interNetModel != null) {
                    interNetModel.setCurrentCdt(cdtModel);
                } else if (televisionModel != null) {
                    televisionModel.setCurrentCdt(cdtModel);
                }
            }
            // The callback runs after the models are updated, so DichVuLapDatPresenter can read
            // the new choice; back() then closes this picker.
            itemCuocDongTruocPick.onItemCdtPicked(cdtModel);
            back();

        }
    }

    @Override
    public int getCheckBuyMoreOrBuyNew() {
        return checkBuyMoreOrBuyNew;
    }

    public interface ItemCuocDongTruocPick {
        void onItemCdtPicked(CdtModel cdtModel);
    }
}
