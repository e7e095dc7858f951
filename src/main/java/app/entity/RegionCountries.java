/*
 * Groups a RegionEntity with the list of its countries. Equality and the hash combine the region
 * with the list's own element-wise equals and hashCode. The list is stored by reference, not
 * copied.
 */
package app.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RegionCountries {
   public final RegionEntity regionEntity;
   public final List countries;

   public RegionCountries(RegionEntity regionEntity, ArrayList countries) {
      super();
      this.regionEntity = regionEntity;
      this.countries = countries;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegionCountries)) {
         return false;
      } else {
         RegionCountries that = (RegionCountries) other;
         if (!Objects.equals(this.regionEntity, that.regionEntity)) {
            return false;
         } else {
            return Objects.equals(this.countries, that.countries);
         }
      }
   }

   @Override
   public int hashCode() {
      // Dereferences both fields, so hashing needs a non-null regionEntity and countries, even
      // though equals accepts nulls.
      return this.regionEntity.hashCode() * 31 + this.countries.hashCode();
   }

   @Override
   public String toString() {
      return "RegionCountries(regionEntity=" + this.regionEntity + ", countries=" + this.countries + ")";
   }
}
