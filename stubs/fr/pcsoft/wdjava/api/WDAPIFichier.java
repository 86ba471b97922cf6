// Stand-in for the fr.pcsoft.wdjava runtime: the file functions.
package fr.pcsoft.wdjava.api;

import java.io.File;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIFichier
{
	// Parts of fExtraitChemin, to be added: disk, folder, name, extension.
	private static final int DISQUE = 1;
	private static final int REPERTOIRE = 2;
	private static final int FICHIER = 4;
	private static final int EXTENSION = 8;

	/** Creates the folder and those above it; true when it exists afterwards. */
	public static WDObjet fRepCree(String chemin)
	{
		File repertoire = new File(chemin);
		if (repertoire.mkdirs() || repertoire.isDirectory()) return new WDBooleen(true);
		WDAPIVM.setErreur("Impossible de créer le répertoire " + chemin + ".");
		return new WDBooleen(false);
	}

	public static WDObjet fFichierExiste(String chemin)
	{
		return new WDBooleen(new File(chemin).exists());
	}

	/** The parts of a path asked for, e.g. 12 = name and extension. */
	public static WDObjet fExtraitChemin(String chemin, int parties)
	{
		int fin = Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\')) + 1;
		int disque = chemin.length() > 1 && chemin.charAt(1) == ':' ? 2 : 0;
		int point = chemin.lastIndexOf('.');
		if (point < fin) point = chemin.length();
		StringBuilder resultat = new StringBuilder();
		if ((parties & DISQUE) != 0) resultat.append(chemin, 0, disque);
		if ((parties & REPERTOIRE) != 0) resultat.append(chemin, Math.min(disque, fin), fin);
		if ((parties & FICHIER) != 0) resultat.append(chemin, fin, point);
		if ((parties & EXTENSION) != 0) resultat.append(chemin, point, chemin.length());
		return new WDChaineU(resultat.toString());
	}
}
