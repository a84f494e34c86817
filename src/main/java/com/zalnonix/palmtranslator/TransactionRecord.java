/*
 * Wraps one FragmentTransaction, begun in the constructor, so that adds can be chained and then
 * committed in a single call.
 */
package com.zalnonix.palmtranslator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * One fragment transaction on a FragmentManager: fragments are added, then committed together.
 */
public final class TransactionRecord {
    public final FragmentTransaction transaction;

    public TransactionRecord(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public TransactionRecord addFragment(int containerId, Fragment fragment, String tag) {
        transaction.add(containerId, fragment, tag);
        return this;
    }

    public int commit() {
        // Returns the identifier from commit. Calling commit a second time on the same record
        // makes FragmentTransaction throw IllegalStateException.
        return transaction.commit();
    }
}
