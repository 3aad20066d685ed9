/*
 * Declares the marker Child type and the Group contract that ExpandableGroupList reads children
 * through.
 */
package e.a.b.common;

public abstract class ExpandableGroups<C extends ExpandableGroups.Child,
    G extends ExpandableGroups.Group<C>> {

  public interface Child {

  }

  public interface Group<C> {

    C childAt(int position);

    int getChildCount();

    long getGroupId();

    C removeChildAt(int position);

  }

}
