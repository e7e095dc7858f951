/*
 * Holds one country's descriptive and defence figures as an immutable record. The constructor
 * copies each argument into a public final field, and equals, hashCode and toString all read the
 * same twenty-two fields in the same order. Apart from the int id, every value is kept as a
 * String, including counts, percentages and years, so all comparisons are on the text. Nothing is
 * validated, and all three methods accept null fields. Since equals and hashCode cover every
 * field, two instances built from identical arguments work the same as keys in hash maps and sets.
 */
package app.entity;

import java.util.Objects;

public final class CountryDetails {
   /**
    * Integer key that equals checks first and hashCode uses as its seed.
    */
   public final int id;
   public final String countryCode;
   public final String nameEnglish;
   public final String nameNative;
   public final String countryFlag;
   public final String countryEmblem;
   public final String coatOfArms;
   public final String governmentType;
   public final String leaderTitle;
   public final String leaderName;
   /**
    * Stored as text, so equals treats "1000" and "1,000" as different values.
    */
   public final String population;
   public final String nativeOfficers;
   public final String nativeWarrantOfficers;
   public final String nativeNonComs;
   public final String nativePersonnel;
   public final String troopsActive;
   public final String troopsReserves;
   public final String conscriptionDetails;
   /**
    * The four defence-spending fields are independent strings; no method here converts them or
    * checks them against each other.
    */
   public final String gdpDefencePercentage;
   public final String gdpDefenceMoney;
   public final String gdpDefenceMoneyType;
   public final String gdpDefenceYear;

   /**
    * Arguments are stored as given, with no copying, trimming or null checks. The parameters
    * follow field declaration order, so swapping two adjacent String arguments still compiles and
    * silently swaps the values.
    */
   public CountryDetails(
      int id,
      String countryCode,
      String nameEnglish,
      String nameNative,
      String countryFlag,
      String countryEmblem,
      String coatOfArms,
      String governmentType,
      String leaderTitle,
      String leaderName,
      String population,
      String nativeOfficers,
      String nativeWarrantOfficers,
      String nativeNonComs,
      String nativePersonnel,
      String troopsActive,
      String troopsReserves,
      String conscriptionDetails,
      String gdpDefencePercentage,
      String gdpDefenceMoney,
      String gdpDefenceMoneyType,
      String gdpDefenceYear
   ) {
      super();
      this.id = id;
      this.countryCode = countryCode;
      this.nameEnglish = nameEnglish;
      this.nameNative = nameNative;
      this.countryFlag = countryFlag;
      this.countryEmblem = countryEmblem;
      this.coatOfArms = coatOfArms;
      this.governmentType = governmentType;
      this.leaderTitle = leaderTitle;
      this.leaderName = leaderName;
      this.population = population;
      this.nativeOfficers = nativeOfficers;
      this.nativeWarrantOfficers = nativeWarrantOfficers;
      this.nativeNonComs = nativeNonComs;
      this.nativePersonnel = nativePersonnel;
      this.troopsActive = troopsActive;
      this.troopsReserves = troopsReserves;
      this.conscriptionDetails = conscriptionDetails;
      this.gdpDefencePercentage = gdpDefencePercentage;
      this.gdpDefenceMoney = gdpDefenceMoney;
      this.gdpDefenceMoneyType = gdpDefenceMoneyType;
      this.gdpDefenceYear = gdpDefenceYear;
   }

