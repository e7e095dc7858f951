/*
 * Routes many unrelated callback interfaces through one class whose single mutable `delegate`
 * field is cast, per method, to whatever that method needs: a suspend lambda, a swipe behavior, a
 * country-selection fragment, a plain function, an analytics core, an encoder config, a settings
 * file or an anchor view. Callers must store an object of the matching type in `delegate` before
 * calling a method, or the cast throws. The snackbar path uses this field as shared state:
 * `showLocalizedSnackbar` writes the anchor view into it and `showSnackbar` reads it back. The
 * page-change methods are no-ops.
 */
package e1

import app.valviria.militaryranks.R

import analytics.AnalyticsCore
import analytics.AnalyticsConstants
import snackbar.SnackbarAnchorListener
import snackbar.SnackbarPopup
import callbacks.DismissCallback
import app.valviria.militaryranks.view.select.SelectCountryFragment
import callbacks.AnalyticsCallback
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.snackbar.SnackbarContentLayout
import androidx.appcompat.widget.SearchView
import callbacks.ResultCompleter
import util.IoUtils
import callbacks.ViewCallback
import callbacks.ActionCallback
import callbacks.MenuCallback
import callbacks.PageChangeListener
import coroutines.SuspendCallback
import coroutines.SuspendFunction
import coroutines.CoroutineScopeImpl
import json.JsonEncoder
import json.JsonEncoderConfig
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.View
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import kotlin.coroutines.coroutineContext

/**
 * `delegate` is public and mutable, so whichever caller set it last decides what every method
 * below acts on.
 */
