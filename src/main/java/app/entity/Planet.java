/*
 * Models the single planet with a fixed code and name. Every instance therefore equals every other
 * and they all share one hash code.
 */
package app.entity;

import java.util.Objects;

public final class Planet {
   public final String planetCode;
   public final String name;

   // The only planet is fixed
   public Planet() {
      super();
      this.planetCode = "Sol III";
      this.name = "Terra";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Planet)) {
         return false;
      } else {
         Planet that = (Planet) other;
         if (!Objects.equals(this.planetCode, that.planetCode)) {
            return false;
         } else {
            return Objects.equals(this.name, that.name);
         }
      }
   }

   @Override
   public int hashCode() {
      return this.planetCode.hashCode() * 31 + this.name.hashCode();
   }

   @Override
   public String toString() {
      // The printed id=0 is constant text; the class has no id field.
      return "PlanetEntity(id=0, planetCode=" + this.planetCode + ", name=" + this.name + ")";
   }
}
