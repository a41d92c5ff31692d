// Stand-in for the maker's de.galberex.pb library, which no registry serves.
package de.galberex.pb;

import java.util.NoSuchElementException;

/**
 * A value which may be absent.
 */
public final class PbOptional<T> {

	// New instance

	@SuppressWarnings("unchecked")
	public static <T> PbOptional<T> empty() {
		return (PbOptional<T>) EMPTY;
	}

	public static <T> PbOptional<T> of(T value) {
		PbArguments.checkNotNull(value, "value");

		return new PbOptional<T>(value);
	}

	// Variables

	private static final PbOptional<Object> EMPTY = new PbOptional<Object>(null);

	private final T value;

	// Constructors

	private PbOptional(T value) {
		this.value = value;
	}

	// Value

	public boolean isPresent() {
		return value != null;
	}

	public T get() {
		if (value == null) {
			throw new NoSuchElementException("The optional is empty.");
		}
		return value;
	}

}
