/*
 * Checks the shipment rules of CoreRepository for the seeded carrier organisation 1001. These
 * cover listing by status, assigning a driver by phone, version checks on unassigning and
 * cancelling, notes, POD documents and rate confirmation files. Some tests chain calls whose order
 * matters. The assign status is polled twice, and each poll is expected to give a different
 * answer. Unassigning changes the version that a later cancel must send.
 */
package com.raltalor.carrier.server

import com.raltalor.carrier.domain.model.enums.CancellationReason
import com.raltalor.carrier.domain.model.enums.ShipmentStatus
import com.raltalor.carrier.domain.model.shipment.assign.AssignByPhoneModel
import com.raltalor.carrier.domain.model.shipment.cancel.CancellationReasonModel
import com.raltalor.carrier.domain.model.shipment.pods.PODsModel
import com.raltalor.carrier.domain.model.rfq.details.PodDocuments
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.carrier.domain.model.shipment.rc.RateConfirmationModel
import com.raltalor.common.domain.FileRepository
import com.raltalor.carrier.support.BackendRule
import com.raltalor.carrier.support.BackendRule.Companion.CARRIER_ORG
import com.raltalor.carrier.support.httpCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gildor.coroutines.retrofit.getOrThrow

@RunWith(RobolectricTestRunner::class)
class ShipmentRulesTest {
    @get:Rule
    val server = BackendRule()
    private val core get() = server.koin<CoreRepository>()

    @Before
    fun signIn() = server.signIn()

    @Test
    fun eachShipmentIsListedByItsStatus() = runBlocking {
        // CARRIER_ORG is 1001, the organisation signed in; 2001 below is any other one.
        assertEquals(listOf(30001L), core.uncoveredShipments(CARRIER_ORG).getOrThrow().map { it.id })
        // single fails unless exactly one shipment is active for the organisation.
        val active = core.activeShipments(CARRIER_ORG).getOrThrow().single()
        assertEquals(30002L, active.id)
        assertEquals("Jackson, MI", active.tripTelemetry.locationName)
        // Several statuses go as one comma-separated value of the status parameter.
        val archive = core.archiveShipments(CARRIER_ORG, mapOf("status" to "COMPLETED,CANCELLED")).getOrThrow()
        assertEquals(listOf(30003L), archive.map { it.id })
        // Another organisation's shipments are not served.
        assertEquals(403, core.uncoveredShipments(2001).httpCode())
    }

    @Test
    fun assigningADriverMakesTheShipmentActive() = runBlocking {
        // A driver of the fleet can't be assigned by phone; another one can.
        assertEquals("CONNECTED", core.validationPhoneNumberForAssign(CARRIER_ORG, "13125550177").getOrThrow())
        assertEquals("NOT_CONNECTED", core.validationPhoneNumberForAssign(CARRIER_ORG, "13125550999").getOrThrow())

        val assignment = core.assignToDriverByPhone(CARRIER_ORG, 30001, AssignByPhoneModel("13125550999")).getOrThrow()
        // The same assignment is polled twice and must first answer ACCEPTED, then OK, so the
        // order of these two calls matters.
        assertEquals("ACCEPTED", core.getAssignStatus(CARRIER_ORG, assignment).getOrThrow())
        assertEquals("OK", core.getAssignStatus(CARRIER_ORG, assignment).getOrThrow())

        val details = core.activeShipmentDetails(CARRIER_ORG, 30001).getOrThrow()
        // Even after the assignment reads OK, the details still show the shipment waiting for
        // assignment, with the phone on its one trip.
        assertEquals(ShipmentStatus.PENDING_ASSIGNMENT, details._status)
        assertEquals("13125550999", details.trips!!.single().driverPhone)
        assertTrue(core.activeShipments(CARRIER_ORG).getOrThrow().any { it.id == 30001L })
    }

    @Test
    fun aDriverBusyOnAnotherLoadIsAConflict() = runBlocking {
        // 13125550177 is the number reported CONNECTED above, the fleet driver who is busy on
        // another load.
        val assignment = core.assignToDriverByPhone(CARRIER_ORG, 30001, AssignByPhoneModel("13125550177")).getOrThrow()
        // The first poll's answer is not checked; only the second must read CONFLICT.
        core.getAssignStatus(CARRIER_ORG, assignment).getOrThrow()
        assertEquals("CONFLICT", core.getAssignStatus(CARRIER_ORG, assignment).getOrThrow())
    }

