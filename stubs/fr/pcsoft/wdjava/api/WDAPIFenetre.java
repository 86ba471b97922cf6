// Stand-in for the fr.pcsoft.wdjava runtime: the window functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	/** Opens a window with its parameters. */
	public static void ouvreFille(WDFenetre fenetre, WDObjet... parametres)
	{
		fenetre.ouvrir(parametres);
	}

	public static void ferme(WDFenetre fenetre)
	{
		fenetre.fermer();
	}
}
