// Stand-in for the fr.pcsoft.wdjava runtime: a check box column. Its display settings are ignored.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneInterrupteur extends WDColonne
{
	public void setImageCoche(String image, int etats)
	{
	}

	public void setParamOption(int option, int valeur)
	{
	}
}
