/*
 * Robolectric tests of ConditionalSpinner in which the test class is both the conditional listener
 * and the item-selected listener. Each test gets a fresh spinner over three items, so positions 0
 * to 2 exist. Every position passed to onItemSelected is appended to a list that the tests compare
 * against.
 */
package com.drateto.gallerypicker.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import X.ConditionalSelectionListener;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConditionalSpinnerTest implements ConditionalSelectionListener, AdapterView.OnItemSelectedListener {

    /**
     * Reset per test because JUnit creates a new instance for each test method.
     */
    private final List<Integer> selected = new ArrayList<>();
    private ConditionalSpinner spinner;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        spinner = new ConditionalSpinner(activity);
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, List.of("a", "b", "c")));
        spinner.setOnItemSelectedListener(this);
    }

    @Override
    public boolean shouldSelect(int position) {
        // Position 2 is refused, giving the tests one blocked target.
        return position != 2;
    }

    @Override
    public boolean shouldReselect(int position) {
        // Only position 0 may be reselected.
        return position == 0;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selected.add(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    @Test
    public void actsAsPlainSpinnerWithoutListener() {
        spinner.setSelection(0);
        // Without a conditional listener, position 2 is reached and no callback is recorded.
        spinner.setSelection(2, false);
        assertEquals(2, spinner.getSelectedItemPosition());
        assertEquals(List.of(), selected);
    }

    @Test
    public void selectsAndReselectsOnlyWhenAllowed() {
        spinner.setConditionalSelectionListener(this);
        // Passing null is expected to throw NullPointerException.
        assertThrows(NullPointerException.class, () -> spinner.setConditionalSelectionListener(null));
        spinner.setSelection(0);
        spinner.setSelection(1);
        spinner.setSelection(1);
        spinner.setSelection(2);
        // The expected end position is 1 because shouldSelect refuses position 2.
        assertEquals(1, spinner.getSelectedItemPosition());
        assertEquals(List.of(0, 2), selected);
    }
}
