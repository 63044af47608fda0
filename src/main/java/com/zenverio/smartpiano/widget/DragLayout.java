package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A side menu under the main content: the first child is the menu, the last one the content,
 * which slides right to show the menu on open() and back on close(). The menu is hidden while
 * closed, so the content needs no background of its own.
 */
public class DragLayout extends FrameLayout {

    public enum DragState {
        Drag, Open, Close
    }

    public interface DragListener {
        void onOpen();

        void onClose();

        void onDrag(float percent);
    }

    private static final float MENU_WIDTH_RATIO = 0.7f;

    private DragState status = DragState.Close;
    private DragListener dragListener;

    public DragLayout(Context context) {
        super(context);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            getChildAt(0).setVisibility(INVISIBLE);
        }
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public DragState getStatus() {
        return status;
    }

    public void open() {
        slide(true);
    }

    public void close() {
        slide(false);
    }

    private void slide(final boolean open) {
        if (getChildCount() == 0 || status == (open ? DragState.Open : DragState.Close)) {
            return;
        }
        final View menu = getChildAt(0);
        View content = getChildAt(getChildCount() - 1);
        status = DragState.Drag;
        if (open) {
            menu.setVisibility(VISIBLE);
        }
        if (dragListener != null) {
            dragListener.onDrag(open ? 1f : 0f);
        }
        content.animate().translationX(open ? getWidth() * MENU_WIDTH_RATIO : 0).withEndAction(new Runnable() {
            @Override
            public void run() {
                status = open ? DragState.Open : DragState.Close;
                if (!open && menu != content) {
                    menu.setVisibility(INVISIBLE);
                }
                if (dragListener != null) {
                    if (open) {
                        dragListener.onOpen();
                    } else {
                        dragListener.onClose();
                    }
                }
            }
        });
    }
}
