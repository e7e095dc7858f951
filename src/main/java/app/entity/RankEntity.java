/*
 * Holds one military rank: its country and branch codes, native and English names, a natoRank
 * code, a numeric order and five insignia strings. Instances are immutable, and equals and
 * hashCode cover all thirteen fields. The ints id and order are compared by value and the Strings
 * with Objects.equals. hashCode calls hashCode on each String field directly, so a RankEntity can
 * go into a hash-based collection only when every String field is non-null.
 */
package app.entity;

import java.util.Objects;

public final class RankEntity {
   public final int id;
   public final String countryCode;
   public final String branchCode;
   public final String type;
   public final String nameNative;
   public final String nameEN;
   public final String natoRank;
   /**
    * Integer kept separately from id and included in equality; nothing in this class sorts by it.
    */
   public final int order;
   public final String insigniaHead;
   public final String insigniaLapel;
   public final String insigniaShoulder;
   public final String insigniaSleeve;
   public final String insigniaCuff;

   /**
    * Stores each argument as given. id is the first parameter and order the eighth, and both are
    * int, so passing them in swapped positions still compiles.
    */
   public RankEntity(
      int id,
      String countryCode,
      String branchCode,
      String type,
      String nameNative,
      String nameEN,
      String natoRank,
      int order,
      String insigniaHead,
      String insigniaLapel,
      String insigniaShoulder,
      String insigniaSleeve,
      String insigniaCuff
   ) {
      super();
      this.id = id;
      this.countryCode = countryCode;
      this.branchCode = branchCode;
      this.type = type;
      this.nameNative = nameNative;
      this.nameEN = nameEN;
      this.natoRank = natoRank;
      this.order = order;
      this.insigniaHead = insigniaHead;
      this.insigniaLapel = insigniaLapel;
      this.insigniaShoulder = insigniaShoulder;
      this.insigniaSleeve = insigniaSleeve;
      this.insigniaCuff = insigniaCuff;
   }

   /**
    * Compares id, then the String fields, then order between natoRank and insigniaHead, following
    * declaration order; the first mismatch returns false.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RankEntity)) {
         return false;
      } else {
         RankEntity that = (RankEntity) other;
         if (this.id != that.id) {
            return false;
         } else if (!Objects.equals(this.countryCode, that.countryCode)) {
            return false;
         } else if (!Objects.equals(this.branchCode, that.branchCode)) {
            return false;
         } else if (!Objects.equals(this.type, that.type)) {
            return false;
         } else if (!Objects.equals(this.nameNative, that.nameNative)) {
            return false;
         } else if (!Objects.equals(this.nameEN, that.nameEN)) {
            return false;
         } else if (!Objects.equals(this.natoRank, that.natoRank)) {
            return false;
         } else if (this.order != that.order) {
            return false;
         } else if (!Objects.equals(this.insigniaHead, that.insigniaHead)) {
            return false;
         } else if (!Objects.equals(this.insigniaLapel, that.insigniaLapel)) {
            return false;
         } else if (!Objects.equals(this.insigniaShoulder, that.insigniaShoulder)) {
            return false;
         } else if (!Objects.equals(this.insigniaSleeve, that.insigniaSleeve)) {
            return false;
         } else {
            return Objects.equals(this.insigniaCuff, that.insigniaCuff);
         }
      }
   }

   @Override
   public int hashCode() {
      int idHash = Integer.hashCode(this.id);
      // Folds the fields with multiplier 31 in the same order as equals. For example, id=1 with
      // countryCode "A" gives 1*31 + 65 = 96 after the first step. A null in any String field
      // throws NullPointerException here.
      int result = (((((((((((idHash * 31
         + this.countryCode.hashCode()) * 31
         + this.branchCode.hashCode()) * 31
         + this.type.hashCode()) * 31
         + this.nameNative.hashCode()) * 31
         + this.nameEN.hashCode()) * 31
         + this.natoRank.hashCode()) * 31
         + Integer.hashCode(this.order)) * 31
         + this.insigniaHead.hashCode()) * 31
         + this.insigniaLapel.hashCode()) * 31
         + this.insigniaShoulder.hashCode()) * 31
         + this.insigniaSleeve.hashCode()) * 31
         + this.insigniaCuff.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "RankEntity(id=" + this.id + ", countryCode=" + this.countryCode + ", branchCode=" + this.branchCode
         + ", type=" + this.type + ", nameNative=" + this.nameNative + ", nameEN=" + this.nameEN + ", natoRank=" + this.natoRank
         + ", order=" + this.order + ", insigniaHead=" + this.insigniaHead + ", insigniaLapel=" + this.insigniaLapel
         + ", insigniaShoulder=" + this.insigniaShoulder + ", insigniaSleeve=" + this.insigniaSleeve
         + ", insigniaCuff=" + this.insigniaCuff + ")";
   }
}
