// Stand-in for the fr.pcsoft.wdjava runtime: the virtual machine's error state and mode. The app
// never runs in the editor's test mode here: enModeTest is always false and nothing sets it.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIVM
{
	private static String ms_erreur = "";

	public static WDObjet enModeTest()
	{
		return new WDBooleen(false);
	}

	public static WDObjet erreurInfo()
	{
		return new WDChaineU(ms_erreur);
	}

	/** Records an error: its text for erreurInfo, and ErreurDetectee. */
	public static void setErreur(String texte)
	{
		ms_erreur = texte == null ? "" : texte;
		WDObjet.ErreurDetectee.setValeur(true);
	}

	public static void effacerErreur()
	{
		WDObjet.ErreurDetectee.setValeur(false);
	}
}