   /**
    * Returns true only when the other object is a CountryDetails whose id and all twenty-one
    * String fields match. Objects.equals counts two nulls as equal and a null against a value as
    * different.
    */
   @Override
   public boolean equals(Object other) {
      // Comparing an instance with itself returns true at once, without walking the fields.
      if (this == other) {
         return true;
      } else if (!(other instanceof CountryDetails)) {
         return false;
      } else {
         // The cast cannot fail after the instanceof test, which also rejects null. Because the
         // class is final, no subclass can make equals asymmetric.
         CountryDetails that = (CountryDetails) other;
         // Fields are checked in declaration order and the first mismatch returns false, so the
         // primitive id, the cheapest test, runs first.
         if (this.id != that.id) {
            return false;
         } else if (!Objects.equals(this.countryCode, that.countryCode)) {
            return false;
         } else if (!Objects.equals(this.nameEnglish, that.nameEnglish)) {
            return false;
         } else if (!Objects.equals(this.nameNative, that.nameNative)) {
            return false;
         } else if (!Objects.equals(this.countryFlag, that.countryFlag)) {
            return false;
         } else if (!Objects.equals(this.countryEmblem, that.countryEmblem)) {
            return false;
         } else if (!Objects.equals(this.coatOfArms, that.coatOfArms)) {
            return false;
         } else if (!Objects.equals(this.governmentType, that.governmentType)) {
            return false;
         } else if (!Objects.equals(this.leaderTitle, that.leaderTitle)) {
            return false;
         } else if (!Objects.equals(this.leaderName, that.leaderName)) {
            return false;
         } else if (!Objects.equals(this.population, that.population)) {
            return false;
         } else if (!Objects.equals(this.nativeOfficers, that.nativeOfficers)) {
            return false;
         } else if (!Objects.equals(this.nativeWarrantOfficers, that.nativeWarrantOfficers)) {
            return false;
         } else if (!Objects.equals(this.nativeNonComs, that.nativeNonComs)) {
            return false;
         } else if (!Objects.equals(this.nativePersonnel, that.nativePersonnel)) {
            return false;
         } else if (!Objects.equals(this.troopsActive, that.troopsActive)) {
            return false;
         } else if (!Objects.equals(this.troopsReserves, that.troopsReserves)) {
            return false;
         } else if (!Objects.equals(this.conscriptionDetails, that.conscriptionDetails)) {
            return false;
         } else if (!Objects.equals(this.gdpDefencePercentage, that.gdpDefencePercentage)) {
            return false;
         } else if (!Objects.equals(this.gdpDefenceMoney, that.gdpDefenceMoney)) {
            return false;
         } else if (!Objects.equals(this.gdpDefenceMoneyType, that.gdpDefenceMoneyType)) {
            return false;
         } else {
            // Last field; once every earlier field has matched, its result is the answer.
            return Objects.equals(this.gdpDefenceYear, that.gdpDefenceYear);
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier fold in the same field order as equals. For example, with id=1 the
      // seed is 1, then 1*31 + countryCode.hashCode(), and so on for each field; a null field adds 0.
      // Intermediate values overflow and wrap silently as normal int arithmetic.
      int idHash = Integer.hashCode(this.id);
      // Objects.hashCode returns 0 for a null field instead of throwing, matching the null
      // handling in equals.
      int result = ((((((((((((((((((((idHash * 31
         + Objects.hashCode(this.countryCode)) * 31
         + Objects.hashCode(this.nameEnglish)) * 31
         + Objects.hashCode(this.nameNative)) * 31
         + Objects.hashCode(this.countryFlag)) * 31
         + Objects.hashCode(this.countryEmblem)) * 31
         + Objects.hashCode(this.coatOfArms)) * 31
         + Objects.hashCode(this.governmentType)) * 31
         + Objects.hashCode(this.leaderTitle)) * 31
         + Objects.hashCode(this.leaderName)) * 31
         + Objects.hashCode(this.population)) * 31
         + Objects.hashCode(this.nativeOfficers)) * 31
         + Objects.hashCode(this.nativeWarrantOfficers)) * 31
         + Objects.hashCode(this.nativeNonComs)) * 31
         + Objects.hashCode(this.nativePersonnel)) * 31
         + Objects.hashCode(this.troopsActive)) * 31
         + Objects.hashCode(this.troopsReserves)) * 31
         + Objects.hashCode(this.conscriptionDetails)) * 31
         + Objects.hashCode(this.gdpDefencePercentage)) * 31
         + Objects.hashCode(this.gdpDefenceMoney)) * 31
         + Objects.hashCode(this.gdpDefenceMoneyType)) * 31
         + Objects.hashCode(this.gdpDefenceYear);
      return result;
   }

   @Override
   public String toString() {
      // Concatenates every field in declaration order, and a null field prints as the text null.
      // The printed label is CountryDetailsEntity, so logs show that name rather than the class
      // name.
      return "CountryDetailsEntity(id=" + this.id + ", countryCode=" + this.countryCode + ", nameEnglish=" + this.nameEnglish
         + ", nameNative=" + this.nameNative + ", countryFlag=" + this.countryFlag + ", countryEmblem=" + this.countryEmblem
         + ", coatOfArms=" + this.coatOfArms + ", governmentType=" + this.governmentType + ", leaderTitle=" + this.leaderTitle
         + ", leaderName=" + this.leaderName + ", population=" + this.population + ", nativeOfficers=" + this.nativeOfficers
         + ", nativeWarrantOfficers=" + this.nativeWarrantOfficers + ", nativeNonComs=" + this.nativeNonComs
         + ", nativePersonnel=" + this.nativePersonnel + ", troopsActive=" + this.troopsActive + ", troopsReserves=" + this.troopsReserves
         + ", conscriptionDetails=" + this.conscriptionDetails + ", gdpDefencePercentage=" + this.gdpDefencePercentage
         + ", gdpDefenceMoney=" + this.gdpDefenceMoney + ", gdpDefenceMoneyType=" + this.gdpDefenceMoneyType
         + ", gdpDefenceYear=" + this.gdpDefenceYear + ")";
   }
}
