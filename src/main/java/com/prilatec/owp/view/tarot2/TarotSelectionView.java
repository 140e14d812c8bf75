/*
 * Builds all its content in the constructor and stays hidden until showTarotSelectionView is
 * called: an image slot for the sign, filled by fillFirstView, above a grid of twelve card backs.
 * On its first click, each card reports its position to the listener and takes the image the
 * listener returns for it. It then stops listening, so it opens only once. With no listener set,
 * clicks do nothing, and the card stays closed and clickable.
 */
package com.prilatec.owp.view.tarot2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilatec.owp.R;

/**
 * The picked sign's card above twelve face-down cards. Opening a card asks the item listener for
 * the image it shows.
 */
public class TarotSelectionView extends LinearLayout {
    private static final int CARDS = 12;
    private final ImageView firstView;
    private final GridLayout cards;
    private OnItemClick onItemClick;

    public TarotSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setVisibility(GONE);
        firstView = new ImageView(context);
        addView(firstView);
        cards = new GridLayout(context);
        // Half the cards per row gives two rows of six.
        cards.setColumnCount(CARDS / 2);
        addView(cards);
        int margin = (int) (getResources().getDisplayMetrics().density * 4);
        for (int i = 0; i < CARDS; i++) {
            ImageView card = new ImageView(context);
            card.setImageResource(R.drawable.ic_tarot_back);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.setMargins(margin, margin, margin, margin);
            // Copied on each pass so that every card's lambda keeps its own position, 0 to 11 in
            // grid order.
            int position = i;
            card.setOnClickListener(v -> open(card, position));
            cards.addView(card, params);
        }
    }

    public void fillFirstView(int res) {
        firstView.setImageResource(res);
    }

    public void showTarotSelectionView() {
        setVisibility(VISIBLE);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private void open(ImageView card, int position) {
        if (onItemClick != null) {
            // onClick runs before setOpenImage, so the listener learns of the pick before it is
            // asked for the image.
            onItemClick.onClick(position);
            card.setImageResource(onItemClick.setOpenImage(position));
            card.setOnClickListener(null);
        }
    }

    public interface OnItemClick {
        void onClick(int position);

        /** Returns the image the opened card at position shows. */
        int setOpenImage(int position);
    }
}
