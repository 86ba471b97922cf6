// Stand-in for the fr.pcsoft.wdjava runtime: the number function the project calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum
{
	/** Formats a whole number with a format such as "02d" or "06d" (zero-padded width). */
	public static WDObjet numeriqueVersChaine(Object nombre, String format)
	{
		return new WDChaineU(String.format("%" + format, WDObjet.nombreOuZero(nombre).longValue()));
	}
}
