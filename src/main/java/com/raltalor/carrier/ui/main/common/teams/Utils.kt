/*
 * Listens for the teams picker's fragment result and passes the parcelled ServiceTeamsModel to the
 * callback.
 */
package com.raltalor.carrier.ui.main.common.teams

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel

fun Fragment.teamsResultListener(result: (ServiceTeamsModel) -> Unit) =
    setFragmentResultListener("TeamsRequestKey") { key, bundle ->
        if (bundle.containsKey("TeamsResultKey")) {
            // Throws if the key is present but holds null.
            val res = bundle.getParcelable<ServiceTeamsModel>("TeamsResultKey")!!
            result(res)
        }
    }
