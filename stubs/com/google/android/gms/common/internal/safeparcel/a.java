// Stand-in for the safe-parcel reader that the place creators call; it reads what c writes.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class a {
    /** Reads a size and returns where what it measures ends. */
    public static int zzau(Parcel parcel) {
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    /** Reads a field's header, its id. */
    public static int zzat(Parcel parcel) {
        return parcel.readInt();
    }

    public static int zzca(int header) {
        return header;
    }

    public static int zzg(Parcel parcel, int header) {
        zzau(parcel);
        return parcel.readInt();
    }

    public static long zzi(Parcel parcel, int header) {
        zzau(parcel);
        return parcel.readLong();
    }

    public static String zzp(Parcel parcel, int header) {
        zzau(parcel);
        return parcel.readString();
    }

    public static <T extends Parcelable> T zza(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = zzau(parcel);
        return parcel.dataPosition() == end ? null : creator.createFromParcel(parcel);
    }

    /** Skips a field by its size. */
    public static void zzb(Parcel parcel, int header) {
        parcel.setDataPosition(zzau(parcel));
    }
}
