package model

/**
 * One country's details file as CountryDetailsLoader reads it: row 0's code and names, then the
 * cells of rows 1 to 8. ColorSaver reads the same cells, in the same order, by what they hold.
 */
class CountryDetails {
    /**
     * Every field starts as "", so a cell that is never set reads as empty, not null.
     */
    @JvmField var countryCode = ""
    @JvmField var nameEnglish = ""
    @JvmField var nameNative = ""
    @JvmField var row1Col0 = ""
    @JvmField var row1Col1 = ""
    @JvmField var row1Col2 = ""
    @JvmField var row2Col0 = ""
    @JvmField var code3 = ""
    @JvmField var row3Col1 = ""
    @JvmField var row4Col0 = ""
    @JvmField var row5Col0 = ""
    @JvmField var row5Col1 = ""
    @JvmField var row5Col2 = ""
    @JvmField var row5Col3 = ""
    @JvmField var row6Col0 = ""
    @JvmField var row6Col1 = ""
    @JvmField var row7Col0 = ""
    @JvmField var row8Col0 = ""
    @JvmField var row8Col1 = ""
    @JvmField var row8Col2 = ""
    @JvmField var row8Col3 = ""

    /**
     * Each getter reads the field at the same position in the list above, not the field of the
     * same name: alpha2Code returns nameEnglish and governmentType returns code3. Reorder fields
     * and getters together.
     */
    val code get() = countryCode
    val alpha2Code get() = nameEnglish
    val name get() = nameNative
    val nativeName get() = row1Col0
    val flag get() = row1Col1
    val emblem get() = row1Col2
    val coatOfArms get() = row2Col0
    val governmentType get() = code3
    val leaderTitle get() = row3Col1
    val leaderName get() = row4Col0
    val population get() = row5Col0
    val activeOfficers get() = row5Col1
    val activeWarrantOfficers get() = row5Col2
    val activeNCOs get() = row5Col3
    val activeTotal get() = row6Col0
    val reserveOfficers get() = row6Col1
    val reserveNCOs get() = row7Col0
    val reserveWarrantOfficers get() = row8Col0
    val reserveTotal get() = row8Col1
    val paramilitaryTotal get() = row8Col2
    val militaryBudget get() = row8Col3
}

/**
 * Only a second name; both refer to the same type.
 */
typealias CountryDetailsItem = CountryDetails
