// Stand-in for the places library's PlaceReport, with only what its creator n calls.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds version code, place ID, tag and source, fixed at construction; three have getters.
 */
public final class PlaceReport implements Parcelable {
    public static final Parcelable.Creator<PlaceReport> CREATOR = new n();
    final int a;
    private final String placeId;
    private final String tag;
    private final String source;

    PlaceReport(int versionCode, String placeId, String tag, String source) {
        this.a = versionCode;
        this.placeId = placeId;
        this.tag = tag;
        this.source = source;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getTag() {
        return tag;
    }

    public String getSource() {
        return source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        n.a(this, parcel);
    }
}
