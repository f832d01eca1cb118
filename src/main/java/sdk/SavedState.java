/*
 * View saved state that carries one int beyond its parent state through a Parcel, with CREATOR
 * rebuilding it on restore.
 */
package sdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    public final int savedValue;

    public SavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Read after super has consumed its part, mirroring writeToParcel, which writes the int
        // after the superclass data.
        this.savedValue = parcel.readInt();
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.savedValue);
    }

    public SavedState(Parcelable superState, int savedValue) {
        super(superState);
        this.savedValue = savedValue;
    }
}
