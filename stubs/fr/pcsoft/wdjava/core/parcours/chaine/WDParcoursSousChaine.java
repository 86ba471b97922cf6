// Stand-in for the fr.pcsoft.wdjava runtime: a FOR EACH over the parts of a text cut at a separator.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet m_variable;
	private final String[] m_parties;
	private int m_position = -1;

	private WDParcoursSousChaine(WDObjet variable, String chaine, String separateur)
	{
		m_variable = variable;
		m_parties = chaine.isEmpty() ? new String[0] : chaine.split(java.util.regex.Pattern.quote(separateur), -1);
	}

	/**
	 * This stub ignores the position, counter and options, which a WLanguage FOR EACH STRING fills
	 * in.
	 */
	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet chaine, String separateur, int options)
	{
		return new WDParcoursSousChaine(variable, chaine.getString(), separateur);
	}

	@Override
	public boolean testParcours()
	{
		if (++m_position >= m_parties.length) return false;
		m_variable.setValeur(m_parties[m_position]);
		return true;
	}

	@Override
	public void finParcours()
	{
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return m_variable;
	}
}
