/*
 * Represents a country row keyed by id and linked to a region through regionCode; equals, hashCode
 * and toString use only the four constructor fields. The mutable wikiUrl is assigned after
 * construction and is left out of all three, so setting it never changes equality or the hash of
 * an entity already stored in a hash set or map.
 */
package app.entity;

import java.util.Objects;

public final class CountryEntity {
   public final int id;
   public final String regionCode;
   public final String countryCode;
   public final String name;
   /** The Wikipedia link parsed from countries.csv; not a column. */
   public String wikiUrl;

   /**
    * All four values are stored as given; wikiUrl stays null until something assigns it.
    */
   public CountryEntity(int id, String regionCode, String countryCode, String name) {
      super();
      this.id = id;
      this.regionCode = regionCode;
      this.countryCode = countryCode;
      this.name = name;
   }

   /**
    * Compares fields null-safely in the order id, regionCode, countryCode, name, and returns false
    * at the first difference.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CountryEntity)) {
         return false;
      } else {
         CountryEntity that = (CountryEntity) other;
         if (this.id != that.id) {
            return false;
         } else if (!Objects.equals(this.regionCode, that.regionCode)) {
            return false;
         } else if (!Objects.equals(this.countryCode, that.countryCode)) {
            return false;
         } else {
            return Objects.equals(this.name, that.name);
         }
      }
   }

   @Override
   public int hashCode() {
      int idHash = Integer.hashCode(this.id);
      // Example: id=2 gives 62. Then (62 + h(regionCode))*31 + h(countryCode), times 31, plus
      // h(name), wrapping on overflow; h of a null field is 0.
      int result = idHash * 31;
      return ((result + Objects.hashCode(this.regionCode)) * 31 + Objects.hashCode(this.countryCode)) * 31 + Objects.hashCode(this.name);
   }

   @Override
   public String toString() {
      return "CountryEntity(id=" + this.id + ", regionCode=" + this.regionCode + ", countryCode=" + this.countryCode + ", name=" + this.name + ")";
   }
}
