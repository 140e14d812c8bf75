/*
 * Replacement of the grouped-adapter library (com.donkingliang.groupedadapter, not served here):
 * a RecyclerView adapter over groups, each a header, children and a footer, with the members the
 * app calls. README: stubs.
 */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Lays the groups out one after another: per group its header (when hasHeader), its
 * getChildrenCount children, then its footer (when hasFooter). A subclass gives the counts, the
 * layouts and the binding; positions are mapped to (group, child) here.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_CHILD = 3;

    private final Context context;
    private OnHeaderClickListener onHeaderClickListener;
    private OnChildClickListener onChildClickListener;
    /** The children count of each group when the item count was last asked for. */
    private int[] shownChildren = new int[0];

    public GroupedRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    @Override
    public int getItemCount() {
        int groups = getGroupCount();
        shownChildren = new int[groups];
        int count = 0;
        for (int group = 0; group < groups; group++) {
            shownChildren[group] = getChildrenCount(group);
            count += groupSize(group, shownChildren[group]);
        }
        return count;
    }

    private int groupSize(int group, int children) {
        return (hasHeader(group) ? 1 : 0) + children + (hasFooter(group) ? 1 : 0);
    }

    /** {group, type, child}: what the item at position shows (child is -1 for a header or footer). */
    private int[] locate(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            if (hasHeader(group) && position-- == 0) {
                return new int[]{group, TYPE_HEADER, -1};
            }
            int children = getChildrenCount(group);
            if (position < children) {
                return new int[]{group, TYPE_CHILD, position};
            }
            position -= children;
            if (hasFooter(group) && position-- == 0) {
                return new int[]{group, TYPE_FOOTER, -1};
            }
        }
        throw new IndexOutOfBoundsException("No item at this position");
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] item = locate(position);
        if (item[1] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, item[0]);
        } else if (item[1] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, item[0]);
        } else {
            onBindChildViewHolder(holder, item[0], item[2]);
        }
        // The item is located again on a click, as positions move when groups open or close.
        holder.itemView.setOnClickListener(v -> {
            int now = holder.getBindingAdapterPosition();
            if (now == RecyclerView.NO_POSITION) {
                return;
            }
            int[] clicked = locate(now);
            if (clicked[1] == TYPE_HEADER && onHeaderClickListener != null) {
                onHeaderClickListener.onHeaderClick(this, holder, clicked[0]);
            } else if (clicked[1] == TYPE_CHILD && onChildClickListener != null) {
                onChildClickListener.onChildClick(this, holder, clicked[0], clicked[2]);
            }
        });
    }

    /** The position of the group's first child, with each group's children counted as counts gives. */
    private int firstChildPosition(int groupPosition, int[] counts) {
        int position = 0;
        for (int group = 0; group < groupPosition; group++) {
            position += groupSize(group, group < counts.length ? counts[group] : getChildrenCount(group));
        }
        return position + (hasHeader(groupPosition) ? 1 : 0);
    }

    /** Everything changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** The group's children (as getChildrenCount now gives them) were added. */
    public void notifyChildrenInserted(int groupPosition) {
        notifyItemRangeInserted(firstChildPosition(groupPosition, shownChildren), shown(groupPosition, getChildrenCount(groupPosition)));
    }

    /** The group's children that were shown are gone. */
    public void notifyChildrenRemoved(int groupPosition) {
        int removed = groupPosition < shownChildren.length ? shownChildren[groupPosition] : 0;
        notifyItemRangeRemoved(firstChildPosition(groupPosition, shownChildren), removed);
        shown(groupPosition, getChildrenCount(groupPosition));
    }

    /** Records that the group now shows count children; returns count. */
    private int shown(int groupPosition, int count) {
        if (groupPosition < shownChildren.length) {
            shownChildren[groupPosition] = count;
        }
        return count;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
