/*
 * Called when a link slice is tapped, with the tapped view and that slice.
 */
package xs.srutils.ui.textview.callback;

import android.view.View;

import xs.srutils.ui.textview.Slice;

public interface OnTextClick {

    void onTextClick(View v, Slice slice);

}
