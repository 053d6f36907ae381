/*
 * Shows the details of one request for quote, identified by the navigation argument id, and turns
 * the LiveData streams of RfqDetailsViewModel into toolbar titles, status colors, a countdown,
 * chat and submit navigation, and blocking dialogs. The entry source, from, is worked out from a
 * fragment result, the path argument and the navigation arguments, and is passed to showDetails on
 * every resume. One dialog field holds the dialog that is showing, and each new dialog dismisses
 * the old one first. The countdown timer is built from the first open-RFQ details emission after a
 * start, and onStop clears it.
 */
package com.raltalor.carrier.ui.main.loadboard.details

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.attention.PulseAnimator
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialSharedAxis
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentQuoteDetailsBinding
import com.raltalor.carrier.domain.model.enums.DistanceUnit
import com.raltalor.carrier.domain.model.enums.HistoryStatus
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel
import com.raltalor.common.arch.CountDownTimerLiveData
import com.raltalor.common.utils.DateUtils
import com.raltalor.common.utils.alertDialog
import com.raltalor.common.utils.alertDialogWithIcon
import com.raltalor.common.utils.clickVibrate
import com.raltalor.common.utils.color
import com.raltalor.common.utils.setNegativeButtonWithoutAction
import com.raltalor.common.utils.setPositiveButtonWithoutAction
import com.raltalor.common.utils.showWithRoundedCorners
import com.raltalor.common.utils.updateTimer
import com.raltalor.common.utils.material.themeColor
import `in`.arunkumarsampath.transitionx.transition.set.AutoTransitionBuilder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.Date

