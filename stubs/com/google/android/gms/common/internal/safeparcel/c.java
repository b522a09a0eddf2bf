// Stand-in for the safe-parcel writer that the place creators call. Its own format: an object is
// an int size followed by its fields; a field is an int id, an int size and the value.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class c {
    /** Starts an object and returns where its content starts. */
    public static int zzav(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the object or field that starts at start with its size. */
    public static void zzI(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static int field(Parcel parcel, int id) {
        parcel.writeInt(id);
        return zzav(parcel);
    }

    public static void zzc(Parcel parcel, int id, int value) {
        int start = field(parcel, id);
        parcel.writeInt(value);
        zzI(parcel, start);
    }

    public static void zza(Parcel parcel, int id, long value) {
        int start = field(parcel, id);
        parcel.writeLong(value);
        zzI(parcel, start);
    }

    public static void zza(Parcel parcel, int id, String value, boolean omitNull) {
        if (value == null && omitNull) {
            return;
        }
        int start = field(parcel, id);
        parcel.writeString(value);
        zzI(parcel, start);
    }

    /** A null value is written as an empty field, which reads back as null. */
    public static void zza(Parcel parcel, int id, Parcelable value, int flags, boolean omitNull) {
        if (value == null && omitNull) {
            return;
        }
        int start = field(parcel, id);
        if (value != null) {
            value.writeToParcel(parcel, flags);
        }
        zzI(parcel, start);
    }
}
