/*
 * Small stand-in for com.toptoche.searchablespinnerlibrary.SearchableSpinner (the
 * SearchableSpinner library), which isn't served here. The layouts name it and the app uses
 * it only as a plain Spinner, so this keeps the constructors only.
 */
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
