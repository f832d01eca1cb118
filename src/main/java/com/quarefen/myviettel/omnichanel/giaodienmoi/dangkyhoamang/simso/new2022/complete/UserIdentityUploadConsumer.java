/*
 * RxJava consumer of a permission grant flag that relays the flag, with a stored index, to one of
 * four identity screens chosen by uploadType. The stored object is cast to the screen class for
 * its type: 0 the new view, 1 the view, 2 UserIdentityView via a static helper, and others
 * UploadInformationFragment. The object passed in must therefore be that class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment.UserIdentityView;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view.UploadInformationFragment;

import io.reactivex.functions.Consumer;

public final class UserIdentityUploadConsumer implements Consumer<Boolean> {
    public final MVUploadImageGetUrl.ResultUploadImage image;
    /**
     * Passed unchanged to the receiving handler alongside the flag.
     */
    public final int index;
    public final int uploadType;

    public UserIdentityUploadConsumer(MVUploadImageGetUrl.ResultUploadImage image, int index, int uploadType) {
        this.uploadType = uploadType;
        this.image = image;
        this.index = index;
    }

    @Override
    public final void accept(Boolean allowed) throws Exception {
        // Every branch forwards the same index and flag; only the receiver and its call style,
        // instance or static, differ.
        switch (uploadType) {
            case 0:
                ((UserIdentityCompleteNewView) image).onCameraPermissionResult(index, allowed);
                break;
            case 1:
                ((UserIdentityCompleteView) image).onCameraPermissionResult(index, allowed);
                break;
            case 2:
                UserIdentityView.handlePermissionResult((UserIdentityView) image, index, allowed);
                break;
            default:
                ((UploadInformationFragment) image).relayCameraPermissionResult(index, allowed);
                break;
        }
    }
}
