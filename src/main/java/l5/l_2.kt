package l5

/** The shrunk name of Kotlin's StringsKt: J is contains, b0 is trim, U is replace(text, old, new). */
object l_2 {
    @JvmStatic
    fun J(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    @JvmStatic
    fun b0(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun U(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
