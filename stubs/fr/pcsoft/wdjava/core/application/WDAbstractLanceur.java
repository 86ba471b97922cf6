// Stand-in for the fr.pcsoft.wdjava runtime: the activity Android starts first. It makes the
// project and runs its start.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

public abstract class WDAbstractLanceur extends Activity
{
	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDProjet projet;
		try
		{
			projet = getClasseProjet().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("Impossible de créer le projet " + getClasseProjet().getName(), e);
		}
		projet.lancer();
		finish();
	}
}
