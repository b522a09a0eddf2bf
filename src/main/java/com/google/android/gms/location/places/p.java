package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.common.internal.safeparcel.c;

public final class p implements Parcelable.Creator {
    static void a(UserDataType userDataType, Parcel parcel) {
        int start = c.zzav(parcel);
        // Written in the order 1, 1000, 2; zzfj selects by id, so the write order does not matter
        // to it.
        c.zza(parcel, 1, userDataType.f, false);
        c.zzc(parcel, 1000, userDataType.e);
        c.zzc(parcel, 2, userDataType.g);
        c.zzI(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return zzfj(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return zzhV(i);
    }

    public final UserDataType zzfj(Parcel parcel) {
        int end = a.zzau(parcel);
        // Missing fields leave typeId and versionCode at 0 and typeName null.
        int typeId = 0;
        String typeName = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = a.zzat(parcel);
            switch (a.zzca(header)) {
                case 1:
                    typeName = a.zzp(parcel, header);
                    break;
                case 2:
                    typeId = a.zzg(parcel, header);
                    break;
                case 1000:
                    versionCode = a.zzg(parcel, header);
                    break;
                default:
                    a.zzb(parcel, header);
                    break;
            }
        }
        // The object is built only when reading ends exactly at end; otherwise it throws with the
        // end offset.
        if (parcel.dataPosition() == end) {
            return new UserDataType(versionCode, typeName, typeId);
        }
        throw new b(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    public final UserDataType[] zzhV(int i) {
        return new UserDataType[i];
    }
}
