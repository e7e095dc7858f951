package e1

import com.google.android.material.behavior.SwipeDirections
import com.google.android.material.behavior.SwipeDismissBehavior

/** The behaviour's swipe direction, read through the library's own package. */
val SwipeDismissBehavior<*>.swipeDirection: Int
    get() = SwipeDirections.of(this)
