/*
 * Countdown LiveData that posts the milliseconds left until a fixed date once a second and null at
 * the end. It also serves as a data-binding Observable and a Parcelable. The CountDownTimer starts
 * at construction and restarts whenever the LiveData gains an active observer or gets ON_RESUME.
 * It is cancelled when the LiveData goes inactive. Only the date is parceled, so a restored copy
 * counts down from the current time.
 */
package com.raltalor.common.app.recycleradapter.expirable

import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import java.util.Date
import java.util.concurrent.TimeUnit

class ExpirationLiveData(private var date: Date) : LiveData<Long?>(),
    Observable, Parcelable {

    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

    private var timer: CountDownTimer?

    init {
        timer = execute()
    }

    constructor(parcel: Parcel) : this(Date(parcel.readLong()))

    /**
     * The duration is the date minus now; a date already passed gives zero or less, and
     * CountDownTimer then calls onFinish at once, posting null.
     */
    private fun execute(): CountDownTimer =
        object : CountDownTimer(
            date.time - Date().time,
            TimeUnit.SECONDS.toMillis(1)
        ) {

            override fun onFinish() {
                postValue(null)
                // Observable callbacks hear only the finish, while LiveData observers get every
                // tick.
                notifyChange()
            }

            override fun onTick(millisUntilFinished: Long) {
                postValue(millisUntilFinished)
            }
        }.start()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun init() {
        timer?.cancel()
        timer = execute()
    }

    /**
     * Restarting here recomputes the remaining time, so the countdown stays accurate after a
     * period with no active observers.
     */
    override fun onActive() {
        super.onActive()

        timer?.cancel()
        timer = execute()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onInactive() {
        timer?.cancel()
        timer = null
        super.onInactive()
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.remove(callback)
    }

    fun notifyChange() {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        // Field id 0 is the data-binding id meaning all properties changed.
        mCallbacks!!.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }

        mCallbacks!!.notifyCallbacks(this, fieldId, null)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel constructor reads the expiry date back
        dest.writeLong(date.time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExpirationLiveData> {
        override fun createFromParcel(parcel: Parcel): ExpirationLiveData = ExpirationLiveData(parcel)

        override fun newArray(size: Int): Array<ExpirationLiveData?> = arrayOfNulls(size)
    }
}
