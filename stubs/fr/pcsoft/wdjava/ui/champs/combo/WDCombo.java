// Stand-in for the fr.pcsoft.wdjava runtime: a combo. It holds its elements; its value is the
// selected element, and a value given to it selects the element equal to it. A choice of the user
// (choisir) selects an element, then selectionLigne runs when the combo listens to selections.
package fr.pcsoft.wdjava.ui.champs.combo;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCombo extends WDChamp
{
	private final List<String> m_elements = new ArrayList<>();
	private int m_nSelection = -1;
	private boolean m_bEcouteSelection = false;

	/** Adds an element at the end; answers its index, from 1. */
	public int ajouterElement(Object valeur)
	{
		m_elements.add(chaineDe(valeur));
		return m_elements.size();
	}

	public int getNbElements()
	{
		return m_elements.size();
	}

	/** Combo[n]: element n, from 1. */
	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > m_elements.size()) throw new WDException("L'élément " + indice + " n'existe pas dans la combo " + getNom() + ".");
		return creer(m_elements.get(indice - 1));
	}

	/** The selected element, "" when none. */
	@Override
	public Object getValeur()
	{
		return m_nSelection < 1 ? "" : m_elements.get(m_nSelection - 1);
	}

	/** Selects the element equal to the value; none when there is no such element. */
	@Override
	public void setValeur(Object valeur)
	{
		int i = m_elements.indexOf(chaineDe(valeur));
		m_nSelection = i < 0 ? -1 : i + 1;
	}

	public void activerEcouteurSelection()
	{
		m_bEcouteSelection = true;
	}

	/** The event of an element chosen by the user. */
	public void selectionLigne()
	{
	}

	/** The user chooses the element shown with that text. */
	public void choisir(String element)
	{
		if (!m_elements.contains(element)) throw new WDException("La combo " + getNom() + " n'a pas d'élément " + element + ".");
		setValeur(element);
		if (m_bEcouteSelection) selectionLigne();
	}
}
