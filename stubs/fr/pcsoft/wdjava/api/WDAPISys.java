// Stand-in for the fr.pcsoft.wdjava runtime: the device's storage folder and identifier, given by
// the Android host.
package fr.pcsoft.wdjava.api;

import android.app.Application;
import android.os.Environment;
import android.provider.Settings;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPISys
{
	/** The host's storage folder (the files folder when there is no host). */
	public static WDObjet sysRepCarteStockage()
	{
		if (WDProjet.getApplicationHote() == null) return new WDChaineU(WDProjet.getRepertoireFichiers().getPath());
		return new WDChaineU(Environment.getExternalStorageDirectory().getPath());
	}

	/** The host's device id; empty when it has none. */
	public static WDObjet sysIdentifiant()
	{
		Application application = WDProjet.getApplicationHote();
		String id = application == null ? null : Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
		return new WDChaineU(id == null ? "" : id);
	}
}
