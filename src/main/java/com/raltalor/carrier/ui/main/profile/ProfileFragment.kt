/*
 * Shows the profile menu as a sorted list of tappable entries and asks the user to confirm before
 * logging out. On creation it starts loading company details. Once the view exists, it binds the
 * profile view model and rebuilds the whole list each time the permission LiveData emits. Entry
 * order comes from each entry's numeric id through the comparator, not from the order they are
 * added. The fragment itself listens for clicks on both buttons of the logout dialog.
 */
package com.raltalor.carrier.ui.main.profile

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.app.Permission
import com.raltalor.carrier.databinding.FragmentProfileBinding
import com.raltalor.carrier.ui.main.RootFragmentDirections
import com.raltalor.carrier.ui.main.profile.company.CompanyDetailsViewModel
import com.raltalor.common.utils.alertDialogWithIcon
import com.raltalor.common.utils.showWithRoundedCorners
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.Comparator

class ProfileFragment : MainNavBindingFragment<FragmentProfileBinding>(), DialogInterface.OnClickListener {

    override val layout: Int = R.layout.fragment_profile
    private val profileViewModel by viewModels<ProfileViewModel>()
    private val companyDetailsViewModel by viewModels<CompanyDetailsViewModel>()
    private val permission: Permission by inject()
    /**
     * Orders entries by ascending id via the sign of the difference; for example, notifications
     * (3) against logout (12) gives signum(-9) = -1, so notifications sorts first.
     */
    private val comparator: Comparator<UIProfileItemModel> =
        SortedListAdapter.ComparatorBuilder<UIProfileItemModel>()
            .setOrderForModel(
                UIProfileItemModel::class.java
            ) { o1, o2 -> Integer.signum(o1.id - o2.id) }
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the load starts once per fragment instance rather than on every
        // view recreation.
        lifecycleScope.launch { companyDetailsViewModel.showCompanyDetails() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData-backed expressions in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = profileViewModel
        val adapter = ProfileAdapter(requireContext(), comparator)
        binding.rv.adapter = adapter

        // The emitted value is ignored; visibility is decided by the injected Permission, and
        // observation stops when the view is destroyed.
        profileViewModel.properties.permissionLiveData.observe(viewLifecycleOwner, Observer {
            val edit = adapter.edit()
            // Clearing first means each emission reflects current permissions; entries for revoked
            // permissions would otherwise stay in the list.
            edit.removeAll()
            // Company details and administrator user both require either of the same two
            // permissions.
            if (permission.any("VIEW_EDIT_COMPANY_PROFILE", "VIEW_COMPANY_PROFILE"))
                edit.add(
                    UIProfileItemModel(
                        1, R.string.company_details, R.drawable.ic_company_details
                    ) {
                        mainNav.navigate(
                            RootFragmentDirections.actionRootFragmentToCompanyDetailsFragment()
                        )
                    }
                )
            if (permission.any("VIEW_EDIT_COMPANY_PROFILE", "VIEW_COMPANY_PROFILE"))
                edit.add(
                    UIProfileItemModel(
                        2, R.string.administrator_user, R.drawable.ic_administrator_user
                    ){
                        mainNav.navigate(RootFragmentDirections.actionRootFragmentToAdministratorUserFragment())
                    }
                )
            edit.add(UIProfileItemModel(3, R.string.notifications, R.drawable.ic_bell){
                mainNav.navigate(RootFragmentDirections.actionRootFragmentToNotificationSettingsFragment())
            })
            edit.add(UIProfileItemModel(
                4, R.string.privacy_policy, R.drawable.ic_privacy_policy, click = {
                    startActivity(Intent.getIntentOld(getString(R.string.privacy_policy_url)))
                }
            ))
            // Id 12 is the largest, so logout sorts to the bottom; marginTop sets it apart
            // visually.
            edit.add(
                UIProfileItemModel(
                    12, R.string.logout, titleColor = R.color.ivia_red, marginTop = true
                ) {
                    alertDialogWithIcon()
                        .setMessage(R.string.are_you_sure_want_log_out)
                        .setNegativeButton(R.string.no, this@ProfileFragment)
                        .setPositiveButton(R.string.yes, this@ProfileFragment)
                        .showWithRoundedCorners()
                }
            )
            // The removals and additions made above take effect only on commit.
            edit.commit()
        })

    }

    /**
     * Yes starts logOut in a coroutine; No, or any other button, only dismisses the dialog.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> launch { profileViewModel.logOut() }
            else -> dialog?.dismiss()
        }
    }
}
