// Stand-in for the places library's UserDataType, with only what its creator p calls.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserDataType implements Parcelable {
    public static final Parcelable.Creator<UserDataType> CREATOR = new p();
    final int e;
    final String f;
    final int g;

    UserDataType(int versionCode, String typeName, int typeId) {
        this.e = versionCode;
        this.f = typeName;
        this.g = typeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        p.a(this, parcel);
    }
}
