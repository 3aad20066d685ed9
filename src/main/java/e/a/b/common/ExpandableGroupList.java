/*
 * Stores groups in an ArrayList and reads them by index; an out-of-range group position makes
 * items.get throw IndexOutOfBoundsException.
 */
package e.a.b.common;

import java.util.ArrayList;

public class ExpandableGroupList<C extends ExpandableGroups.Child, G extends ExpandableGroups.Group<C>>
    extends ExpandableGroups<C, G> {

  public final ArrayList<G> items = new ArrayList<>();

  public G getGroup(int gPos) {
    return items.get(gPos);
  }

  public C getChild(int gPos, int cPos) {
    return items.get(gPos).childAt(cPos);
  }

}
