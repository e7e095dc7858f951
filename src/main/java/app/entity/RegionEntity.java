/*
 * Describes a region by id, continent code, region code, name and package name, and only these
 * fields drive equals, hashCode and toString. description and status are mutable and set after
 * construction. Changing them leaves equality and the hash untouched, so an instance stored in a
 * hash collection can still be found.
 */
package app.entity;

import java.util.Objects;

public final class RegionEntity {
   public final int id;
   public final String continentCode;
   public final String regionCode;
   public final String name;
   public final String packageName;
   /** Parsed from regions.csv; not columns. */
   public String description;
   /**
    * Left out of equals and hashCode, like description, and null until assigned.
    */
   public status.RegionStatus status;

   public RegionEntity(int id, String continentCode, String regionCode, String name, String packageName) {
      super();
      this.id = id;
      this.continentCode = continentCode;
      this.regionCode = regionCode;
      this.name = name;
      this.packageName = packageName;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegionEntity)) {
         return false;
      } else {
         RegionEntity that = (RegionEntity) other;
         if (this.id != that.id) {
            return false;
         } else if (!Objects.equals(this.continentCode, that.continentCode)) {
            return false;
         } else if (!Objects.equals(this.regionCode, that.regionCode)) {
            return false;
         } else if (!Objects.equals(this.name, that.name)) {
            return false;
         } else {
            return Objects.equals(this.packageName, that.packageName);
         }
      }
   }

   @Override
   public int hashCode() {
      int idHash = Integer.hashCode(this.id);
      int result = idHash * 31;
      // Calls hashCode directly on each String field, so a null code, name or packageName throws
      // NullPointerException here. For example, id=1 starts the fold at 1*31 = 31.
      return (((result + this.continentCode.hashCode()) * 31 + this.regionCode.hashCode()) * 31
         + this.name.hashCode()) * 31
         + this.packageName.hashCode();
   }

   @Override
   public String toString() {
      return "RegionEntity(id=" + this.id + ", continentCode=" + this.continentCode + ", regionCode=" + this.regionCode
         + ", name=" + this.name + ", packageName=" + this.packageName + ")";
   }
}
