/*
 * Infers soft keyboard show and hide events from the activity window's visible height, checked on
 * every global layout pass of the decor view. The first pass only records a baseline height. Later
 * passes compare against that baseline and report changes of more than 200 pixels to the
 * registered listener, passing the height difference. The baseline is then moved to the new
 * height.
 */
package com.prilatec.owp.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyBoardListener(private val activity: Activity) {
    /**
     * Zero means no layout pass has been measured yet.
     */
    var rootViewVisibleHeight = 0
    private var onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener? = null
    private val rootView: View
    private fun setOnSoftKeyBoardChangeListener(
        onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener
    ) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener
    }

    /**
     * Both callbacks receive the absolute change in visible height in pixels.
     */
    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    fun setListener(
        onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener,
    ) {
        SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener)
    }

    init {
        rootView = activity.window.decorView
        // The listener is attached in the constructor, so watching starts as soon as an instance
        // exists.
        rootView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val r = Rect()
                    //获取当前界面可视部分
                    rootView.getWindowVisibleDisplayFrame(r)
                    val visibleHeight = r.height()
                    System.out.println("" + visibleHeight)
                    // The first measurement only sets the baseline and reports nothing.
                    if (rootViewVisibleHeight == 0) {
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }
                    //根view显示高度没有变化，可以推断键盘状态没有变化，不进行处理
                    if (rootViewVisibleHeight == visibleHeight) {
                        return
                    }
                    //根view显示高度变小已超过200，可以看见键盘状态弹出
                    if (rootViewVisibleHeight - visibleHeight > 200) {
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener!!.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                        }
                        rootViewVisibleHeight = visibleHeight;
                        return;
                    }
                    //根view显示高度变大已超过200，可以看作键盘已隐藏
                    if (visibleHeight - rootViewVisibleHeight > 200) {
                        if (onSoftKeyBoardChangeListener != null) {
                            onSoftKeyBoardChangeListener!!.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                        }
                        rootViewVisibleHeight = visibleHeight
                    }
                }
            })
    }
}