class DelegatingCallbacks(
    @JvmField var delegate: Any?
) : SearchView.OnQueryTextListener, PageChangeListener, AnalyticsCallback, DismissCallback, ViewCallback, ActionCallback,
    MenuCallback, SuspendCallback {
    /**
     * Wraps the task and the caller's coroutine context in a scope, then hands that scope to the
     * delegate lambda; the lambda's return value is discarded.
     */
    override suspend fun execute(task: SuspendFunction): Unit {
        val ownerScope = CoroutineScopeImpl(task, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (delegate as suspend (CoroutineScopeImpl) -> Any?).invoke(ownerScope)
        } finally {
            // In `finally`, so the intercepted continuation is released even when the lambda
            // throws or is cancelled.
            ownerScope.releaseIntercepted()
        }
        return Unit
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float) {}
    override fun onPageSelected(position: Int) {}
    /**
     * Dismisses immediately, without animation, and returns true when the behavior allows swiping
     * this view; otherwise it returns false and leaves the view untouched.
     */
    override fun canDismiss(view: View): Boolean {
        return (delegate as SwipeDismissBehavior<*>).run {
            if (canSwipeDismissView(view)) {
                val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                // Slide towards the left edge when the swipe direction points there
                val finalValue = (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                        || (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)
                // Example: a 300px-wide view in LTR with END_TO_START gives -300 (off the left
                // edge); START_TO_END in LTR gives +300. Any other direction value also takes the
                // positive branch.
                val convertedValue = if (finalValue) {
                    -view.width
                } else {
                    view.width
                }
                view.offsetLeftAndRight(convertedValue)
                view.alpha = 0f
                // `listener` may be null, in which case the view is still moved and hidden.
                listener?.onDismiss(view)
                // Returns from `canDismiss` itself, not just from the `run` block.
                return true
            } else {
                return false
            }
        }
    }

    /**
     * Re-filters the region list on every keystroke; true tells the SearchView the event was
     * handled.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        val callback = (delegate as SelectCountryFragment)

        callback.regionAdapter.filter(newText)
        return true
    }

    override fun call(view: ResultCompleter): Any? {
        // Passes the completer straight to the delegate function and returns its result unchanged.
        return (delegate as ((ResultCompleter) -> Any?)).invoke(view)
    }

    override fun onEvent(bundle: Bundle) {
        val core = (delegate as AnalyticsCore)
        // Logs the engagement event unless its origin, name or one of its parameters is excluded
        if (!AnalyticsConstants.originBlocklist.contains("clx")) {
            val params = AnalyticsConstants.excludedParams
            if (!AnalyticsConstants.excludedEvents.contains("_ae")
                    && (0 until params.size).none { bundle.containsKey(params.get(it) as String) }) {
                // Writes into the caller's bundle, so the caller sees `_r` set after this returns.
                bundle.putLong("_r", 1L)
                core.measurementSdk.client.logEvent("clx", "_ae", bundle)
            }
        }
    }

    /**
     * Submitting applies the same filter as typing, so the results do not change on submit.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        val callback = (delegate as SelectCountryFragment)

        callback.regionAdapter.filter(query)
        return true
    }

    fun serialize(value: Any?): String {
        val writer = StringWriter()
        try {
            // All four settings come from the delegate, so it must be a JsonEncoderConfig, or the
            // first cast throws before anything is written.
            val jsonWriter = JsonEncoder(
                    writer,
                    (delegate as JsonEncoderConfig).objectEncoders,
                    (delegate as JsonEncoderConfig).valueEncoders,
                    (delegate as JsonEncoderConfig).fallbackEncoder,
                    (delegate as JsonEncoderConfig).ignoreNullValues)
            jsonWriter.write(value)
            // `finish` runs before `flush` so that any output it produces reaches the
            // StringWriter.
            jsonWriter.finish()
            jsonWriter.writer.flush()
        } catch (e: IOException) {
            // ignore
        }
        // Because IOException is swallowed, this may return partial or empty JSON instead of
        // failing.
        return writer.toString()
    }

    /**
     * Leaves `delegate` null; it must be assigned before any method that casts it is called.
     */
    constructor() : this(
            null
    )

    /**
     * Returns null when the file is missing or when reading or parsing fails. Failures are logged,
     * not thrown, and a null or non-File delegate also falls into the catch.
     */
    fun readCachedSettings(): JSONObject? {
        // Declared outside `try` so the `finally` block can reach it.
        var fis: FileInputStream? = null
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Checking for cached settings...", null)
        }
        return try {
            val settingsFile: File = delegate as File
            if (settingsFile.exists()) {
                fis = FileInputStream(settingsFile)
                JSONObject(IoUtils.readString(fis))
            } else {
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Settings file does not exist.", null)
                }
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to fetch cached settings", e)
            null
        } finally {
            IoUtils.closeOrLog(fis, "Error while closing settings cache file.")
        }
    }

    /**
     * Stores the anchor first because `showSnackbar` reads it from `delegate`; this replaces
     * whatever the delegate held before. Only ids 1 and 3–7 show a message, for example 4 gives
     * download_completed. Id 2 and any other value show nothing.
     */
    fun showLocalizedSnackbar(parentView: View, anchorView: View?, selectedItemId: Int) {

        this.delegate = anchorView

        when(selectedItemId) {
            1 -> {
                showSnackbar(this, parentView, parentView.context.getString(R.string.asset_pack_pending))
            }
            3 -> {
                showSnackbar(this, parentView, parentView.context.getString(R.string.asset_pack_transferring))
            }
            4 -> {
                showSnackbar(this, parentView, parentView.context.getString(R.string.download_completed))
            }
            5 -> {
                showSnackbar(this, parentView, parentView.context.getString(R.string.asset_pack_failed))
            }
            6 -> {
                showSnackbar(this, parentView, parentView.context.getString(R.string.download_canceled))
            }
            7 -> {
                showSnackbar(this, parentView, parentView.context.getString(R.string.asset_pack_waiting_wifi))
            }
            else -> {
            }
        }

    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"

        @JvmStatic
        fun showSnackbar(
            thisRef: DelegatingCallbacks,
            root: View,
            text: String
        ) {
            // Colors come from app resources and are applied to this fresh snackbar before it is
            // shown.
            val snackbar = SnackbarPopup.make(root, text)

            val tintColor = ColorStateList.valueOf(
                    root.context.getColor(R.color.snackbar_background))
            snackbar.view.backgroundTintList = tintColor

            val textColor = root.context.getColor(R.color.snackbar_text)

            // Relies on the snackbar's first child being a SnackbarContentLayout; otherwise the
            // cast throws.
            val snackbarContentLayout: SnackbarContentLayout =
                    (snackbar.view.getChildAt(0) as SnackbarContentLayout)

            snackbarContentLayout.getMessageView().setTextColor(textColor)

            // Throws if `delegate` holds anything other than a View or null.
            val anchorViewAsView = (thisRef.delegate as View?)

            var anchorView = anchorViewAsView

            // If we don't have an anchor, default to the view.
            if (anchorView == null) {
                anchorView = root
            }
            val snackbarWithOurOwnAnchor = snackbar
            // Hides any existing callback before it is replaced by the new listener.
            snackbarWithOurOwnAnchor.callback?.hide()

            val listener = SnackbarAnchorListener(
                    snackbarWithOurOwnAnchor, anchorView)
            // The layout listener is registered only while the anchor is attached. The
            // attach-state listener is added either way, so it is notified of later attach and
            // detach events.
            if (anchorView.isAttachedToWindow) {
                anchorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
            anchorView.addOnAttachStateChangeListener(listener)
            snackbarWithOurOwnAnchor.callback = listener
            snackbarWithOurOwnAnchor.show()
        }
    }

}
