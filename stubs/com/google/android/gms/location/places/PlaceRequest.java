// Stand-in for the places library's PlaceRequest, with only what its creator o calls.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds version code, filter, interval, priority and expiration time, all fixed at construction;
 * four have getters.
 */
public final class PlaceRequest implements Parcelable {
    public static final Parcelable.Creator<PlaceRequest> CREATOR = new o();
    /** The default interval: one hour, in milliseconds. */
    static final long a = 3600000L;
    final int b;
    private final PlaceFilter filter;
    private final long interval;
    private final int priority;
    private final long expirationTime;

    PlaceRequest(int versionCode, PlaceFilter filter, long interval, int priority, long expirationTime) {
        this.b = versionCode;
        this.filter = filter;
        this.interval = interval;
        this.priority = priority;
        this.expirationTime = expirationTime;
    }

    public PlaceFilter zzyZ() {
        return filter;
    }

    public long getInterval() {
        return interval;
    }

    public int getPriority() {
        return priority;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        o.a(this, parcel, flags);
    }
}
