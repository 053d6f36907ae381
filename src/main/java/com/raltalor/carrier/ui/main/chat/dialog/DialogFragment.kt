/*
 * Runs the chat screen for one conversation: it shows the message list and lets the user send
 * text, photos and PDF documents and download PDF attachments. onCreate builds the message adapter
 * once and subscribes it to the DialogViewModel streams, which insert, upsert, sort, delete and
 * read-mark rows. onViewCreated then attaches that adapter to a fresh list and binds the layout,
 * and onResume loads the first page, which onLoadMore extends. Attachment picks come back through
 * onActivityResult and go to the view model. The fragment is also the factory that builds its view
 * model from the conversation id.
 */
package com.raltalor.carrier.ui.main.chat.dialog

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.TransitionManager
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.daldezo.bottomsheets.ktx.showActionPickerBottomSheet
import com.daldezo.bottomsheets.sheets.ActionPickerBottomSheet
import com.daldezo.bottomsheets.sheets.config.Config
import com.daldezo.bottomsheets.sheets.model.Option
import com.fxn.pix.Options
import com.fxn.pix.Pix
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.app.UrlForRedirects
import com.raltalor.carrier.app.view.EmptyView
import com.raltalor.carrier.databinding.FragmentDialogBinding
import com.raltalor.carrier.ui.main.chat.dialog.holders.Holders
import com.raltalor.carrier.ui.main.chat.dialog.holders.UIMessageModel
import com.raltalor.carrier.ui.main.chat.dialog.holders.adapter.CustomMessagesListAdapter
import com.raltalor.carrier.ui.main.chat.dialog.holders.messages.OutcomingDocumentMessageHolder
import com.raltalor.carrier.ui.main.chat.dialog.holders.messages.OutcomingImageMessageViewHolder
import com.raltalor.carrier.ui.main.loadboard.details.RedirectFrom
import com.raltalor.chat.domain.model.AttachmentModel
import com.raltalor.chat.domain.model.MessageModel
import com.raltalor.chat.domain.model.NewMessageModel
import com.raltalor.chat.domain.model.SelectParameters
import com.raltalor.chat.preview.ImagesPreviewActivity
import com.raltalor.common.ui.dialog.SuccessDisappearsDialog
import com.raltalor.common.utils.action
import com.raltalor.common.utils.alertDialogWithIcon
import com.raltalor.common.utils.dpInt
import com.raltalor.common.utils.hideSoftKeyboard
import com.raltalor.common.utils.runDelayOnUiThread
import com.raltalor.common.utils.scanFiles
import com.raltalor.common.utils.setPositiveButtonWithoutAction
import com.raltalor.common.utils.showWithRoundedCorners
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.stfalcon.chatkit.utils.DateFormatter
import `in`.arunkumarsampath.transitionx.transition.set.AutoTransitionBuilder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.android.ext.android.inject

/**
 * Serves as the paging and long-click listener of the list, the listener of the message input, the
 * image-selection and PDF-download callback of the outgoing holders, the quote-details listener
 * and the view-model factory, so every one of these callbacks lands in this class.
 */
