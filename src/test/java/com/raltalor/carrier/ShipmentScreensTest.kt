package com.raltalor.carrier

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.fxn.pix.Pix
import com.google.android.material.textfield.TextInputLayout
import com.raltalor.carrier.app.view.filter.DateTimeFilterView
import com.raltalor.carrier.app.view.filter.DateTimeFilterView.DateRange
import com.raltalor.carrier.app.view.filter.DateTimeFilterView.Time
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.carrier.ui.main.shipment.archive.filter.ArchiveFilterModel
import com.raltalor.chat.preview.ImagesPreviewActivity
import org.threeten.bp.LocalDate
import com.raltalor.carrier.support.BackendRule
import com.raltalor.carrier.support.BackendRule.Companion.CARRIER_ORG
import com.raltalor.carrier.support.click
import com.raltalor.carrier.support.clickUp
import com.raltalor.carrier.support.confirmDialog
import com.raltalor.carrier.support.screenText
import com.raltalor.carrier.support.settle
import com.raltalor.carrier.support.shownViews
import com.raltalor.carrier.support.type
import com.raltalor.carrier.support.waitForText
import com.raltalor.carrier.support.waitUntil
import com.raltalor.carrier.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import com.stfalcon.chatkit.messages.MessageInput
import ru.gildor.coroutines.retrofit.getOrThrow

@RunWith(RobolectricTestRunner::class)
class ShipmentScreensTest {
    @get:Rule
    val server = BackendRule()
    private val core get() = server.koin<CoreRepository>()
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    /** Opens a shipment of the Shipments tab. */
    private fun detailsOf(ref: String, list: String): MainActivity {
        if (server.properties.oauthToken == null) server.signIn()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.get().apply {
            waitForText("Load board")
            click("Shipments")
            click(list)
            waitForText(ref)
            click(ref)
            waitForText("Commodity")
        }
    }

