package R4

/** The shrunk name of Kotlin's CollectionsKt: A is sortWith. */
object n_2 {
    @JvmStatic
    fun <T> A(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}
