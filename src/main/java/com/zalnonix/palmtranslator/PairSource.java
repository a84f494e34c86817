/*
 * Named item that also exposes an optional primary and secondary part.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.Nullable;

public interface PairSource extends Named {
	@Nullable
	SecondaryItem getSecondary();

	@Nullable
	ItemName getPrimary();

}
