// Stand-in for the fr.pcsoft.wdjava runtime: a table. It holds its rows (one WDObjet cell per
// column), the selected row, and its breaks: rows next to each other with the same value in the
// break's column form one break, whose header controls keep one value per break.
package fr.pcsoft.wdjava.ui.champs.table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;

public abstract class WDTable extends WDChamp
{
	/** A cell, or a break header control's value: holds any value. */
	public static class WDCellule extends WDObjet
	{
		private Object m_valeur = "";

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

	private static class Ligne
	{
		final WDCellule[] m_cellules;
		final Map<String, WDCellule> m_entetes = new HashMap<>();
		boolean m_bEnroulee = false;

		Ligne(int nbColonnes)
		{
			m_cellules = new WDCellule[nbColonnes];
			for (int i = 0; i < nbColonnes; i++) m_cellules[i] = new WDCellule();
		}
	}

	/** Row n of the table (Table[n]): its columns and the header controls of its break, by name. */
	private class LigneTable extends WDObjet
	{
		private final int m_nLigne;

		LigneTable(int ligne)
		{
			m_nLigne = ligne;
		}

		@Override
		public WDObjet get(String nom)
		{
			for (int i = 0; i < m_colonnes.size(); i++)
			{
				if (m_colonnes.get(i).getNom().equalsIgnoreCase(nom)) return getCellule(m_nLigne, i);
			}
			if (m_ruptureHaut != null && m_ruptureHaut.getChamp(nom) != null)
			{
				return getLigne(getDebutRupture(m_nLigne)).m_entetes.computeIfAbsent(nom.toLowerCase(), n -> new WDCellule());
			}
			throw new WDException("La table " + getNom() + " n'a pas de colonne " + nom + ".");
		}
	}

	private final List<WDColonne> m_colonnes = new ArrayList<>();
	private final List<Ligne> m_lignes = new ArrayList<>();
	private int m_nSelection = -1;
	private boolean m_bEcouteSelection = false;
	private WDRuptureZR m_ruptureHaut;
	private String m_sColonneRupture;

	protected abstract int getIdEnteteAt(int position, int idColonne);

	protected abstract String getLibelleEnteteFromId(int idEntete);

	public void initialiserSousObjets()
	{
		m_colonnes.clear();
	}

	public void ajouterColonne(String nom, WDColonne colonne)
	{
		colonne.setNom(nom);
		colonne.setTable(this);
		m_colonnes.add(colonne);
	}

	public int getIndiceColonne(WDColonne colonne)
	{
		return m_colonnes.indexOf(colonne);
	}

	public void declarerLiaisonRupture(WDRuptureZR haut, WDRuptureZR bas, String colonne)
	{
		m_ruptureHaut = haut;
		m_sColonneRupture = colonne;
	}

	public void activerEcouteurSelection()
	{
		m_bEcouteSelection = true;
	}

	/** The event of a row chosen by the user. */
	public void selectionLigne()
	{
	}

	/** The user chooses a row: it is selected, then selectionLigne runs when the table listens. */
	public void choisirLigne(int ligne)
	{
		selectionner(ligne);
		if (m_bEcouteSelection) selectionLigne();
	}

	// Rows, from 1

	public int getNbLignes()
	{
		return m_lignes.size();
	}

	/** Adds a row with the values given in column order; answers its index. */
	public int ajouterLigne(Object... valeurs)
	{
		Ligne ligne = new Ligne(m_colonnes.size());
		for (int i = 0; valeurs != null && i < valeurs.length && i < m_colonnes.size(); i++)
		{
			ligne.m_cellules[i].setValeur(valeurs[i]);
		}
		m_lignes.add(ligne);
		return m_lignes.size();
	}

	public void supprimerTout()
	{
		m_lignes.clear();
		m_nSelection = -1;
	}

	private Ligne getLigne(int ligne)
	{
		if (ligne < 1 || ligne > m_lignes.size())
		{
			throw new WDException("La ligne " + ligne + " n'existe pas dans la table " + getNom() + ".");
		}
		return m_lignes.get(ligne - 1);
	}

	public WDObjet getCellule(int ligne, int indiceColonne)
	{
		return getLigne(ligne).m_cellules[indiceColonne];
	}

	@Override
	public WDObjet get(int ligne)
	{
		getLigne(ligne);
		return new LigneTable(ligne);
	}

