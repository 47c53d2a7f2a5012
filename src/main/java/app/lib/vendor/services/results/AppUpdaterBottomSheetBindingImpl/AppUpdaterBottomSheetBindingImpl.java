/*
 * A Play services Result holding a version, a status code and an optional resolution Intent,
 * written as a safe parcel under field ids 1 to 3; getStatus reduces the code to success or
 * canceled.
 */
package app.lib.vendor.services.results.AppUpdaterBottomSheetBindingImpl;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class AppUpdaterBottomSheetBindingImpl extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<AppUpdaterBottomSheetBindingImpl> CREATOR = new AppUpdaterBottomSheetContainerBinding();
    public final int appVersion;

    public int statusCode;

    public Intent resolution;

    public AppUpdaterBottomSheetBindingImpl() {
        // Defaults to version 2, code 0 and no resolution, so getStatus reports success.
        this(2, 0, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned offset must reach finishObjectHeader, which fills in the object's total
        // size.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.appVersion);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        // With false, a null resolution is left out of the parcel.
        SafeParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public AppUpdaterBottomSheetBindingImpl(int appVersion, int statusCode, Intent resolution) {
        this.appVersion = appVersion;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public final Status getStatus() {
        // Any nonzero code, such as 7, gives RESULT_CANCELED, so the exact code and the resolution
        // are not carried in the returned Status.
        return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }
}
