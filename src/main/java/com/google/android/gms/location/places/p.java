/*
 * Converts UserDataType objects to and from SafeParcel form using three fields: a string with id
 * 1, an int with id 1000 and an int with id 2. The writer emits them in the order 1, 1000, 2. zzfj
 * still reads them correctly, because it switches on each header's id rather than on its position.
 * An id missing from the parcel leaves typeName null or the ints at 0.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class p implements Parcelable.Creator {
    static void a(UserDataType userDataType, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 1 is read back by zzfj into typeName, field 1000 into versionCode and field 2 into
        // typeId.
        SafeParcelWriter.writeString(parcel, 1, userDataType.f, false);
        SafeParcelWriter.writeInt(parcel, 1000, userDataType.e);
        SafeParcelWriter.writeInt(parcel, 2, userDataType.g);
        SafeParcelWriter.finishObjectHeader(parcel, start);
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
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int typeId = 0;
        String typeName = null;
        int versionCode = 0;
        // Unknown ids are skipped, so a parcel that carries extra fields still parses.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    typeName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    typeId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The parse is accepted only when the position stops exactly at end, e.g. with end=60,
        // ending at 60 returns the object and ending at 64 throws.
        if (parcel.dataPosition() == end) {
            return new UserDataType(versionCode, typeName, typeId);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    public final UserDataType[] zzhV(int i) {
        return new UserDataType[i];
    }
}
