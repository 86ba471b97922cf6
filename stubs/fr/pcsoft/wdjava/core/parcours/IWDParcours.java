// Stand-in for the fr.pcsoft.wdjava runtime: a FOR EACH loop.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves to the next element; false when there is none. */
	boolean testParcours();

	void finParcours();

	WDObjet getVariableParcours();
}
