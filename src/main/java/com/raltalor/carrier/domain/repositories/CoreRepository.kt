/*
 * Declares the suspend calls for an organization's shipments, assignment, notes, rate
 * confirmations, PODs, company details, teams, push blocking and logout. The nested Impl carries
 * them out over a CoreApi. Each Impl method makes one CoreApi call, suspends until it finishes and
 * hands the outcome back as a Result for the caller to branch on. Calls that return a body use
 * awaitResult, and those typed Result<Empty> use awaitEmptyResult. Impl holds no state beyond its
 * api, so the calls are independent of each other.
 */
package com.raltalor.carrier.domain.repositories

import com.raltalor.carrier.domain.api.CoreApi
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
import com.raltalor.common.utils.awaitEmptyResult
import ru.gildor.coroutines.retrofit.Result
import ru.gildor.coroutines.retrofit.awaitResult

/**
 * Every call except logout takes orgId as its first argument and passes it to CoreApi unchanged.
 */
interface CoreRepository {

    suspend fun uncoveredShipments(orgId: Long): Result<UncoveredItemsModel>

    suspend fun activeShipments(orgId: Long): Result<ActiveItemsModel>

    /**
     * Typed filter form of the archive query. Impl turns it into the same kind of map the other
     * overload takes, so both end in one CoreApi archive call.
     */
    suspend fun archiveShipments(
        orgId: Long,
        fromDate: String,
        toDate: String,
        status: String,
        assignee: String?,
        customerName: String?,
        refNumber: String?
    ): Result<ArchiveItemsModel>

    /**
     * Raw form: params are sent as given, so the caller must use the query keys itself, such as
     * fromDate, toDate, status, assignee, refNum and customerName.
     */
    suspend fun archiveShipments(
        orgId: Long,
        params: Map<String, String>
    ): Result<ArchiveItemsModel>

    suspend fun teams(orgId: Long): Result<ServiceTeamsModel>

    suspend fun releaseUnit(orgId: Long, shipmentId: Long): Result<Empty>

    suspend fun uncoveredShipmentDetails(orgId: Long, shipmentId: Long): Result<ShipmentDetailsModel>

    suspend fun activeShipmentDetails(orgId: Long, shipmentId: Long): Result<ShipmentDetailsModel>

    suspend fun shipmentTelemetry(orgId: Long, shipmentId: Long): Result<List<Telemetry>>

    suspend fun validation(orgId: Long, shipmentId: Long): Result<ResponseValidationOfShipmentModel>

    suspend fun validationPhoneNumberForAssign(orgId: Long, phone: String): Result<String>

    suspend fun assignToDriverByPhone(
        orgId: Long,
        shipmentId: Long,
        phone: AssignByPhoneModel
    ): Result<String>

    suspend fun getAssignStatus(orgId: Long, assignmentId: String): Result<String>

    /**
     * version is forwarded to CoreApi next to the shipment id; the repository neither reads nor
     * checks it.
     */
    suspend fun unassign(orgId: Long, shipmentId: Long, version: Int): Result<Empty>

    suspend fun cancelShipment(
        orgId: Long,
        shipmentId: Long,
        version: Int,
        reason: CancellationReasonModel
    ): Result<Empty>


    suspend fun getNotes(orgId: Long, shipmentId: Long): Result<NotesModel>

    suspend fun sendNotes(orgId: Long, shipmentId: Long, note: String): Result<Empty>


    suspend fun getRateConfirmation(orgId: Long, shipmentId: Long): Result<RateConfirmationModel>

    suspend fun saveRateConfirmation(
        orgId: Long,
        shipmentId: Long,
        upload: List<RateConfirmationModel.Manual>
    ): Result<Empty>


    suspend fun getPODs(orgId: Long, shipmentId: Long): Result<PODsModel>

    suspend fun savePODs(orgId: Long, shipmentId: Long, upload: PODsModel): Result<Empty>

    suspend fun companyDetails(orgId: Long): Result<CompanyDetailsModel>

    suspend fun updateCompanyDetails(orgId: Long, model: UpdateCompanyDetailsModel): Result<Empty>

    /**
     * Both push calls use a Set of notification type strings, so a type cannot appear twice in
     * what is sent or received.
     */
    suspend fun getBlockedPush(orgId: Long): Result<Set<String>>

    suspend fun applyBlockedPush(orgId: Long, notificationTypes: Set<String>): Result<Empty>
    suspend fun logout(): Result<Long>

    /**
     * Each override passes its arguments to the CoreApi method of the same role in the same order
     * and awaits the returned call. awaitResult turns HTTP errors and exceptions into Result
     * values instead of throwing them.
     */
    class Impl(private val api: CoreApi) : CoreRepository {
        override suspend fun uncoveredShipments(orgId: Long) =
            api.uncoveredShipments(orgId).awaitResult()

        override suspend fun activeShipments(orgId: Long) =
            api.activeShipments(orgId).awaitResult()


