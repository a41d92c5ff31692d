// Stand-in for the maker's de.galberex.pb library, which no registry serves.
package de.galberex.pb;

/**
 * Checks arguments.
 */
public final class PbArguments {

	// Check

	public static void checkNotNull(Object argument, String name) {
		if (argument == null) {
			throw new NullPointerException("The argument is null. Argument: " + name);
		}
	}

	// Constructors

	private PbArguments() {
		// Empty
	}

}
