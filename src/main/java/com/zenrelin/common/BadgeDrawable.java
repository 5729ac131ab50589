/*
 * Draws a red filled circle with a bold white count near the top right of its bounds, for
 * overlaying on an icon. setCount stores the text, decides whether anything should be drawn, and
 * calls invalidateSelf so the host redraws. draw reads that stored state on every pass and paints
 * nothing while the count is empty or "0".
 */
package com.zenrelin.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

// small count badge drawn on the top right of a menu icon
public class BadgeDrawable extends Drawable {

    private final Paint mBadgePaint;
    private final Paint mTextPaint;
    /**
     * Reused on every draw to measure the count text, so drawing creates no new Rect each frame.
     */
    private final Rect mTxtRect = new Rect();
    private String mCount = "";
    /**
     * False until setCount receives a non-empty value other than "0"; while false, draw returns at
     * once.
     */
    private boolean mWillDraw = false;

    public BadgeDrawable(Context context) {
        // Converts 10 sp to pixels, so the text follows the user's font scale; for example, a
        // scaledDensity of 2.0 gives 20 px.
        float mTextSize = 10 * context.getResources().getDisplayMetrics().scaledDensity;

        mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBadgePaint.setColor(Color.RED);
        mBadgePaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!mWillDraw) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // badge circle at the top right
        float radius = ((Math.max(width, height) / 2)) / 2;
        // Worked example: 48x48 bounds give a radius of 12, centerX 48-12-1+5 = 40 and centerY
        // 12-5 = 7. The circle is then drawn with radius 17.5, so it reaches past the top and
        // right edges. Positions are measured from 0,0, not from bounds.left or bounds.top.
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;
        canvas.drawCircle(centerX, centerY, radius + 5.5f, mBadgePaint);

        // count text in the circle
        mTextPaint.getTextBounds(mCount, 0, mCount.length(), mTxtRect);
        float textHeight = mTxtRect.bottom - mTxtRect.top;
        // Align.CENTER centres the text across centerX; adding half the text height to centerY
        // sets the baseline so the glyphs sit near the middle of the circle.
        float textY = centerY + (textHeight / 2f);
        canvas.drawText(mCount, centerX, textY, mTextPaint);
    }

    /*
     * Sets the count (i.e notifications) to display.
     */
    public void setCount(String count) {
        // A null count becomes "", so the isEmpty and equals checks below, and the length call in
        // draw, never see null.
        mCount = count == null ? "" : count;
        // only draw a badge if the count isn't empty or zero
        mWillDraw = !mCount.isEmpty() && !mCount.equalsIgnoreCase("0");
        // Asks the host view to redraw, so the new count, or the badge's removal, shows at once.
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
