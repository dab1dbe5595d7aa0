// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdView.
// Here it is a plain View that a layout can hold: it draws a light-grey "Ad" banner placeholder
// (320x50 dp when wrap_content) and loadAd only records the request. No ad is ever fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private static final int WIDTH_DP = 320;
    private static final int HEIGHT_DP = 50;

    private final Paint fillPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private AdRequest request;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(Math.max(1f, 2f * density));
        borderPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
        textPaint.setColor(Color.rgb(0x22, 0x22, 0x22));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    /** Records the request; nothing is loaded. */
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The size is fixed at 320x50 dp plus padding, and any adSize given in the layout is
        // ignored, whereas the SDK's AdView takes its size from the ad size set on it; resolveSize
        // then fits this wanted size to the parent's measure spec.
        int wantedWidth = Math.round(WIDTH_DP * density) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = Math.round(HEIGHT_DP * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        canvas.drawRect(0, 0, w, h, fillPaint);
        float half = borderPaint.getStrokeWidth() / 2f;
        canvas.drawRect(half, half, w - half, h - half, borderPaint);
        textPaint.setTextSize(h * 0.5f);
        float baseline = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText("Ad", w / 2f, baseline, textPaint);
    }
}
