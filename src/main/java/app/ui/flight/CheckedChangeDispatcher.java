/*
 * Lets one CompoundButton.OnCheckedChangeListener type serve several unrelated screens and views.
 * The case id chosen at construction decides how the stored target is cast and which of its
 * handlers gets the button and its new checked state. Whoever creates an instance must pair each
 * id with a target of the matching type.
 */
package app.ui.flight;

import android.widget.CompoundButton;

import com.quarefen.myviettel.cloud_ca.register.user_info.UserInfoFragment;
import com.quarefen.myviettel.fragment.tracuocv3.GemChargeDetailFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge.DetailChargeFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.ShipmentDetailFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang.GiaoHangKHDNFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian.InformationGuardianFragment;
import com.alnenor.flight.data.model.api.InsurancePackageResponse;
import com.alnenor.flight.ui.main.extraServiceNewDesign.InsurranceExtraAdapter;
import com.alnenor.flight.ui.main.search.FlightSearchFragment;
import com.alnenor.flight.ui.main.search.dialog.FlightSelectTicketClassBottomSheet;
import com.alnenor.flight.ui.main.selectTicket.quick.search.QuickSearchFragment;
import com.jalrolix.vtecommerce.sample.SampleAdapterActivity;
import com.sellania.myviettelV2.view.AcceptPolicyView;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int caseId;
    /**
     * Held as Object because its real type depends on caseId, so a mismatch only shows up as a
     * ClassCastException when the checkbox first changes.
     */
    public final Object target;

    public CheckedChangeDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Ids without a case here, such as 1 or 9, fall out of the switch, and the check change is
        // ignored.
        switch (this.caseId) {
            case 0:
                ((FlightSearchFragment) this.target).onRoundTripChanged(compoundButton, z);
                return;
            case 3:
                ((DetailChargeFragment) this.target).onFreeCostChecked(compoundButton, z);
                return;
            case 5:
                ((GiaoHangKHDNFragment) this.target).setLoopAddressChecked(compoundButton, z);
                return;
            case 7:
                ((SampleAdapterActivity) this.target).setDarkMode(compoundButton, z);
                return;
            case 8:
                ((AcceptPolicyView) this.target).handleCheckedChange(compoundButton, z);
                return;
            case 10:
                // Here the target is a data item rather than a screen or view, and it goes into a
                // static handler along with the button and state.
                InsurranceExtraAdapter.ViewHolder.onPackageChecked((InsurancePackageResponse) this.target, compoundButton, z);
                return;
        }
    }
}
