// Stand-in for the fr.pcsoft.wdjava runtime: a date-time held as "AAAAMMJJHHMMSSCCC".
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDObjet
{
	private String m_valeur = "";

	@Override
	public Object getValeur()
	{
		return m_valeur;
	}

	/** Takes "AAAAMMJJHHMMSSCCC", a date "AAAAMMJJ" or "AAAA-MM-JJ HH:MM:SS[.CCC]". */
	@Override
	public void setValeur(Object valeur)
	{
		String s = chaineDe(valeur).trim().replaceAll("[-: .T]", "");
		m_valeur = s.isEmpty() ? "" : (s + "00000000000000000").substring(0, 17);
	}
}
