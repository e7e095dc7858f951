package callbacks

/** Called with a result to complete; gives the step's value. */
interface ActionCallback {
    /**
     * The result is a nullable Any, so callers must check its type.
     */
    fun call(view: ResultCompleter): Any?
}

/** A menu callback; its members are the other roles'. */
interface MenuCallback

/** A pager's page-change callback. */
interface PageChangeListener {
    fun onPageScrollStateChanged(state: Int)
    fun onPageScrolled(position: Int, positionOffset: Float)
    fun onPageSelected(position: Int)
}
