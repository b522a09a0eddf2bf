package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.common.internal.safeparcel.c;

/**
 * Creator for PlaceReport; field ids written in a(...) must match the case labels read back in
 * zzfh.
 */
public final class n implements Parcelable.Creator {
    static void a(PlaceReport placeReport, Parcel parcel) {
        int start = c.zzav(parcel);
        c.zzc(parcel, 1, placeReport.a);
        c.zza(parcel, 2, placeReport.getPlaceId(), false);
        c.zza(parcel, 3, placeReport.getTag(), false);
        c.zza(parcel, 4, placeReport.getSource(), false);
        c.zzI(parcel, start);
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
        int end = a.zzau(parcel);
        String source = null;
        String tag = null;
        String placeId = null;
        // Fields absent from the parcel keep these defaults: null strings and version code 0.
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = a.zzat(parcel);
            switch (a.zzca(header)) {
                case 1:
                    versionCode = a.zzg(parcel, header);
                    break;
                case 2:
                    placeId = a.zzp(parcel, header);
                    break;
                case 3:
                    tag = a.zzp(parcel, header);
                    break;
                case 4:
                    source = a.zzp(parcel, header);
                    break;
                // Field ids without a case here go to a.zzb instead of ending the loop, so extra
                // fields do not stop the read.
                default:
                    a.zzb(parcel, header);
                    break;
            }
        }
        // A PlaceReport is returned only if reading stops exactly at end; stopping past it throws
        // with the end offset.
        if (parcel.dataPosition() == end) {
            return new PlaceReport(versionCode, placeId, tag, source);
        }
        throw new b(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    public final PlaceReport[] zzhS(int i) {
        return new PlaceReport[i];
    }
}
