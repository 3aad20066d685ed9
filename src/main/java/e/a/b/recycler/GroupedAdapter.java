/*
 * Base for advrecyclerview expandable adapters that gives the ExpandableItemAdapter hooks
 * permissive defaults. Groups start collapsed, every expand and collapse hook returns true, and
 * group and child rows share view type 0. Payload-aware binds forward to the payload-free ones.
 * The plain Adapter methods are final, so subclasses cannot override them and must supply the
 * remaining group and child methods of the interface.
 */
package e.a.b.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemAdapter;

import java.util.List;

/**
 * Inert as a plain RecyclerView adapter: item count is 0, every row has type 0, and creating a
 * holder throws. Rows and binding go through the ExpandableItemAdapter group and child methods
 * instead.
 */
public abstract class GroupedAdapter<GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandableItemAdapter<GVH, CVH> {

    @Override
    public void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition, int viewType,
                                    List<Object> payloads) {
        // Payloads are dropped, so a partial update rebinds the whole child; the group bind below
        // does the same.
        onBindChildViewHolder(holder, groupPosition, childPosition, viewType);
    }

    @Override
    public void onBindGroupViewHolder(GVH holder, int groupPosition, int viewType,
                                    List<Object> payloads) {
        onBindGroupViewHolder(holder, groupPosition, viewType);
    }

    /**
     * Each expand and collapse hook, in both overloads, returns true and so never blocks a change.
     */
    @Override
    public boolean onHookGroupExpand(int group, boolean wholeGroup, Object changePayload) {
        return true;
    }

    /**
     * One view type for all children. Override this together with getGroupItemViewType to mix
     * layouts.
     */
    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public boolean getInitialGroupExpandedState(int groupPosition) {
        return false;
    }

    @Override
    public boolean onHookGroupCollapse(int group, boolean wholeGroup, Object changePayload) {
        return true;
    }

    @Override
    public boolean onHookGroupExpand(int group, boolean fromUser) {
        return true;
    }

    @Override
    public boolean onHookGroupCollapse(int group, boolean fromUser) {
        return true;
    }

    /**
     * Final and always NO_ID, so stable ids cannot come through the plain adapter.
     */
    @Override
    public final long getItemId(int position) {
        return RecyclerView.NO_ID;
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

}
