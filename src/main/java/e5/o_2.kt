package e5

/** The shrunk name of Kotlin's Ref.ObjectRef: a is its element. */
class o_2<T> {
    @JvmField
    var a: T? = null
}
