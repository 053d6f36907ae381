/*
 * Holds the one required long argument "id" for a navigation destination, in a private map keyed
 * by argument name. fromBundle reads the value from an incoming Bundle and rejects a bundle that
 * lacks it. toBundle writes it back out, and Builder assembles or copies an instance. Equality,
 * hash and string form all come from the id value alone.
 */
package com.raltalor.carrier.ui.main.shipment.assign;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssignShipmentFragmentArgs implements NavArgs {
    /**
     * Map keyed by argument name. Only fromBundle and the Builder put "id" into it; the getters,
     * toBundle and equals read it back from here.
     */
    private final HashMap arguments = new HashMap();

    private AssignShipmentFragmentArgs() {
    }

    private AssignShipmentFragmentArgs(HashMap argumentsMap) {
        // Copies the entries instead of keeping the Builder's map, so calling a setter on the
        // Builder after build() leaves the built instance unchanged.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static AssignShipmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AssignShipmentFragmentArgs assignShipmentFragmentArgs = new AssignShipmentFragmentArgs();
        // The class loader is set before any value is read, so values in the bundle are resolved
        // through this class's loader.
        bundle.setClassLoader(AssignShipmentFragmentArgs.class.getClassLoader());
        // "id" has no default, so a bundle without it throws IllegalArgumentException instead of
        // producing an instance with an empty map.
        if (bundle.containsKey("id")) {
            assignShipmentFragmentArgs.arguments.put("id", Long.valueOf(bundle.getLong("id")));
            return assignShipmentFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    public long getId() {
        return ((Long) this.arguments.get("id")).longValue();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("id")) {
            bundle.putLong("id", ((Long) this.arguments.get("id")).longValue());
        }
        return bundle;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AssignShipmentFragmentArgs assignShipmentFragmentArgs = (AssignShipmentFragmentArgs) obj;
        return this.arguments.containsKey("id") == assignShipmentFragmentArgs.arguments.containsKey("id") && getId() == assignShipmentFragmentArgs.getId();
    }

    public int hashCode() {
        // Folds the 64-bit id the same way Long.hashCode does. For example, id 5 gives 31 + 5 =
        // 36. For id 4294967297, (4294967297 ^ 1) is 4294967296, which casts to int 0, giving 31.
        return 31 + ((int) (getId() ^ (getId() >>> 32)));
    }

    public String toString() {
        return "AssignShipmentFragmentArgs{id=" + getId() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        public Builder(AssignShipmentFragmentArgs assignShipmentFragmentArgs) {
            this.arguments = new HashMap();
            // Starts from a copy of an existing instance's map, so the setters here change only
            // this copy.
            this.arguments.putAll(assignShipmentFragmentArgs.arguments);
        }

        public Builder(long id) {
            this.arguments = new HashMap();
            this.arguments.put("id", Long.valueOf(id));
        }

        @NonNull
        public AssignShipmentFragmentArgs build() {
            return new AssignShipmentFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setId(long id) {
            this.arguments.put("id", Long.valueOf(id));
            return this;
        }

        public long getId() {
            return ((Long) this.arguments.get("id")).longValue();
        }
    }
}
