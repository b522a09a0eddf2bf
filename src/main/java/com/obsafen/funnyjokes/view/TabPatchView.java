/*
 * A View subclass that adds no drawing or measuring of its own; its three constructors pass
 * straight to View, and onAttachedToWindow only calls the superclass.
 */
package com.obsafen.funnyjokes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TabPatchView extends View  {
    public TabPatchView(Context context) {
        super(context);
    }

    public TabPatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabPatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
