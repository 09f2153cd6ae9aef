package com.galrolio.brushaward.view;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 自动换行的文字：lines break at any character, not only at spaces, so a name that mixes Chinese
 * with long Latin words or digits fills each line to its end instead of leaving a ragged gap. The
 * text set by the caller is kept and re-broken whenever the view is measured.
 */
public class CustomWrapTextView extends TextView {

    private CharSequence mRawText;
    private boolean mWrapping;

    public CustomWrapTextView(Context context) {
        super(context);
    }

    public CustomWrapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWrapTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text that onMeasure sets while wrapping is not stored as raw text. Each measure
        // therefore re-breaks the caller's text, not text that already holds inserted breaks.
        if (!mWrapping) {
            mRawText = text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // With an UNSPECIFIED width or no room left after padding, the text is shown as last set.
        if (mRawText != null && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available > 0) {
            String wrapped = wrap(mRawText.toString(), getPaint(), available);
            // Setting only changed text prevents every measure pass from requesting a new layout.
            if (!wrapped.contentEquals(getText())) {
                mWrapping = true;
                super.setText(wrapped, BufferType.NORMAL);
                mWrapping = false;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Inserts a line break wherever the next character would pass the available width; existing
     * line breaks are kept.
     */
    private static String wrap(String text, TextPaint paint, int available) {
        StringBuilder builder = new StringBuilder();
        // The limit of -1 keeps trailing empty lines, so a final "\n" survives.
        String[] lines = text.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            int start = 0;
            for (int end = 1; end <= line.length(); end++) {
                // A line always keeps at least one character, even one wider than the available
                // width, so the loop always moves forward.
                if (end - start > 1 && paint.measureText(line, start, end) > available) {
                    // The break goes before the character that overflowed, and that character
                    // starts the next line.
                    builder.append(line, start, end - 1).append('\n');
                    start = end - 1;
                }
            }
            builder.append(line, start, line.length());
            if (i < lines.length - 1) {
                builder.append('\n');
            }
        }
        return builder.toString();
    }
}
