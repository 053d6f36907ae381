/*
 * Describes the arguments for a shipment details destination. A required long "id" is joined by
 * four optional values: booleans "active" and "archive", and strings "fromChat" and "arg".
 * fromBundle demands the id but fills each missing optional with false or an empty string, so an
 * instance read from a bundle always has all five keys. toBundle applies the same defaults to keys
 * absent from the map. An instance from Builder(long id), where only id was set, still produces a
 * complete bundle. equals and hashCode cover every argument, including whether each key is
 * present.
 */
package com.raltalor.carrier.ui.main.shipment.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShipmentDetailsFragmentArgs implements NavArgs {
    /**
     * Name-to-value store. After fromBundle it holds all five keys; after Builder(long id) it may
     * hold only "id".
     */
    private final HashMap arguments = new HashMap();

    private ShipmentDetailsFragmentArgs() {
    }

    private ShipmentDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ShipmentDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShipmentDetailsFragmentArgs shipmentDetailsFragmentArgs = new ShipmentDetailsFragmentArgs();
        // Done before the first read so bundle values resolve through this class's loader.
        bundle.setClassLoader(ShipmentDetailsFragmentArgs.class.getClassLoader());
        // Only "id" can make fromBundle fail. Each optional below gets a default instead of an
        // exception.
        if (bundle.containsKey("id")) {
            shipmentDetailsFragmentArgs.arguments.put("id", Long.valueOf(bundle.getLong("id")));
            if (bundle.containsKey("active")) {
                shipmentDetailsFragmentArgs.arguments.put("active", Boolean.valueOf(bundle.getBoolean("active")));
            } else {
                shipmentDetailsFragmentArgs.arguments.put("active", Boolean.valueOf(false));
            }
            if (bundle.containsKey("archive")) {
                shipmentDetailsFragmentArgs.arguments.put("archive", Boolean.valueOf(bundle.getBoolean("archive")));
            } else {
                shipmentDetailsFragmentArgs.arguments.put("archive", Boolean.valueOf(false));
            }
            if (bundle.containsKey("fromChat")) {
                // A present key is taken as-is, so a bundle that maps "fromChat" to null stores
                // null rather than the empty-string default.
                shipmentDetailsFragmentArgs.arguments.put("fromChat", bundle.getString("fromChat"));
            } else {
                shipmentDetailsFragmentArgs.arguments.put("fromChat", "");
            }
            if (bundle.containsKey("arg")) {
                shipmentDetailsFragmentArgs.arguments.put("arg", bundle.getString("arg"));
            } else {
                shipmentDetailsFragmentArgs.arguments.put("arg", "");
            }
            return shipmentDetailsFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    public long getId() {
        return ((Long) this.arguments.get("id")).longValue();
    }

    @SuppressWarnings("unchecked")
    public boolean getActive() {
        // Boolean.TRUE.equals yields false for a missing key or a null value instead of failing on
        // unboxing. An instance built without setActive therefore reads as false.
        return Boolean.TRUE.equals(this.arguments.get("active"));
    }

    @SuppressWarnings("unchecked")
    public boolean getArchive() {
        return Boolean.TRUE.equals(this.arguments.get("archive"));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromChat() {
        return (String) this.arguments.get("fromChat");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArg() {
        return (String) this.arguments.get("arg");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("id")) {
            bundle.putLong("id", ((Long) this.arguments.get("id")).longValue());
        }
        // Writes false or an empty string for any optional key the map lacks, so the bundle always
        // carries all four optionals next to the id.
        if (this.arguments.containsKey("active")) {
            bundle.putBoolean("active", ((Boolean) this.arguments.get("active")).booleanValue());
        } else {
            bundle.putBoolean("active", false);
        }
        if (this.arguments.containsKey("archive")) {
            bundle.putBoolean("archive", ((Boolean) this.arguments.get("archive")).booleanValue());
        } else {
            bundle.putBoolean("archive", false);
        }
        if (this.arguments.containsKey("fromChat")) {
            bundle.putString("fromChat", (String) this.arguments.get("fromChat"));
        } else {
            bundle.putString("fromChat", "");
        }
        if (this.arguments.containsKey("arg")) {
            bundle.putString("arg", (String) this.arguments.get("arg"));
        } else {
            bundle.putString("arg", "");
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
        ShipmentDetailsFragmentArgs shipmentDetailsFragmentArgs = (ShipmentDetailsFragmentArgs) obj;
        // Key presence counts, not just the value. An instance from fromBundle stores "active" =
        // false, while one from Builder(1) without setActive has no "active" key. Both report
        // getActive() false, yet equals returns false.
        if (this.arguments.containsKey("id") != shipmentDetailsFragmentArgs.arguments.containsKey("id") || getId() != shipmentDetailsFragmentArgs.getId() || this.arguments.containsKey("active") != shipmentDetailsFragmentArgs.arguments.containsKey("active") || getActive() != shipmentDetailsFragmentArgs.getActive() || this.arguments.containsKey("archive") != shipmentDetailsFragmentArgs.arguments.containsKey("archive") || getArchive() != shipmentDetailsFragmentArgs.getArchive() || this.arguments.containsKey("fromChat") != shipmentDetailsFragmentArgs.arguments.containsKey("fromChat")) {
            return false;
        }
        if (getFromChat() == null ? shipmentDetailsFragmentArgs.getFromChat() != null : !getFromChat().equals(shipmentDetailsFragmentArgs.getFromChat())) {
            return false;
        }
        if (this.arguments.containsKey("arg") != shipmentDetailsFragmentArgs.arguments.containsKey("arg")) {
            return false;
        }
        if (getArg() == null ? shipmentDetailsFragmentArgs.getArg() != null : !getArg().equals(shipmentDetailsFragmentArgs.getArg())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Chains the values with factor 31, counting a boolean as 1 or 0 and a null string as 0.
        // For example, id 1, active true and archive false give ((31 + 1) * 31 + 1) * 31 + 0 =
        // 30783, before the two string hashes are folded in.
        return ((((((((31 + ((int) (getId() ^ (getId() >>> 32)))) * 31) + (getActive() ? 1 : 0)) * 31) + (getArchive() ? 1 : 0)) * 31) + (getFromChat() != null ? getFromChat().hashCode() : 0)) * 31) + (getArg() != null ? getArg().hashCode() : 0);
    }

    public String toString() {
        return "ShipmentDetailsFragmentArgs{id=" + getId() + ", active=" + getActive() + ", archive=" + getArchive() + ", fromChat=" + getFromChat() + ", arg=" + getArg() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of another instance's map, so changes here do not reach that
         * instance.
         */
        public Builder(ShipmentDetailsFragmentArgs shipmentDetailsFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(shipmentDetailsFragmentArgs.arguments);
        }

        public Builder(long id) {
            // Sets only "id". The other keys stay absent until their setters run.
            this.arguments = new HashMap();
            this.arguments.put("id", Long.valueOf(id));
        }

        @NonNull
        public ShipmentDetailsFragmentArgs build() {
            return new ShipmentDetailsFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setId(long id) {
            this.arguments.put("id", Long.valueOf(id));
            return this;
        }

        @NonNull
        public Builder setActive(boolean active) {
            this.arguments.put("active", Boolean.valueOf(active));
            return this;
        }

        @NonNull
        public Builder setArchive(boolean archive) {
            this.arguments.put("archive", Boolean.valueOf(archive));
            return this;
        }

        /**
         * Stores the string as given, with no null check, unlike the id-only constructor path,
         * which has nothing to check.
         */
        @NonNull
        public Builder setFromChat(@NonNull String fromChat) {
            this.arguments.put("fromChat", fromChat);
            return this;
        }

        @NonNull
        public Builder setArg(@NonNull String arg) {
            this.arguments.put("arg", arg);
            return this;
        }

        public long getId() {
            return ((Long) this.arguments.get("id")).longValue();
        }

        public boolean getActive() {
            // Reads the stored Boolean directly, so it expects "active" to be in the map, either
            // copied from an instance or placed by setActive.
            return ((Boolean) this.arguments.get("active")).booleanValue();
        }

        public boolean getArchive() {
            return ((Boolean) this.arguments.get("archive")).booleanValue();
        }

        @NonNull
        public String getFromChat() {
            return (String) this.arguments.get("fromChat");
        }

        @NonNull
        public String getArg() {
            return (String) this.arguments.get("arg");
        }
    }
}