        // awaitEmptyResult is used wherever the interface promises Result<Empty>, so no response
        // model is parsed for these calls.
        override suspend fun releaseUnit(orgId: Long, shipmentId: Long) =
            api.releaseUnit(orgId, shipmentId).awaitEmptyResult()

        override suspend fun uncoveredShipmentDetails(orgId: Long, shipmentId: Long) =
            api.uncoveredShipmentDetails(orgId, shipmentId).awaitResult()

        override suspend fun activeShipmentDetails(orgId: Long, shipmentId: Long) =
            api.activeShipmentDetails(orgId, shipmentId).awaitResult()

        override suspend fun shipmentTelemetry(orgId: Long, shipmentId: Long) =
            api.shipmentTelemetry(orgId, shipmentId).awaitResult()

        override suspend fun validation(orgId: Long, shipmentId: Long) =
            api.validation(orgId, shipmentId).awaitResult()

        override suspend fun validationPhoneNumberForAssign(orgId: Long, phone: String) =
            api.validationPhoneNumberForAssign(orgId, phone).awaitResult()

        override suspend fun assignToDriverByPhone(
            orgId: Long,
            shipmentId: Long,
            phone: AssignByPhoneModel
        ) = api.assignToDriverByPhone(orgId, shipmentId, phone).awaitResult()

        override suspend fun getAssignStatus(orgId: Long, assignmentId: String) =
            api.getAssignStatus(orgId, assignmentId).awaitResult()

        // version and reason go out together in the single cancel call; nothing is validated here
        // first.
        override suspend fun cancelShipment(
            orgId: Long,
            shipmentId: Long,
            version: Int,
            reason: CancellationReasonModel
        ) = api.cancelShipment(orgId, shipmentId, version, reason).awaitEmptyResult()

        override suspend fun getNotes(orgId: Long, shipmentId: Long) =
            api.getNotes(orgId, shipmentId).awaitResult()

        override suspend fun sendNotes(orgId: Long, shipmentId: Long, note: String) =
            api.sendNotes(orgId, shipmentId, note).awaitEmptyResult()

        override suspend fun getRateConfirmation(orgId: Long, shipmentId: Long) =
            api.getRateConfirmation(orgId, shipmentId).awaitResult()

        override suspend fun saveRateConfirmation(
            orgId: Long,
            shipmentId: Long,
            upload: List<RateConfirmationModel.Manual>
        ) =
            api.saveRateConfirmation(orgId, shipmentId, upload).awaitEmptyResult()

        override suspend fun getPODs(orgId: Long, shipmentId: Long) =
            api.getPODs(orgId, shipmentId).awaitResult()

        override suspend fun savePODs(orgId: Long, shipmentId: Long, upload: PODsModel) =
            api.savePODs(orgId, shipmentId, upload).awaitEmptyResult()


        // As with cancelShipment, version is passed through untouched.
        override suspend fun unassign(orgId: Long, shipmentId: Long, version: Int) =
            api.unassign(orgId, shipmentId, version).awaitEmptyResult()

        // params go straight through: no key is added, dropped or renamed, and an empty map sends
        // no filters.
        override suspend fun archiveShipments(orgId: Long, params: Map<String, String>) =
            api.archive(orgId, params).awaitResult()

        // listOfNotNull drops each optional filter that is null, while fromDate, toDate and status
        // are always sent. Empty strings are kept, because only null is dropped. refNumber goes
        // out under the key "refNum". For example, assignee=null, refNumber="A1" and
        // customerName=null give {refNum=A1, fromDate=…, toDate=…, status=…}. The keys are fixed
        // and distinct, so toMap never overwrites one.
        override suspend fun archiveShipments(
            orgId: Long,
            fromDate: String,
            toDate: String,
            status: String,
            assignee: String?,
            customerName: String?,
            refNumber: String?
        ) = api.archive(
            orgId, listOfNotNull(
                assignee?.let { "assignee" to it },
                refNumber?.let { "refNum" to it },
                customerName?.let { "customerName" to it },
                "fromDate" to fromDate,
                "toDate" to toDate,
                "status" to status
            ).toMap()
        ).awaitResult()

        override suspend fun companyDetails(orgId: Long): Result<CompanyDetailsModel> =
            api.companyDetails(orgId).awaitResult()

        override suspend fun updateCompanyDetails(
            orgId: Long,
            model: UpdateCompanyDetailsModel
        ): Result<Empty> = api.updateCompanyDetails(orgId, model).awaitEmptyResult()

        override suspend fun teams(orgId: Long): Result<ServiceTeamsModel> =
            api.teams(orgId).awaitResult()

        override suspend fun getBlockedPush(orgId: Long): Result<Set<String>> =
            api.getBlockedPush(orgId).awaitResult()

        override suspend fun applyBlockedPush(
            orgId: Long,
            notificationTypes: Set<String>
        ): Result<Empty> =
            api.applyBlockedPush(orgId, notificationTypes).awaitEmptyResult()

        // logout is the only call without orgId; its Long body is returned as it comes.
        override suspend fun logout(): Result<Long> = api.logout().awaitResult()
    }
}
