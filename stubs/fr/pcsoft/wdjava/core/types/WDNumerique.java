// Stand-in for the fr.pcsoft.wdjava runtime: a decimal number with a number of digits before and
// after the point.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDNumerique extends WDObjet
{
	private final int m_decimales;
	private BigDecimal m_valeur = BigDecimal.ZERO;

	public WDNumerique(int entiers, int decimales)
	{
		m_decimales = decimales;
	}

	@Override
	public Object getValeur()
	{
		return m_valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_valeur = nombreOuZero(valeur).setScale(m_decimales, RoundingMode.HALF_UP);
	}
}
