/*
 * Immutable value record describing a branch by an int id and nine required strings. The
 * constructor rejects null for any string, which lets equals, hashCode and toString use every
 * field without null checks. Equality and hashing cover all ten fields in declaration order, and
 * toString prints each field as name=value.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class BranchEntity {

  public final int id;

  public final String countryCode;

  public final String branchCode;

  public final String assetsPath;

  public final String type;

  public final String nameNative;

  public final String nameEN;

  public final String numberActive;

  public final String numberReserves;

  public final String colorsName;

  public BranchEntity(int id, String countryCode, String branchCode, String assetsPath,
      String type, String nameNative, String nameEN, String numberActive,
      String numberReserves, String colorsName) {
    // Each check throws, naming the parameter, when that argument is null; id is a primitive and
    // needs no check.
    Intrinsics.checkNotNullParameter(countryCode, "countryCode");
    Intrinsics.checkNotNullParameter(branchCode, "branchCode");
    Intrinsics.checkNotNullParameter(assetsPath, "assetsPath");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(nameNative, "nameNative");
    Intrinsics.checkNotNullParameter(nameEN, "nameEN");
    Intrinsics.checkNotNullParameter(numberActive, "numberActive");
    Intrinsics.checkNotNullParameter(numberReserves, "numberReserves");
    Intrinsics.checkNotNullParameter(colorsName, "colorsName");
    this.id = id;
    this.countryCode = countryCode;
    this.branchCode = branchCode;
    this.assetsPath = assetsPath;
    this.type = type;
    this.nameNative = nameNative;
    this.nameEN = nameEN;
    this.numberActive = numberActive;
    this.numberReserves = numberReserves;
    this.colorsName = colorsName;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BranchEntity)) {
      return false;
    }
    BranchEntity that = (BranchEntity) other;
    // id is compared as a primitive and each string through Intrinsics.areEqual; the && chain
    // stops at the first field that differs.
    return id == that.id && Intrinsics.areEqual(this.countryCode,
        that.countryCode) && Intrinsics.areEqual(this.branchCode,
        that.branchCode) && Intrinsics.areEqual(this.assetsPath,
        that.assetsPath) && Intrinsics.areEqual(this.type,
        that.type) && Intrinsics.areEqual(this.nameNative,
        that.nameNative) && Intrinsics.areEqual(this.nameEN,
        that.nameEN) && Intrinsics.areEqual(this.numberActive,
        that.numberActive) && Intrinsics.areEqual(this.numberReserves,
        that.numberReserves) && Intrinsics.areEqual(this.colorsName,
        that.colorsName);
  }

  @Override
  public final int hashCode() {
    // Standard 31-multiplier fold over the ten fields in declaration order, where each step is
    // previous*31 + next hash. For example, id 2 and a countryCode hashing to 5 give 2*31+5 = 67
    // before branchCode is added. Int overflow simply wraps around.
    return (((((((((((((((((id * 31) + countryCode
        .hashCode()) * 31) + branchCode.hashCode()) * 31) + assetsPath
        .hashCode()) * 31) + type.hashCode()) * 31) + nameNative
        .hashCode()) * 31) + nameEN.hashCode()) * 31) + numberActive
        .hashCode()) * 31) + numberReserves.hashCode()) * 31) + colorsName.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    // Fields are printed in the same order that equals and hashCode use them.
    stringBuilder.append("BranchEntity(id=").append(id).append(", countryCode=")
        .append(countryCode).append(", branchCode=").append(branchCode)
        .append(", assetsPath=").append(assetsPath).append(", type=").append(type)
        .append(", nameNative=").append(nameNative).append(", nameEN=").append(nameEN)
        .append(", numberActive=").append(numberActive).append(", numberReserves=")
        .append(numberReserves).append(", colorsName=").append(colorsName).append(")");
    return stringBuilder.toString();
  }
}
