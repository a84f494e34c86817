/*
 * Abstract class descriptor that leaves member-scope lookup to subclasses and answers both
 * original-classifier and original-node queries with the single getOriginal() result.
 */
package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractMemberScopeProvider implements ClassDescriptor {

	@NotNull
	public abstract MemberScope getMemberScope(@NotNull ScopeSubstitution substitution, @NotNull TypeRefiner kotlinTypeRefiner);

	@NotNull
	public abstract MemberScope getUnsubstitutedMemberScope(@NotNull TypeRefiner kotlinTypeRefiner);

	/**
	 * Both overrides return the same object, so a subclass only has to supply getOriginal().
	 */
	@Override
	public ClassifierDescriptor getOriginalClassifier() {
		return getOriginal();
	}

	@Override
	public Node getOriginalNode() {
		return getOriginal();
	}
}
