/*
 * Converts PlaceRequest objects to and from SafeParcel form. The version is written as field 1000,
 * and the filter, interval, priority and expiration time are written as fields 2 to 5. zzfi reads
 * these ids in whatever order they appear. A field missing from the parcel keeps the default set
 * before the loop, so a parcel that lacks some ids still yields a complete request. The Creator
 * methods only delegate to zzfi and zzhT.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class o implements Parcelable.Creator {
    static void a(PlaceRequest placeRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1000, placeRequest.b);
        // The flags argument i is handed on to the nested PlaceFilter's own write, and false means
        // a null filter writes no field.
        SafeParcelWriter.writeParcelable(parcel, 2, placeRequest.zzyZ(), i, false);
        SafeParcelWriter.writeLong(parcel, 3, placeRequest.getInterval());
        SafeParcelWriter.writeInt(parcel, 4, placeRequest.getPriority());
        SafeParcelWriter.writeLong(parcel, 5, placeRequest.getExpirationTime());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return zzfi(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return zzhT(i);
    }

    public final PlaceRequest zzfi(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        PlaceFilter placeFilter = null;
        // These defaults matter only when the matching id is absent: interval falls back to
        // PlaceRequest.a, priority to 102 and expiration to Long.MAX_VALUE.
        long interval = PlaceRequest.a;
        int priority = 102;
        long expirationTime = Long.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // The nested filter is rebuilt by PlaceFilter.CREATOR within the size recorded
                    // in its own header.
                    placeFilter = SafeParcelReader.createParcelable(parcel, header, PlaceFilter.CREATOR);
                    break;
                case 3:
                    interval = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    expirationTime = SafeParcelReader.readLong(parcel, header);
                    break;
                // Because the reader dispatches on the id, the version can be matched even though
                // it sits outside the 2 to 5 range.
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // If the position matches end exactly, every field was consumed within bounds; any
        // overshoot falls through to the ParseException.
        if (parcel.dataPosition() == end) {
            return new PlaceRequest(versionCode, placeFilter, interval, priority, expirationTime);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    /**
     * Creates an empty PlaceRequest array of length i for Parcel's array reads.
     */
    public final PlaceRequest[] zzhT(int i) {
        return new PlaceRequest[i];
    }
}
