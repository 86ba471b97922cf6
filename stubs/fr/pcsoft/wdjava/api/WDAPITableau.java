// Stand-in for the fr.pcsoft.wdjava runtime: the array functions the project calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau
{
	public static WDObjet tableauAjoute(WDObjet tableau, Object valeur)
	{
		return new WDEntier4(((WDTableauSimple) tableau).ajouter(valeur));
	}

	/** Index (from 1) of the first element equal to the value, from the start index given; -1 when absent. */
	public static WDObjet tableauCherche(WDObjet tableau, int type, WDObjet[] params)
	{
		WDTableauSimple t = (WDTableauSimple) tableau;
		int debut = params.length > 1 ? Math.max(params[1].getInt(), 1) : 1;
		for (int i = debut; i <= t.getNbElements(); i++)
		{
			if (t.get(i).opEgal(params[0], 0)) return new WDEntier4(i);
		}
		return new WDEntier4(-1);
	}

	/** Sorts the array in ascending order. */
	public static void tableauTrie(WDObjet tableau, int options)
	{
		((WDTableauSimple) tableau).trier();
	}

	/** Information on the array: 7 gives its number of elements. */
	public static WDObjet tableauInfo(WDObjet tableau, int info)
	{
		if (info != 7) throw new UnsupportedOperationException("tableauInfo " + info);
		return new WDEntier4(((WDTableauSimple) tableau).getNbElements());
	}
}
