/*
 * Stacks three card backs at the centre. On anim(), one 1.2-second animator drives them: its
 * updates shift them sideways, and its end calls the listener. The listener is read only when the
 * animation ends, so one set during the shuffle is still told.
 */
package com.prilatec.owp.view.tarot2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prilatec.owp.R;

/**
 * A small deck of face-down cards; anim() shuffles it and then tells the shuffle listener.
 */
public class TarotShuffleView extends FrameLayout {
    private static final int CARDS = 3;
    private OnShuffleListener onShuffleListener;

    public TarotShuffleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < CARDS; i++) {
            ImageView card = new ImageView(context);
            card.setImageResource(R.drawable.ic_tarot_back);
            addView(card, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void setOnShuffleListener(OnShuffleListener onShuffleListener) {
        this.onShuffleListener = onShuffleListener;
    }

    /** Moves the outer cards apart and back over each other twice, then calls the listener. */
    public void anim() {
        float spread = getResources().getDisplayMetrics().density * 60;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.addUpdateListener(animation -> {
            // Two full sine periods over the run, so the offset swings out to spread and over to
            // -spread twice, then ends at 0 with the cards back at rest.
            float offset = (float) Math.sin(animation.getAnimatedFraction() * 4 * Math.PI) * spread;
            for (int i = 0; i < getChildCount(); i++) {
                // Child 0 moves by -offset, child 1 stays and child 2 moves by +offset; at density
                // 2, the outer cards reach 120 px on either side.
                getChildAt(i).setTranslationX(offset * (i - 1));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onShuffleListener != null) {
                    onShuffleListener.onShuffleEnd();
                }
            }
        });
        animator.start();
    }

    public interface OnShuffleListener {
        void onShuffleEnd();
    }
}
