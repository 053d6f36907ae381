package com.raltalor.carrier

import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.model.rfq.Coordinate
import com.raltalor.carrier.domain.model.rfq.QuoteFilterModel
import com.raltalor.carrier.domain.model.rfq.Quotes
import com.raltalor.carrier.domain.model.place.PlaceDetailsModel
import com.raltalor.carrier.domain.repositories.QuoteRfqRepository
import com.raltalor.carrier.support.BackendRule
import com.raltalor.carrier.ui.main.common.state.State
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gildor.coroutines.retrofit.getOrThrow

/** The load board's filter over the offers that the stand-in serves: 40001 Chicago → St. Louis by dry van, 40002 Indianapolis → Detroit by reefer. */
@RunWith(RobolectricTestRunner::class)
class FilterRulesTest {
    @get:Rule
    val server = BackendRule()

    private fun offersThrough(filter: QuoteFilterModel, served: (Quotes.Item) -> Quotes.Item = { it }): List<Long> {
        server.signIn()
        val offers = runBlocking { server.koin<QuoteRfqRepository>().unquoted().getOrThrow() }.map(served)
        return offers.filter { filter.predicate(it, Region.NA) }.map { it.id }
    }

    private fun origin(latitude: Double, longitude: Double) = Coordinate(latitude, longitude).let {
        PlaceDetailsModel(PlaceDetailsModel.Result(PlaceDetailsModel.Geometry(it, PlaceDetailsModel.Viewport(it, it)), "Origin"))
    }

    @Test
    fun offersPickedUpWithin300MilesOfTheOriginPass() {
        // La Crosse, WI: about 220 mi from Chicago and 380 mi from Indianapolis.
        assertEquals(listOf(40001L), offersThrough(QuoteFilterModel(origin = origin(43.80, -91.24))))
        // A pick-up that has no coordinate can't be measured, and passes.
        assertEquals(listOf(40001L, 40002L), offersThrough(QuoteFilterModel(origin = origin(43.80, -91.24))) {
            it.copy(firstPickup = it.firstPickup.copy(coordinate = null))
        })
    }

    @Test
    fun destinationVehicleAndReferenceNarrowTheOffers() {
        assertEquals(listOf(40001L, 40002L), offersThrough(QuoteFilterModel()))
        assertEquals(listOf(40001L), offersThrough(QuoteFilterModel(destination = listOf(State.MO))))
        assertEquals(listOf<Long>(), offersThrough(QuoteFilterModel(destination = listOf(State.NON_US))))
        assertEquals(listOf(40002L), offersThrough(QuoteFilterModel(vehicleTypes = listOf(VehicleType.RFR))))
        // Any of the words may match the customer or the offer's number.
        assertEquals(listOf(40002L), offersThrough(QuoteFilterModel(customerRef = "unknown 40002")))
        // A reference of spaces alone is an empty filter.
        assertEquals(listOf(40001L, 40002L), offersThrough(QuoteFilterModel(customerRef = "  ")))
    }
}
