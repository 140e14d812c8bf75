/*
 * Shows a popup holding a RecyclerView of selectable items, backed by an adapter that reports
 * clicks through the supplied callback. The content is measured once at construction so show can
 * place the popup up and to the left of an anchor.
 */
package com.prilatec.owp.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.view.adapter.ModelAdapter;

public class ModelWindow extends PopupWindow {


    /**
     * Both fields hold the negated measured size of the content, used as drop-down offsets.
     */
    private final int mShowMorePopupWindowWidth;
    private final int mShowMorePopupWindowHeight;

    public ModelWindow(View contentView, int width, int height, ModelAdapter.OnItemClick onItemClick) {
        super(contentView, width, height);
        setFocusable(true);
        // A background drawable combined with outside-touchable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

        //取得contentView的宽和高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // With an unspecified spec the content reports its natural size; a width of 300 is stored
        // as -300.
        mShowMorePopupWindowWidth = -contentView.getMeasuredWidth();
        mShowMorePopupWindowHeight = -contentView.getMeasuredHeight();
        RecyclerView listView = contentView.findViewById(R.id.model_list);
        ModelAdapter modelAdapter = new ModelAdapter(onItemClick);
        listView.setAdapter(modelAdapter);
    }

    public void show(View v) {
        // Each offset moves the popup by its full size plus 100 pixels, left and upward from the
        // anchor's drop-down spot; a 300 by 200 popup is offset by -400 and -300.
        showAsDropDown(v, mShowMorePopupWindowWidth - 100, mShowMorePopupWindowHeight - 100);
    }

}
