// Stand-in for the maker's de.galberex.pb library, which no registry serves.
package de.galberex.pb;

import java.util.Date;

/**
 * A point in time.
 */
public final class PbDateTime {

	// New instance

	public static PbDateTime newInstance(long millisSinceEpoch) {
		return new PbDateTime(millisSinceEpoch);
	}

	// Variables

	private final long millisSinceEpoch;

	// Constructors

	private PbDateTime(long millisSinceEpoch) {
		this.millisSinceEpoch = millisSinceEpoch;
	}

	// Date

	public Date toDate() {
		return new Date(millisSinceEpoch);
	}

}
