// Stand-in for the fr.pcsoft.wdjava runtime: a boolean variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean m_valeur;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public Object getValeur()
	{
		return m_valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		Object v = valeurDe(valeur);
		m_valeur = v instanceof Boolean ? (Boolean) v : creer(v).getBoolean();
	}

	@Override
	public String getString()
	{
		return m_valeur ? "1" : "0";
	}
}