open class DialogFragment :
    MainNavBindingFragment<FragmentDialogBinding>(),
    MessagesListAdapter.OnLoadMoreListener,
    MessagesListAdapter.OnMessageLongClickListener<UIMessageModel>,
    MessageInput.InputListener, MessageInput.AttachmentsListener, MessageInput.TypingListener,
    OutcomingImageMessageViewHolder.Selection, OutcomingDocumentMessageHolder.DocumentPayload,
    ViewModelProvider.Factory, QuoteDetailsInDialogView.Listener {

    override val layout = R.layout.fragment_dialog
    override val userId: Long get() = dialogViewModel.userId
    /**
     * The factory producer returns this fragment, so the view model is built by create at the
     * bottom of the class with the conversation id as its only constructor argument.
     */
    internal val dialogViewModel: DialogViewModel by viewModels(factoryProducer = { this })

    /**
     * The arguments bundle is parsed again on every access, so each property below reads straight
     * from the fragment's arguments.
     */
    private val args get() = DialogFragmentArgs.fromBundle(requireArguments())
    // Open so that SupportDialogFragment can name its own conversation and title.
    open fun getConversationId(): String = args.conversationId
    open fun getName(): String? = args.conversationName
    val conversationId: String @JvmName("conversationIdValue") get() = getConversationId()
    val name @JvmName("nameValue") get() = getName()
    val mutable get() = args.mutable
    val conversationModel get() = args.conversation

    private val imageLoader: ImageLoader by inject()

    private val urlsRedirects: UrlForRedirects by inject()

    /**
     * A new Holders instance is built on every read; onCreate reads it only when it creates the
     * adapter.
     */
    val messageHolders: MessageHolders get() = Holders(dialogViewModel.userId, this)

    private var messagesListAdapter: CustomMessagesListAdapter? = null

    private var bottomSheet: ActionPickerBottomSheet? = null
    /**
     * Paging cursor: reset to SelectParameters(15, 0) on each resume and replaced by its getNext()
     * result after each successful loadMore.
     */
    private var selectParameters = SelectParameters(15, 0)
    /**
     * The document a download was requested for while storage permission was missing; the
     * permission callback retries downloadPdf with it once permission is granted.
     */
    private var document: OutcomingDocumentMessageHolder.Document? = null
    /**
     * The keyboard-visibility registration, replaced on each resume and unregistered in onStop.
     */
    private var keyboard: Unregistrar? = null
    /**
     * Holds the indefinite network-state snackbar so that it can be dismissed when the view model
     * reports the network is back.
     */
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is kept across view recreation: it is built only once per fragment instance
        // and attached again to each new list in onViewCreated.
        if (messagesListAdapter == null) {
            messagesListAdapter = CustomMessagesListAdapter(
                dialogViewModel.orgId.toString(),
                messageHolders,
                imageLoader
            )
        }

        messagesListAdapter!!.run {
            // Date headers read "today" or "yesterday", then day and month for older dates of the
            // current year, and day, month and year for anything before; a message from last year
            // therefore shows its year.
            setDateHeadersFormatter { date ->
                when {
                    DateFormatter.isToday(date) -> getString(R.string.date_header_today)
                    DateFormatter.isYesterday(date) -> getString(R.string.date_header_yesterday)
                    DateFormatter.isCurrentYear(date) -> DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH)
                    else -> DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR)
                }
            }
        }
        messagesListAdapter!!.setLoadMoreListener(this)
        messagesListAdapter!!.setOnMessageLongClickListener(this)

        // Every observer below is registered once per fragment instance with the fragment itself
        // as lifecycle owner, so they stay subscribed while the view is destroyed and made again.
        dialogViewModel.run {
            // Older pages are appended to the end of the adapter, which the ChatKit list draws at
            // the top; any failure from the adapter is swallowed by runCatching.
            loadMoreMessages.observe(this@DialogFragment) { list ->
                runCatching { messagesListAdapter?.addToEnd(list, false) }
            }
            // Only an "inactive" update for this very conversation reacts: input is hidden so
            // nothing more can be sent, details are reloaded and a dialog explains the reason.
            updateConversation.observe(this@DialogFragment) { dialogUpdate ->
                if (dialogUpdate.status == "inactive" && dialogUpdate.conversationId == conversationId) {
                    binding.messageInput3.isGone = true
                    showConversationDetailsAsync()
                    // The explanation depends on the conversation type: QUOTE says the load
                    // expired, either shipment type says the shipment status changed, CONNECTION
                    // says the driver application changed, and any other or missing type gets the
                    // generic chat-status text.
                    val messageId = when (dialogViewModel.conversation.value?.metadata?.type) {
                        "QUOTE" -> R.string.load_already_expired
                        "SHIPMENT_ORG",
                        "SHIPMENT_DRIVER" -> R.string.the_shipment_status_has_changed
                        "CONNECTION" -> R.string.driver_application_status_has_changed
                        else -> R.string.сhat_status_has_changed
                    }
                    AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                        .setTitle(R.string.message_cant_be_sent)
                        .setMessage(messageId)
                        .setPositiveButtonWithoutAction(R.string.got_it)
                        .showWithRoundedCorners()
                }
            }
            // The first emission fills an empty adapter in one pass and scrolls to the newest
            // message; later emissions upsert each message by id and re-sort, so a message already
            // shown is updated rather than added twice.
            messages.observe(this@DialogFragment) { list ->
                prepareTransition()
                if (messagesListAdapter!!.isEmpty) {
                    messagesListAdapter!!.clear()
                    messagesListAdapter!!.addToEnd(list, false)
                    scrollDown()
                } else {
                    list.forEach { messagesListAdapter!!.upsert(it, true) }
                    messagesListAdapter!!.sort()
                }
            }
            // The row whose id equals the emitted file name is removed and the list scrolls to the
            // newest message.
            loadFileEvent.observe(this@DialogFragment) { fileName ->
                messagesListAdapter!!.deleteById(fileName)
                scrollDown()
                // One second later the row count is checked; if exactly one row remains the
                // conversation details are loaded again.
                runDelayOnUiThread(1000) { messagesListAdapter!!.run { if (itemCount == 1) showConversationDetailsAsync() } }
            }
            conversation.observe(this@DialogFragment) { conversation ->
                prepareTransition()
                val phone = conversation?.metadata?.data?.phoneNumber
                val id = conversation?.partitions?.firstOrNull()?.id
                // The menu is inflated at most once per toolbar: a toolbar that already has
                // visible items is left as it is.
                if (binding.toolbar.menu.hasVisibleItems()) return@observe
                // A CONNECTION conversation whose first partition has an id gets only the details
                // item; otherwise a known phone number gets only the call item; with neither, no
                // menu is added.
                when {
                    conversation?.metadata?.type == "CONNECTION" && id != null -> {
                        binding.toolbar.run {
                            inflateMenu(R.menu.chat_menu)
                            menu.findItem(R.id.call).isVisible = false
                            setOnMenuItemClickListener { item ->
                                when (item.itemId) {
                                    R.id.details -> {
                                        // The application can only be opened while the chat is still active
                                        if (binding.messageInput3.isVisible) {
                                            // Asks before opening the driver application page in
                                            // the browser, built from
                                            // R.string.connection_driver_url and the partition id.
                                            alertDialogWithIcon()
                                                .setMessage(getString(R.string.details_of_drivers_application))
                                                .setPositiveButton(R.string.yes_open) { _, _ ->
                                                    urlsRedirects.openInBrowser(
                                                        requireActivity(),
                                                        R.string.connection_driver_url,
                                                        id
                                                    )
                                                }
                                                .setNegativeButton(R.string.no) { dialog, _ ->
                                                    dialog.dismiss()
                                                }
                                                .showWithRoundedCorners()
                                        } else {
                                            // Once the input is hidden the conversation is
                                            // inactive, so only a notice is shown instead of the
                                            // link.
                                            alertDialogWithIcon()
                                                .setMessage(R.string.driver_application_no_available)
                                                .setPositiveButtonWithoutAction(R.string.got_it)
                                                .showWithRoundedCorners()
                                        }
                                        // Returning true marks the details click as handled; any
                                        // other item falls through to false.
                                        true
                                    }
                                    else -> false
                                }
                            }
                        }
                    }
                    phone != null -> {
                        binding.toolbar.run {
                            inflateMenu(R.menu.chat_menu)
                            menu.findItem(R.id.details).isVisible = false
                            setOnMenuItemClickListener { item ->
                                when (item.itemId) {
                                    R.id.call -> {
                                        // The number is dialled through a tel: URI with a plus
                                        // sign put in front; a phone value of 123 gives tel:+123.
                                        startActivity(Intent.getIntentOld("tel:+$phone"))
                                        true
                                    }
                                    else -> false
                                }
                            }
                        }
                    }
                }
            }
            // Messages the user just sent are mapped first to domain models and then to UI models,
            // upserted by id so a pending row is replaced rather than repeated, sorted, and then
            // the list scrolls to them.
            sentMessageLiveData.observe(this@DialogFragment) { list ->
                list.map { MessageMapper.toModel(it) }.forEach {
                    messagesListAdapter!!.upsert(MessageMapper.toUIModel(it), true)
                }
                messagesListAdapter!!.sort()
                scrollDown()
            }
            // A non-null string resource means a network problem and shows an indefinite two-line
            // snackbar; null means the network is back, so details are reloaded and the snackbar
            // is dismissed.
            networkState.observe(this@DialogFragment) { resId ->
                if (resId != null) {
                    snackbar = view?.let {
                        Snackbar.make(it, getString(resId), Snackbar.LENGTH_INDEFINITE).apply {
                            view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                            show()
                        }
                    }
                } else {
                    showConversationDetailsAsync()
                    snackbar?.dismiss()
                }
            }
            // View-model errors appear as a long snackbar whose text may wrap to two lines.
            error.observe(this@DialogFragment) {
                Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG).run {
                    view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                    show()
                }
            }
            // The view model's busy flag drives the progress bar directly.
            progressEvent.observe(this@DialogFragment) { binding.progressBar.isVisible = it }

            // A live message is applied only when it belongs to this conversation and the first
            // page has already been delivered; it is added at the start, the newest end, unless a
            // row with the same id is already in the adapter.
            newMessage.observe(conversationId, this@DialogFragment) { messageModel ->
                if (messageModel.conversationId == conversationId && messages.value != null) {
                    val uiElement = messagesListAdapter?.getMessageById(messageModel.id)

                    if (uiElement == null) {
                        messagesListAdapter?.addToStart(MessageMapper.toUIModel(messageModel), true)
                        messagesListAdapter?.notifyDataSetChanged()
                    }
                    val sender = messageModel.sender
                    // Messages from other organisations are handled as incoming
                    if (orgId != sender?.orgId || (sender == null || sender.orgId == null)) {
                        // Each such message is reported as read right away, because the
                        // conversation is open on screen while it arrives.
                        launch { dialogViewModel.readMessage(messageModel) }
                    }
                    // Every accepted live message, whether new or already present, scrolls the
                    // list to the newest row.
                    scrollDown()
                }
            }
            // A shipment link from the view model opens only after the user confirms it; the path
            // is parsed as an intent URI.
            redirectTo.observe(this@DialogFragment) { path ->
                alertDialogWithIcon()
                    .setMessage(R.string.to_see_the_shipment_details)
                    .setPositiveButton(R.string.yes_open) { _, _ ->
                        startActivity(Intent.getIntentOld(path))
                    }
                    .setNegativeButton(R.string.no) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .showWithRoundedCorners()
            }
            // An existing shipment details screen on the back stack is reused when there is one;
            // otherwise the app navigates there with a shared-element transition from the quote
            // details view, passing this conversation id and setting active only when it is true.
            openUncoveredShipment.observe(this@DialogFragment) { (id, isActive) ->
                if (!mainNav.popBackStack(R.id.shipmentDetailsFragment, false)) {
                    val transitionName = getString(R.string.shipment_transition_name)
                    val extras = FragmentNavigatorExtras(binding.quoteDetails to transitionName)
                    mainNav.navigate(
                        DialogFragmentDirections.actionDialogFragmentToShipmentDetailsFragment(id).also {
                            it.fromChat = conversationId
                            if (isActive) it.active = true
                        },
                        extras
                    )
                }
            }

            // The cached row is copied with the new readBy value and swapped in by id; read events
            // for messages not in the adapter are ignored.
            readOneEvent.observe(this@DialogFragment) {
                if (it.conversationId == conversationId) {
                    val uiElement = messagesListAdapter?.getMessageById(it.messageId)?.copy(readBy = it.readBy)

                    if (uiElement != null) {
                        messagesListAdapter?.update(it.messageId, uiElement)
                        messagesListAdapter?.notifyDataSetChanged()
                    }
                }
            }
            readAllEvent.observe(this@DialogFragment) { event ->
                if (event.conversationId == conversationId) {
                    // Marks unread messages that were not sent by the reader's organisation
                    messagesListAdapter?.updateAllMessage { model ->
                        if (model.readBy == null && model.sender?.orgId != event.readBy.orgId) {
                            model.readBy = event.readBy
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The enter transition waits until the view's first pre-draw, so the list and toolbar are
        // laid out before the animation starts.
        postponeEnterTransition()
        OneShotPreDrawListener.add(view) { startPostponedEnterTransition() }
        // Entering and returning both use a Z-axis shared motion with the large reply duration
        // from resources, forward on enter and backward on return.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        // Data-binding variables: whether sending is allowed, the view model, the view lifecycle
        // for bound LiveData, this fragment as the quote-details listener, and the empty-state
        // text and image.
        binding.run {
            mutable = this@DialogFragment.mutable
            viewModel = dialogViewModel
            lifecycleOwner = viewLifecycleOwner
            detailsListener = this@DialogFragment
            emptyData = EmptyView.Data(R.string.no_messages_here_yet, R.drawable.ic_empty_chat)
            // A typed message is capped at 500 characters; any longer input is cut by the filter.
            messageInput3.inputEditText.run { filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500)) }
            messagesList.setHasFixedSize(true)
            // The adapter from onCreate is attached to the new list, so the loaded messages
            // reappear when the view is made again.
            messagesList.setAdapter(messagesListAdapter)
            toolbar.setNavigationOnClickListener {
                // The keyboard is hidden before the screen is popped, so it does not stay open
                // over the previous screen.
                view.hideSoftKeyboard()
                mainNav.popBackStack()
            }
        }

        setUpMessageInput()
        // Loaded for each view, so that a view made again on return gets its toolbar menu.
        showConversationDetailsAsync()
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts paging at the first page before reloading, so a later onLoadMore
        // continues from page one instead of from where the previous visit left off.
        async {
            selectParameters = SelectParameters(15, 0)
            dialogViewModel.showDialog(selectParameters)
        }
        // The keyboard listener is registered again on every resume because onStop unregisters it.
        registerKeyboardVisibility()
    }

    private fun showConversationDetailsAsync() {
        async {
            // Loads the conversation header from the conversation passed in the navigation
            // arguments; called on view creation, on recovery, on deactivation and after
            // deletions.
            dialogViewModel.showConversationDetails(conversationModel)
        }
    }

    override fun onStop() {
        super.onStop()
        // The attachment sheet is dismissed and the keyboard listener released when the screen
        // stops, so neither outlives it.
        bottomSheet?.dismiss()
        keyboard?.unregister()
    }

    override fun show(allAttachments: List<AttachmentModel>, selected: AttachmentModel) {
        // Preview receives the remote id of each attachment, or its local file path when it has no
        // id yet; attachments with neither are left out. The start index is the position of the
        // tapped attachment.
        ImagesPreviewActivity.startActivity(
            this,
            allAttachments.map { it.id ?: it.file?.absolutePath }.filterNotNull(),
            allAttachments.indexOf(selected)
        )
    }

    /**
     * The ChatKit list places position 0, where addToStart puts the newest message, at the bottom;
     * runCatching ignores calls made while the binding is unavailable.
     */
    fun scrollDown() {
        runCatching {
            binding.messagesList.layoutManager?.scrollToPosition(0)
        }
    }

    private fun registerKeyboardVisibility() {
        // Any previous registration is dropped first so resumes do not stack listeners; opening
        // the keyboard scrolls to the newest message so it is not hidden.
        keyboard?.unregister()
        keyboard = KeyboardVisibilityEvent.registerEventListener(activity as Activity) {
            if (it) scrollDown()
        }
    }

    /**
     * Pads the input field by 10 dp on every side and routes submit, attachment and typing events
     * to this fragment.
     */
    private fun setUpMessageInput() = binding.messageInput3.run {
        inputEditText.setPadding(10.dpInt, 10.dpInt, 10.dpInt, 10.dpInt)
        setInputListener(this@DialogFragment)
        setAttachmentsListener(this@DialogFragment)
        setTypingListener(this@DialogFragment)
    }

    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        // More pages are fetched only once the adapter holds 15 or more rows, the count the first
        // request asks for; a shorter list has nothing older to load.
        if (messagesListAdapter!!.itemCount > 14) {
            async {
                // selectParameters is replaced only after loadMore returns, so the next scroll
                // asks for the page after the one just loaded.
                val nextPage = selectParameters.getNext()
                dialogViewModel.loadMore(nextPage)
                selectParameters = nextPage
            }
        }
    }

    override fun onSubmit(message: CharSequence?) =
        if (message == null || message.trim().isNotBlank()) {
            launch { dialogViewModel.sendTextMessage(NewMessageModel(message.toString().trim())) }
            true
        } else false

    override fun onMessageLongClick(message: UIMessageModel?) {
        // Only text messages can be copied; long clicks on attachments do nothing.
        if (message != null && message.type == MessageModel.Type.TXT) {
            val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText("", message.message!!)
            clipboard?.setPrimaryClip(clip)
            // A self-dismissing confirmation shows after the copy, placed in the activity's
            // fragment manager.
            SuccessDisappearsDialog.create(R.string.сopied)
                .show(requireActivity().supportFragmentManager, "SuccessDisappearsDialog")
        }
    }

    override fun detailsClick(view: QuoteDetailsInDialogView) {
        // Shipment conversations let the view model resolve the shipment link; quote conversations
        // navigate to the load details; any other type ignores the tap.
        when (view.conversation?.metadata?.type) {
            "SHIPMENT_ORG", "SHIPMENT_DRIVER" -> {
                launch { dialogViewModel.redirectToDetailsShipment() }
            }
            "QUOTE" -> {
                val conversation = dialogViewModel.conversation.value
                // With a loaded conversation and no conversation list in the view model, the quote
                // details screen is pushed directly; otherwise an existing one on the back stack
                // is reused and is pushed only when it is missing.
                if (conversation != null && dialogViewModel.conversationList.value.isNullOrEmpty()) {
                    (view.conversation?.metadata?.data?.quoteId ?: return).apply {
                        val transitionName = getString(R.string.load_offer_detail_transition_name)
                        val extras = FragmentNavigatorExtras(binding.quoteDetails to transitionName)
                        mainNav.navigate(
                            DialogFragmentDirections.actionDialogFragmentToQuoteLoadDetailsFragment(this)
                                .also { it.redirectFrom = RedirectFrom.CHAT }, extras
                        )
                    }
                } else {
                    if (!mainNav.popBackStack(R.id.quoteLoadDetailsFragment, false)) {
                        view.conversation?.metadata?.data?.quoteId?.let {
                            val transitionName = getString(R.string.load_offer_detail_transition_name)
                            val extras = FragmentNavigatorExtras(binding.quoteDetails to transitionName)
                            mainNav.navigate(
                                DialogFragmentDirections.actionDialogFragmentToQuoteLoadDetailsFragment(it)
                                    .also { it.redirectFrom = RedirectFrom.CHAT }, extras
                            )
                        }
                    }
                }
            }
        }
    }

    fun prepareTransition() {
        // Starts a delayed auto transition on the root, limited to these six views, so the layout
        // changes made right after the call in the same frame are animated; the observers call it
        // before applying messages or conversation data.
        val builder = AutoTransitionBuilder()
        builder.transition.run {
            addTarget(binding.toolbar)
            addTarget(binding.messageInput3)
            addTarget(binding.quoteDetails)
            addTarget(binding.messagesList)
            addTarget(binding.emptyView)
            addTarget(binding.progressBar)
        }
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, builder.transition)
    }

    override fun onStartTyping() {}

    override fun onStopTyping() {}

    /**
     * The sheet offers two options, id 0 for photos and id 1 for a PDF document; the reference is
     * kept so onStop can dismiss it.
     */
    override fun onAddAttachments() {
        val options = listOf(
            Option().setTitle(getString(R.string.photo)).setId(0L).setIconId(R.drawable.ic_photo),
            Option().setTitle(getString(R.string.document)).setId(1L).setIconId(R.drawable.ic_document),
        )
        val config = Config.Builder(requireContext())
            .also { it.title(getString(R.string.add_attachment)) }
            .build()
        bottomSheet = showActionPickerBottomSheet(options, config, { option ->
            when (option.id) {
                0L -> {
                    // Opens the image picker for at most five images; its result comes back under
                    // REQUEST_CODE_IMAGE.
                    Pix.start(this, Options.init().setCount(5).setRequestCode(REQUEST_CODE_IMAGE))
                }
                1L -> {
                    // The picker accepts any type but narrows the choice to PDF through
                    // EXTRA_MIME_TYPES, asks for openable content only and allows a single
                    // selection.
                    val pdfPickerIntent = Intent().apply {
                        action = Intent.ACTION_GET_CONTENT
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "*/*"
                        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
                        flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    }
                    // Without an app that can pick a file, a snackbar asks the user to install a
                    // file manager instead of crashing.
                    try {
                        startActivityForResult(pdfPickerIntent, REQUEST_DOCUMENT)
                    } catch (e: ActivityNotFoundException) {
                        view?.let {
                            Snackbar.make(it, getString(R.string.please_install_a_file_manager), Snackbar.LENGTH_LONG).run {
                                view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                                show()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onRequestPermissionsResult(code: Int, permissions: Array<String>, results: IntArray) {
        when (code) {
            // Permission request code used by the Pix image picker
            9921 -> {
                // Once permission is granted the picker is started again with the same five-image
                // limit; a denial or an empty result array shows a hint instead.
                if (results.isNotEmpty() && results[0] == PackageManager.PERMISSION_GRANTED) {
                    Pix.start(this, Options.init().setCount(5).setRequestCode(REQUEST_CODE_IMAGE))
                } else {
                    view?.let {
                        Snackbar.make(it, getString(R.string.approve_permissions_to_open_image_picker), Snackbar.LENGTH_LONG).run {
                            view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                            show()
                        }
                    }
                }
            }
            PERMISSION_CODE_WRITE_EXTERNAL_STORAGE -> {
                if (results.isNotEmpty() && results[0] == PackageManager.PERMISSION_GRANTED) {
                    // The document stored by downloadPdf is retried now that storage permission is
                    // granted; nothing happens if none was stored.
                    document?.let { downloadPdf(it) }
                } else {
                    view?.let {
                        Snackbar.make(it, getString(R.string.approve_permissions_for_download), Snackbar.LENGTH_LONG).run {
                            view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                            show()
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled picks and missing data are ignored; super is still called at the end for every
        // result.
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_IMAGE -> {
                    // Photo flow: picked paths are given to scanFiles and then opened in the
                    // preview for confirmation, and that result comes back as
                    // REQUEST_PREVIEW_CONFIRM.
                    val returnValue = data.getStringArrayListExtra(Pix.IMAGE_RESULTS)
                    scanFiles(returnValue)
                    ImagesPreviewActivity.startActivity(
                        this,
                        returnValue!!.toList(),
                        0,
                        REQUEST_PREVIEW_CONFIRM
                    )
                }
                REQUEST_PREVIEW_CONFIRM -> {
                    // Only the paths the user confirms in the preview are turned into files and
                    // sent together; an empty confirmation sends nothing.
                    val imagesPaths = data.getStringArrayListExtra("com.raltalor:ImageItems")
                    imagesPaths?.map { File(it) }?.let {
                        if (it.isEmpty()) return
                        dialogViewModel.sendAttachments(it)
                    }
                }
                REQUEST_DOCUMENT -> {
                    // The file name is read from the provider's DISPLAY_NAME column of the first
                    // row; the cursor is closed by use.
                    data.data?.let { uri ->
                        val fileName = requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            cursor.moveToFirst()
                            cursor.getString(nameIndex)
                        }
                        launch(Dispatchers.IO) {
                            // The content stream is opened on the IO dispatcher and closed by use
                            // after sendAttachment returns; a null stream ends the coroutine
                            // without sending.
                            requireContext().contentResolver.openInputStream(uri).use {
                                dialogViewModel.sendAttachment(it ?: return@launch, fileName!!)
                            }
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun isStoragePermissionGranted(): Boolean {
        // Before API 23 the permission is granted at install, so true is returned. On newer
        // versions a missing permission triggers a request and false is returned, and the answer
        // arrives in onRequestPermissionsResult under PERMISSION_CODE_WRITE_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_CODE_WRITE_EXTERNAL_STORAGE
                )
                false
            }
        } else {
            true
        }
    }

    override fun downloadPdf(message: OutcomingDocumentMessageHolder.Document) {
        // Without permission the document is remembered and the download waits for the permission
        // answer.
        if (!isStoragePermissionGranted()) {
            document = message
            return
        }
        val downloadFile = DownloadFileWorkManager.getFile(requireContext(), message.attachmentModel!!.fileName!!)
        // A file already saved under this attachment's name is not downloaded again; the snackbar
        // offers to open it at once.
        if (downloadFile.exists()) {
            view?.let {
                Snackbar.make(it, getString(R.string.download_completed), Snackbar.LENGTH_LONG).run {
                    action(R.string.open) { openPdf(downloadFile.absolutePath) }
                    view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                    show()
                }
            }
        } else {
            // Otherwise the user confirms the download, and the confirmation names the file, or
            // uses "file pdf" when the name is missing.
            var builder = AlertDialog.Builder(requireContext())
                .setTitle(R.string.download_pdf)
            builder = builder.setMessage(
                getString(
                    R.string.download_pdf_message,
                    message.attachmentModel?.fileName ?: "file pdf"
                )
            )
                .setPositiveButton(R.string.yes) { _, _ ->
                    val mWorkManager = WorkManager.getInstance(requireContext())
                    // The worker gets the attachment id and file name as input and runs only while
                    // a network connection is present, so offline requests wait in the queue.
                    val mRequest = OneTimeWorkRequest.Builder(DownloadFileWorkManager::class.java)
                        .setInputData(
                            workDataOf(
                                "FILE_ID" to message.attachmentModel?.id,
                                "FILE_NAME" to message.attachmentModel?.fileName
                            )
                        )
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        )
                        .build()
                    mWorkManager.enqueue(mRequest)
                    // The bar spins until the worker reports any progress.
                    binding.progressBar.run {
                        visibility = View.VISIBLE
                        isIndeterminate = true
                    }
                    // Observed with the view lifecycle, so updates stop when the view is destroyed
                    // even if the work keeps running.
                    mWorkManager.getWorkInfoByIdLiveData(mRequest.id).observe(viewLifecycleOwner) { workInfo ->
                        if (workInfo != null) {
                            when (workInfo.state) {
                                WorkInfo.State.RUNNING -> {
                                    // Progress comes from the worker's "Progress" value,
                                    // defaulting to 0; 0 keeps the bar spinning, while 40 switches
                                    // it to a determinate bar at 40.
                                    val progress = workInfo.progress.getInt("Progress", 0)
                                    binding.progressBar.run {
                                        isIndeterminate = progress == 0
                                        setProgress(progress)
                                    }
                                }
                                // Queued or blocked work leaves the bar as it is.
                                WorkInfo.State.ENQUEUED,
                                WorkInfo.State.BLOCKED -> {}
                                // Failure hides the bar and shows the worker's "Fail" output as
                                // the message.
                                WorkInfo.State.FAILED -> {
                                    binding.progressBar.run {
                                        isIndeterminate = true
                                        visibility = View.GONE
                                    }

                                    view?.let {
                                        Snackbar.make(it, workInfo.outputData.getString("Fail")!!, Snackbar.LENGTH_LONG).run {
                                            view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                                            show()
                                        }
                                    }
                                }
                                // Success hides the bar and offers to open the file the worker
                                // saved.
                                WorkInfo.State.SUCCEEDED -> {
                                    binding.progressBar.run {
                                        isIndeterminate = true
                                        visibility = View.GONE
                                    }

                                    view?.let {
                                        Snackbar.make(it, getString(R.string.download_completed), Snackbar.LENGTH_LONG).run {
                                            action(R.string.open) {
                                                // The saved file's location comes from the worker's
                                                // RESULT_FILE_PATH output.
                                                val downloadFile = File(workInfo.outputData.getString(DownloadFileWorkManager.RESULT_FILE_PATH)!!)
                                                openPdf(downloadFile.absolutePath)
                                            }
                                            view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                                            show()
                                        }
                                    }
                                }
                                // Cancellation only hides the bar, without any message.
                                WorkInfo.State.CANCELLED -> {
                                    binding.progressBar.run {
                                        isIndeterminate = true
                                        visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
                .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }

    /**
     * On API 24 and above the file is shared through FileProvider with the package name plus
     * ".provider" as authority, its MIME type is taken from the resolver, and read access is
     * granted; older versions send a chooser for a plain path URI typed as PDF.
     */
    fun openPdf(path: String) {
        val file = File(path)
        val uriPath =
            FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)

        val mimeType = requireContext().contentResolver.getType(uriPath)

        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent().apply {
                action = Intent.ACTION_VIEW
                setDataAndType(uriPath, mimeType)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
        } else {
            val viewIntent = Intent(Intent.ACTION_VIEW)
            viewIntent.setDataAndType(Uri.parse(path), "application/pdf")
            Intent.createChooser(viewIntent, "Open File").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // When no app can view the file, the error is logged and a snackbar tells the user.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            view?.let {
                Snackbar.make(it, "No Application Available to View PDF", Snackbar.LENGTH_LONG).run {
                    view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                    show()
                }
            }
        }
    }

    // View models of this screen are created with the conversation id
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Reflection asks every model class requested through this factory for a public
        // constructor taking one String; a class without one makes getConstructor throw
        // NoSuchMethodException.
        return modelClass.getConstructor(String::class.java).newInstance(conversationId)
    }

    /**
     * Request codes that tell apart the results in onActivityResult and the permission answer in
     * onRequestPermissionsResult.
     */
    companion object {
        private const val REQUEST_DOCUMENT = 37
        private const val PERMISSION_CODE_WRITE_EXTERNAL_STORAGE = 42
        private const val REQUEST_PREVIEW_CONFIRM = 36
        private const val REQUEST_CODE_IMAGE = 35
    }

}
