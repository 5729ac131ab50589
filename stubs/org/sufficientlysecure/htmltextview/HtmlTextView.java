/*
 * Small stand-in for org.sufficientlysecure.htmltextview.HtmlTextView (the HtmlTextView
 * library), which isn't served here. Only a layout names it; nothing in the app calls it,
 * so this keeps the constructors only.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
