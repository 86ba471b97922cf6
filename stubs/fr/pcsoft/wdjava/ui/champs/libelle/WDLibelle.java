// Stand-in for the fr.pcsoft.wdjava runtime: a label. Its value is the text it shows.
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	private Object m_valeur = "";

	@Override
	public void setLibelle(String libelle)
	{
		m_valeur = libelle;
	}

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
}
