/*
 * Spinner that checks a replaceable ConditionalSelectionListener before changing the selection
 * through setSelection. When the listener refuses a position, or approves re-selecting the item
 * already selected, the spinner skips the base selection. In those cases it calls the registered
 * OnItemSelectedListener itself, so callers still hear of the request. The listener can be
 * replaced through the public field or through the setter, which passes it to Checks first.
 */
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
     * Starts as a NoOpConditionalSelectionListener, so setSelection can call it without a null
     * check. Assigning the public field directly skips the setter's Checks call.
     */
    public ConditionalSelectionListener listener = new NoOpConditionalSelectionListener();

    public ConditionalSpinner(Context context) {
        super(context, null);
        Checks.checkParameter(context, 1);
    }

    public ConditionalSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        Checks.checkParameter(context, 1);
    }

    public ConditionalSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
    public void setSelection(int position, boolean animate) {
        // shouldReselect is asked only when shouldSelect approves and the position equals the
        // current selection.
        if (this.listener.shouldSelect(position)) {
            if (position == getSelectedItemPosition() && this.listener.shouldReselect(position)) {
                AdapterView.OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
                if (onItemSelectedListener != null) {
                    // Re-selecting position 2 while 2 is selected fires this callback without
                    // calling the base setSelection.
                    onItemSelectedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
                }
                return;
            }
            super.setSelection(position, animate);
            return;
        }
        // For a refused position, the selection stays unchanged. The callback still gets the
        // requested position, but with the view and id of the item that remains selected, for
        // example position 5 with item 1's view.
        AdapterView.OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position) {
        // animate defaults to true, so this overload runs through the same conditional checks.
        setSelection(position, true);
    }
}