class RfqDetailsFragment(
) : MainNavBindingFragment<FragmentQuoteDetailsBinding>() {

    override val layout: Int = R.layout.fragment_quote_details
    /**
     * Parsed again from the fragment arguments on every access, so it is only valid once the
     * fragment is attached with arguments.
     */
    val args get() = RfqDetailsFragmentArgs.fromBundle(requireArguments())
    private val quoteId get() = args.id
    private val pathArgument get() = args.arg
    /**
     * The factory reads quoteId when the ViewModel is first requested, so the ViewModel is bound
     * to the id in the arguments.
     */
    val viewModel by viewModels<RfqDetailsViewModel> {
        RfqDetailsViewModel.Factory(quoteId)
    }

    /**
     * Scoped to the activity rather than this fragment. Here it is used only to send a decline.
     */
    val loadViewModel by activityViewModels<LoadBoardViewModel>()
    /**
     * Precedence runs from a successful submit, to the "archive" path argument, to the navigation
     * argument. For example, a screen opened as UNQUOTED becomes QUOTED on the next resume after
     * the submit screen reports success.
     */
    private val from: RedirectFrom
        get() = when {
            quoteNowSubmitted -> RedirectFrom.QUOTED
            pathArgument == "archive" -> RedirectFrom.HISTORY
            else -> args.redirectFrom
        }
    /**
     * Single slot for whichever dialog is showing, so the error, expiry, award and decline dialogs
     * never stack.
     */
    private var dialog: AlertDialog? = null
    /**
     * Non-null only between the first open-RFQ details emission and the next onStop.
     */
    private var timer: CountDownTimerLiveData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container transform draws over nav_main with a transparent scrim, and its container
        // color is the theme surface color.
        sharedElementEnterTransition = MaterialContainerTransform()
            .apply {
                drawingViewId = R.id.nav_main
                duration = resources.getInteger(R.integer.reply_motion_duration_small).toLong()
                scrimColor = Color.TRANSPARENT
                setAllContainerColors(requireContext().themeColor(R.attr.colorSurface))
            }

        reenterTransition = MaterialElevationScale(true)
            .apply { duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong() }

        // Only a result that actually carries "SubmitResult" changes the flag. Other results under
        // this key leave from unchanged.
        setFragmentResultListener("SubmitSuccess") { _, bundle ->
            if (bundle.containsKey("SubmitResult"))
                quoteNowSubmitted = bundle.getBoolean("SubmitResult")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the submit screen reloads the details with the
        // updated from value.
        viewModel.showDetails(from)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Gives the first title before details arrive. The details observer below sets the title
        // again from the loaded data. CHAT clears the title, and any other value keeps the title
        // from the layout.
        when (from) {
            RedirectFrom.CHAT -> binding.toolbar.title = null
            RedirectFrom.HISTORY -> binding.toolbar.title = getString(R.string.archived_rfq)
            RedirectFrom.UNQUOTED -> binding.toolbar.title = getString(R.string.quoting_rfq)
            RedirectFrom.QUOTED -> binding.toolbar.title = getString(R.string.quoted_rfq)
            else -> {}
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        viewModel.awarded.observe(viewLifecycleOwner) {
            offerAwarded()
        }
        // While progress shows, both decline and submit are disabled, which stops repeated
        // actions.
        viewModel.progressEvent.observe(viewLifecycleOwner) { show ->
            binding.decline.isEnabled = !show
            binding.progressBar.isVisible = show
            binding.submit.isEnabled = !show
        }
        // Cannot be cancelled. Its only exit pops back to rootFragment and keeps rootFragment on
        // the stack.
        viewModel.error.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            dialog = alertDialogWithIcon()
                .setMessage(it)
                .setPositiveButton(R.string.go_to_load_board) { _, _ ->
                    mainNav.popBackStack(R.id.rootFragment, false)
                }
                .setCancelable(false)
                .showWithRoundedCorners()
        }
        // Unlike the general error dialog, this one can be dismissed without navigating.
        viewModel.errorCreateChat.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            dialog = alertDialogWithIcon()
                .setMessage(R.string.load_already_expired)
                .setPositiveButton(R.string.got_it) { _, _ ->
                    mainNav.popBackStack(R.id.rootFragment, false)
                }
                .showWithRoundedCorners()
        }

        // Each new conversation emission starts a check in a coroutine, without waiting for the
        // previous one to finish.
        viewModel.getNewConversation().observe(viewLifecycleOwner) {
            launch {
                viewModel.checkIfConversationCreated()
            }
        }
        // Any layout change made by this emission animates inside the scroll area and the button
        // bar only.
        viewModel.detailsLiveData.observe(viewLifecycleOwner) { details ->
            TransitionManager.beginDelayedTransition(
                binding.root as ViewGroup,
                AutoTransitionBuilder().apply {
                    transition.addTarget(binding.scroll)
                    transition.addTarget(binding.buttons)
                }.transition
            )

            // A non-null result status means the RFQ is archived. A null status means it is still
            // open and is either quoted or waiting for a quote.
            val status = details.rfqResultStatus
            if (status != null) {
                binding.toolbar.title = getString(R.string.archived_rfq)
                binding.toolbar.subtitle = details.quoteResponse?.occurredOn?.let {
                    DateUtils.format(it, DateUtils.Template.FULL)
                }
            } else {
                binding.toolbar.title =
                    if (details.quoteResponse != null) getString(R.string.quoted_rfq) else
                        getString(R.string.quoting_rfq)
            }

            if (status != null) {
                details.quoteResponse?.occurredOn?.let {
                    // When occurredOn is present, this replaces the FULL-template subtitle set
                    // above. It converts the Date's epoch milliseconds into the device's time
                    // zone.
                    binding.toolbar.subtitle = ZonedDateTime.ofInstant(
                        Instant.ofEpochMilli(it.time),
                        ZoneId.systemDefault()
                    ).format(DateUtils.dateTimeFormatter.get()!!)
                }

                // Any other status leaves the styling of the status view as it is.
                when (status) {
                    HistoryStatus.DECLINED -> {
                        binding.status.setTextColor(color(R.color.ivia_red))
                        binding.status.setBackgroundResource(R.drawable.rounded_red)
                    }
                    HistoryStatus.LOST -> {
                        binding.status.setTextColor(color(R.color.ivia_gray))
                        binding.status.setBackgroundResource(R.drawable.rounded_gray)
                    }
                    HistoryStatus.WON -> {
                        binding.status.setTextColor(color(R.color.ivia_green))
                        binding.status.setBackgroundResource(R.drawable.rounded_green)
                    }
                    else -> {}
                }
            }
            // A countdown starts only for open RFQs, and only once per start. Its length is
            // expiresAt minus now, so an RFQ expiring 90 000 ms from now gives 90 000. The
            // observer is the fragment, not the view lifecycle, and onStop removes it. A null tick
            // means the countdown has ended and shows the expiry dialog.
            if (details.rfqResultStatus == null && timer == null) {
                timer = CountDownTimerLiveData(
                    details.allianceRfqDetails.expiresAt.time - Date().time
                ).apply {
                    observe(this@RfqDetailsFragment) { msLeft ->
                        binding.expireIn.updateTimer(msLeft)
                        if (msLeft == null) {
                            offerExpired()
                        }
                    }
                }
            }
        }

        viewModel.goToSubmit.observe(viewLifecycleOwner) {
            val details = viewModel.detailsLiveData.value
            // If details are missing, the submit screen gets 0 miles and a 0 expiry. Region is EU
            // only for KM, so a null distance unit falls back to NA.
            mainNav.navigate(
                RfqDetailsFragmentDirections.actionQuoteLoadDetailsFragmentToSubmittingQuoteFragment(
                    quoteId,
                    details?.loadedMiles ?: 0,
                    details?.allianceRfqDetails?.expiresAt?.time ?: 0L,
                    if (details?.distanceUnit == DistanceUnit.KM) Region.EU else Region.NA,
                ),
            )
        }

        binding.submit.setOnClickListener {
            launch {
                viewModel.goToSubmit()
            }
        }

        viewModel.conversationNotify.observe(viewLifecycleOwner) {
            // all is true for an empty list, so having no conversations shows the plain icon. When
            // any message is unread, each emission pulses the button for 300 ms, switches to the
            // notification icon and vibrates.
            it.all { conversationModel -> conversationModel.unreadCount == 0 }.let { allRead ->
                if (allRead) {
                    binding.goToChat.setIconResource(R.drawable.ic_chat_button)
                } else {
                    YoYo.with(PulseAnimator())
                        .duration(300)
                        .playOn(binding.goToChat)
                    binding.goToChat.setIconResource(R.drawable.ic_chat_button_with_notification)
                    context?.clickVibrate()
                }
            }
        }

        viewModel.startChatWithId.observe(viewLifecycleOwner) { id ->
            // If the dialog is not in the backstack which makes pop back stack return false then navigate to the dialog
            if (! mainNav.popBackStack(R.id.dialogFragment, false))
                mainNav.navigate(
                    RfqDetailsFragmentDirections.actionQuoteLoadDetailsFragmentToDialogFragment(
                        id
                    ).apply {
                        // The chat is read-only only when no conversation exists and the RFQ is
                        // archived. Otherwise it can be edited.
                        setMutable(
                            viewModel.conversationLiveData.value != null || viewModel.detailsLiveData.value?.rfqResultStatus == null
                        )
                    }
                )
        }

        binding.goToChat.setOnClickListener {
            launch {
                viewModel.startChat()
            }
        }

        // Confirmation dialog styled in red. The negative button only closes it.
        binding.decline.setOnClickListener {
            dialog?.dismiss()
            dialog = alertDialog()
                .setTitle(R.string.decline_load_offer)
                .setMessage(R.string.going_to_decline)
                .setPositiveButton(R.string.decline) { _, _ ->
                    activity?.onBackPressed()
                    // The screen is left first. Then the decline runs in GlobalScope, which is not
                    // cancelled when this fragment's lifecycle ends.
                    GlobalScope.launch {
                        loadViewModel.decline(quoteId)
                    }
                }
                .setNegativeButtonWithoutAction(R.string.cancel)
                .showWithRoundedCorners(R.color.ivia_red)
        }

        viewModel.getUnpost().observe(viewLifecycleOwner) {
            // An unpost signal is ignored when the RFQ is viewed from history, because archived
            // entries are expected to be gone from the board.
            if (it && from != RedirectFrom.HISTORY) {
                offerExpired()
            }
        }

        // Informational only. Dismissing it keeps the user on this screen.
        viewModel.quoteIsNotAction.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            dialog = alertDialogWithIcon()
                .setMessage(R.string.load_already_expired)
                .setPositiveButtonWithoutAction(R.string.got_it)
                .showWithRoundedCorners()
        }
    }

    /**
     * Shared by the countdown reaching null and by the unpost signal. It cannot be cancelled, and
     * its button pops back to rootFragment.
     */
    private fun offerExpired() {
        dialog?.dismiss()
        dialog = alertDialogWithIcon()
            .setMessage(R.string.load_already_expired)
            .setPositiveButton(R.string.go_to_load_board) { _, _ ->
                mainNav.popBackStack(R.id.rootFragment, false)
            }
            .setCancelable(false)
            .showWithRoundedCorners()
    }

    /**
     * Same blocking pattern as offerExpired, but with the awarded message. It is triggered by any
     * awarded emission.
     */
    private fun offerAwarded() {
        dialog?.dismiss()
        dialog = alertDialogWithIcon()
            .setMessage(R.string.load_already_awarded)
            .setPositiveButton(R.string.go_to_load_board) { _, _ ->
                mainNav.popBackStack(R.id.rootFragment, false)
            }
            .setCancelable(false)
            .showWithRoundedCorners()
    }

    override fun onStop() {
        super.onStop()
        // Removing observers and clearing the field means the next details emission after a
        // restart builds a new timer from the remaining time at that moment.
        timer?.removeObservers(this)
        timer = null
    }

    override fun onDetach() {
        super.onDetach()
        // Dismisses any dialog that is still showing when the fragment detaches.
        dialog?.dismiss()
    }

    /**
     * Declared after the other members but initialized when the object is constructed. It stays
     * false until the submit screen posts a successful "SubmitResult".
     */
    private var quoteNowSubmitted = false
}
