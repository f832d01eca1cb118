package androidx.media3.exoplayer.analytics;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.UserDataSimTravelView;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;

import java.util.List;

/**
 * Not part of the media library: a lambda body of the SIM order form that the build (R8) merged
 * into one listener in this package. The last constructor argument picks the call the result goes
 * to.
 */
public final class ProvincesLoadedListener implements CallBackListener {
    private final Object view;
    private final Object title;
    private final Object parentItem;
    private final int type;
    private final int kind;

    public ProvincesLoadedListener(Object view, Object title, Object parentItem, int type, int kind) {
        this.view = view;
        this.title = title;
        this.parentItem = parentItem;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public void onResultListener(Object result) {
        // Kind 4, the only one callers build: the loaded places open the picker of view with
        // title, parentItem and level type.
        UserDataSimTravelView.onProvincesLoaded((UserDataSimTravelView) view, (String) title, (ProvinceModel) parentItem, type, (List<ProvinceModel>) result);
    }
}
