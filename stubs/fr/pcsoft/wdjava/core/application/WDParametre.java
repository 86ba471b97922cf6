// Stand-in for the fr.pcsoft.wdjava runtime: the handling of a procedure's parameter.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParametre
{
	/** Option for a parameter declared LOCAL: the procedure works on a copy of the value. */
	private static final int LOCAL = 16;

	public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean obligatoire, int options)
	{
		if (parametre != null && (options & LOCAL) != 0) return WDObjet.creer(parametre);
		return parametre;
	}
}
