package de.galberex.gwt;

import de.galberex.pb.runtime.PbRuntimeModule;

/**
 * The GWT module.
 */
public final class GwtModule extends PbRuntimeModule {

	// Singleton

	public static final GwtModule INSTANCE = new GwtModule();

	/**
	 * Private so INSTANCE stays the only instance.
	 */
	private GwtModule() {
		// Empty
	}

}
