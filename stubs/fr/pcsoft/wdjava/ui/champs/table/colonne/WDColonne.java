// Stand-in for the fr.pcsoft.wdjava runtime: a table column. Column[n] is the cell of row n; the
// column read or set without a row is the cell of the selected row.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public abstract class WDColonne extends WDChamp
{
	private WDTable m_table;

	public void setTable(WDTable table)
	{
		m_table = table;
	}

	protected void initChampAssocie()
	{
	}

	@Override
	public WDObjet get(int ligne)
	{
		return m_table.getCellule(ligne, m_table.getIndiceColonne(this));
	}

	private WDObjet getCelluleSelectionnee()
	{
		int ligne = m_table.getSelection();
		if (ligne < 1) throw new WDException("Aucune ligne n'est sélectionnée dans la table " + m_table.getNom() + ".");
		return get(ligne);
	}

	@Override
	public Object getValeur()
	{
		return getCelluleSelectionnee().getValeur();
	}

	@Override
	public void setValeur(Object valeur)
	{
		getCelluleSelectionnee().setValeur(valeur);
	}

	// Display settings: ignored.

	public void setLargeurInitiale(int largeur)
	{
	}

	public void setLargeurMin(int largeur)
	{
	}

	public void setTriable(boolean triable)
	{
	}

	public void setDeplacable(boolean deplacable)
	{
	}

	public void setTauxAncrageLargeur(int taux)
	{
	}

	public void setAjustable(boolean ajustable)
	{
	}

	public void setAvecRecherche(boolean recherche)
	{
	}

	public void setDessinBandeauSelection(boolean dessin)
	{
	}
}
