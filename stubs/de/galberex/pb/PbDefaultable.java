// Stand-in for the maker's de.galberex.pb library, which no registry serves.
package de.galberex.pb;

import java.util.NoSuchElementException;

/**
 * A value, or the default one that is not given.
 */
public final class PbDefaultable<T> {

	// New instance

	@SuppressWarnings("unchecked")
	public static <T> PbDefaultable<T> getDefault() {
		return (PbDefaultable<T>) DEFAULT;
	}

	public static <T> PbDefaultable<T> of(T value) {
		PbArguments.checkNotNull(value, "value");

		return new PbDefaultable<T>(value);
	}

	// Variables

	private static final PbDefaultable<Object> DEFAULT = new PbDefaultable<Object>(null);

	private final T value;

	// Constructors

	private PbDefaultable(T value) {
		this.value = value;
	}

	// Value

	public boolean isDefault() {
		return value == null;
	}

	public T get() {
		if (value == null) {
			throw new NoSuchElementException("The value is the default.");
		}
		return value;
	}

}
