/*
 * Pairs a BranchEntity with a list of ranks, with equality and hashing over both parts and a
 * readable toString. Only ranks is null-checked in the constructor.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BranchRanks {
  public final List ranks;
  public final BranchEntity branchEntity;

  /**
   * The ArrayList is stored as a List without a copy, so later changes to the caller's list show
   * through equals, hashCode and toString.
   */
  public BranchRanks(BranchEntity branchEntity, ArrayList ranks) {
    Intrinsics.checkNotNullParameter(ranks, "ranks");
    this.branchEntity = branchEntity;
    this.ranks = ranks;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BranchRanks)) {
      return false;
    }
    BranchRanks that = (BranchRanks) other;
    // Lists compare element by element, so equality also depends on each rank element's own
    // equals.
    return Intrinsics.areEqual(this.branchEntity, that.branchEntity) && Intrinsics
        .areEqual(this.ranks, that.ranks);
  }

  @Override
  public final int hashCode() {
    return (branchEntity.hashCode() * 31) + ranks.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("BranchRanks(branchEntity=").append(branchEntity).append(", ranks=")
        .append(ranks).append(")");
    return stringBuilder.toString();
  }
}
