/*
 * Default listener that allows every new selection and refuses every reselection, whatever the
 * position.
 */
package X;

public final class NoOpConditionalSelectionListener implements ConditionalSelectionListener {

    @Override
    public boolean shouldSelect(int position) {
        return true;
    }

    @Override
    public boolean shouldReselect(int position) {
        return false;
    }
}
