// Stand-in for the fr.pcsoft.wdjava runtime: the toasts, shown by Android's Toast on the host,
// written to the standard output and kept so that a caller can read the last ones.
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.List;

import android.app.Application;
import android.os.Looper;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIToast
{
	private static final List<String> ms_toasts = new ArrayList<>();

	/** The toasts shown so far, the last one at the end. */
	public static List<String> getToasts()
	{
		return new ArrayList<>(ms_toasts);
	}

	public static void toastAffiche(String texte)
	{
		ms_toasts.add(texte);
		System.out.println("[toast] " + texte);
		Application application = WDProjet.getApplicationHote();
		if (application != null && Looper.myLooper() != null)
		{
			Toast.makeText(application, texte, Toast.LENGTH_SHORT).show();
		}
	}
}
