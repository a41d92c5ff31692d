// Stand-in for the maker's de.galberex.xzwo library, which no registry serves.
package de.galberex.xzwo.in.tcp;

/**
 * A TCP port number.
 */
public final class TcpPort {

	// New instance

	public static TcpPort newInstance(int port) {
		return new TcpPort(port);
	}

	// Variables

	private final int port;

	// Constructors

	private TcpPort(int port) {
		this.port = port;
	}

	// Object

	@Override
	public String toString() {
		return String.valueOf(port);
	}

}
