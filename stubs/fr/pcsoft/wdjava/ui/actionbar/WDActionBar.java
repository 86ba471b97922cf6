// Stand-in for the fr.pcsoft.wdjava runtime: a window's action bar. Its display settings are ignored.
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
	public void setParamBoutonGauche(boolean visible, int type, String image, String action)
	{
	}

	public void setParamBoutonDroit(boolean visible, int type, String image, String action)
	{
	}

	public void setStyleActionBar(int couleurTexte, int couleurFond, boolean ombre)
	{
	}

	public void setStyleBarreNavigation(int couleurFond, int couleurIcones)
	{
	}
}
