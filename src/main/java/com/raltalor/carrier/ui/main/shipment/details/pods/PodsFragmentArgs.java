/*
 * Holds the two navigation arguments a screen receives: a long shipment id and a non-null
 * TripDetails under the key "tripDetails". fromBundle reads both from an incoming Bundle, toBundle
 * writes them back under the same keys, and Builder fills its own map that the private map
 * constructor copies. Getters, equals, hashCode and toString read through that single map, which
 * fromBundle and the two-argument Builder constructor leave holding both keys.
 */
package com.raltalor.carrier.ui.main.shipment.details.pods;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltalor.carrier.domain.model.rfq.details.TripDetails;

import java.io.Serializable;
import java.util.HashMap;

public class PodsFragmentArgs implements NavArgs {
    /**
     * Untyped map from key to boxed value; the id is stored as a Long and unboxed by the (long)
     * casts, and key presence, not a null value, drives equals and toBundle.
     */
    private final HashMap arguments = new HashMap();

    private PodsFragmentArgs() {
    }

    /**
     * Copies entries so a Builder changed after build() does not affect this instance; the
     * TripDetails object is shared, not copied.
     */
    private PodsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static PodsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PodsFragmentArgs args = new PodsFragmentArgs();
        // Sets the class loader before reading so the stored TripDetails can be unmarshalled with
        // this app's classes.
        bundle.setClassLoader(PodsFragmentArgs.class.getClassLoader());
        // shipmentId is checked first, so a bundle missing both keys reports shipmentId; neither
        // argument has a default.
        if (bundle.containsKey("shipmentId")) {
            long shipmentId = bundle.getLong("shipmentId");
            args.arguments.put("shipmentId", shipmentId);
            if (bundle.containsKey("tripDetails")) {
                // Fails with UnsupportedOperationException if TripDetails can travel in a Bundle
                // neither as Parcelable nor as Serializable.
                if (!Parcelable.class.isAssignableFrom(TripDetails.class) && !Serializable.class.isAssignableFrom(TripDetails.class)) {
                    throw new UnsupportedOperationException(TripDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A present key mapped to null is rejected below, so a returned instance never
                // holds a null TripDetails.
                TripDetails tripDetails = (TripDetails) bundle.get("tripDetails");
                if (tripDetails != null) {
                    args.arguments.put("tripDetails", tripDetails);
                } else {
                    throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"tripDetails\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"shipmentId\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    public long getShipmentId() {
        // Unboxes the stored Long; it relies on the key being present, as it is after fromBundle
        // or the Builder constructors.
        return (long) arguments.get("shipmentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TripDetails getTripDetails() {
        return (TripDetails) arguments.get("tripDetails");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("shipmentId")) {
            long shipmentId = (long) arguments.get("shipmentId");
            __result.putLong("shipmentId", shipmentId);
        }
        if (arguments.containsKey("tripDetails")) {
            TripDetails tripDetails = (TripDetails) arguments.get("tripDetails");
            // Parcelable wins when TripDetails implements it, and a null value also goes this way
            // because casting null succeeds; otherwise the Serializable branch writes it, matching
            // what fromBundle accepts.
            if (Parcelable.class.isAssignableFrom(TripDetails.class) || tripDetails == null) {
                __result.putParcelable("tripDetails", (Parcelable) Parcelable.class.cast(tripDetails));
            } else if (Serializable.class.isAssignableFrom(TripDetails.class)) {
                __result.putSerializable("tripDetails", (Serializable) Serializable.class.cast(tripDetails));
            } else {
                throw new UnsupportedOperationException(TripDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                PodsFragmentArgs that = (PodsFragmentArgs) object;
                // Presence of each key is compared before its value, so a missing argument never
                // equals a present one.
                if (this.arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
                    return false;
                } else if (this.getShipmentId() != that.getShipmentId()) {
                    return false;
                } else if (this.arguments.containsKey("tripDetails") != that.arguments.containsKey("tripDetails")) {
                    return false;
                } else {
                    // Null-safe: two null TripDetails match, otherwise TripDetails.equals decides.
                    return this.getTripDetails() == null ? that.getTripDetails() == null : this.getTripDetails().equals(that.getTripDetails());
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int result = 1;
        // XOR of the id's high and low 32 bits gives its hash; e.g. id 7 gives 7 and result 31 * 1
        // + 7 = 38, then 31 * 38 plus the TripDetails hash.
        result = 31 * result + ((int) (getShipmentId() ^ getShipmentId() >>> 32));
        result = 31 * result + (getTripDetails() != null ? getTripDetails().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "PodsFragmentArgs{shipmentId=" + this.getShipmentId() + ", tripDetails=" + this.getTripDetails() + "}";
    }


    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Requires both arguments here so a build() straight from this constructor has both keys;
         * the null check is at run time since the annotation is not enforced.
         */
        public Builder(long shipmentId, @NonNull TripDetails tripDetails) {
            this.arguments.put("shipmentId", shipmentId);

            if (tripDetails == null) {
                throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("tripDetails", tripDetails);
            }
        }

        /**
         * Copies an existing instance's entries so a single value can be replaced and a new
         * instance built without touching the original.
         */
        public Builder(@NonNull PodsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public PodsFragmentArgs build() {
            // The constructor copies the map, so each build() result is independent of later
            // setter calls.
            return new PodsFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setShipmentId(long shipmentId) {
            this.arguments.put("shipmentId", shipmentId);
            return this;
        }

        public PodsFragmentArgs.Builder setTripDetails(@NonNull TripDetails tripDetails) {
            // Rejects null to keep the non-null rule that fromBundle also applies.
            if (tripDetails == null) {
                throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("tripDetails", tripDetails);
                return this;
            }
        }

        public long getShipmentId() {
            return (long) this.arguments.get("shipmentId");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public TripDetails getTripDetails() {
            return (TripDetails) this.arguments.get("tripDetails");
        }
    }
}
