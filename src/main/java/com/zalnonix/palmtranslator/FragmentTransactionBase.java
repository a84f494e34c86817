/*
 * Holds the state of a fragment transaction being built: a list of queued operations plus the
 * animation, back-stack and breadcrumb settings that apply to them. Builder calls such as replace
 * and addToBackStack change this state and return the same object for chaining. Subclasses decide
 * how ops are added, how hide, show and max-lifecycle changes are queued, and how the transaction
 * is committed. Animations are copied onto each Op as it is added, so they must be set before that
 * op is queued.
 */
package com.zalnonix.palmtranslator;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public abstract class FragmentTransactionBase {
    static final int OP_REPLACE = 2;
    public ArrayList<Op> ops = new ArrayList<>();
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int transition;
    @Nullable
    public String backStackName;
    public boolean addedToBackStack;
    /**
     * Cleared by disallowAddToBackStack; once false, addToBackStack throws.
     */
    public boolean allowAddToBackStack = true;
    public int breadCrumbTitleRes;
    public CharSequence breadCrumbTitle;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbShortTitle;
    public ArrayList<String> sharedElementSourceNames;
    public ArrayList<String> sharedElementTargetNames;
    public boolean reorderingAllowed = false;

    /**
     * Both arguments are ignored; the base starts with an empty op list and default flags.
     */
    public FragmentTransactionBase(FragmentManagerImpl fragmentManager, ClassLoader classLoader) {
    }

    /**
     * One queued operation: command, target fragment, animations and max lifecycle states.
     */
    public static final class Op {
        public int opCmd;
        public Fragment fragment;
        public int enterAnim;
        public int exitAnim;
        public int popEnterAnim;
        public int popExitAnim;
        public Lifecycle.State oldMaxState;
        public Lifecycle.State newMaxState;

        public Op() {
        }

        /**
         * Without an explicit state, both the old and new max lifecycle states are RESUMED.
         */
        public Op(int cmd, Fragment fragment) {
            this.opCmd = cmd;
            this.fragment = fragment;
            this.oldMaxState = Lifecycle.State.RESUMED;
            this.newMaxState = Lifecycle.State.RESUMED;
        }

        /**
         * Records the fragment's current mMaxState as the old state, so fragment must be non-null
         * here.
         */
        public Op(int cmd, Fragment fragment, Lifecycle.State state) {
            this.opCmd = cmd;
            this.fragment = fragment;
            this.oldMaxState = fragment.mMaxState;
            this.newMaxState = state;
        }

    }

    public abstract void doAddOp(int containerViewId, Fragment fragment, @Nullable String fragmentName,
                          int opcmd);

    /**
     * The op is appended and then given the transaction's current four animation values; changing
     * those fields later does not affect ops already queued.
     */
    public void addOp(Op op) {
        ops.add(op);
        op.enterAnim = enterAnim;
        op.exitAnim = exitAnim;
        op.popEnterAnim = popEnterAnim;
        op.popExitAnim = popExitAnim;
    }

    public FragmentTransactionBase replace(int containerViewId,
                                           Fragment fragment,
                                           @Nullable String tag) {
        // Zero is rejected before doAddOp runs, so a failed call queues nothing.
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }

        doAddOp(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }

    public abstract void runOnCommitRunnables();

    public abstract FragmentTransactionBase hide(Fragment fragment);

    public abstract FragmentTransactionBase show(Fragment fragment);

    public abstract FragmentTransactionBase setMaxLifecycle(Fragment fragment, Lifecycle.State maxState);

    public FragmentTransactionBase addToBackStack(@Nullable String name) {
        if (!allowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        addedToBackStack = true;
        backStackName = name;
        return this;
    }

    public FragmentTransactionBase disallowAddToBackStack() {
        // The two back-stack calls exclude each other: this throws after addToBackStack, and
        // addToBackStack throws after this.
        if (addedToBackStack) {
            throw new IllegalStateException(
                    "This transaction is already being added to the back stack");
        }
        allowAddToBackStack = false;
        return this;
    }

    public abstract int commit();

    public abstract int commitAllowingStateLoss();

    public abstract void commitNow();
}
