// Stand-in for the fr.pcsoft.wdjava runtime: an 8-byte integer variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet
{
	private long m_valeur;

	public WDEntier8()
	{
	}

	public WDEntier8(long valeur)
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
		m_valeur = nombreOuZero(valeur).longValue();
	}
}
