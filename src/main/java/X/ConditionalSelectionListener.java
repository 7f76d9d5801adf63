/*
 * Lets a listener veto a new selection or a reselection by position.
 */
package X;

public interface ConditionalSelectionListener {

    boolean shouldSelect(int position);

    boolean shouldReselect(int position);
}
