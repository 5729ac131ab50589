/*
 * Small stand-in for com.smarteist.autoimageslider.SliderView (the Auto Image Slider
 * library), which isn't served here. Only a layout names it; nothing in the app calls it,
 * so this keeps the constructors only.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
