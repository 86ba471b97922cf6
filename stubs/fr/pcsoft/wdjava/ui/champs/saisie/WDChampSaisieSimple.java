// Stand-in for the fr.pcsoft.wdjava runtime: a one-line edit field. What the user types (saisir)
// becomes its value, then modification runs when the field listens to changes.
package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp
{
	private Object m_valeur = "";
	private boolean m_bEcouteModification = false;

	@Override
	public Object getValeur()
	{
		return m_valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_valeur = valeurDe(valeur);
	}

	public void activerEcouteurModification()
	{
		m_bEcouteModification = true;
	}

	/** The user types a text in the field. */
	public void saisir(String texte)
	{
		setValeur(texte);
		if (m_bEcouteModification) modification();
	}

	/** The event of a change made by the user. */
	public void modification()
	{
	}
}
