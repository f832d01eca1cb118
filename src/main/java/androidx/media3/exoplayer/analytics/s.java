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
public final class s implements CallBackListener {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int d;
    private final int e;

    public s(Object a, Object b, Object c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void onResultListener(Object result) {
        // Kind 4, the only one callers build: the loaded places open the picker of view a with
        // title b, parent c and level d.
        UserDataSimTravelView.onProvincesLoaded((UserDataSimTravelView) a, (String) b, (ProvinceModel) c, d, (List<ProvinceModel>) result);
    }
}
