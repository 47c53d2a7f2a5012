/*
 * Rebuilds the status result from a Parcel in the safe-parcel format. It validates the object
 * header to learn where the object ends, then reads fields by id until that position. Field 1 is
 * the version, field 2 the status code, and field 3 an optional resolution Intent.
 */
package app.lib.vendor.services.results.AppUpdaterBottomSheetBindingImpl;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads the status result back from a Parcel, field by field as writeToParcel writes them. */
public class AppUpdaterBottomSheetContainerBinding implements Parcelable.Creator<AppUpdaterBottomSheetBindingImpl> {

    @Override
    public AppUpdaterBottomSheetBindingImpl createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand for fields the writer left out: zero for both ints and null for the
        // Intent.
        int version = 0;
        int statusCode = 0;
        Intent resolution = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    resolution = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // The size in the header lets unknown ids be skipped, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end the header declared.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppUpdaterBottomSheetBindingImpl(version, statusCode, resolution);
    }

    @Override
    public AppUpdaterBottomSheetBindingImpl[] newArray(int size) {
        return new AppUpdaterBottomSheetBindingImpl[size];
    }
}
