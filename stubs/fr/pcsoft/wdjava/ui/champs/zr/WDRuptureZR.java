// Stand-in for the fr.pcsoft.wdjava runtime: a break header or footer of a table, with its own
// controls (their values, one per break, are kept by the table).
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class WDRuptureZR extends WDChamp
{
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private WDTable m_table;

	public void setTable(WDTable table)
	{
		m_table = table;
	}

	public WDTable getTable()
	{
		return m_table;
	}

	public void initialiserSousObjets()
	{
		m_champs.clear();
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		m_champs.put(nom.toLowerCase(), champ);
	}

	/** The header's control of that name (without case), null when none. */
	public WDChamp getChamp(String nom)
	{
		return m_champs.get(nom.toLowerCase());
	}

	// Display settings: ignored.

	public void setHauteur(int hauteur)
	{
	}

	public void setToujoursVisible(boolean visible)
	{
	}
}
