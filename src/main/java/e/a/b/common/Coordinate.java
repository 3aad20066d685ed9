package e.a.b.common;

/**
 * A cart row's (group, child) position, kept in the row's view tag. The adapter reads it as
 * groupPosition/childPosition, the view model as groupIndex/childIndex.
 */
public final class Coordinate {
    public final int groupPosition;
    public final int childPosition;
    public final int groupIndex;
    public final int childIndex;

    public Coordinate(int groupPosition, int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.groupIndex = groupPosition;
        this.childIndex = childPosition;
    }
}
