/*
 * Lets the user pick or type an environment, fills four URL fields from that choice, and saves
 * three of them to the "url_conf" shared preferences. The environment buttons and the task-number
 * field fill dev hosts through setUrl, while the stage button fills stage hosts itself. In
 * onViewCreated the listeners are wired first, then the fields are filled from preferences or
 * string resources. Saving checks for blanks first, then checks the format, then writes the
 * preferences, hands the web URL to urls and asks for a restart.
 */
package com.raltalor.carrier.ui.utils

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.raltalor.carrier.R
import com.raltalor.carrier.app.RegistrationNavBindingFragment
import com.raltalor.carrier.app.UrlForRedirects
import com.raltalor.carrier.databinding.FragmentEnvBinding
import com.raltalor.common.utils.KTextWatcher
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.lazyAndroid
import com.raltalor.common.utils.setString
import org.koin.android.ext.android.inject
import java.util.Locale

class EnvironmentFragment : RegistrationNavBindingFragment<FragmentEnvBinding>() {

    override val layout: Int = R.layout.fragment_env
    /**
     * Built on first access, which happens in onViewCreated, when requireContext can return an
     * attached context.
     */
    private val preferences by lazyAndroid { requireContext().getSharedPreferences("url_conf", Context.MODE_PRIVATE) }
    private val urls: UrlForRedirects by inject()

    // Loose check for host-style URLs that end with a slash
    private inline val urlRegex get() = Regex("^(https?://)?(www.)?([a-zA-Z0-9\\-]+).[a-zA-Z0-9\\-]*.[a-z]*.?([a-z]+)?/$")
    private inline val devEnv: View.OnClickListener
        get() = View.OnClickListener {
            if (it is Button) {
                val text = it.getString()!!.lowercase(Locale.getDefault())
                setUrl(text)
            }
        }

    private inline val stageEnv: View.OnClickListener
        get() = View.OnClickListener {
            if (it is Button) {
                val text = it.getString()!!.lowercase(Locale.getDefault())
                // The web URL has no scheme and no trailing slash, unlike the other three fields.
                binding.webUrl.setString("$text-web-app.stage.company.example")
                binding.baseUrl.setString("https://$text.stage.company.example/")
                binding.landingUrl.setString("https://$text-landing.stage.company.example/")
                binding.chatUrl.setString("https://$text-chat.stage.company.example/")
            }
        }

    private fun setUrl(text: String) {
        binding.webUrl.setString("$text-web-app.dev.company.example")
        binding.baseUrl.setString("https://$text.dev.company.example/")
        binding.landingUrl.setString("https://$text-landing.dev.company.example/")
        binding.chatUrl.setString("https://$text-chat.dev.company.example/")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.uat.setOnClickListener(devEnv)
        binding.qa1.setOnClickListener(devEnv)
        binding.qa2.setOnClickListener(devEnv)
        binding.qa3.setOnClickListener(devEnv)
        binding.qa4.setOnClickListener(devEnv)
        binding.stage.setOnClickListener(stageEnv)
        // Each edit rebuilds all four fields as dev URLs from the lowercased text, and null or
        // empty text falls back to the UAT button's URLs.
        binding.taskNumber.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                val string = it?.toString()
                if (!string.isNullOrEmpty()) setUrl(string.lowercase(Locale.US))
                else binding.uat.callOnClick()
            }
        })
        // A stored value wins over the resource default. The save handler writes only the base,
        // chat and landing keys, never "web_url".
        binding.webUrl.setString(preferences.getString("web_url", getString(R.string.web_url)))
        binding.baseUrl.setString(preferences.getString("ivia_url", getString(R.string.ivia_url)))
        binding.landingUrl.setString(preferences.getString("landing_url", getString(R.string.ivia_landing)))
        binding.chatUrl.setString(preferences.getString("chat_url", getString(R.string.chat_url)))

        binding.save.setOnClickListener {
            // Errors from the previous click are cleared first, so the checks below see only this
            // click's results.
            binding.baseUrlWrap.error = null
            binding.chatUrlWrap.error = null
            binding.landingUrlWrap.error = null
            val base = binding.baseUrl.text?.toString()?.trim()
            val chat = binding.chatUrl.text?.toString()?.trim()
            val landing = binding.landingUrl.text?.toString()?.trim()

            if (base.isNullOrBlank()) binding.baseUrlWrap.error = "Please fill"
            if (chat.isNullOrBlank()) binding.chatUrlWrap.error = "Please fill"
            if (landing.isNullOrBlank()) binding.landingUrlWrap.error = "Please fill"
            // All three blank checks run before this return, so every empty field shows its error
            // at the same time.
            if (binding.baseUrlWrap.error != null || binding.chatUrlWrap.error != null ||
                    binding.landingUrlWrap.error != null) {
                return@setOnClickListener
            }

            if (!base!!.matches(urlRegex)) binding.baseUrlWrap.error = "Invalid URL"
            if (!chat!!.matches(urlRegex)) binding.chatUrlWrap.error = "Invalid URL"
            if (!landing!!.matches(urlRegex)) binding.landingUrlWrap.error = "Invalid URL"
            if (binding.baseUrlWrap.error != null || binding.chatUrlWrap.error != null ||
                    binding.landingUrlWrap.error != null) {
                return@setOnClickListener
            }

            // Each key is written in its own editor, and apply saves each one asynchronously.
            preferences.edit().putString("ivia_url", base).apply()
            preferences.edit().putString("chat_url", chat).apply()
            preferences.edit().putString("landing_url", landing).apply()

            // The web URL goes to urls rather than to preferences.
            urls.setCurrentEnv(binding.webUrl.getString()!!)
            // The indefinite snackbar stays until it is dismissed. The second line allowed for its
            // text keeps the restart message from being cut to one line.
            Snackbar.make(requireView(), "Need to restart the application", Snackbar.LENGTH_INDEFINITE)
                .also { it.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2 }
                .show()
        }
    }

}