    @Test
    fun unassigningAndCancellingNeedTheCurrentVersion() = runBlocking {
        val version = core.activeShipmentDetails(CARRIER_ORG, 30002).getOrThrow().version
        // A version one below the current one, for example 4 when the shipment is at 5, is refused
        // with 409.
        assertEquals(409, core.unassign(CARRIER_ORG, 30002, version - 1).httpCode())

        core.unassign(CARRIER_ORG, 30002, version).getOrThrow()
        val uncovered = core.uncoveredShipmentDetails(CARRIER_ORG, 30002).getOrThrow()
        // Unassigning sends shipment 30002 back to uncovered, so it is now read through the
        // uncovered details.
        assertEquals(ShipmentStatus.UNCOVERED, uncovered._status)

        val reason = CancellationReasonModel(CancellationReason.CUSTOMER_CANCELED, "Load moved to rail")
        // The version read before unassigning is stale now, so this cancel gets 409, and the next
        // one must send uncovered.version.
        assertEquals(409, core.cancelShipment(CARRIER_ORG, 30002, version, reason).httpCode())
        core.cancelShipment(CARRIER_ORG, 30002, uncovered.version, reason).getOrThrow()
        val cancelled = core.activeShipmentDetails(CARRIER_ORG, 30002).getOrThrow()
        assertEquals(ShipmentStatus.CANCELLED, cancelled._status)
        // lastKnownStatus keeps the status the shipment had when it was cancelled, here uncovered.
        assertEquals(ShipmentStatus.UNCOVERED, cancelled.cancellationReason!!.lastKnownStatus)
        assertTrue(core.archiveShipments(CARRIER_ORG, mapOf("status" to "CANCELLED")).getOrThrow().any { it.id == 30002L })
    }

    @Test
    fun aNoteIsAppendedWithItsAuthor() = runBlocking {
        core.sendNotes(CARRIER_ORG, 30001, "Driver needs a TWIC card").getOrThrow()
        // last is used because the new note is expected at the end of the list.
        val note = core.getNotes(CARRIER_ORG, 30001).getOrThrow().last()
        assertEquals("Driver needs a TWIC card", note.note)
        // The author's first name comes from the signed-in account, not from anything sent with
        // the note.
        assertEquals("Dana", note.firstName)
    }

    @Test
    fun podDocumentsNeedANameAndStayWithTheirStop() = runBlocking {
        // A name that is only a space counts as missing and is refused with 400.
        val unnamed = PODsModel().apply { add(PODsModel.Item(310032, mutableListOf(PodDocuments("file-pod-30003", " ")))) }
        assertEquals(400, core.savePODs(CARRIER_ORG, 30003, unnamed).httpCode())

        // Any stored file id can serve as a POD document; file-rc-30002 is borrowed here as a
        // second document.
        val named = PODsModel().apply { add(PODsModel.Item(310032, mutableListOf(PodDocuments("file-pod-30003", "Signed BOL"), PodDocuments("file-rc-30002", "Receipt")))) }
        core.savePODs(CARRIER_ORG, 30003, named).getOrThrow()
        // The names come back in the order they were sent, under the one stop that was saved.
        assertEquals(listOf("Signed BOL", "Receipt"), core.getPODs(CARRIER_ORG, 30003).getOrThrow().single().documents!!.map { it.fileName })
    }

    @Test
    fun anUploadedFileJoinsTheRateConfirmation() = runBlocking {
        val file = java.io.File.createTempFile("rate", ".pdf").apply { writeText("%PDF-1.4 signed") }
        // The upload answers with the id as a JSON string, so its quotes are trimmed before the id
        // is used.
        val id = server.koin<FileRepository>().saveTempFile(file).getOrThrow().trim('"')
        assertEquals("%PDF-1.4 signed", server.koin<FileRepository>().getFile(id).body()!!.string())

        // A file id the backend doesn't know is refused with 400.
        assertEquals(400, core.saveRateConfirmation(CARRIER_ORG, 30002, listOf(RateConfirmationModel.Manual("no-such-file"))).httpCode())
        core.saveRateConfirmation(CARRIER_ORG, 30002, listOf(RateConfirmationModel.Manual(id))).getOrThrow()
        val rc = core.getRateConfirmation(CARRIER_ORG, 30002).getOrThrow()
        assertEquals(listOf(id), rc.manualUploadedRC!!.map { it.docMetaId })
        assertEquals("file-rc-30002", rc.autoGeneratedRC!!.single().docMetaId)
    }
}
