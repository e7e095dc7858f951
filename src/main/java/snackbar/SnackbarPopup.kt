package snackbar

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.google.android.material.snackbar.Snackbar

/** A long Snackbar whose view is its layout and whose callback is the listener keeping it anchored. */
class SnackbarPopup(@JvmField val snackbar: Snackbar) {
    val view: ViewGroup
        get() = snackbar.view as ViewGroup

    /**
     * Null until a listener is attached.
     */
    var callback: SnackbarAnchorListener? = null

    fun show() = snackbar.show()

    companion object {
        @JvmStatic
        fun make(root: View, text: String) = SnackbarPopup(Snackbar.make(root, text, Snackbar.LENGTH_LONG))
    }
}

/** Keeps a snackbar above its anchor view while the anchor is laid out and attached. */
class SnackbarAnchorListener(private val popup: SnackbarPopup, private val anchor: View) :
    ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    override fun onGlobalLayout() {
        // The anchor is set again on every layout pass, so the snackbar follows the anchor as it
        // moves.
        popup.snackbar.anchorView = anchor
    }

    override fun onViewAttachedToWindow(view: View) {
        // The layout listener is registered only while attached, so a detached view's observer
        // does not keep it.
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onViewDetachedFromWindow(view: View) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /** Stops anchoring: removes this listener from the anchor. */
    fun hide() {
        // Both registrations must go, or a later attach would add the layout listener back.
        anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
        anchor.removeOnAttachStateChangeListener(this)
    }
}
