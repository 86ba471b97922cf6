// Stand-in for the fr.pcsoft.wdjava runtime: a date held as "AAAAMMJJ". A duration such as the
// result of age() is held the same way (years, months, days), so no check is made on the parts.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDate extends WDObjet
{
	private String m_valeur = "";

	public WDDate()
	{
	}

	public WDDate(String valeur)
	{
		setValeur(valeur);
	}

	@Override
	public Object getValeur()
	{
		return m_valeur;
	}

	/** Takes "AAAAMMJJ", "AAAA-MM-JJ..." or a date-time "AAAAMMJJHHMMSSCCC": keeps the date. */
	@Override
	public void setValeur(Object valeur)
	{
		String s = chaineDe(valeur).trim();
		if (s.length() >= 10 && s.charAt(4) == '-') s = s.substring(0, 4) + s.substring(5, 7) + s.substring(8, 10);
		m_valeur = s.length() > 8 ? s.substring(0, 8) : s;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		String s = m_valeur.length() == 8 ? m_valeur : "00000000";
		switch (propriete)
		{
			case PROP_ANNEE:
				return new WDEntier4(Integer.parseInt(s.substring(0, 4)));
			case PROP_MOIS:
				return new WDEntier4(Integer.parseInt(s.substring(4, 6)));
			case PROP_JOUR:
				return new WDEntier4(Integer.parseInt(s.substring(6, 8)));
			default:
				return super.getProp(propriete);
		}
	}
}
