// Stand-in for the maker's de.galberex.pb library, which no registry serves.
package de.galberex.pb.runtime;

/**
 * The base of a library's runtime-module singleton.
 */
public abstract class PbRuntimeModule {

	// Constructors

	protected PbRuntimeModule() {
		// Empty
	}

}
