// Stand-in for the fr.pcsoft.wdjava runtime: the text functions the project calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIChaine
{
	public static WDObjet taille(Object chaine)
	{
		return new WDEntier4(WDObjet.chaineDe(chaine).length());
	}

	/** Part of the text from position debut (from 1), of the given length. */
	public static WDObjet milieu(Object chaine, int debut, int longueur)
	{
		String s = WDObjet.chaineDe(chaine);
		int d = Math.min(Math.max(debut - 1, 0), s.length());
		return new WDChaineU(s.substring(d, Math.min(s.length(), d + Math.max(longueur, 0))));
	}

	public static WDObjet gauche(Object chaine, int longueur)
	{
		String s = WDObjet.chaineDe(chaine);
		return new WDChaineU(s.substring(0, Math.min(s.length(), Math.max(longueur, 0))));
	}

	public static WDObjet droite(Object chaine, int longueur)
	{
		String s = WDObjet.chaineDe(chaine);
		return new WDChaineU(s.substring(s.length() - Math.min(s.length(), Math.max(longueur, 0))));
	}

	/** Returns the text padded with the given character up to the length; the variable is not changed. */
	public static WDObjet complete(Object chaine, int longueur, String caractere)
	{
		StringBuilder s = new StringBuilder(WDObjet.chaineDe(chaine));
		while (s.length() < longueur && !caractere.isEmpty()) s.append(caractere);
		return new WDChaineU(s.length() > longueur ? s.substring(0, longueur) : s.toString());
	}

	public static WDObjet chaineOccurrence(Object chaine, Object recherche)
	{
		String s = WDObjet.chaineDe(chaine);
		String r = WDObjet.chaineDe(recherche);
		int n = 0;
		if (!r.isEmpty())
		{
			for (int i = s.indexOf(r); i >= 0; i = s.indexOf(r, i + r.length())) n++;
		}
		return new WDEntier4(n);
	}

	/** The number the text stands for, 0 when it is not a number. */
	public static WDObjet val(Object chaine)
	{
		return WDObjet.creer(WDObjet.nombreOuZero(WDObjet.chaineDe(chaine)));
	}

	/** The character code of the first character, 0 for an empty text. */
	public static WDObjet asc(Object chaine)
	{
		String s = WDObjet.chaineDe(chaine);
		return new WDEntier4(s.isEmpty() ? 0 : s.codePointAt(0));
	}

	/** 0 when both texts are equal, below 0 when the first comes before, above 0 otherwise. */
	public static WDObjet chaineCompare(Object chaine1, Object chaine2)
	{
		return new WDEntier4(Integer.signum(WDObjet.chaineDe(chaine1).compareTo(WDObjet.chaineDe(chaine2))));
	}
}
