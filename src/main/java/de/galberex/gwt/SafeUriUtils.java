package de.galberex.gwt;

import com.google.gwt.safehtml.shared.SafeUri;
import com.google.gwt.safehtml.shared.UriUtils;

import de.galberex.pb.PbArguments;

/**
 * Provides utils for {@link SafeUri}s.
 *
 * @see com.google.gwt.safehtml.shared.UriUtils
 */
public final class SafeUriUtils {

	// Public

	/**
	 * Return a safe, empty {@link SafeUri}.
	 */
	public static SafeUri getEmptyInstance() {
		// The shared instance holds "#", not an empty string, so its asString is not empty; every
		// call returns the same object.
		return EMPTY_INSTANCE;
	}

	/**
	 * Whether the given two URIs are equal by reference.
	 *
	 * @param uri1
	 * 				The first URI. Not <code>null</code>.
	 * @param uri2
	 *				The second URI. Not <code>null</code>.
	 * @return <code>true</code> when equal by reference,
	 *			otherwise <code>false</code>.
	 */
	public static boolean equalByReference(SafeUri uri1, SafeUri uri2) {
		PbArguments.checkNotNull(uri1, "uri1");
		PbArguments.checkNotNull(uri2, "uri2");

		if (uri1 == uri2) {
			return true;
		}

		// Compares the string references, not their contents
		return uri1.asString() == uri2.asString();
	}

	/**
	 * Creates a new instance from the given safe constant string.
	 *
	 * @see com.google.gwt.safehtml.shared.UriUtils
	 *
	 * @param safeConstStr
	 *				The safe constant string in URI. Not <code>null</code>.
	 * @return The newly created instance.
	 */
	public static SafeUri fromSafeConstant(String safeConstStr) {
		PbArguments.checkNotNull(safeConstStr, "safeConstStr");

		// Unlike SafeHtmlUtils there is no empty shortcut: "" gives a new instance, not the empty
		// instance, and not one holding "#".
		return UriUtils.fromSafeConstant(safeConstStr);
	}

	/**
	 * Creates a new instance from the given string.
	 * Also escapes the string.
	 *
	 * @see com.google.gwt.safehtml.shared.UriUtils
	 *
	 * @param str
	 *				The input string. Not <code>null</code>.
	 * @return The newly created instance.
	 */
	public static SafeUri fromString(String str) {
		PbArguments.checkNotNull(str, "str");

		// No empty shortcut either; the result is never reference-equal to getEmptyInstance.
		return UriUtils.fromString(str);
	}

	/**
	 * Creates a new instance from the given trusted string.
	 *
	 * @see com.google.gwt.safehtml.shared.UriUtils
	 *
	 * @param trustedStr
	 *				The trusted string. Not <code>null</code>.
	 * @return The newly created instance.
	 */
	public static SafeUri fromTrustedString(String trustedStr) {
		PbArguments.checkNotNull(trustedStr, "trustedStr");

		return UriUtils.fromTrustedString(trustedStr);
	}

	/**
	 * Encodes the given string for URIs.
	 *
	 * @see com.google.gwt.safehtml.shared.UriUtils
	 *
	 * @param str
	 *				The input string. Not <code>null</code>.
	 * @return The escaped string.
	 */
	public static String encode(String str) {
		PbArguments.checkNotNull(str, "str");

		return UriUtils.encode(str);
	}

	// Constructors

	private SafeUriUtils() {
		// Empty
	}

	// Private

	private static final SafeUri EMPTY_INSTANCE = fromSafeConstant("#");

}
