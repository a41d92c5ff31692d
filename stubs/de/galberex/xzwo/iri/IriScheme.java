// Stand-in for the maker's de.galberex.xzwo library, which no registry serves.
package de.galberex.xzwo.iri;

import de.galberex.pb.PbArguments;

/**
 * An IRI scheme, such as "http". Schemes are case-insensitive; the normal form is lower case.
 */
public final class IriScheme {

	// New instance

	public static IriScheme newInstance(String scheme) {
		return new IriScheme(scheme);
	}

	// Variables

	private final String scheme;

	// Constructors

	private IriScheme(String scheme) {
		PbArguments.checkNotNull(scheme, "scheme");

		this.scheme = scheme;
	}

	// Normalize

	public IriScheme normalize() {
		return new IriScheme(scheme.toLowerCase());
	}

	// Object

	@Override
	public boolean equals(Object object) {
		return object instanceof IriScheme && ((IriScheme) object).scheme.equals(scheme);
	}

	@Override
	public int hashCode() {
		return scheme.hashCode();
	}

	@Override
	public String toString() {
		return scheme;
	}

}
