/*
 * Material TextInputLayout subclass, built from XML through its two-argument constructor.
 */
package com.taltaro.milinea.util;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Resets the password visibility toggle before restoring the saved state.
 */
public class PasswordTextInputLayout extends TextInputLayout {
    public PasswordTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Switching the toggle off and on resets it, and calling super only afterwards lets the
        // saved state apply over that reset instead of being undone by it.
        setPasswordVisibilityToggleEnabled(false);
        setPasswordVisibilityToggleEnabled(true);
        super.onRestoreInstanceState(state);
    }
}
