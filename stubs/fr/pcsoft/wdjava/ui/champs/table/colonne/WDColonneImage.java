// Stand-in for the fr.pcsoft.wdjava runtime: an image column. Its display settings are ignored.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneImage extends WDColonne
{
	public void setTransparence(int transparence)
	{
	}

	public void setPositionImage(int position)
	{
	}

	public void setSymetrie(int symetrie)
	{
	}

	public void setMargeImage(int marge)
	{
	}
}
