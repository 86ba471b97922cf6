// Stand-in for the fr.pcsoft.wdjava runtime: the Android activity of a window. It shows the window's title.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDFenetre fenetre = getFenetre();
		setTitle(fenetre.getTitre());
		if (fenetre.isOuverte()) fenetre.setActivite(this);
		else finish();
	}
}
