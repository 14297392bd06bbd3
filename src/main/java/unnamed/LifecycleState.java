/*
 * Mutable holder pairing an id and a FragmentHost owner with an initial and a current lifecycle
 * state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleState {
    public int id;
    public FragmentHost owner;
    public boolean isFlagged;
    public Lifecycle.State initialState;
    public Lifecycle.State currentState;
    public int countA;
    public int countB;
    public int countC;
    public int countD;

    public LifecycleState(FragmentHost owner, int id) {
        this.id = id;
        this.owner = owner;
        this.isFlagged = false;
        this.currentState = this.initialState = Lifecycle.State.RESUMED;
    }

    /**
     * Differs from the other constructor only by setting isFlagged to true; both start both states
     * at RESUMED.
     */
    public LifecycleState(int id, FragmentHost owner, int ignored) {
        this.id = id;
        this.owner = owner;
        this.isFlagged = true;
        this.currentState = this.initialState = Lifecycle.State.RESUMED;
    }

    /**
     * Leaves every field at its Java default: null states, zero counts and id.
     */
    public LifecycleState() {}
}
