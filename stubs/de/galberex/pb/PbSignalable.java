// Stand-in for the maker's de.galberex.pb library, which no registry serves.
package de.galberex.pb;

/**
 * Something which can be signalled.
 */
public abstract class PbSignalable {

	// Signal

	public abstract void signal();

}
