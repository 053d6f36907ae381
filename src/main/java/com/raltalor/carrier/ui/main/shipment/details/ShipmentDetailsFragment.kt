/*
 * Shows one shipment's details screen, with a tab bar that switches between a refreshable details
 * list and a map, and a floating actions button that morphs into an actions card. Loading starts
 * in onStart and onRefresh through showShipmentDetails; each value posted to detailsLiveData
 * clears the map and redraws telemetry markers, stop pins, the last-known position and route
 * polylines. Action clicks arrive from the view model as pairs, and the action's title picks a
 * handler that navigates through mainNav or opens a dialog, after which the card collapses. The
 * fields snackbar and dialog keep the last snackbar and the last alert, and the backPressed
 * callback is switched on by expandActions and off by collapse. The navigation arguments active,
 * archive and fromChat feed the view-model factory and choose the toolbar title.
 */
package com.raltalor.carrier.ui.main.shipment.details

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager
import com.androidmapsextensions.MarkerOptions
import com.androidmapsextensions.PolylineOptions
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.attention.PulseAnimator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialSharedAxis
import com.google.maps.android.PolyUtil
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.app.UrlForRedirects
import com.raltalor.carrier.databinding.FragmentShipmentDetailsBinding
import com.raltalor.carrier.domain.model.LocationMapper
import com.raltalor.carrier.domain.model.enums.DimensionUnit
import com.raltalor.carrier.domain.model.enums.PointType
import com.raltalor.carrier.domain.model.enums.ShipmentStatus
import com.raltalor.carrier.domain.model.enums.WeightUnit
import com.raltalor.carrier.domain.model.rfq.details.TripDetails
import com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel
import com.raltalor.carrier.domain.model.shipment.active.Telemetry
import com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel
import com.raltalor.carrier.ui.main.shipment.details.required.RequiredDialogFragment
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.common.utils.alertDialogWithIcon
import com.raltalor.common.utils.clickVibrate
import com.raltalor.common.utils.color
import com.raltalor.common.utils.dp
import com.raltalor.common.utils.drawable
import com.raltalor.common.utils.setNegativeButtonWithoutAction
import com.raltalor.common.utils.setPositiveButtonWithoutAction
import com.raltalor.common.utils.setPositiveButtonWithoutPopUp
import com.raltalor.common.utils.showWithRoundedCorners
import com.raltalor.common.utils.style
import com.raltalor.common.utils.takeIfNotBlank
import com.raltalor.common.utils.material.themeColor
import `in`.arunkumarsampath.transitionx.transition.set.AutoTransitionBuilder
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The fragment is its own tab and swipe-refresh listener; both are registered in onViewCreated.
 */
