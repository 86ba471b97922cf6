// Stand-in for the fr.pcsoft.wdjava runtime: the HF functions. The files, queries and connections
// are in fr.pcsoft.wdjava.database.hf (H2 stands in for HF); a file or an item is given as itself or
// by its name.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

public class WDAPIHF
{
	public static WDObjet getFichierSansCasseNiAccent(String nom)
	{
		return WDFichierHF.trouver(nom);
	}

	public static WDObjet getRequeteSansCasseNiAccent(String nom)
	{
		return WDFichierHF.trouver(nom);
	}

	/** An item named without its file: its name, looked up in the file of the function it is given to. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(nom);
	}

	public static WDBooleen hOuvreConnexion(WDObjet connexion)
	{
		WDAPIVM.effacerErreur();
		return new WDBooleen(((WDHF_Connexion) connexion).ouvrir());
	}

	public static WDBooleen hReconnecte()
	{
		WDAPIVM.effacerErreur();
		return new WDBooleen(WDHF_Connexion.reconnecter());
	}

	public static WDBooleen hChangeConnexion(WDObjet fichier, WDObjet connexion)
	{
		WDFichierHF.de(fichier).changerConnexion((WDHF_Connexion) connexion);
		return new WDBooleen(true);
	}

	/** The H2 tables have no password. */
	public static void hPasse(Object fichier, String motDePasse)
	{
	}

	/** Category 1024, a lost connection to the server: the global procedure of that name runs. */
	public static void hSurErreur(WDObjet fichiers, int erreurs, WDObjet procedure)
	{
		if ((erreurs & 1024) != 0) WDFichierHF.setProcedureConnexion(procedure.getString());
	}

	public static WDBooleen hCreationSiInexistant(WDObjet fichier)
	{
		return creer(fichier, false);
	}

	public static WDBooleen hCreationSiInexistant(WDObjet fichier, WDObjet motDePasse)
	{
		return creer(fichier, false);
	}

	public static WDBooleen hModifieStructure(WDObjet fichier, int options)
	{
		return creer(fichier, true);
	}

	private static WDBooleen creer(WDObjet fichier, boolean completer)
	{
		WDFichierHF f = WDFichierHF.de(fichier);
		return new WDBooleen(WDFichierHF.executer(f, false, () ->
		{
			f.creer(completer);
			return true;
		}));
	}

	public static WDBooleen hLitPremier(WDObjet fichier)
	{
		WDFichierHF f = WDFichierHF.de(fichier);
		return new WDBooleen(WDFichierHF.executer(f, false, () ->
		{
			if (!f.isRequete()) f.chercher(null, null);
			return f.lire(0);
		}));
	}

	public static WDBooleen hLitSuivant(WDObjet fichier)
	{
		WDAPIVM.effacerErreur();
		return new WDBooleen(WDFichierHF.de(fichier).lireSuivant());
	}

	/** Reads the first record whose item has the value (0x80000: the exact value, the only search made here). */
	public static WDBooleen hLitRecherche(WDObjet fichier, WDObjet rubrique, WDObjet valeur, long options)
	{
		WDFichierHF f = WDFichierHF.de(fichier);
		return new WDBooleen(WDFichierHF.executer(f, false, () ->
		{
			f.chercher(f.rubrique(rubrique), valeur);
			return f.lire(0);
		}));
	}

	public static WDBooleen hTrouve(WDObjet fichier)
	{
		return new WDBooleen(WDFichierHF.de(fichier).isTrouve());
	}

	public static WDBooleen hEnDehors(WDObjet fichier)
	{
		return new WDBooleen(WDFichierHF.de(fichier).isEnDehors());
	}

	public static WDEntier8 hNbEnr(WDObjet fichier)
	{
		WDFichierHF f = WDFichierHF.de(fichier);
		return new WDEntier8(WDFichierHF.executer(f, 0L, f::nbEnr));
	}

	public static void hRaz(WDObjet fichier)
	{
		WDFichierHF.de(fichier).raz();
	}

	public static WDBooleen hAjoute(WDObjet fichier)
	{
		WDFichierHF f = WDFichierHF.de(fichier);
		return new WDBooleen(WDFichierHF.executer(f, false, () ->
		{
			f.ajouter();
			return true;
		}));
	}

	public static WDBooleen hModifie(WDObjet fichier)
	{
		WDFichierHF f = WDFichierHF.de(fichier);
		return new WDBooleen(WDFichierHF.executer(f, false, () ->
		{
			f.modifier();
			return true;
		}));
	}

	/** No filter is ever set here. */
	public static void hDesactiveFiltre(WDObjet fichier)
	{
	}

	public static WDBooleen hAttacheMemo(WDObjet fichier, WDObjet rubrique, String chemin, int options)
	{
		WDAPIVM.effacerErreur();
		WDFichierHF f = WDFichierHF.de(fichier);
		return new WDBooleen(f.attacherMemo(f.rubrique(rubrique), chemin));
	}

	public static WDBooleen hExtraitMemo(WDObjet fichier, WDObjet rubrique, String chemin)
	{
		WDAPIVM.effacerErreur();
		WDFichierHF f = WDFichierHF.de(fichier);
		return new WDBooleen(f.extraireMemo(f.rubrique(rubrique), chemin));
	}

	public static WDBooleen hExecuteRequete(WDObjet requete)
	{
		WDFichierHF f = WDFichierHF.de(requete);
		return new WDBooleen(WDFichierHF.executer(f, false, () ->
		{
			f.executerRequete();
			return true;
		}));
	}

	/** Declares the data file of that path (its name, less ".fic", on the connection of that name); false when it does not exist. */
	public static WDBooleen hDeclareExterne(String chemin, WDObjet source, String connexion)
	{
		WDFichierHF f = WDFichierHF.externe(chemin, source.getString(), connexion);
		return new WDBooleen(WDFichierHF.executer(f, false, f::declarer));
	}

	/** The data source gets the description of the file. */
	public static WDBooleen hAlias(WDObjet fichier, WDObjet source)
	{
		WDFichierHF.de(fichier).alias(source.getString());
		return new WDBooleen(true);
	}

	public static WDBooleen hAnnuleAlias(String source)
	{
		return new WDBooleen(WDFichierHF.annuler(source, true));
	}

	public static WDBooleen hAnnuleDeclaration(WDObjet fichier)
	{
		return new WDBooleen(WDFichierHF.annuler(fichier.getString(), false));
	}
}
