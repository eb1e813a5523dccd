/*
 * Slices are collected with addSlice and turned into text only by display. display rebuilds the
 * whole text from the list each time, so slices added later appear at the next display.
 */
package xs.srutils.ui.textview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A TextView that shows its slices in order, each in its colour; a slice with an OnTextClick is a
 * link.
 */
public class SpannableTextView extends TextView {

    private final List<Slice> slices = new ArrayList<Slice>();

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSlice(Slice slice) {
        slices.add(slice);
    }

    public void display() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (final Slice slice : slices) {
            // Taken before the append so both spans cover exactly this slice: slices "ab" and "cd"
            // get ranges 0–2 and 2–4.
            int start = builder.length();
            builder.append(slice.text);
            if (slice.onTextClick != null) {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        slice.onTextClick.onTextClick(widget, slice);
                    }
                }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.setSpan(new ForegroundColorSpan(slice.textColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
        // Without LinkMovementMethod taps never reach the ClickableSpan.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
