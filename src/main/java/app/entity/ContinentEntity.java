/*
 * Value record for a continent, identified by a non-null code and internal name. equals and
 * hashCode compare only these two strings on top of fixed constants. toString also prints a fixed
 * id and planet code that are not stored as fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ContinentEntity {

  public final String continentCode;

  public final String internalName;

  /**
   * A null for either string throws here, which hashCode relies on because it calls hashCode on
   * both strings without checks.
   */
  public ContinentEntity(String continentCode, String internalName) {
    Intrinsics.checkNotNullParameter(continentCode, "continentCode");
    Intrinsics.checkNotNullParameter(internalName, "internalName");
    this.continentCode = continentCode;
    this.internalName = internalName;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ContinentEntity)) {
      return false;
    }
    ContinentEntity that = (ContinentEntity) other;
    // The planet code is fixed, so this comparison always holds.
    return "Sol III".equals("Sol III")
        && Intrinsics.areEqual(this.continentCode, that.continentCode)
        && Intrinsics.areEqual(this.internalName, that.internalName);
  }

  /**
   * The hash adds continentCode's hash to the constant, multiplies by 31 and then adds
   * internalName's hash, so a continentCode hash one higher raises the result by 31.
   */
  @Override
  public final int hashCode() {
    // 1476778663 is the combined hash of the fixed id 0 and planet code "Sol III".
    return ((1476778663 + continentCode.hashCode()) * 31) + internalName.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    // The id and planet code are literals in the text and match the constants used in equals and
    // hashCode.
    stringBuilder.append("ContinentEntity(id=0, planetCode=Sol III, continentCode=")
        .append(continentCode)
        .append(", internalName=").append(internalName).append(")");
    return stringBuilder.toString();
  }
}
