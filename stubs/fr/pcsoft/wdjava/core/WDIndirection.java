// Stand-in for the fr.pcsoft.wdjava runtime: the indirection { name, type }: 3 for a file or data
// source, 6 for an item written "file.item".
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDIndirection
{
	public static WDObjet get(String nom, int type)
	{
		switch (type)
		{
			case 3:
				return WDAPIHF.getFichierSansCasseNiAccent(nom);
			case 6:
				int point = nom.lastIndexOf('.');
				return WDAPIHF.getFichierSansCasseNiAccent(nom.substring(0, Math.max(point, 0))).getRubriqueSansCasseNiAccent(nom.substring(point + 1));
			default:
				throw new WDException("Indirection de type " + type + " inconnue : " + nom);
		}
	}
}
