// Stand-in for the fr.pcsoft.wdjava runtime: an error raised by a runtime function.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.api.WDAPIVM;

public class WDException extends RuntimeException
{
	public WDException(String message)
	{
		super(message);
		WDAPIVM.setErreur(message);
	}

	/** Ends the handling of the last error. */
	public static void reset()
	{
		WDAPIVM.effacerErreur();
	}
}
