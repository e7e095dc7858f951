package l5

/** The shrunk name of Kotlin's StringsKt: J is contains, b0 is trim. */
object l_2 {
    @JvmStatic
    fun J(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    @JvmStatic
    fun b0(text: CharSequence): CharSequence = text.trim()
}
