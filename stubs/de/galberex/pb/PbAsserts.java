// Stand-in for the maker's de.galberex.pb library, which no registry serves.
package de.galberex.pb;

/**
 * Asserts conditions; a failed one throws an {@link AssertionError} naming it.
 */
public final class PbAsserts {

	// Assert

	public static void assertTrue(boolean condition, String name) {
		if (!condition) {
			throw new AssertionError("The condition is false. Condition: " + name);
		}
	}

	public static void assertFalse(boolean condition, String name) {
		assertTrue(!condition, "!(" + name + ")");
	}

	public static void assertUnequal(int value1, String name1, int value2, String name2) {
		assertTrue(value1 != value2, name1 + " != " + name2);
	}

	// Constructors

	private PbAsserts() {
		// Empty
	}

}
