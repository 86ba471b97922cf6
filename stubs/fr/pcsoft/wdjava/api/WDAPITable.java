// Stand-in for the fr.pcsoft.wdjava runtime: the table functions. Rows are numbered from 1.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;

public class WDAPITable
{
	/** Adds a row with the values (WDObjet or Java values) in column order; answers its index. */
	public static WDObjet tableAjouteLigne(WDTable table, Object... valeurs)
	{
		return new WDEntier4(table.ajouterLigne(valeurs));
	}

	public static WDObjet tableOccurrence(WDTable table)
	{
		return new WDEntier4(table.getNbLignes());
	}

	/** The selected row, -1 when none. */
	public static WDObjet tableSelect(WDTable table)
	{
		return new WDEntier4(table.getSelection());
	}

	/** Selects the rows by code (the last one given is the selected row); selectionLigne does not run. */
	public static void tableSelectPlus(WDTable table, int[] lignes)
	{
		for (int ligne : lignes) table.selectionner(ligne);
	}

	public static void tableSupprimeTout(WDTable table)
	{
		table.supprimerTout();
	}

	public static void tableTrie(WDTable table, String[] criteres)
	{
		table.trier(criteres);
	}

	/** The break holding the row, given as the index of its first row. */
	public static WDObjet tableIndiceRupture(WDRuptureZR rupture, int ligne)
	{
		return new WDEntier4(rupture.getTable().getDebutRupture(ligne));
	}

	public static void tableEnrouleTout(WDTable table)
	{
		table.enroulerTout();
	}

	/** Unrolls the break holding the row. */
	public static void tableDeroule(WDTable table, int ligne)
	{
		table.derouler(ligne);
	}
}
