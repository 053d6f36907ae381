/*
 * Keeps a sign-up form's state and submits it. selectedRegion holds a region's display text, and
 * regionData turns that text back into a Region and stores it on data's user. The identification
 * hint and length limit follow from that Region. signUp sends the current data through the
 * repository and then fires success.
 */
package com.raltalor.carrier.ui.auth.signup

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.model.signup.SignUpModel
import com.raltalor.carrier.domain.repositories.SignUpRepository
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.utils.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import ru.gildor.coroutines.retrofit.getOrThrow

class SignUpViewModel : CommonObservableViewModel(), KoinComponent {

    private val rootScope = getKoin().rootScope

    /**
     * Resolved from the Koin root scope on first use, which is the first signUp call.
     */
    private val repository: SignUpRepository by lazy {
        rootScope.get<SignUpRepository>()
    }

    val data = MutableLiveData<SignUpModel>(SignUpModel(user = SignUpModel.User()))

    val success = SingleLiveEvent<Unit>()

    val selectedRegion = MutableLiveData(resourceProvider.getString(R.string.north_america))

    private val regionData: LiveData<Region>
        get() = selectedRegion.map {region ->
            Region.values().first { resourceProvider.getString(it.desc) == region }
                .also {
                    // Changes the user inside the current value in place, which alone does not
                    // notify observers of data.
                    data.value!!.user.region = it
                    // A value longer than the North America identifier limit is cleared when switching to NA
                    if (it == Region.NA && data.value!!.user.usDot?.length ?: 0 > 10) {
                        data.value!!.user.usDot = null
                        // Re-posts the same object so observers see the cleared identifier.
                        data.postValue(data.value)
                    }
                }
        }

    fun identificationHint(context: Context) = regionData.map {
        if (it == Region.EU) context.getString(R.string.vat) else context.getString(R.string.us_dot)
    }

    fun identificationMaxLength() = regionData.map {
        // Every region but EU gets 10, the same limit the NA trim above enforces.
        if (it == Region.EU) 15 else 10
    }

    fun regions(context: Context) = Region.values().map { context.getString(it.desc)  }

    fun signUp() = viewModelScope.launch {
        tryHttp {
            // If getOrThrow throws, success below is skipped.
            repository.register(data.value!!).getOrThrow()
            success()
        }
    }

}