class ShipmentDetailsFragment :
    MainNavBindingFragment<FragmentShipmentDetailsBinding>(),
    TabLayout.OnTabSelectedListener, SwipeRefreshLayout.OnRefreshListener
{

    override val layout: Int
        get() = R.layout.fragment_shipment_details

    // Id of the view holding the map; onTabSelected shows this container only for the second tab.
    override val containerIdForMap: Int?
        get() = R.id.mapContainer

    // Parsed from the arguments bundle on every access, so requireArguments throws if the fragment
    // was created without arguments.
    val args: ShipmentDetailsFragmentArgs
        get() = ShipmentDetailsFragmentArgs.fromBundle(requireArguments())
    // The factory lambda reads the arguments, so it only runs when the owner has no
    // ShipmentDetailsViewModel yet; later accesses reuse the stored instance.
    internal val detailsViewModel by viewModels<ShipmentDetailsViewModel> {
        ShipmentDetailsViewModel.Factory(
            shipmentId = shipmentId,
            active = active,
            archive = archive,
            fromConversation = fromChat
        )
    }
    // Activity-scoped, so it is shared with other screens of the same activity; this screen only
    // resets its selectedTab after an unassign.
    private val shipmentsViewModel by activityViewModels<ShipmentsViewModel>()

    internal val shipmentId: Long get() = args.id
    private val active: Boolean get() = args.active
    // Either source marks the screen as archived, e.g. archive = false with arg = "archive" still
    // yields true.
    private val archive get() = args.archive || args.arg == "archive"
    // Conversation id the screen was opened from, or null; it forces the generic toolbar title,
    // suppresses the status-change dialog and lets openChat return to that chat instead of
    // stacking a new one.
    private val fromChat get() = args.fromChat.takeIfNotBlank()
    // Holds the most recent error or network snackbar, so a later null network state can dismiss
    // whichever was shown last.
    private var snackbar:Snackbar? = null

    // enabled only while the actions card is expanded
    private val backPressed = object : OnBackPressedCallback(
        false
    ) {
        // Consuming the back press only closes the card; collapse then switches this callback off,
        // so the next back press leaves the screen.
        override fun handleOnBackPressed() {

            collapse(binding.actions)
        }
    }

    // Injected with Koin and used only to open the edit page in a browser.
    private val urlsRedirects: UrlForRedirects by inject()


    // Transitions are assigned here, before the view exists, so the shared-element enter animation
    // from the previous screen can use them.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val transform = MaterialContainerTransform().apply {
            // Draw the transition inside the main navigation host
            drawingViewId = R.id.nav_main
            duration = resources
                .getInteger(R.integer.reply_motion_duration_small)
                .toLong()
            // A transparent scrim and surface-coloured containers keep the morph from darkening or
            // tinting the screen behind it.
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(requireContext().themeColor(R.attr.colorSurface))
        }
        sharedElementEnterTransition = transform
        // Used when returning to this screen; setAxisTransition replaces it before each forward
        // navigation started here.
        val _reenter = MaterialElevationScale(true)
            .apply {
                duration = resources
                    .getInteger(R.integer.reply_motion_duration_large)
                    .toLong()
            }
        reenterTransition = _reenter

        // Tied to the fragment lifecycle, so the dispatcher drops the callback when the fragment
        // is destroyed; it starts disabled.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressed)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data-binding expressions observe LiveData only while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = detailsViewModel
        binding.refresh.setOnRefreshListener(this)
        binding.actions.setOnClickListener { expandActions(it) }
        // Order matters: a chat origin wins over archive, and archive wins over active, so active
        // = true with archive = true shows the archived title.
        binding.toolbar.setTitle(
            when {
                fromChat != null -> R.string.shipment
                archive -> R.string.archived_shipment
                active -> R.string.active_shipment
                else -> R.string.uncovered_shipment
            }
        )
        binding.tabLayout.addOnTabSelectedListener(this@ShipmentDetailsFragment)
        detailsViewModel.actionOnClick.observe(viewLifecycleOwner) {
            // The second element of the click pair is an Action. Its title string id selects the
            // handler, and titles not listed fall through with no effect.
            with(it.second) {
                when (title) {
                    R.string.notes -> openNotesShipment()
                    R.string.rate_confirmation -> openRateConfirmation()
                    R.string.pods -> openPODs()
                    R.string.assign -> openAssignShipment()
                    R.string.unassign -> showUnassignDialog()
                    R.string.cancel_shipment -> openCancelShipment()
                    R.string.chat, R.string.chat_with_carrier, R.string.chat_with_customer, R.string.chat_with_driver -> openChat(
                        payload
                    )
                    else -> Unit
                }
            }
            // Runs after every click, including titles that matched no handler, so the card always
            // closes.
            collapse(binding.actions)
        }
        detailsViewModel.progressEvent.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }
        detailsViewModel.error.observe(viewLifecycleOwner) {
            // Long snackbar whose text may wrap to two lines.
            Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG)
                .apply {
                    this.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                }
                .also {
                    it.show()
                    snackbar = it
                }
        }

        detailsViewModel.networkState.observe(viewLifecycleOwner) {
            // A non-null value is a string resource id shown until dismissed; null dismisses the
            // stored snackbar.
            if(it!= null)Snackbar.make(view,
                view.context.getString(it), Snackbar.LENGTH_INDEFINITE)
                .apply {
                    this.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                }
                .also {
                    snackbar = it
                }
                .show()
            else snackbar?.dismiss()
        }

        detailsViewModel.conversationNotify.observe(viewLifecycleOwner) {
            // Pulses the actions button and vibrates only when some conversation has unread
            // messages; an empty list does nothing.
            if (it.any { it.unreadCount != 0 }){
                YoYo.with(PulseAnimator())
                    .duration(300)
                    .playOn(binding.actions)
                // context is null once detached, in which case only the animation plays.
                context?.run { clickVibrate() }
            }
        }

        detailsViewModel.detailsOnClick.observe(viewLifecycleOwner) {
            setAxisTransition()
            // Requires details to be loaded already; missing units fall back to inches and pounds
            // for the cargo screen.
            val dimensionUnit = detailsViewModel.detailsLiveData.value!!.dimensionUnit ?: DimensionUnit.IN
            val weightUnit = detailsViewModel.detailsLiveData.value!!.weightUnit ?: WeightUnit.LB
            val shipment = detailsViewModel.detailsLiveData.value!!

            mainNav.navigate(
                ShipmentDetailsFragmentDirections
                    .actionShipmentDetailsFragmentToCargoDetailsFragment(
                        shipmentId,
                        it,
                        dimensionUnit,
                        weightUnit,
                        shipment.isLastChild
                    )
            )
        }

        // Passes the clicked item together with the shipment id to the unloaded-info screen.
        detailsViewModel.uploadInfoOnClick.observe(viewLifecycleOwner) {
            setAxisTransition()
            mainNav.navigate(
                ShipmentDetailsFragmentDirections
                    .actionShipmentDetailsFragmentToUnloadedInfoFragment(
                        shipmentId,
                        it
                    )
            )
        }

        // Proceed calls openAssignShipment(true), skipping validation; Edit opens the edit page in
        // the browser instead.
        detailsViewModel.showOutDateDialog.observe(viewLifecycleOwner) {
            alertDialogWithIcon(R.drawable.ic_alert_circle)
                .setMessage(R.string.please_note_that_date_time)
                .setPositiveButton(R.string.proceed) { dialog, _ ->
                    openAssignShipment(true)
                }
                .setNeutralButton(R.string.edit) { dialog, which ->
                    openEditShipment()
                }
                .setNegativeButtonWithoutAction(R.string.cancel_).showWithRoundedCorners()
        }

        // A required-fields dialog that the system rebuilt gets its listener back.
        (childFragmentManager.findFragmentByTag(RequiredDialogFragment::class.simpleName) as? RequiredDialogFragment)
            ?.setOnPositiveClickListener { openEditShipment() }
        // Each event shows a new dialog tagged with the class's simple name, the same tag the
        // lookup above uses after recreation.
        detailsViewModel.showNotValidShipmentDialog.observe(viewLifecycleOwner) {
            RequiredDialogFragment(shipmentId,it)
                .setOnPositiveClickListener {
                    openEditShipment()
                }.show(childFragmentManager,RequiredDialogFragment::class.simpleName)
        }

        detailsViewModel.detailsLiveData.observe(viewLifecycleOwner) { // it: ShipmentDetailsModel
            // Stops the swipe spinner started by onRefresh, whatever triggered the load.
            binding.refresh.isRefreshing = false
            // Animates only the scroll container's layout changes caused by the new data.
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup,
                AutoTransitionBuilder().apply {
                    transition.addTarget(binding.scroll)
                }.transition)
            // The map is cleared first so markers from earlier loads are replaced rather than
            // duplicated.
            googleMap?.clear()
            // Telemetry is drawn again from its current value because the clear above removed it.
            detailsViewModel.allTelemetry.value?.let { telemetry -> setTelemetryOnMap(telemetry) }
            setShipmentOnMap(it)
            // an uncovered shipment became active or archived: tell the user and go back
            if (!active && !archive && fromChat == null && (it._status.lifecycle == ShipmentStatus.Lifecycle.ACTIVE || it._status.lifecycle == ShipmentStatus.Lifecycle.ARCHIVE))
                // singleDialog dismisses an earlier alert first, so repeated updates never stack
                // dialogs.
                singleDialog {
                    alertDialogWithIcon()
                        .setMessage(R.string.the_shipment_status_has_changed)
                        .setCancelable(false)
                        .setPositiveButton(R.string.got_it) { dialog, _ ->
                            activity?.onBackPressed()
                            dialog.dismiss()
                        }
                        .showWithRoundedCorners()
                }
        }

        // Adds markers on top of what is already drawn; the map is cleared only by the details
        // observer and onTabSelected.
        detailsViewModel.allTelemetry.observe(viewLifecycleOwner) {
            it?.let { setTelemetryOnMap(it) }
        }
        // Informational message with a single button that only closes the dialog.
        detailsViewModel.showDialog.observe(viewLifecycleOwner){
            singleDialog {
                alertDialogWithIcon()
                    .setMessage(it)
                    .setPositiveButtonWithoutAction(R.string.got_it)
                    .showWithRoundedCorners()
            }
        }
        // Not cancelable, so the dialog can only be closed through its button.
        detailsViewModel.showDialogWithDismiss.observe(viewLifecycleOwner) {
            singleDialog {
                alertDialogWithIcon()
                    .setMessage(it)
                    .setCancelable(false)
                    .setPositiveButtonWithoutPopUp(R.string.got_it, activity)
                    .showWithRoundedCorners()
            }
        }
        // Switches the shared shipments list to tab 0, posting so it can be set from any thread.
        detailsViewModel.unassigned.observe(viewLifecycleOwner) {
            shipmentsViewModel.selectedTab.postValue(0)
            // view is null once the view is destroyed, and then no snackbar is shown.
            this@ShipmentDetailsFragment.view?.run {
                Snackbar.make(this, context.getString(R.string.the_shipment_status_has_changed_to_uncovered), Snackbar.LENGTH_LONG)
                    .apply {
                        this.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                    }
                    .show()
            }
        }
    }

    // Reloads on every start, including when returning from the screens this one navigates to.
    override fun onStart() {
        super.onStart()
        launch {
            detailsViewModel.showShipmentDetails(requireContext())
        }
    }

    // Same load as onStart; the spinner is stopped in the details observer.
    override fun onRefresh() {
        launch {
            detailsViewModel.showShipmentDetails(requireContext())
        }
    }

    // The payload may be a String id or a ConversationModel; a String wins, e.g. "42" gives id
    // "42" and a null model.
    private fun openChat(conversation: Any?) {

        val model: ConversationModel? = conversation as? ConversationModel
        val id: String? = (conversation as? String)
            ?: model?.id

        // A null id equals a null fromChat, so this branch also runs when neither is known.
        if (id == fromChat) {
            // Returns to the chat already on the back stack; only if none is there is a new chat
            // pushed.
            if (!mainNav.popBackStack(R.id.dialogFragment, false))
                mainNav.navigate(
                    ShipmentDetailsFragmentDirections
                        .actionShipmentDetailsFragmentToDialogFragment(id ?: "")
                        .apply {
                            setConversation(model)
                        }
                )
        } else mainNav.navigate(
            ShipmentDetailsFragmentDirections
                .actionShipmentDetailsFragmentToDialogFragment(id ?: "")
                .apply {
                    setConversation(model)
                }
        )
    }

    private var dialog: AlertDialog? = null
    // Keeps at most one alert from this helper on screen by dismissing the previous one before
    // showing the next.
    private fun singleDialog(invoke: () -> AlertDialog) {
        dialog?.dismiss()
        dialog = invoke()
    }

    // A non-null force skips validation and is itself the decision, so true always navigates and
    // false never does; null waits for validateShipmentForAssign.
    private fun openAssignShipment(
        force: Boolean? = null
    ) = this@ShipmentDetailsFragment.launch {
        val isValid = force ?: detailsViewModel.validateShipmentForAssign()
        if (isValid){
            setAxisTransition()
            mainNav.navigate(
                ShipmentDetailsFragmentDirections.
                actionShipmentDetailsFragmentToAssignShipmentFragment(shipmentId)
            )
        }
    }

    // Needs loaded details, whose version and status are passed on to the cancel screen.
    private fun openCancelShipment() {
        setAxisTransition()
        mainNav.navigate(
            ShipmentDetailsFragmentDirections
                .actionShipmentDetailsFragmentToCancelShipmentFragment(
                    shipmentId,
                    detailsViewModel.detailsLiveData.value!!.version,
                    detailsViewModel.detailsLiveData.value!!._status
                )
        )
    }

    private fun openNotesShipment() {
        setAxisTransition()
        mainNav.navigate(
            ShipmentDetailsFragmentDirections.actionShipmentDetailsFragmentToNotesShipmentFragment(
                shipmentId
            )
        )
    }

    private fun openPODs() {
        setAxisTransition()
        // Builds the trip list from points of type PointType.D ordered by stopNum, e.g. stops 3
        // and 1 become 1, 3.
        val details = detailsViewModel.detailsLiveData.value!!
        val trips = TripDetails().apply {
            addAll(details.details
                .filter { it.pointType == PointType.D }
                .sortedBy { it.stopNum })
        }
        mainNav.navigate(
            ShipmentDetailsFragmentDirections
                .actionShipmentDetailsFragmentToPodsFragment(
                    shipmentId,
                    trips
                )
        )
    }

    private fun showUnassignDialog() {
        // Does nothing until details are loaded.
        detailsViewModel.detailsLiveData.value?.let {
            // A null carrierName switches title and message to the unit wording, otherwise the
            // carrier wording is used.
            val title = if (it.carrierName == null)
                getString(R.string.unassign_unit_from, getString(R.string.ivia_ref, it.id))
            else
                getString(R.string.unassign_carrier_from, getString(R.string.ivia_ref, it.id))

            val message = if (it.carrierName == null)
                R.string.unassign_unit_message
            else
                R.string.unassign_carrier_message

            alertDialogWithIcon(R.drawable.ic_alert_triangle_small_yellow)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.unassign) { _, _ ->
                    this@ShipmentDetailsFragment.launch {
                        // Runs in a coroutine because unassign suspends; the dialog is already
                        // closing.
                        detailsViewModel.unassign(requireContext())
                    }

                }
                .setNegativeButtonWithoutAction(R.string.cancel_).showWithRoundedCorners()

        }
    }

    private fun openRateConfirmation() {
        setAxisTransition()
        mainNav.navigate(
            ShipmentDetailsFragmentDirections
                .actionShipmentDetailsFragmentToRateConfirmationFragment(shipmentId)
        )
    }

    // Called before each forward navigation so leaving moves forward along the Z axis and
    // returning plays it backward, replacing the elevation scale set in onCreate.
    internal fun setAxisTransition() {
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z,/* forward= */ true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        reenterTransition =
            MaterialSharedAxis(MaterialSharedAxis.Z,/* forward= */ false).apply {
                duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }
    }

    private fun openEditShipment() {
        // Passes the shipment id together with the URL resource to the redirect helper.
        urlsRedirects.openInBrowser(requireActivity(), R.string.shipment_edit_url, shipmentId)
    }

    override fun setUpMap() {
        // The base setup runs first, then the map style is applied.
        super.setUpMap()
        googleMap?.style(requireContext())
        googleMap?.run {
            // Returning true consumes the click, so only this camera move and info window happen.
            setOnMarkerClickListener {
                animateCamera(CameraUpdateFactory.newLatLng(it.position))
                it.showInfoWindow()
                true
            }

            // Once tiles load, markers and routes are drawn and the camera fits all stop
            // coordinates.
            setOnMapLoadedCallback {
                detailsViewModel.allTelemetry.value?.run(this@ShipmentDetailsFragment::setTelemetryOnMap)
                detailsViewModel.currentShipment?.let(this@ShipmentDetailsFragment::setShipmentOnMap)

                // Collects every stop coordinate; stops without one are skipped.
                val b = LatLngBounds.builder()
                detailsViewModel.currentShipment?.details?.forEach {
                    it.address.coordinate?.run {
                        b.include(LocationMapper.toLatLng(this))
                    }
                }
                // Bounds are built only when the shipment has points with a coordinate.
                if (detailsViewModel.currentShipment?.details?.any { it.address.coordinate != null } == true) {
                    val bounds = b.build()
                    // 300 is the padding, in pixels, kept between the bounds and the map edges.
                    moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            300
                        )
                    )
                }
            }
        }
    }

    private fun setShipmentOnMap(data: ShipmentDetailsModel) {
        data.details.forEach {
            // Stops without a coordinate get no marker.
            val point = it.address.coordinate ?: return@forEach
            // Points of type PointType.P get the blue pin, all other types the yellow pin.
            val pin = if (it.pointType == PointType.P) R.drawable.ic_point_pin_blue
            else R.drawable.ic_point_pin_yellow

            // Title is the point type's text plus the stop number, and the snippet joins the
            // non-null company name and address with ", ", e.g. a null company and an address give
            // just the address.
            googleMap?.addMarker(
                MarkerOptions()
                    .position(LocationMapper.toLatLng(point))
                    .anchor(.5f, .5f)
                    .title(getString(it.pointType.desc) + " " + it.stopNum)
                    .snippet(
                        listOf(it.companyName(requireContext()), it.address.formatted)
                            .filterNotNull()
                            .joinToString()
                    )
                    .data(it.stopNum)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            drawable(pin)!!.toBitmap()
                        )
                    )
            )
        }

        // The last telemetry of the first trip gets a location pin whose zIndex of 20 draws it
        // above the stop pins.
        data.firstTrip?.lastTelemetry?.let { last ->
            googleMap?.addMarker(
                MarkerOptions()
                    .position(
                        LocationMapper.toLatLng(last.coordinate)
                    )
                    .anchor(.5f, .5f)
                    .zIndex(20f)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            drawable(R.drawable.ic_current_location_pin)!!.toBitmap()
                        )
                    )
            )
        }
        data.routes?.forEach {
            // Each polyline keeps its encoded route string as data, so a route already on the map
            // is not drawn twice; after a clear every route is drawn again.
            if (googleMap?.polylines?.find { line -> line.getData<String>() == it } == null) {
                googleMap?.addPolyline(
                    PolylineOptions()
                        .width(10f)
                        .data(it)
                        .color(
                            color(R.color.ivia_blue_transparent)
                        )
                        .addAll(PolyUtil.decode(it))
                )
            }
        }
    }

    private fun setTelemetryOnMap(data: List<Telemetry>) {
        // Each telemetry point becomes a flat, centred marker carrying the Telemetry object as its
        // data.
        data.forEach {
            googleMap?.addMarker(
                MarkerOptions()
                    .position(
                        LocationMapper.toLatLng(it.coordinate)
                    )
                    .flat(true)
                    .anchor(.5f, .5f)
                    .data(it)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            drawable(R.drawable.ic_last_pin)!!.toBitmap()
                        )
                    )
            )
        }
    }

    // Reselecting a tab needs no action.
    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    // Unselecting is handled by the new tab's onTabSelected.
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    // Tab 0 shows the refreshable details and the actions button; any other position counts as the
    // map tab, though the map container is visible only for position 1.
    override fun onTabSelected(tab: TabLayout.Tab) {
        TransitionManager.beginDelayedTransition(
            binding.root as ViewGroup, AutoTransitionBuilder().apply {
                transition.addTarget(binding.mapContainer)
                transition.addTarget(binding.refresh)
            }.transition
        )
        binding.mapContainer.isVisible = tab.position==1
        binding.refresh.isVisible = tab.position==0

        if (tab.position==0){
            binding.actions.show()
        }else {
            launch {
                // Starts loading telemetry while the map is redrawn from the values already held.
                detailsViewModel.showTelemetry()
            }
            binding.actions.hide()
            // Redraws from scratch so markers do not pile up on repeated tab switches; exceptions
            // during the redraw are swallowed.
            try {
                googleMap?.clear()
                val currentShipment = detailsViewModel.currentShipment
                detailsViewModel.allTelemetry.value?.let { setTelemetryOnMap(it) }
                currentShipment?.let { setShipmentOnMap(it) }
            }catch (e: Exception){
            }
        }
    }

    // Each beginDelayedTransition records the current state and animates the changes made after
    // it, so visibility is changed only after both transitions are started.
    private fun expandActions(view: View) {
        TransitionManager.beginDelayedTransition(
            binding.root as ViewGroup,
            AutoTransitionBuilder().apply { transition.addTarget(binding.cardScrim!!) }.transition
        )
        binding.actionCardView.setOnClickListener {
            collapse(view)
        }
        binding.cardScrim!!.isVisible = true
        binding.cardScrim!!.setOnClickListener {
            collapse(view)
        }

        // From here until collapse, a back press closes the card.
        backPressed.isEnabled = true

        TransitionManager.beginDelayedTransition(
            binding.constraintLayout,
            MaterialContainerTransform().apply {
                // Morphs the pressed button into the card, which ends with 3 dp of elevation.
                startView = view
                endView = binding.actionCardView
                scrimColor = Color.TRANSPARENT
                endElevation = 3.dp
                addTarget(binding.actionCardView)
            }
        )
        binding.actionCardView.isVisible = true
        // Invisible rather than gone, so the button keeps its place in the layout while the card
        // is open.
        view.isInvisible = true
    }

    // Reverses expandActions: hides the scrim, turns the back callback off and morphs the card
    // back into the given view.
    private fun collapse(view: View) {
        TransitionManager.beginDelayedTransition(
            binding.root as ViewGroup,
            AutoTransitionBuilder().apply { transition.addTarget(binding.cardScrim!!) }.transition
        )
        binding.cardScrim!!.isVisible = false


        backPressed.isEnabled = false

        TransitionManager.beginDelayedTransition(
            binding.constraintLayout,
            MaterialContainerTransform().apply {
                startView = binding.actionCardView
                endView = view
                scrimColor = Color.TRANSPARENT
                startElevation = 3.dp
                addTarget(view)
            }
        )
        view.isVisible = true
        // The card stays in the layout while invisible, so expandActions can morph it from the
        // button again.
        binding.actionCardView.isInvisible = true
    }

}
