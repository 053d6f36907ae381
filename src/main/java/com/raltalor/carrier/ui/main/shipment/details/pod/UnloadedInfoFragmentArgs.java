/*
 * Holds the two navigation arguments a screen receives: a long shipment id and a non-null Waypoint
 * under the key "tripDetails". fromBundle reads both from an incoming Bundle and toBundle writes
 * them back under the same string keys, so the keys must match on both sides. Builder fills its
 * own key-to-value map and hands it to the private map constructor. Getters, equals, hashCode and
 * toString all read through that map, which fromBundle and the two-argument Builder constructor
 * leave holding both keys.
 */
package com.raltalor.carrier.ui.main.shipment.details.pod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltalor.carrier.domain.model.rfq.details.Waypoint;

import java.io.Serializable;
import java.util.HashMap;

public class UnloadedInfoFragmentArgs implements NavArgs {
    /**
     * Untyped map from argument key to boxed value; the id is stored as a Long, which the (long)
     * casts in the getters unbox. equals and toBundle test whether a key is present, not whether
     * its value is null.
     */
    private final HashMap arguments = new HashMap();

    private UnloadedInfoFragmentArgs() {
    }

    /**
     * Copies the entries so later changes to a Builder's map do not alter the built instance; the
     * Waypoint object itself is shared, not copied.
     */
    private UnloadedInfoFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static UnloadedInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UnloadedInfoFragmentArgs args = new UnloadedInfoFragmentArgs();
        // Sets the class loader before any read so the Waypoint stored in the bundle can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(UnloadedInfoFragmentArgs.class.getClassLoader());
        // Arguments are checked in order: a missing shipmentId throws before tripDetails is looked
        // at, and neither has a default.
        if (bundle.containsKey("shipmentId")) {
            long shipmentId = bundle.getLong("shipmentId");
            args.arguments.put("shipmentId", shipmentId);
            if (bundle.containsKey("tripDetails")) {
                // Run-time check that Waypoint can travel in a Bundle; if it implements neither
                // interface the read fails here, before any cast.
                if (!Parcelable.class.isAssignableFrom(Waypoint.class) && !Serializable.class.isAssignableFrom(Waypoint.class)) {
                    throw new UnsupportedOperationException(Waypoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A present key mapped to null is rejected just below, so a successful call leaves
                // both keys mapped to non-null values.
                Waypoint tripDetails = (Waypoint) bundle.get("tripDetails");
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
        // Unboxes the stored Long, so call it only on an instance holding this key, as results of
        // fromBundle and Builder do.
        return (long) arguments.get("shipmentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Waypoint getTripDetails() {
        return (Waypoint) arguments.get("tripDetails");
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
            Waypoint tripDetails = (Waypoint) arguments.get("tripDetails");
            // Parcelable is chosen when Waypoint implements it; a null value also takes this
            // branch, since casting null succeeds for any type. Otherwise the value is written as
            // Serializable, the other kind fromBundle accepts.
            if (Parcelable.class.isAssignableFrom(Waypoint.class) || tripDetails == null) {
                __result.putParcelable("tripDetails", (Parcelable) Parcelable.class.cast(tripDetails));
            } else if (Serializable.class.isAssignableFrom(Waypoint.class)) {
                __result.putSerializable("tripDetails", (Serializable) Serializable.class.cast(tripDetails));
            } else {
                throw new UnsupportedOperationException(Waypoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                UnloadedInfoFragmentArgs that = (UnloadedInfoFragmentArgs) object;
                // Key presence is compared before values so a missing argument and a present one
                // never count as equal.
                if (this.arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
                    return false;
                } else if (this.getShipmentId() != that.getShipmentId()) {
                    return false;
                } else if (this.arguments.containsKey("tripDetails") != that.arguments.containsKey("tripDetails")) {
                    return false;
                } else {
                    // Two null Waypoints count as equal; otherwise Waypoint's own equals decides.
                    return this.getTripDetails() == null ? that.getTripDetails() == null : this.getTripDetails().equals(that.getTripDetails());
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves; e.g. id 5 gives 5,
        // so result becomes 31 * 1 + 5 = 36 before the Waypoint hash is added as 31 * 36 + hash.
        result = 31 * result + ((int) (getShipmentId() ^ getShipmentId() >>> 32));
        result = 31 * result + (getTripDetails() != null ? getTripDetails().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "UnloadedInfoFragmentArgs{shipmentId=" + this.getShipmentId() + ", tripDetails=" + this.getTripDetails() + "}";
    }


    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(long shipmentId, @NonNull Waypoint tripDetails) {
            this.arguments.put("shipmentId", shipmentId);

            if (tripDetails == null) {
                throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("tripDetails", tripDetails);
            }
        }

        /**
         * Starts from an existing instance's entries so one value can be changed with a setter and
         * a new instance built, leaving the original unchanged.
         */
        public Builder(@NonNull UnloadedInfoFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public UnloadedInfoFragmentArgs build() {
            // Each call copies the current map, so one Builder can produce several independent
            // instances.
            return new UnloadedInfoFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setShipmentId(long shipmentId) {
            this.arguments.put("shipmentId", shipmentId);
            return this;
        }

        public UnloadedInfoFragmentArgs.Builder setTripDetails(@NonNull Waypoint tripDetails) {
            // Rejects null, keeping the same non-null rule that fromBundle enforces.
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
        public Waypoint getTripDetails() {
            return (Waypoint) this.arguments.get("tripDetails");
        }
    }
}
