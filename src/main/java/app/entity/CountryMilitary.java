/*
 * Pairs a CountryEntity with its list of branches and exposes a sorted copy of them. The list is
 * kept by reference, so later changes to it change what equals, hashCode and sortedBranches see.
 */
package app.entity;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import sorting.ComparatorFactory;

public final class CountryMilitary {
   public final CountryEntity countryEntity;
   public final List branches;

   /**
    * Accepts an ArrayList but exposes it only as a List; no copy is made.
    */
   public CountryMilitary(CountryEntity countryEntity, ArrayList branches) {
      super();
      this.countryEntity = countryEntity;
      this.branches = branches;
   }

   // Returns the branches ordered by comparator variant 3
   public final List sortedBranches() {
      // sortedWith builds and returns a new list, so the stored branches keep their original
      // order.
      return CollectionsKt.sortedWith(this.branches, new ComparatorFactory(3));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CountryMilitary)) {
         return false;
      } else {
         CountryMilitary that = (CountryMilitary) other;
         if (!Objects.equals(this.countryEntity, that.countryEntity)) {
            return false;
         } else {
            return Objects.equals(this.branches, that.branches);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both fields are dereferenced directly, so hashing needs a non-null countryEntity and
      // branches, even though equals accepts nulls.
      return this.countryEntity.hashCode() * 31 + this.branches.hashCode();
   }

   @Override
   public String toString() {
      return "CountryMilitary(countryEntity=" + this.countryEntity + ", branches=" + this.branches + ")";
   }
}
