/*
 * Acts as a visitor over class nodes that gathers the members of package static scopes into a
 * caller-supplied set, using the supplied getter to list each scope's members.
 */
package com.zalnonix.palmtranslator;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class ScopeCollector extends ClassHierarchy {
    public final ClassNode root;
    public final Set result;
    public final ScopeMembersGetter membersGetter;

    @Override
    public Object defaultValue() {
        return UnitValue.INSTANCE;
    }

    // Collects the members of the package static scope of every class except the root;
    // returns false to stop descending below such a class.
    @Override
    public boolean accept(Object o) {
        ClassNode current = (ClassNode) o;
        boolean proceed = true;
        ClassNode rootNode = this.root;
        // This is an identity comparison, so the starting node never contributes, even when its
        // own static scope is a PackageScope; nodes with any other kind of static scope add
        // nothing and keep proceed true.
        if (current != rootNode) {
            MemberScope staticScope = current.getStaticScope();
            if (staticScope instanceof PackageScope) {
                // The getter's result is cast to Collection, and members already in the set are
                // not added again.
                this.result.addAll((Collection)this.membersGetter.invoke(staticScope));
                proceed = false;
            }
        }

        return proceed;
    }

    public ScopeCollector(ClassNode root, Set result, ScopeMembersGetter membersGetter) {
        super();
        this.root = root;
        this.result = result;
        this.membersGetter = membersGetter;
    }
}
