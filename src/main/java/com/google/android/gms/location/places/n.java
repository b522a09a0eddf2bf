/*
 * Converts PlaceReport objects to and from Android Parcels in the SafeParcel tagged-field format.
 * Static a writes a header, then four fields (an int as id 1 and three strings as ids 2 to 4),
 * then patches the header's size. zzfh reads the fields back by id in any order. createFromParcel
 * and newArray are the Parcelable.Creator entry points, and they delegate to zzfh and zzhS. The
 * writer and the reader must agree on every id and type, so changing one side requires the same
 * change on the other.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class n implements Parcelable.Creator {
    static void a(PlaceReport placeReport, Parcel parcel) {
        // beginObjectHeader returns the position where finishObjectHeader later writes the
        // object's total length, so these two calls must enclose every field write.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, placeReport.a);
        // With false, a null string writes no field at all, so the reader leaves that variable at
        // its null default.
        SafeParcelWriter.writeString(parcel, 2, placeReport.getPlaceId(), false);
        SafeParcelWriter.writeString(parcel, 3, placeReport.getTag(), false);
        SafeParcelWriter.writeString(parcel, 4, placeReport.getSource(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return zzfh(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return zzhS(i);
    }

    public final PlaceReport zzfh(Parcel parcel) {
        // Returns the absolute position where this object's data ends; the loop below reads
        // headers until the parcel position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps these defaults and reaches the constructor as null
        // or 0.
        String source = null;
        String tag = null;
        String placeId = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    placeId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    source = SafeParcelReader.createString(parcel, header);
                    break;
                // Field ids without a case here go to SafeParcelReader.skipUnknownField instead of ending
                // the loop, so extra fields do not stop the read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The reads must land exactly on end; if a field's declared size runs past the object, the
        // position overshoots and a ParseException is thrown instead of a half-read report.
        if (parcel.dataPosition() == end) {
            return new PlaceReport(versionCode, placeId, tag, source);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    /**
     * Returns an array of i empty slots, e.g. i=3 gives three nulls, for Parcel to fill.
     */
    public final PlaceReport[] zzhS(int i) {
        return new PlaceReport[i];
    }
}
