// Stand-in for the fr.pcsoft.wdjava runtime: a one-dimension array whose elements are numbered from 1.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> m_elements = new ArrayList<>();

	/**
	 * The sizes are ignored here, so the array starts empty, unlike WLanguage.
	 */
	public WDTableauSimple(int dimensions, int[] tailles, int options, int typeElement)
	{
	}

	public int ajouter(Object valeur)
	{
		m_elements.add(creer(valeur));
		return m_elements.size();
	}

	public int getNbElements()
	{
		return m_elements.size();
	}

	public void trier()
	{
		m_elements.sort(WDObjet::compareA);
	}

	@Override
	public WDObjet get(int indice)
	{
		return m_elements.get(indice - 1);
	}
}
