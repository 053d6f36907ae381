/*
 * Holds a list of uncovered shipment items that can be put in order of first pickup time. Each
 * item is a serializable record behind ShipmentBaseModel. It derives its weight unit and team list
 * from raw fields, and it defines equality over a chosen subset of fields. The list extends
 * ArrayList, so sort reorders the same instance the caller already holds, and any other reference
 * to it sees the new order.
 */
package com.raltalor.carrier.domain.model.shipment.item

import com.google.gson.annotations.SerializedName
import com.raltalor.carrier.domain.model.enums.DimensionUnit
import com.raltalor.carrier.domain.model.enums.ShipmentCategory
import com.raltalor.carrier.domain.model.enums.WeightUnit
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.model.rfq.Address
import com.raltalor.carrier.domain.model.shipment.ShipmentBaseModel
import java.io.Serializable
import java.util.Date

class UncoveredItemsModel : ArrayList<UncoveredItemsModel.UncoveredItem>( ) {

    /**
     * Sorts in place by firstPickupTime, earliest first, and returns this list so the call can be
     * chained. Lists with zero or one item skip the sort. Kotlin's sortWith on a mutable list is
     * stable, so items with equal pickup times keep their previous relative order.
     */
    fun sort() : UncoveredItemsModel {
        if (this.size > 1) {
            sortWith(compareBy({ it.firstPickupTime }))
        }
        return this
    }

   /**
    * Gson fills _weightUnit from the JSON key "weightUnit". The explicit equals and hashCode below
    * replace the data-class versions, but the generated copy and toString still cover every
    * constructor field.
    */
   data class UncoveredItem(
       override val authName: String?,
       val chatMsg: Int,
       override val customerCancel: Boolean,
       override val customerName: String?,
       override val deliveryCompanyName: String?,
       val dimensionUnit: DimensionUnit,
       val driverCancel: Boolean,
       val firstPickupAddress: Address,
       val firstPickupTime: Date,
       val id: Long,
       val lastDeliveryAddress: Address,
       val lastDeliveryTime: Date,
       val legs: Int,
       val orgId: Long,
       override val parentId: Long?,
       override val pickupCompanyName: String?,
       val refNum: String?,
       val refNum2: String?,
       val refNum3: String?,
       override val revenue: Double?,
       override val shipmentCategory: ShipmentCategory,
       override val status: String,
       val title: String?,
       val team1: String?,
       val team2: String?,
       val team3: String?,
       override val totalMiles: Int,
       override val totalPieces: Int,
       override val totalWeight: Int,
       val vendorCancel: Boolean,
       @SerializedName("weightUnit") val _weightUnit: WeightUnit?,
       override val region: Region?

   ) : ShipmentBaseModel, Serializable  {
       /**
        * Resolves the unit in three steps: the serialized value first, then the region's unit,
        * then LB. For example, a null _weightUnit with a null region gives LB. If the region has a
        * unit, that unit is used.
        */
       override val weightUnit: WeightUnit
           get() = _weightUnit ?: region?.weightUnit ?: WeightUnit.LB

       /**
        * Drops null teams and keeps the order team1, team2, team3. For example, team1 "A", team2
        * null and team3 "C" give ["A", "C"], so a team's index in this list need not match its
        * field number.
        */
       override val teams: List<String>
           get() = listOfNotNull(team1, team2, team3)

       // Ignores authName, chatMsg, driverCancel, vendorCancel and region; the weight unit is compared by its resolved value.
       override fun equals(other: Any?): Boolean {
           if (this === other) return true
           // Requires the exact same runtime class, not just any ShipmentBaseModel.
           if (javaClass != other?.javaClass) return false

           other as UncoveredItem

           if (customerCancel != other.customerCancel) return false
           if (customerName != other.customerName) return false
           if (deliveryCompanyName != other.deliveryCompanyName) return false
           if (dimensionUnit != other.dimensionUnit) return false
           if (firstPickupAddress != other.firstPickupAddress) return false
           if (firstPickupTime != other.firstPickupTime) return false
           if (id != other.id) return false
           if (lastDeliveryAddress != other.lastDeliveryAddress) return false
           if (lastDeliveryTime != other.lastDeliveryTime) return false
           if (legs != other.legs) return false
           if (orgId != other.orgId) return false
           if (parentId != other.parentId) return false
           if (pickupCompanyName != other.pickupCompanyName) return false
           if (refNum != other.refNum) return false
           if (refNum2 != other.refNum2) return false
           if (refNum3 != other.refNum3) return false
           if (revenue != other.revenue) return false
           if (shipmentCategory != other.shipmentCategory) return false
           if (status != other.status) return false
           if (title != other.title) return false
           if (team1 != other.team1) return false
           if (team2 != other.team2) return false
           if (team3 != other.team3) return false
           if (totalMiles != other.totalMiles) return false
           if (totalPieces != other.totalPieces) return false
           if (totalWeight != other.totalWeight) return false
           // Compares the resolved unit, not _weightUnit. An item with explicit LB therefore
           // equals an otherwise identical item with no unit and no region.
           return weightUnit == other.weightUnit
       }

       /**
        * Hashes the same fields as equals, in the same order, and uses the resolved weightUnit.
        * Items that are equal therefore always hash the same. Any field added to or removed from
        * equals must be changed here too.
        */
       override fun hashCode(): Int {
           var result = customerCancel.hashCode()
           result = 31 * result + (customerName?.hashCode() ?: 0)
           result = 31 * result + (deliveryCompanyName?.hashCode() ?: 0)
           result = 31 * result + dimensionUnit.hashCode()
           result = 31 * result + firstPickupAddress.hashCode()
           result = 31 * result + firstPickupTime.hashCode()
           result = 31 * result + id.hashCode()
           result = 31 * result + lastDeliveryAddress.hashCode()
           result = 31 * result + lastDeliveryTime.hashCode()
           // Int fields such as legs and the totals are mixed in directly as their own values.
           result = 31 * result + legs
           result = 31 * result + orgId.hashCode()
           result = 31 * result + (parentId?.hashCode() ?: 0)
           result = 31 * result + (pickupCompanyName?.hashCode() ?: 0)
           result = 31 * result + (refNum?.hashCode() ?: 0)
           result = 31 * result + (refNum2?.hashCode() ?: 0)
           result = 31 * result + (refNum3?.hashCode() ?: 0)
           result = 31 * result + (revenue?.hashCode() ?: 0)
           result = 31 * result + shipmentCategory.hashCode()
           result = 31 * result + status.hashCode()
           result = 31 * result + (title?.hashCode() ?: 0)
           result = 31 * result + (team1?.hashCode() ?: 0)
           result = 31 * result + (team2?.hashCode() ?: 0)
           result = 31 * result + (team3?.hashCode() ?: 0)
           result = 31 * result + totalMiles
           result = 31 * result + totalPieces
           result = 31 * result + totalWeight
           result = 31 * result + weightUnit.hashCode()
           return result
       }
   }
}
