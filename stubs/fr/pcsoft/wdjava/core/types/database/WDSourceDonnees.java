// Stand-in for the fr.pcsoft.wdjava runtime: a data source variable, the name under which hAlias or
// hDeclareExterne gives a file. Its value is that name (the variable's name until one is given).
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSourceDonnees extends WDObjet
{
	private String m_nomSource = "";
	private String m_nom = "";

	public void setNomSource(String nomSource)
	{
		m_nomSource = nomSource;
	}

	@Override
	public Object getValeur()
	{
		return m_nom.isEmpty() ? m_nomSource : m_nom;
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_nom = chaineDe(valeur);
	}
}
