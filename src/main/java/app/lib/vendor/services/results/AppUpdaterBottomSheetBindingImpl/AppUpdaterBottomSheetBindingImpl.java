package app.lib.vendor.services.results.AppUpdaterBottomSheetBindingImpl;

import app.lib.vendor.services.common.api.StatusResult;
import app.lib.vendor.services.common.parcel.ListenerWrapper;
import app.lib.vendor.services.common.parcel.base.AbstractSafeParcelable;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class AppUpdaterBottomSheetBindingImpl extends AbstractSafeParcelable implements StatusResult {
    public static final Parcelable.Creator<AppUpdaterBottomSheetBindingImpl> CREATOR = new AppUpdaterBottomSheetContainerBinding();
    public final int appVersion;

    public int statusCode;

    public Intent resolution;

    public AppUpdaterBottomSheetBindingImpl() {
        // Default is version 2, status 0, no resolution Intent.
        this(2, 0, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ListenerWrapper.beginObjectHeader(parcel);
        // Field ids 1 to 3 must match the ids the CREATOR reads back; renumbering one breaks
        // decoding.
        ListenerWrapper.writeInt(parcel, 1, this.appVersion);
        ListenerWrapper.writeInt(parcel, 2, this.statusCode);
        ListenerWrapper.writeParcelable(parcel, 3, resolution, flags, false);
        // Every field write must stay between the begin and finish header calls.
        ListenerWrapper.finishObjectHeader(parcel, headerStart);
    }

    public AppUpdaterBottomSheetBindingImpl(int appVersion, int statusCode, Intent resolution) {
        this.appVersion = appVersion;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public final Status getStatus() {
        // Only statusCode 0 yields the first Status constant; any other value, including
        // negatives, yields the second.
        return this.statusCode == 0 ? Status.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww : Status.Wwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
