// Stand-in for the maker's de.galberex.xzwo library, which no registry serves.
package de.galberex.xzwo.in;

import de.galberex.pb.PbArguments;

/**
 * A host given by an IP address or a domain name.
 */
public final class InAddressOrDomainNameHost {

	// New instance

	public static InAddressOrDomainNameHost newInstance(String host) {
		return new InAddressOrDomainNameHost(host);
	}

	// Variables

	private final String host;

	// Constructors

	private InAddressOrDomainNameHost(String host) {
		PbArguments.checkNotNull(host, "host");

		this.host = host;
	}

	// Object

	@Override
	public String toString() {
		return host;
	}

}
