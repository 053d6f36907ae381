/*
 * Lets the user block push notification types with four switches bound to
 * NotificationSettingsViewModel through data binding. On creation it asks the view model to show
 * the currently blocked types. Each switch change rebuilds the full blocked set and passes it to
 * the view model. Errors from the view model appear in a Snackbar, and on Android O and above a
 * button opens the system notification settings for this app.
 */
package com.raltalor.carrier.ui.main.profile.notification

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentNotificationSettingsBinding
import kotlinx.coroutines.launch

class NotificationSettingsFragment : MainNavBindingFragment<FragmentNotificationSettingsBinding>(),
    CompoundButton.OnCheckedChangeListener {

    override val layout: Int = R.layout.fragment_notification_settings
    private val viewModel by viewModels<NotificationSettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so recreating only the view does not reload the blocked
        // types.
        launch { viewModel.showCurrentBlockedPush() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener { mainNav.popBackStack() }
        // The app notification settings action and the package extra exist only from API 26, so
        // older devices keep the layout's default visibility for this button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.goToSettings.apply {
                visibility = View.VISIBLE
                binding.goToSettings.setOnClickListener {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    startActivity(intent)
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { message ->
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                .also { snackbar ->
                    snackbar.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                }.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are attached only while resumed and removed in onStop, so switch changes
        // between stop and resume, including ones pushed from the view model through binding,
        // never call applyBlockedPush.
        binding.newMessage.setOnCheckedChangeListener(this)
        binding.newLoadOffer.setOnCheckedChangeListener(this)
        binding.shipmentIsUnposted.setOnCheckedChangeListener(this)
        binding.shipmentIsAssign.setOnCheckedChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        binding.newMessage.setOnCheckedChangeListener(null)
        binding.newLoadOffer.setOnCheckedChangeListener(null)
        binding.shipmentIsUnposted.setOnCheckedChangeListener(null)
        binding.shipmentIsAssign.setOnCheckedChangeListener(null)
    }

    /**
     * The toggled button and its new state are ignored, and the whole set is sent each time. For
     * example, with newMessage and newLoadOffer off, both tags are sent; turning newMessage back
     * on sends only newLoadOffer's tag, and all switches on sends an empty set.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The tags of all unchecked switches form the set of blocked push types
        val blocked = listOf(
            binding.newMessage,
            binding.shipmentIsAssign,
            binding.shipmentIsUnposted,
            binding.newLoadOffer
        ).filter { !it.isChecked }.map { it.tag.toString() }.toSet()
        launch { viewModel.applyBlockedPush(blocked) }
    }
}
