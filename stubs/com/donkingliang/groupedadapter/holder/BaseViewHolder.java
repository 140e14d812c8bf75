/*
 * Replacement of the grouped-adapter library (com.donkingliang.groupedadapter, not served here):
 * the row holder of GroupedRecyclerViewAdapter, with the members the app calls. README: stubs.
 */
package com.donkingliang.groupedadapter.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row whose views are looked up by id once and then kept. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public void setText(int id, CharSequence text) {
        this.<TextView>get(id).setText(text);
    }

    public void setImageResource(int id, int resId) {
        this.<ImageView>get(id).setImageResource(resId);
    }
}
