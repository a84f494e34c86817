/*
 * Wraps a non-null string and passes null to the base constructor.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class TextValue extends NullableBase {
	@NotNull
	public final String text;

	public TextValue(@NotNull String value) {
		super(null);
		this.text = value;
	}
}