    /** A small red PNG in the app's cache, as a picker hands back a photo. */
    private fun redPhoto(activity: Activity, name: String) = java.io.File(activity.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The colour at the middle of a shown picture. */
    private val BitmapDrawable.centre get() = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

    /** Opens a shipment of the Shipments tab and its actions. */
    private fun actionsOf(ref: String, list: String) = detailsOf(ref, list).apply { click("Actions") }

    @Test
    fun anUncoveredShipmentIsAssignedToADriverByPhone() {
        val screen = actionsOf("Ref #30001", "Uncovered").apply {
            click("Assign")
            type("Phone", "3125550999")
            click(R.id.assignButton)
        }
        waitUntil { runBlocking { core.activeShipments(CARRIER_ORG).getOrThrow().any { it.id == 30001L } } }
        assertEquals("13125550999", runBlocking { core.activeShipmentDetails(CARRIER_ORG, 30001).getOrThrow().trips!!.single().driverPhone })
        // The assigned shipment opens from the Active list, still at its first stop, so it can be unassigned.
        screen.apply {
            onBackPressed()
            settle()
            click("Active")
            // The filter's pick-up state picker narrows the list to shipments picked up in Illinois.
            click("Filter")
            findViewById<TextInputLayout>(R.id.pickUpLayout).editText!!.performClick()
            settle()
            type("Search", "Illin")
            click("Illinois")
            click("Apply")
            click(R.id.show)
            click("Ref #30001")
            click("Actions")
            click("Unassign")
        }
        confirmDialog()
        waitUntil { runBlocking { core.activeShipments(CARRIER_ORG).getOrThrow().none { it.id == 30001L } } }
    }

    @Test
    fun aShipmentMissingRequiredDataIsSentToItsEditPage() {
        server.backend.shipments.map { it.asJsonObject }.first { it["id"].asLong == 30001L }.remove("commodity")
        actionsOf("Ref #30001", "Uncovered").apply {
            click("Assign")
            waitForText("Required data")
        }
        // The question that lists the missing data outlives a rotation, and Edit still opens the
        // edit page.
        val activity = controller.recreate().get().apply {
            waitForText("Required data")
            click(R.id.editButton)
        }
        assertEquals("/shipments/30001/edit", shadowOf(activity).nextStartedActivity.data!!.path)
    }

    @Test
    fun aProblematicUnitIsReleased() {
        server.backend.shipments.map { it.asJsonObject }.first { it["id"].asLong == 30002L }.apply {
            addProperty("isLastChild", true)
            getAsJsonArray("details")[0].asJsonObject.addProperty("problematic", true)
        }
        detailsOf("Ref #30002", "Active").apply {
            waitForText("Problematic")
            click("Full details")
            click("Release")
            confirmDialog()
            // Back on the shipment's details, the unit no longer reads as problematic.
            waitUntil { "Problematic" !in screenText() && "Commodity" in screenText() }
        }
    }

    @Test
    fun aNoteIsAddedToAnActiveShipment() {
        actionsOf("Ref #30002", "Active").apply {
            click("Notes")
            waitForText("No notes on this shipment yet")
            findViewById<MessageInput>(R.id.messageInput3).inputEditText.setText("Driver called: 20 min late")
            click("Send")
            waitForText("Driver called: 20 min late")
        }
        assertEquals("Driver called: 20 min late", runBlocking { core.getNotes(CARRIER_ORG, 30002).getOrThrow().single().note })
    }

    @Test
    fun aShipmentIsCancelledWithAReasonAndMovesToTheArchive() {
        actionsOf("Ref #30002", "Active").apply {
            click("Cancel shipment")
            // Without a reason nothing is sent.
            click(R.id.cancelButton)
            waitForText("Please choose")
            type("Reason", getString(R.string.customer_cancelled))
            type("Comment", "Load moved to rail")
            click(R.id.cancelButton)
        }
        waitUntil { runBlocking { core.archiveShipments(CARRIER_ORG, mapOf("status" to "CANCELLED")).getOrThrow().any { it.id == 30002L } } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aManuallyUploadedRateConfirmationIsSaved() {
        val activity = actionsOf("Ref #30002", "Active").apply {
            click("Rate confirmation")
            waitForText("RC from Swift Haul LLC")
            click("Upload")
            click("PDF")
        }
        // The document picker hands back a PDF through the app's file provider.
        val pdf = java.io.File(activity.cacheDir, "rc-30002.pdf").apply { writeText("%PDF-1.4 rate confirmation") }
        val uri = androidx.core.content.FileProvider.getUriForFile(activity, "com.raltalor.carrier.provider", pdf)
        shadowOf(activity).apply { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri)) }
        activity.apply {
            waitForText("Manually uploaded (1)")
            // A photo comes through the picker and its preview.
            click("Upload")
            click("Image")
        }
        val photo = redPhoto(activity, "rc-30002.png")
        shadowOf(activity).apply {
            receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra(Pix.IMAGE_RESULTS, arrayListOf(photo.path)))
            receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("com.raltalor:ImageItems", arrayListOf(photo.path)))
        }
        activity.apply {
            waitForText("Manually uploaded (2)")
            // Each tile shows its thumbnail: the photo itself, and a grey square for the PDF.
            fun thumbnailColours() = shownViews().filterIsInstance<androidx.cardview.widget.CardView>()
                .mapNotNull { ((it.getChildAt(0) as? android.widget.FrameLayout)?.getChildAt(0) as? android.widget.ImageView)?.drawable as? BitmapDrawable }
                .map { it.centre }.toSet()
            waitUntil { thumbnailColours() == setOf(Color.RED, Color.rgb(158, 158, 158)) }
            // The generated RC opens in the viewer, whose × returns to the rate confirmation.
            click("RC from Swift Haul LLC")
            waitForText("It is a PDF file")
            clickUp()
            waitForText("Manually uploaded (2)")
            click("Save")
        }
        waitUntil { runBlocking { core.getRateConfirmation(CARRIER_ORG, 30002).getOrThrow().manualUploadedRC.orEmpty().size == 2 } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoIsAddedToTheProofsOfDelivery() {
        // The history's Week lists a shipment archived at the very start of its Monday; the app's
        // local times reach the stand-in as UTC.
        server.signIn()
        server.properties.archiveFilter = ArchiveFilterModel(dates = DateTimeFilterView.Data(DateRange.WEEK, Time.PAST))
        val monday = LocalDate.now().with(org.threeten.bp.DayOfWeek.MONDAY).atStartOfDay().toInstant(org.threeten.bp.ZoneOffset.UTC)
        server.backend.shipments.map { it.asJsonObject }.first { it["id"].asLong == 30003L }.apply {
            addProperty("finalStatusDate", monday.toEpochMilli())
            // Its pick-up's status was never recorded.
            getAsJsonArray("details")[0].asJsonObject.remove("statuses")
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().apply {
            waitForText("Load board")
            click("Shipments")
            click("History")
            // A search that matches none of them says so.
            type("Customer ref #", "NONE-1")
            waitForText("No results found")
            click("Clear")
            click("Ref #30003")
            click("Actions")
            click("PODs")
            waitForText("Signed BOL")
            // × leaves a screen without changes.
            clickUp()
            waitForText("Commodity")
            click("Actions")
            click("PODs")
            waitForText("Signed BOL")
            click("Upload")
            click("Image")
        }
        // The screen is rotated while the picker is open. The picker then hands back a photo, and
        // the preview confirms it.
        val pix = shadowOf(controller.get()).nextStartedActivityForResult
        val activity = controller.recreate().get()
        val photo = redPhoto(activity, "pod-30003.png")
        shadowOf(activity).apply {
            callOnActivityResult(pix.requestCode, Activity.RESULT_OK, Intent().putStringArrayListExtra(Pix.IMAGE_RESULTS, arrayListOf(photo.path)))
            val preview = nextStartedActivityForResult.intent
            assertEquals(ImagesPreviewActivity::class.java.name, preview.component!!.className)
            // The preview shows the picked photo itself.
            Robolectric.buildActivity(ImagesPreviewActivity::class.java, preview).setup().get().apply {
                waitUntil { findViewById<android.view.ViewGroup>(R.id.viewPager).getChildAt(0)?.let { (it as android.widget.ImageView).drawable } != null }
            }
            receiveResult(preview, Activity.RESULT_OK, Intent().putStringArrayListExtra("com.raltalor:ImageItems", arrayListOf(photo.path)))
        }
        // The uploaded photo is saved once it has a name.
        activity.apply {
            // The uploaded photo's row shows an empty name field, and its tile the photo.
            waitUntil { screenText().count { it == "Document" } == 3 }
            waitUntil { shownViews().any { v -> v.id == R.id.image && ((v as android.widget.ImageView).drawable as? BitmapDrawable)?.centre == Color.RED } }
            // With a change unsaved, × asks first, as Back does, and Stay keeps the screen.
            clickUp()
            waitForText("Leave the screen?")
            confirmDialog()
            type("Document", "Signed POD, page 2")
            click("Save")
        }
        waitUntil { runBlocking { core.getPODs(CARRIER_ORG, 30003).getOrThrow().flatMap { it.documents.orEmpty() }.any { it.fileName == "Signed POD, page 2" } } }
    }
}
