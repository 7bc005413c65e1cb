/*
 * Lets each row of a vertical list slide left to reveal a menu, which is the row's second child;
 * the menu's width is how far the row may scroll. onInterceptTouchEvent tracks a gesture from the
 * down event, picks the touched row and decides when the move counts as a horizontal slide. Once
 * it does, onTouchEvent scrolls that row with the finger. On release it animates the row fully
 * open or closed with a Scroller that computeScroll drives frame by frame. Only one row stays
 * open, and touching another row, entering select mode or playing closes it. The layout manager
 * must be a LinearLayoutManager and each row a ViewGroup, since both are cast without checks.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerSlideView extends RecyclerView {

    private static final int INVALID_POSITION = -1;
    private static final int INVALID_CHILD_WIDTH = -1;
    /**
     * Velocity threshold in pixels per second, because velocities are computed in units of 1000
     * ms.
     */
    private static final int SNAP_VELOCITY = 600;
    private static final String TAG = "DY";

    private Scroller mScroller;
    private int mTouchSlop;
    private int mMenuViewWidth;
    private float mLastX;
    private float mFirstX;
    private float mFirstY;
    private boolean mIsSlide;
    private int mPosition;
    /**
     * The row being slid. It is kept after the gesture so that the next down event, or closeMenu,
     * can scroll it back.
     */
    private ViewGroup mFlingView;
    private VelocityTracker mVelocityTracker;
    private Rect mTouchFrame;
    /**
     * isSlide lets the host turn sliding off. mIsSlide marks whether the current gesture has been
     * judged a horizontal slide.
     */
    private boolean isSlide = true;
    private boolean isModeSelect = false;
    private boolean isPlaying = false;

    public RecyclerSlideView(Context context) {
        this(context, null);
    }

    public RecyclerSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        float xVelocity;
        float yVelocity;
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "onInterceptTouchEvent: DOWN");
                // A touch during an open or close animation stops it where it is, so the new
                // gesture starts from the current offset.
                if (!mScroller.isFinished()) {
                    Log.d(TAG, "onInterceptTouchEvent: DY");
                    mScroller.abortAnimation();
                }
                mFirstX = mLastX = x;
                mFirstY = y;
                mIsSlide = false;
                mPosition = pointToPosition(x, y);
                if (mPosition != INVALID_POSITION) {
                    final ViewGroup oldItem = mFlingView;
                    // Positions are adapter positions, so subtracting the first visible position
                    // gives the child index among the attached views.
                    mFlingView = (ViewGroup) getChildAt(mPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    // A previous row left open is snapped shut when a different row is touched.
                    if (oldItem != null && oldItem != mFlingView && oldItem.getScrollX() != 0) {
                        Log.d(TAG, "onInterceptTouchEvent: scrollTo(0, 0)");
                        oldItem.scrollTo(0, 0);
                    }
                    // A row without a second child gets INVALID_CHILD_WIDTH, which later blocks
                    // both dragging and snapping.
                    if (mFlingView.getChildCount() >= 2) {
                        mMenuViewWidth = mFlingView.getChildAt(1).getWidth();
                    } else {
                        mMenuViewWidth = INVALID_CHILD_WIDTH;
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture away from the children so that
                // onTouchEvent receives it. With isSlide false the flag is still set, but
                // interception is left to RecyclerView.
                if (mIsSlide && isSlide) {
                    return true;
                }
                if (mIsSlide) {
                    break;
                }
                mVelocityTracker.computeCurrentVelocity(1000);
                xVelocity = mVelocityTracker.getXVelocity();
                yVelocity = mVelocityTracker.getYVelocity();
                // Example: if the touch slop is 8 px, moving 10 px right and 3 px down marks a
                // slide. A fling faster than 600 px/s also counts if it is more horizontal than
                // vertical.
                if (Math.abs(xVelocity) > SNAP_VELOCITY && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    mIsSlide = true;
                } else {
                    float deltaX = x - mFirstX;
                    float deltaY = y - mFirstY;
                    if (Math.abs(deltaX) >= mTouchSlop && Math.abs(deltaX) > Math.abs(deltaY)) {
                        mIsSlide = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "onInterceptTouchEvent: UP");
                releaseVelocity();
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // When no slide is under way, or select mode or playback is on, any open row is closed and
        // the list handles the event as a normal scroll.
        if (!mIsSlide || mPosition == INVALID_POSITION || isModeSelect || isPlaying) {
            Log.d(TAG, "onTouchEvent: false");
            closeMenu();
            releaseVelocity();
            return super.onTouchEvent(e);
        }

        float x = e.getX();
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "onTouchEvent: DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMenuViewWidth != INVALID_CHILD_WIDTH) {
                    // dx is positive when the finger moves left, which opens the menu. Example:
                    // menu 120 px, scrollX 40, finger moves 30 px left: 40 + 30 = 70 lies in (0,
                    // 120], so the row scrolls to 70. A move that would pass either bound is
                    // skipped whole, not clamped.
                    float dx = mLastX - x;
                    if (mFlingView.getScrollX() + dx <= mMenuViewWidth && mFlingView.getScrollX() + dx > 0) {
                        mFlingView.scrollBy((int) dx, 0);
                    }
                    mLastX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "onTouchEvent: UP");

                if (mMenuViewWidth != INVALID_CHILD_WIDTH) {
                    int scrollX = mFlingView.getScrollX();
                    mVelocityTracker.computeCurrentVelocity(1000);
                    // A leftward fling faster than 600 px/s opens the row fully and a rightward
                    // one closes it; otherwise the half-way point decides. Example: with a 120 px
                    // menu, scrollX 70 is at least 60, so the row animates 50 px to 120 over 50
                    // ms, because the distance also serves as the duration in ms.
                    if (mVelocityTracker.getXVelocity() < -SNAP_VELOCITY) {
                        mScroller.startScroll(scrollX, 0, mMenuViewWidth - scrollX, 0, Math.abs(mMenuViewWidth - scrollX));
                    } else if (mVelocityTracker.getXVelocity() >= SNAP_VELOCITY) {
                        mScroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                    } else {
                        if (scrollX >= (mMenuViewWidth / 2)) {
                            mScroller.startScroll(scrollX, 0, mMenuViewWidth - scrollX, 0, Math.abs(mMenuViewWidth - scrollX));
                        } else {
                            mScroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        }
                    }
                    invalidate();
                }

                // The gesture state is reset so the next down event starts fresh. mFlingView is
                // kept because the running animation still moves it.
                mMenuViewWidth = INVALID_CHILD_WIDTH;
                mIsSlide = false;
                mPosition = INVALID_POSITION;

                releaseVelocity();
                break;
            default:
                break;
        }

        return true;
    }

    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            // recycle returns the tracker to the pool, so the field is nulled and obtainVelocity
            // gets a new tracker on the next event.
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void obtainVelocity(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * Walks the attached children from last to first, so the child drawn on top wins where hit
     * rects overlap. mTouchFrame is reused so no Rect is allocated per touch. x and y are relative
     * to this view.
     */
    public int pointToPosition(int x, int y) {
        int firstPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        Rect frame = mTouchFrame;
        if (frame == null) {
            mTouchFrame = new Rect();
            frame = mTouchFrame;
        }

        final int count = getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstPosition + i;
                }
            }
        }

        return INVALID_POSITION;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the row to the Scroller's current offset and asks for another draw
        // until the animation ends.
        if (mScroller.computeScrollOffset()) {
            mFlingView.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }

    public void closeMenu() {
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            mFlingView.scrollTo(0, 0);
        }
    }

    /**
     * Setting either mode closes any open row at once, and while the mode is on, onTouchEvent
     * refuses to slide.
     */
    public void setIsModeSelect(boolean isModeSelect) {
        this.isModeSelect = isModeSelect;
        closeMenu();
    }

    public void setIsPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
        closeMenu();
    }

    public void setRecyclerViewSlide(boolean slide) {
        this.isSlide = slide;
    }
}
