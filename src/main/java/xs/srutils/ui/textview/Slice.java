/*
 * Immutable text piece: Builder gathers text, colour and an optional click callback, and build
 * copies them into final package-private fields that SpannableTextView reads.
 */
package xs.srutils.ui.textview;

import xs.srutils.ui.textview.callback.OnTextClick;

/**
 * A piece of text in one colour for SpannableTextView; with an OnTextClick it is a link.
 */
public class Slice {

    final String text;
    final int textColor;
    final OnTextClick onTextClick;

    private Slice(Builder builder) {
        text = builder.text;
        textColor = builder.textColor;
        onTextClick = builder.onTextClick;
    }

    public static class Builder {
        private final String text;
        /**
         * Stays 0 when textColor is never called, and colour 0 is fully transparent, so such a
         * slice is drawn invisible.
         */
        private int textColor;
        private OnTextClick onTextClick;

        public Builder(String text) {
            this.text = text;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setOnTextClick(OnTextClick onTextClick) {
            this.onTextClick = onTextClick;
            return this;
        }

        public Slice build() {
            return new Slice(this);
        }
    }
}
