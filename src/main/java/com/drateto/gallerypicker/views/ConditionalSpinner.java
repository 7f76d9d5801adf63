package com.drateto.gallerypicker.views;

import X.Checks;
import X.ConditionalSelectionListener;
import X.NoOpConditionalSelectionListener;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public final class ConditionalSpinner extends AppCompatSpinner {

    /**
     * A no-op default lets setSelection query the listener before any real one is set.
     */
    public ConditionalSelectionListener listener = new NoOpConditionalSelectionListener();

    public ConditionalSpinner(Context context) {
        super(context, null);
        Checks.checkParameter(context, 1);
    }

    public ConditionalSpinner(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        Checks.checkParameter(context, 1);
    }

    public ConditionalSpinner(Context context, AttributeSet attributeset, int defStyleAttr) {
        super(context, attributeset, defStyleAttr);
        Checks.checkParameter(context, 1);
    }

    public final void setConditionalSelectionListener(ConditionalSelectionListener listener) {
        Checks.checkParameter(listener, 0);
        this.listener = listener;
    }

    public final ConditionalSelectionListener getConditionalSelectionListener() {
        return this.listener;
    }

    // Only changes the selection when allowed; otherwise the item-selected listener is notified directly.
    @Override
    public void setSelection(int i, boolean z) {
        if (this.listener.shouldSelect(i)) {
            // Spinner does not report re-selecting the current position, so a permitted reselect
            // is dispatched by hand.
            if (i == getSelectedItemPosition() && this.listener.shouldReselect(i)) {
                AdapterView.OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(this, getSelectedView(), i, getSelectedItemId());
                }
                return;
            }
            super.setSelection(i, z);
            return;
        }
        // Refused: the selection stays, yet the listener gets the requested position with the
        // current view and id.
        AdapterView.OnItemSelectedListener onItemSelectedListener2 = getOnItemSelectedListener();
        if (onItemSelectedListener2 != null) {
            onItemSelectedListener2.onItemSelected(this, getSelectedView(), i, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int i) {
        // Goes through the two-argument overload so the shouldSelect check applies here too, with
        // animation on.
        setSelection(i, true);
    }
}
