/*
 * Immutable value record for a named color entry: an int id, an int order and eight required
 * strings, including two hex color strings. Null strings are rejected in the constructor, so
 * equals, hashCode and toString can use every field directly. Equality and hashing cover all ten
 * fields in declaration order, order included, so two entries that differ only in order are
 * unequal.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ColorEntity {

  public final int id;
  public final String countryCode;
  public final String branchCode;
  public final int order;
  public final String nameNative;
  public final String nameEnglish;
  public final String colorHexOne;
  public final String colorHexTwo;
  public final String colorNameNative;
  public final String colorNameEnglish;

  public ColorEntity(int id, String countryCode, String branchCode, int order, String nameNative,
      String nameEnglish, String colorHexOne, String colorHexTwo, String colorNameNative,
      String colorNameEnglish) {
    // Only the eight strings are checked; the two int fields cannot be null.
    Intrinsics.checkNotNullParameter(countryCode, "countryCode");
    Intrinsics.checkNotNullParameter(branchCode, "branchCode");
    Intrinsics.checkNotNullParameter(nameNative, "nameNative");
    Intrinsics.checkNotNullParameter(nameEnglish, "nameEnglish");
    Intrinsics.checkNotNullParameter(colorHexOne, "colorHexOne");
    Intrinsics.checkNotNullParameter(colorHexTwo, "colorHexTwo");
    Intrinsics.checkNotNullParameter(colorNameNative, "colorNameNative");
    Intrinsics.checkNotNullParameter(colorNameEnglish, "colorNameEnglish");
    this.id = id;
    this.countryCode = countryCode;
    this.branchCode = branchCode;
    this.order = order;
    this.nameNative = nameNative;
    this.nameEnglish = nameEnglish;
    this.colorHexOne = colorHexOne;
    this.colorHexTwo = colorHexTwo;
    this.colorNameNative = colorNameNative;
    this.colorNameEnglish = colorNameEnglish;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ColorEntity)) {
      return false;
    }
    ColorEntity that = (ColorEntity) other;
    // The primitives id and order are compared with ==, interleaved with the strings in
    // declaration order.
    return id == that.id
        && Intrinsics.areEqual(this.countryCode, that.countryCode)
        && Intrinsics.areEqual(this.branchCode, that.branchCode)
        && order == that.order
        && Intrinsics.areEqual(this.nameNative, that.nameNative)
        && Intrinsics.areEqual(this.nameEnglish, that.nameEnglish)
        && Intrinsics.areEqual(this.colorHexOne, that.colorHexOne)
        && Intrinsics.areEqual(this.colorHexTwo, that.colorHexTwo)
        && Intrinsics.areEqual(this.colorNameNative, that.colorNameNative)
        && Intrinsics.areEqual(this.colorNameEnglish, that.colorNameEnglish);
  }

  @Override
  public final int hashCode() {
    // Folds the fields with multiplier 31 in the same order equals uses, and order enters as its
    // raw int value. Six more fields follow order, so raising order by 1 changes the final hash by
    // 31^6, wrapping on overflow.
    return (((((((((((((((((id
        * 31) + countryCode.hashCode()) * 31) + branchCode.hashCode()) * 31) + order)
        * 31) + nameNative.hashCode()) * 31) + nameEnglish.hashCode()) * 31) + colorHexOne
        .hashCode()) * 31) + colorHexTwo.hashCode()) * 31) + colorNameNative.hashCode()) * 31)
        + colorNameEnglish.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    // Prints every field as name=value in declaration order, inside ColorEntity(...).
    stringBuilder.append("ColorEntity(id=").append(id).append(", countryCode=")
        .append(countryCode).append(", branchCode=").append(branchCode).append(", order=")
        .append(order).append(", nameNative=").append(nameNative).append(", nameEnglish=")
        .append(nameEnglish).append(", colorHexOne=").append(colorHexOne).append(", colorHexTwo=")
        .append(colorHexTwo).append(", colorNameNative=").append(colorNameNative)
        .append(", colorNameEnglish=").append(colorNameEnglish).append(")");
    return stringBuilder.toString();
  }
}
