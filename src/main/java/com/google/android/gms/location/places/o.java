package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.common.internal.safeparcel.c;

public final class o implements Parcelable.Creator {
    static void a(PlaceRequest placeRequest, Parcel parcel, int i) {
        int start = c.zzav(parcel);
        // The version is written under id 1000, not 1, and zzfi reads it in case 1000, so both
        // sides must change together.
        c.zzc(parcel, 1000, placeRequest.b);
        // Only the nested PlaceFilter receives the flags i.
        c.zza(parcel, 2, placeRequest.zzyZ(), i, false);
        c.zza(parcel, 3, placeRequest.getInterval());
        c.zzc(parcel, 4, placeRequest.getPriority());
        c.zza(parcel, 5, placeRequest.getExpirationTime());
        c.zzI(parcel, start);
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
        int end = a.zzau(parcel);
        int versionCode = 0;
        PlaceFilter placeFilter = null;
        // Defaults for fields missing from the parcel: interval from PlaceRequest.a, priority 102,
        // expiration Long.MAX_VALUE, filter null.
        long interval = PlaceRequest.a;
        int priority = 102;
        long expirationTime = Long.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int header = a.zzat(parcel);
            switch (a.zzca(header)) {
                case 2:
                    placeFilter = (PlaceFilter) a.zza(parcel, header, PlaceFilter.CREATOR);
                    break;
                case 3:
                    interval = a.zzi(parcel, header);
                    break;
                case 4:
                    priority = a.zzg(parcel, header);
                    break;
                case 5:
                    expirationTime = a.zzi(parcel, header);
                    break;
                case 1000:
                    versionCode = a.zzg(parcel, header);
                    break;
                default:
                    // Unlisted ids, including 1, fall here rather than into versionCode.
                    a.zzb(parcel, header);
                    break;
            }
        }
        // Ending anywhere but exactly at end throws rather than returning a partial request.
        if (parcel.dataPosition() == end) {
            return new PlaceRequest(versionCode, placeFilter, interval, priority, expirationTime);
        }
        throw new b(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    public final PlaceRequest[] zzhT(int i) {
        return new PlaceRequest[i];
    }
}