	/** Selects a row by code: selectionLigne does not run. */
	public void selectionner(int ligne)
	{
		getLigne(ligne);
		m_nSelection = ligne;
	}

	/** The selected row, -1 when none. */
	public int getSelection()
	{
		return m_nSelection;
	}

	/** Sorts the rows on the columns named (a leading "-" sorts down); names of no column are ignored. */
	public void trier(String[] criteres)
	{
		Ligne selection = m_nSelection > 0 ? m_lignes.get(m_nSelection - 1) : null;
		for (int c = criteres.length - 1; c >= 0; c--)
		{
			String critere = criteres[c].trim();
			int sens = critere.startsWith("-") ? -1 : 1;
			String nom = critere.replaceFirst("^[+-]", "");
			for (int i = 0; i < m_colonnes.size(); i++)
			{
				if (!m_colonnes.get(i).getNom().equalsIgnoreCase(nom)) continue;
				final int indice = i;
				m_lignes.sort((a, b) -> sens * a.m_cellules[indice].compareA(b.m_cellules[indice]));
			}
		}
		if (selection != null) m_nSelection = m_lignes.indexOf(selection) + 1;
	}

	// Breaks

	/** The first row of the break that holds a row. */
	public int getDebutRupture(int ligne)
	{
		getLigne(ligne);
		int indice = m_sColonneRupture == null ? -1 : m_colonnes.indexOf(trouverColonne(m_sColonneRupture));
		if (indice < 0) throw new WDException("La table " + getNom() + " n'a pas de rupture.");
		while (ligne > 1 && m_lignes.get(ligne - 2).m_cellules[indice].compareA(m_lignes.get(ligne - 1).m_cellules[indice]) == 0)
		{
			ligne--;
		}
		return ligne;
	}

	private WDColonne trouverColonne(String nom)
	{
		for (WDColonne colonne : m_colonnes)
		{
			if (colonne.getNom().equalsIgnoreCase(nom)) return colonne;
		}
		return null;
	}

	public void enroulerTout()
	{
		for (int i = 1; i <= m_lignes.size(); i++) getLigne(getDebutRupture(i)).m_bEnroulee = true;
	}

	public void derouler(int ligne)
	{
		getLigne(getDebutRupture(ligne)).m_bEnroulee = false;
	}

	/** True when the break holding the row is rolled up. */
	public boolean isEnroulee(int ligne)
	{
		return getLigne(getDebutRupture(ligne)).m_bEnroulee;
	}

	// Display settings: ignored.

	public void setValeurInitiale(String valeur)
	{
	}

	public void setTailleCellule(int hauteur, int a, int b, int c, int d, int e)
	{
	}

	public void setModeAscenseur(int vertical, int horizontal)
	{
	}

	public void setModeSelection(int mode)
	{
	}

	public void setSaisieEnCascade(boolean cascade)
	{
	}

	public void setNumColonneAncree(int numero)
	{
	}

	public void setEnregistrementSortieLigne(boolean enregistrement)
	{
	}

	public void setStyleSeparateurVerticaux(boolean visible, int couleur)
	{
	}

	public void setStyleSeparateurHorizontaux(int type, int couleur)
	{
	}

	public void setCadreInterne(Object cadre)
	{
	}

	public void setDessinerLigneVide(boolean dessiner)
	{
	}

	public void setCouleursLigne(int couleurPaire, int fondPaire, int couleurImpaire, int fondImpaire)
	{
	}

	public void setStyleSelection(int couleur, int couleurFond, Object police)
	{
	}

	public void setStyleEnteteColonne(int hauteur, int type, Object cadre, Object police, int couleur)
	{
	}

	public void setStyleIconeTri(boolean visible, String image, int a, int b, int c, int d, int e, int f, int g)
	{
	}

	public void setCadreFondLigne(Object cadre)
	{
	}

	public void setPoliceColonne(Object police)
	{
	}

	public void setScrollRapideTable(boolean actif, Object options)
	{
	}

	public void setBtnEnrouleDeroule(boolean visible)
	{
	}

	public void setSwipe(int mode)
	{
	}

	public void setNbMaxLignes(int nombre)
	{
	}

	public void setPullToRefresh(String texte, int mode)
	{
	}

	public void setImagePlusMoins(String image)
	{
	}

	public void setMargeInterneEnteteColonne(int gauche, int haut, int droite, int bas)
	{
	}
}
