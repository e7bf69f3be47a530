package com.torlarel.wallet.utils

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each value at most once, so an observer that subscribes again does not
 * get the last value replayed.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    /**
     * Observe for single time of an event, meaning, once an event triggered it is assumed to be invoked once only.
     * Do not ignore warnings and do not listen to one live event with many observers, once event is invoked it will
     * produce just only one listener. For a bit more complex when and events can from multiple observers can be received,
     * use [SharedFlow][kotlinx.coroutines.flow.SharedFlow] rather than [LiveData] .
     *
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // All wrapped observers share one pending flag, so only the first one notified receives
        // each value.
        if (hasActiveObservers()) {
            Log.w(tag, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(
            owner,
            Observer { t ->
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        )
    }

    override fun setValue(value: T?) {
        // The flag must be raised before super.setValue, which dispatches to observers that clear
        // it.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    fun call() {
        // Null still raises the flag, so observers are notified with null.
        value = null
    }

    companion object {
        private val tag = SingleLiveEvent::class.java.simpleName
    }
}
