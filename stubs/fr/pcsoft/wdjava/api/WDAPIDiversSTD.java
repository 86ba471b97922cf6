// Stand-in for the fr.pcsoft.wdjava runtime: GUIDs and the opening of a file by the application the
// host associates with it.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.net.URLConnection;
import java.util.UUID;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIDiversSTD
{
	/** Option of donneGUID: the GUID between braces, with its dashes. */
	private static final int GUID_FORMATE = 2;

	/** A new GUID: 32 hexadecimal digits. */
	public static WDObjet donneGUID()
	{
		return donneGUID(1);
	}

	public static WDObjet donneGUID(int format)
	{
		String guid = UUID.randomUUID().toString().toUpperCase();
		return new WDChaineU(format == GUID_FORMATE ? "{" + guid + "}" : guid.replace("-", ""));
	}

	/** Hands the file to the host (ACTION_VIEW); false, with the error set, when that cannot be done. */
	public static WDObjet lanceAppliAssociee(String chemin)
	{
		File fichier = new File(chemin);
		if (!fichier.isFile())
		{
			WDAPIVM.setErreur("Le fichier " + chemin + " n'existe pas.");
			return new WDBooleen(false);
		}
		Application application = WDProjet.getApplicationHote();
		if (application == null)
		{
			WDAPIVM.setErreur("Aucune application ne peut ouvrir le fichier " + chemin + ".");
			return new WDBooleen(false);
		}
		String type = URLConnection.guessContentTypeFromName(fichier.getName());
		Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(fichier), type == null ? "*/*" : type);
		try
		{
			application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
		catch (ActivityNotFoundException e)
		{
			WDAPIVM.setErreur("Aucune application ne peut ouvrir le fichier " + chemin + ".");
			return new WDBooleen(false);
		}
		return new WDBooleen(true);
	}
}
