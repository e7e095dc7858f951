/*
 * Holds a fixed, insertion-ordered set of the Integer ids 7 and 20, built once when the class
 * loads.
 */
package app.constants;

import java.util.LinkedHashSet;

import kotlin.collections.MapsKt;

public abstract class SupportedIds {
  public static final LinkedHashSet ids;

  static {
    LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(2));
    for (int i = 0; i < 2; i++) {
      linkedHashSet.add(new Integer(new int[]{7, 20}[i]));
    }
    ids = linkedHashSet;
  }
}
