/*
 * A custom view that draws equal slices around the view's centre, one per item. Each slice gets
 * its colour, its top text and its icon, and a fixed pointer sits above the rim at twelve o'clock.
 * The wheel's position is the single `angle` field: `onDraw` lays every slice out from it, and a
 * spin animates it to a value that puts the target slice's middle under the pointer. The listener
 * hears the index when the animation ends. `setData` and `setRound` must come before a spin, since
 * the spin divides by the item count and uses the turn count.
 */
package com.prirara.freefire.new2019;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.prirara.freefire.new2019.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of equal slices, one per item, under a fixed pointer at the top. A spin turns it a set
 * number of whole turns and stops with the target slice under the pointer.
 */
public class LuckyWheelView extends View {
    /**
     * Receives the same index that was passed to the spin, not one read back from the final angle.
     */
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();
    private final RectF oval = new RectF();
    private List<LuckyItem> data = new ArrayList<>();
    /**
     * Whole extra turns that a spin adds before it settles; it stays 0 until `setRound` is called.
     */
    private int round;
    /**
     * Clockwise turn of the wheel in degrees; at 0 the first slice starts at the pointer.
     */
    private float angle;
    private LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<LuckyItem> data) {
        this.data = data;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Worked example with 6 items (sweep 60) and round 5, target index 2: the end value is 1800 +
     * 360 - 2.5 * 60 = 2010. Slice 2's middle is then drawn at 2010 - 90 + 150 = 2070. That is 5 *
     * 360 + 270, which is -90 on the canvas, the pointer.
     */
    public void startLuckyWheelWithTargetIndex(final int index) {
        float sweep = 360f / data.size();
        // Starting from `angle % 360` keeps the visible position unchanged while the stored angle
        // stays below one turn, so angles do not grow across spins.
        ValueAnimator animator = ValueAnimator.ofFloat(angle % 360, round * 360 + 360 - (index + 0.5f) * sweep);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 90% of the smaller half-side, so the wheel fits a non-square view with a
        // margin left for the pointer.
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.9f;
        // With an empty list the float division gives infinity rather than an exception, and the
        // loop below draws no slices, only the pointer.
        float sweep = 360f / data.size();
        oval.set(cx - r, cy - r, cx + r, cy + r);
        // Icons are squares 2 * r/8 = r/4 on a side, the same scale as the text size set next.
        int half = (int) (r / 8);
        paint.setTextSize(r / 8);
        for (int i = 0; i < data.size(); i++) {
            LuckyItem item = data.get(i);
            // Canvas angles run clockwise from three o'clock; the pointer stands at -90.
            float start = angle - 90 + i * sweep;
            paint.setColor(item.color);
            canvas.drawArc(oval, start, sweep, true, paint);
            canvas.save();
            // Turns the canvas so the slice's bisector points straight up. The text at 0.72r and
            // the icon centred at 0.4r above the centre then sit on the bisector, reading outward.
            canvas.rotate(start + sweep / 2 + 90, cx, cy);
            paint.setColor(Color.BLACK);
            canvas.drawText(item.topText, cx, cy - r * 0.72f, paint);
            // Looked up on every frame of a spin; `item.icon` must be a drawable resource id.
            Drawable icon = ContextCompat.getDrawable(getContext(), item.icon);
            int iconY = (int) (cy - r * 0.4f);
            icon.setBounds((int) cx - half, iconY - half, (int) cx + half, iconY + half);
            icon.draw(canvas);
            // Undoes the rotation so the next slice and the pointer are drawn in unturned
            // coordinates.
            canvas.restore();
        }
        // The path is reused: `rewind` empties it before it is rebuilt for the current size.
        pointer.rewind();
        // A triangle r/6 wide whose base sits r/10 above the rim and whose tip reaches r/8 inside
        // it. It is drawn last, so it lies over the slices.
        pointer.moveTo(cx - r / 12, cy - r - r / 10);
        pointer.lineTo(cx + r / 12, cy - r - r / 10);
        pointer.lineTo(cx, cy - r + r / 8);
        pointer.close();
        paint.setColor(Color.DKGRAY);
        canvas.drawPath(pointer, paint);
    }
}
