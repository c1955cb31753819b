// STAND-IN for play-services-location's Geofence: a circle watched for the transitions it names
// (LocationHost checks each fix against it).
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public interface Geofence {
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;
    int GEOFENCE_TRANSITION_DWELL = 4;
    long NEVER_EXPIRE = -1L;

    String getRequestId();

    final class Builder {
        private final Circle circle = new Circle();

        public Builder setRequestId(String requestId) {
            circle.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            circle.latitude = latitude;
            circle.longitude = longitude;
            circle.radius = radius;
            return this;
        }

        /** Milliseconds from registration, or NEVER_EXPIRE. */
        public Builder setExpirationDuration(long duration) {
            circle.duration = duration;
            return this;
        }

        public Builder setTransitionTypes(int types) {
            circle.transitions = types;
            return this;
        }

        /** How long (ms) a fix stays inside before a dwell is reported. */
        public Builder setLoiteringDelay(int delay) {
            circle.loiteringDelay = delay;
            return this;
        }

        /**
         * build checks nothing and hands back the builder's one Circle, so a later setter call
         * changes the fence already built. The library builds a new fence and throws
         * IllegalArgumentException when the request id, region, transition types or expiration is
         * unset; here an unset expiration stays NEVER_EXPIRE.
         */
        public Geofence build() {
            return circle;
        }
    }

    /** A fence as the stand-in keeps it and puts it in a transition's intent. */
    final class Circle implements Geofence, Parcelable {
        String requestId;
        double latitude, longitude;
        float radius;
        long duration = NEVER_EXPIRE;
        int transitions, loiteringDelay;

        @Override
        public String getRequestId() {
            return requestId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(requestId);
            out.writeDouble(latitude);
            out.writeDouble(longitude);
            out.writeFloat(radius);
            out.writeLong(duration);
            out.writeInt(transitions);
            out.writeInt(loiteringDelay);
        }

        public static final Creator<Circle> CREATOR = new Creator<Circle>() {
            @Override
            public Circle createFromParcel(Parcel in) {
                Circle c = new Circle();
                c.requestId = in.readString();
                c.latitude = in.readDouble();
                c.longitude = in.readDouble();
                c.radius = in.readFloat();
                c.duration = in.readLong();
                c.transitions = in.readInt();
                c.loiteringDelay = in.readInt();
                return c;
            }

            @Override
            public Circle[] newArray(int size) {
                return new Circle[size];
            }
        };
    }
}
