// Stand-in for the fr.pcsoft.wdjava runtime: the picture album. The picture is picked by whoever
// acts as the user: they queue its path in choixUtilisateur, or "" to cancel.
package fr.pcsoft.wdjava.api;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIAlbum
{
	/** The paths the user picks, in order; "" when they cancel. */
	public static final Deque<String> choixUtilisateur = new ArrayDeque<>();

	/** The path of the picture the user picks, or "" with the error set when they cancel. */
	public static WDObjet albumSelecteur()
	{
		String chemin = choixUtilisateur.poll();
		if (chemin == null) throw new IllegalStateException("L'utilisateur n'a choisi aucune image dans l'album.");
		if (chemin.isEmpty()) WDAPIVM.setErreur("Sélection annulée par l'utilisateur.");
		return new WDChaineU(chemin);
	}
}
