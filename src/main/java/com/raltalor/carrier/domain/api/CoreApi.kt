/*
 * Declares the Retrofit endpoints for shipments, rate confirmations, proofs of delivery,
 * telemetry, company profile, push settings, teams and logout. Each method returns an unexecuted
 * Call that the caller must execute or enqueue. Paths have no leading slash, so they resolve under
 * the base URL's own path. Every path except logout takes the organisation id as orgId, under
 * organization, vendors, carrier or fleet segments.
 */
package com.raltalor.carrier.domain.api

import com.raltalor.carrier.domain.model.profile.company.CompanyDetailsModel
import com.raltalor.carrier.domain.model.profile.company.UpdateCompanyDetailsModel
import com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel
import com.raltalor.carrier.domain.model.shipment.active.Telemetry
import com.raltalor.carrier.domain.model.shipment.assign.AssignByPhoneModel
import com.raltalor.carrier.domain.model.shipment.cancel.CancellationReasonModel
import com.raltalor.carrier.domain.model.shipment.item.ActiveItemsModel
import com.raltalor.carrier.domain.model.shipment.item.ArchiveItemsModel
import com.raltalor.carrier.domain.model.shipment.item.UncoveredItemsModel
import com.raltalor.carrier.domain.model.shipment.notes.NotesModel
import com.raltalor.carrier.domain.model.shipment.pods.PODsModel
import com.raltalor.carrier.domain.model.shipment.rc.RateConfirmationModel
import com.raltalor.carrier.domain.model.shipment.validation.ResponseValidationOfShipmentModel
import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel
import com.raltalor.common.utils.Empty
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CoreApi {

    //region ############ Shipment
    @GET("carrier/v1/core/organization/{orgId}/shipments/uncovered")
    fun uncoveredShipments(@Path("orgId") id: Long): Call<UncoveredItemsModel>

    /**
     * Reads one active shipment under the organization segment, while the active list below uses
     * vendors; both take the same orgId value.
     */
    @GET("carrier/v1/core/organization/{orgId}/shipments/{shipmentId}/active")
    fun activeShipmentDetails(
        @Path("orgId") id: Long,
        @Path("shipmentId") shipmentId: Long
    ): Call<ShipmentDetailsModel>

    @GET("carrier/v1/core/vendors/{orgId}/shipments/active")
    fun activeShipments(@Path("orgId") id: Long): Call<ActiveItemsModel>

    /**
     * Each map entry becomes one name=value query parameter; an empty map sends none.
     */
    @GET("carrier/v1/core/organization/{orgId}/shipments/archived")
    fun archive(@Path("orgId") id: Long, @QueryMap args: Map<String, String>): Call<ArchiveItemsModel>

    @GET("carrier/v1/core/organization/{orgId}/shipments/{shipmentId}/notes")
    fun getNotes(@Path("orgId") id: Long, @Path("shipmentId") shipmentId: Long): Call<NotesModel>

    /**
     * With makeRetrofit's converters, the note text is sent by the scalars converter as a
     * text/plain body, not as a quoted JSON string.
     */
    @POST("carrier/v1/core/organization/{orgId}/shipments/{shipmentId}/notes")
    fun sendNotes(@Path("orgId") id: Long, @Path("shipmentId") shipmentId: Long, @Body text: String): Call<Empty>

    @PUT("carrier/v1/core/vendors/{orgId}/shipments/{shipmentId}/status/release-unit")
    fun releaseUnit(@Path("orgId") id: Long, @Path("shipmentId") shipmentId: Long): Call<Empty>

    /**
     * The assignment id is a String, unlike the numeric shipment ids, and with makeRetrofit's
     * converters the status is read as raw text.
     */
    @GET("carrier/v1/core/organization/{orgId}/events/{assignmentId}/status")
    fun getAssignStatus(@Path("orgId") id: Long, @Path("assignmentId") assignmentId: String): Call<String>

    /**
     * The caller's version is sent as the version query parameter next to the JSON reason body;
     * unassign below also requires it.
     */
    @PUT("carrier/v1/core/organization/{orgId}/shipments/{shipmentId}/cancellation")
    fun cancelShipment(
        @Path("orgId") orgId: Long,
        @Path("shipmentId") shipmentId: Long,
        @Query("version") version: Int,
        @Body reason: CancellationReasonModel
    ): Call<Empty>

    @PUT("carrier/v1/core/organization/{orgId}/shipments/{shipmentId}/unassignment")
    fun unassign(
        @Path("orgId") id: Long,
        @Path("shipmentId") shipmentId: Long,
        @Query("version") version: Int
    ): Call<Empty>

    /**
     * Takes the same two ids as uncoveredShipmentDetails below but returns a separate validation
     * model.
     */
    @GET("carrier/v1/core/organization/{orgId}/shipments/uncovered/{shipmentId}/validation")
    fun validation(
        @Path("orgId") id: Long,
        @Path("shipmentId") shipmentId: Long
    ): Call<ResponseValidationOfShipmentModel>

    @GET("carrier/v1/core/organization/{orgId}/shipments/uncovered/{shipmentId}")
    fun uncoveredShipmentDetails(
        @Path("orgId") id: Long,
        @Path("shipmentId") shipmentId: Long
    ): Call<ShipmentDetailsModel>


    /**
     * The phone wrapper is sent as Gson JSON, while the String reply is read as plain text.
     */
    @POST("carrier/v1/core/organization/{orgId}/shipments/{shipmentId}/assignment/driver")
    fun assignToDriverByPhone(
        @Path("orgId") orgId: Long,
        @Path("shipmentId") shipmentId: Long,
        @Body phone: AssignByPhoneModel
    ): Call<String>

    /**
     * Uses the fleet path rather than core, and sends the phone as the value query parameter
     * instead of in a body.
     */
    @GET("carrier/v1/fleet/carriers/{orgId}/connections/drivers/phone-for-assign")
    fun validationPhoneNumberForAssign(
        @Path("orgId") id: Long,
        @Query("value") phone: String
    ): Call<String>
    //endregion

    //region ############ Vendor
    @GET("carrier/v1/core/vendors/{orgId}/shipments/{shipmentId}/telemetry")
    fun shipmentTelemetry(
        @Path("orgId") id: Long,
        @Path("shipmentId") shipmentId: Long
    ): Call<List<Telemetry>>
    //endregion

    @GET("carrier/v1/core/vendors/{orgId}/shipments/{shipmentId}/rc")
    fun getRateConfirmation(
        @Path("orgId") orgId: Long,
        @Path("shipmentId") shipmentId: Long
    ): Call<RateConfirmationModel>

    /**
     * Sends the manual entries as a JSON array with PUT; an empty list is sent as [].
     */
    @PUT("carrier/v1/core/vendors/{orgId}/shipments/{shipmentId}/rc")
    fun saveRateConfirmation(
        @Path("orgId") orgId: Long,
        @Path("shipmentId") shipmentId: Long,
        @Body upload: List<RateConfirmationModel.Manual>
    ): Call<Empty>

    @GET("carrier/v1/core/vendors/{orgId}/shipments/{shipmentId}/documents/pod")
    fun getPODs(
        @Path("orgId") orgId: Long,
        @Path("shipmentId") shipmentId: Long
    ): Call<PODsModel>

    /**
     * Unlike the rate-confirmation save, this POSTs a whole PODsModel rather than a list.
     */
    @POST("carrier/v1/core/vendors/{orgId}/shipments/{shipmentId}/documents/pod")
    fun savePODs(
        @Path("orgId") orgId: Long,
        @Path("shipmentId") shipmentId: Long,
        @Body upload: PODsModel,
    ): Call<Empty>

    //region ############ Profile
    @GET("carrier/v1/core/vendors/{orgId}")
    fun companyDetails(@Path("orgId") id: Long): Call<CompanyDetailsModel>

    @PUT("carrier/v1/core/vendors/{orgId}")
    fun updateCompanyDetails(
        @Path("orgId") orgId: Long,
        @Body model: UpdateCompanyDetailsModel
    ): Call<Empty>

    /**
     * The set is written as a JSON array in its iteration order, so no name can appear twice.
     */
    @POST("carrier/v1/core/carrier/{orgId}/settings/app/push")
    fun applyBlockedPush(@Path("orgId") id: Long, @Body names: Set<String>): Call<Empty>

    /**
     * Gson reads the JSON array into a Set, so repeated names collapse into one.
     */
    @GET("carrier/v1/core/carrier/{orgId}/settings/app/push")
    fun getBlockedPush(@Path("orgId") id: Long): Call<Set<String>>

    /**
     * Sits outside carrier/v1 and takes no orgId. With makeRetrofit's converters, the Long is
     * parsed from the body text, so a non-numeric body fails to convert.
     */
    @POST("gateway/logout")
    fun logout(): Call<Long>

    @GET("carrier/v1/core/organization/{orgId}/teams")
    fun teams(@Path("orgId") orgId: Long): Call<ServiceTeamsModel>
    //endregion
}
