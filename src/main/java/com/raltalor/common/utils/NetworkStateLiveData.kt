/*
 * Exposes connectivity as LiveData: the value is null while a cellular or Wi-Fi network is
 * available and the no_internet string resource id once one is lost. Registration follows the
 * observers: onActive registers the callback, onInactive unregisters it and clears isRegister.
 * Values go through postValue because ConnectivityManager calls back off the main thread.
 */
package com.raltalor.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.raltalor.common.R

class NetworkStateLiveData(private val context: Context) : LiveData<Int>() {

    private val networkRequest: NetworkRequest
    private val stateCallback: ConnectivityManager.NetworkCallback
    /**
     * Tracks whether stateCallback is registered, since registering the same callback twice makes
     * ConnectivityManager throw.
     */
    private var isRegister = false

    init{
        // With two transport types, a network that has either transport matches.
        networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        stateCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Null signals a connection, so observers must accept a nullable Int.
                postValue(null)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                postValue(R.string.no_internet)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                postValue(R.string.no_internet)
            }
        }
    }

    override fun onActive() {
        super.onActive()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (!isRegister) {
            cm.registerNetworkCallback(networkRequest, stateCallback)
            isRegister = true
        } else {
            // When the callback is already registered, the state is taken from
            // isDefaultNetworkActive instead of waiting for a callback.
            if (!cm.isDefaultNetworkActive) {
                postValue(R.string.no_internet)
            } else {
                postValue(null)
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        if (isRegister) {
            // The callback must be released before onActive registers it again
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.unregisterNetworkCallback(stateCallback)
        }
        isRegister = false
    }
}
