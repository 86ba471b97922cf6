/*
 * Sets up the application's project object for the fr.pcsoft.wdjava runtime, which instantiates
 * this class through the nested launcher and then calls its overridden hooks. The constructor
 * records the single instance, then registers the windows, the global procedure collection and the
 * saved queries under their string names. The startup hook creates and registers the global
 * variables, reads connection settings and an activation key from the local "parammobile" file,
 * and then does one of two things: it opens the connection window, or it configures the shared
 * "maconnec" connection and opens it. The remaining overrides return fixed platform metrics, image
 * resources, dialog texts, locale formats and runtime flags.
 */
package com.fendenex.gesticabcardio.wdgen;

import com.fendenex.gesticabcardio.R;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

/**
 * The runtime drives this class through its overridden hooks, so these methods are called by the
 * base project class rather than by application code.
 */
public class GWDPGestiCabCardioAPP extends fr.pcsoft.wdjava.core.application.WDProjet
{
	/**
	 * Set in the constructor. It stays null until the runtime builds the project, and the most
	 * recently built instance replaces any earlier one.
	 */
	private static GWDPGestiCabCardioAPP ms_instance = null;

	/**
	 * Returns null if called before the constructor has run. trtInitProjet relies on it to reach
	 * the connection window field.
	 */
	public static GWDPGestiCabCardioAPP getInstance()
	{
		return ms_instance;
	}

	/**
	 * Every static global here starts as the shared unallocated marker, and trtInitProjet replaces
	 * it with a typed object. Code that reads one of them before that point gets the marker, not a
	 * value.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD__pratActif = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_RepTemp = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * The one client/server connection object. It is created in every start-up, but only the
	 * branch where settings and key are accepted gives it server, user, password and database
	 * properties.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_maconnec = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD__adresseIP = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_urlgpw = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_IDAppli = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_IDSte = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_password = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD__cleActivation = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD__idPatientActif = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD__nomPrenomPatientActif = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD__dateNaissancePatientActif = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD__numSerie = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_nIDFichier = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_sChaineLue = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_cleValid = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * snombase, userBDD and mdpbdd are allocated and registered only in the branch that opens the
	 * connection. When the connection window is shown instead, they remain the unallocated marker.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_snombase = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_userBDD = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_mdpbdd = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Every window instance is created once, with the project object, and reused. Each getter
	 * below calls checkOuverture before returning the instance, so callers never receive a window
	 * that has not passed that check.
	 */
	public GWDFfen_test mWD_fen_test = new GWDFfen_test();

	public GWDFfen_test getfen_test()
	{
		mWD_fen_test.checkOuverture();
		return mWD_fen_test;
	}
	public GWDFfen_Menu mWD_fen_Menu = new GWDFfen_Menu();

	public GWDFfen_Menu getfen_Menu()
	{
		mWD_fen_Menu.checkOuverture();
		return mWD_fen_Menu;
	}
	public GWDFfen_dossier mWD_fen_dossier = new GWDFfen_dossier();

	public GWDFfen_dossier getfen_dossier()
	{
		mWD_fen_dossier.checkOuverture();
		return mWD_fen_dossier;
	}
	public GWDFtel_listePatients mWD_tel_listePatients = new GWDFtel_listePatients();

	public GWDFtel_listePatients gettel_listePatients()
	{
		mWD_tel_listePatients.checkOuverture();
		return mWD_tel_listePatients;
	}
	public GWDFfen_Connexion mWD_fen_Connexion = new GWDFfen_Connexion();

	public GWDFfen_Connexion getfen_Connexion()
	{
		mWD_fen_Connexion.checkOuverture();
		return mWD_fen_Connexion;
	}
	public GWDFfen_image mWD_fen_image = new GWDFfen_image();

	public GWDFfen_image getfen_image()
	{
		mWD_fen_image.checkOuverture();
		return mWD_fen_image;
	}
	public GWDFfen_saisie mWD_fen_saisie = new GWDFfen_saisie();

	public GWDFfen_saisie getfen_saisie()
	{
		mWD_fen_saisie.checkOuverture();
		return mWD_fen_saisie;
	}
	public GWDFfen_SDA mWD_fen_SDA = new GWDFfen_SDA();

	public GWDFfen_SDA getfen_SDA()
	{
		mWD_fen_SDA.checkOuverture();
		return mWD_fen_SDA;
	}
	public GWDFfen_ordo mWD_fen_ordo = new GWDFfen_ordo();

	public GWDFfen_ordo getfen_ordo()
	{
		mWD_fen_ordo.checkOuverture();
		return mWD_fen_ordo;
	}
	public GWDFfen_bloc mWD_fen_bloc = new GWDFfen_bloc();

	public GWDFfen_bloc getfen_bloc()
	{
		mWD_fen_bloc.checkOuverture();
		return mWD_fen_bloc;
	}
	public GWDFfen_appercu mWD_fen_appercu = new GWDFfen_appercu();

	public GWDFfen_appercu getfen_appercu()
	{
		mWD_fen_appercu.checkOuverture();
		return mWD_fen_appercu;
	}
	public GWDFajout_rdv mWD_ajout_rdv = new GWDFajout_rdv();

	public GWDFajout_rdv getajout_rdv()
	{
		mWD_ajout_rdv.checkOuverture();
		return mWD_ajout_rdv;
	}
	public GWDFTel_Fiche_Saisie_Simple_BDPatient mWD_Tel_Fiche_Saisie_Simple_BDPatient = new GWDFTel_Fiche_Saisie_Simple_BDPatient();

	public GWDFTel_Fiche_Saisie_Simple_BDPatient getTel_Fiche_Saisie_Simple_BDPatient()
	{
		mWD_Tel_Fiche_Saisie_Simple_BDPatient.checkOuverture();
		return mWD_Tel_Fiche_Saisie_Simple_BDPatient;
	}

	/**
	 * Runs before any hook, which is why ms_instance is assigned first: later code, including
	 * trtInitProjet, reaches the windows through getInstance().
	 */
	public GWDPGestiCabCardioAPP()
	{
		ms_instance = this;
		setLangueProjet(new int[]{1}, new int[]{0}, 1,false);
		// The global procedures are registered here and initialised separately in initCollections.
		// Startup code then calls them, for example fWD_verifieCle and fWD_changer_connexion.
		ajouterCollectionProcedures(GWDCPProceduresGlobales.getInstance());
		// The string passed with each window is the name the runtime looks it up by.
		// getNomPremiereFenetre must return one of these names, and here it returns "fen_Menu".
		ajouterFenetre("fen_test", mWD_fen_test);
		ajouterFenetre("fen_Menu", mWD_fen_Menu);
		ajouterFenetre("fen_dossier", mWD_fen_dossier);
		ajouterFenetre("tel_listePatients", mWD_tel_listePatients);
		ajouterFenetre("fen_Connexion", mWD_fen_Connexion);
		ajouterFenetre("fen_image", mWD_fen_image);
		ajouterFenetre("fen_saisie", mWD_fen_saisie);
		ajouterFenetre("fen_SDA", mWD_fen_SDA);
		ajouterFenetre("fen_ordo", mWD_fen_ordo);
		ajouterFenetre("fen_bloc", mWD_fen_bloc);
		ajouterFenetre("fen_appercu", mWD_fen_appercu);
		ajouterFenetre("ajout_rdv", mWD_ajout_rdv);
		ajouterFenetre("Tel_Fiche_Saisie_Simple_BDPatient", mWD_Tel_Fiche_Saisie_Simple_BDPatient);
		// Registers one query object per saved query, so that each query is available by name once
		// the project has loaded.
		ajouterRequeteWDR(new GWDRfen_SDA_1SRequete());
		ajouterRequeteWDR(new GWDRfen_bloc_1SRequete());
		ajouterRequeteWDR(new GWDRreq_listePatients());
		ajouterRequeteWDR(new GWDRreq_consultation());
		ajouterRequeteWDR(new GWDRreq_listePatient3());
		ajouterRequeteWDR(new GWDRreq_listePatient2());
		ajouterRequeteWDR(new GWDRreq_sda());
		ajouterRequeteWDR(new GWDRreq_cro());
		ajouterRequeteWDR(new GWDRreq_visaEntree());
		ajouterRequeteWDR(new GWDRreq_analBil());
		ajouterRequeteWDR(new GWDRreq_ordonnance());
		ajouterRequeteWDR(new GWDRreq_Lun());
		ajouterRequeteWDR(new GWDRreq_Certif());
		ajouterRequeteWDR(new GWDRreq_Courier());
		ajouterRequeteWDR(new GWDRreq_docPatient());
		ajouterRequeteWDR(new GWDRreq_visaEntree2());
		ajouterRequeteWDR(new GWDRreq_praticien());
		ajouterRequeteWDR(new GWDRreq_lastPatient());
	}

	/**
	 * Project start-up sequence. The hourglass is shown at the beginning and hidden on the last
	 * line, and every branch of the checks falls through to that line.
	 */
	@Override
	public void trtInitProjet()
	{
		// Modification de la structure du fichier HF de paramètre
		fr.pcsoft.wdjava.api.WDAPIHF.hModifieStructure(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parammobile"),2);
		// For every file ("*"), errors of the given kind are routed to the procedure named
		// "Reconnecte" instead of being handled at each call site.
		fr.pcsoft.wdjava.api.WDAPIHF.hSurErreur(new WDChaineU("*") , 1024, new WDChaineU("Reconnecte"));
		
		// Définition de variable globale
		vWD__pratActif = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("_pratActif", vWD__pratActif);
		vWD_RepTemp = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("RepTemp", vWD_RepTemp);
		// Builds the extraction directory from the storage card directory. If that directory is
		// "/sdcard", the three steps give "/sdcard" → "/sdcard/Extraction" →
		// "/sdcard/Extraction/". The trailing slash lets callers append a file name directly.
		vWD_RepTemp.setValeur(fr.pcsoft.wdjava.api.WDAPISys.sysRepCarteStockage());
		vWD_RepTemp.setValeur(vWD_RepTemp.opPlus(new fr.pcsoft.wdjava.core.types.WDChaineOptionnelle("/").opPlus("Extraction")));
		vWD_RepTemp.setValeur(vWD_RepTemp.opPlus(new fr.pcsoft.wdjava.core.types.WDChaineOptionnelle("/")));
		// Creates the directory at every start-up, so later code can write into RepTemp without
		// checking that it exists.
		fr.pcsoft.wdjava.api.WDAPIFichier.fRepCree(vWD_RepTemp.getString());
		fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(true).getInt());
		// Guarantees the parameter file exists, so the first-record read below has a file to read
		// even on a fresh install. On a fresh install that file has no record.
		fr.pcsoft.wdjava.api.WDAPIHF.hCreationSiInexistant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parammobile"));
		vWD_maconnec = new WDHF_Connexion("maconnec");
		super.ajouterVariableGlobale("maconnec", vWD_maconnec);
		vWD__adresseIP = new fr.pcsoft.wdjava.core.types.WDChaineU();
		// The device IP address is captured once, at start-up, and is not refreshed afterwards in
		// this class.
		vWD__adresseIP.setValeur(fr.pcsoft.wdjava.api.WDAPINet.netAdresseIP());
		super.ajouterVariableGlobale("_adresseIP", vWD__adresseIP);
		vWD_urlgpw = new fr.pcsoft.wdjava.core.types.WDChaineU();
		// Starts empty. It is then overwritten either with the file's "url" field or with the
		// marker "ERR", and that marker is what the routing test further down checks.
		vWD_urlgpw.setValeur("");
		super.ajouterVariableGlobale("urlgpw", vWD_urlgpw);
		vWD_IDAppli = new WDNumerique(32,6);
		super.ajouterVariableGlobale("IDAppli", vWD_IDAppli);
		vWD_IDSte = new WDNumerique(32,6);
		super.ajouterVariableGlobale("IDSte", vWD_IDSte);
		vWD_password = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_password.setValeur("HF_PASSWORD_PLACEHOLDER");
		super.ajouterVariableGlobale("password", vWD_password);
		vWD__cleActivation = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("_cleActivation", vWD__cleActivation);
		vWD__idPatientActif = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("_idPatientActif", vWD__idPatientActif);
		vWD__nomPrenomPatientActif = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("_nomPrenomPatientActif", vWD__nomPrenomPatientActif);
		vWD__dateNaissancePatientActif = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("_dateNaissancePatientActif", vWD__dateNaissancePatientActif);
		vWD__numSerie = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("_numSerie", vWD__numSerie);
		vWD_nIDFichier = new WDEntier4();
		super.ajouterVariableGlobale("nIDFichier", vWD_nIDFichier);
		vWD_sChaineLue = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("sChaîneLue", vWD_sChaineLue);
		// Keeps only the rightmost 10 characters of the system identifier. A 16-character
		// identifier "0123456789abcdef" becomes "6789abcdef".
		vWD__numSerie.setValeur(fr.pcsoft.wdjava.api.WDAPISys.sysIdentifiant());
		vWD__numSerie.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.droite(vWD__numSerie,10));
		// When running in test mode the serial is forced to "1", so anything reading _numSerie
		// during a test run sees that constant and not the device value.
		if(fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean())
		{
			vWD__numSerie.setValeur("1");
		}
		// Defaults to false, so the key is treated as invalid unless one of the checks below sets
		// it to true.
		vWD_cleValid = new WDBooleen();
		vWD_cleValid.setValeur(false);
		super.ajouterVariableGlobale("cleValid", vWD_cleValid);
		// Reads the first record of the parameter file. hEnDehors is true when no record was read,
		// for example right after hCreationSiInexistant has created an empty file.
		fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parammobile"));
		if(fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parammobile")).getBoolean())
		{
			// "ERR" marks missing settings. In this case the activation key also keeps its empty
			// start value, so several conditions of the routing test below are true at once.
			vWD_urlgpw.setValeur("ERR");
		}
		else
		{
			// Loads url, app, ste, pratactif and cleactivation from the current record into the
			// matching globals.
			vWD_urlgpw.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("url"));
			vWD_IDAppli.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("app"));
			vWD_IDSte.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("ste"));
			vWD__pratActif.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("pratactif"));
			vWD__cleActivation.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("cleactivation"));
			// A key equal to this fixed string is accepted at once. Any other key is judged by
			// fWD_verifieCle. When that returns false, a message is shown and cleValid stays
			// false.
			if(vWD__cleActivation.opEgal("ACTIVATION_KEY_PLACEHOLDER",0))
			{
				vWD_cleValid.setValeur(true);
			}
			else
			{
				if(GWDCPProceduresGlobales.fWD_verifieCle().getBoolean())
				{
					vWD_cleValid.setValeur(true);
				}
				else
				{
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Votre clé d'activation est incorrecte");
					vWD_cleValid.setValeur(false);
				}
			}
		}
		// ErreurDetectee is checked once, after all the reads and checks, so an error raised
		// anywhere in the preceding steps produces a single error dialog here.
		if(fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.getBoolean())
		{
			fr.pcsoft.wdjava.api.WDAPIDialogue.erreur();
		}
		// Uses the non-short-circuit "|", so all three comparisons are evaluated. If any one is
		// true, the user goes to the connection window: settings missing ("ERR"), an empty key, or
		// a key that failed validation.
		if((vWD_urlgpw.opEgal("ERR",0)) | (vWD__cleActivation.opEgal("",0)) | (vWD_cleValid.opEgal(false,0)))
		{
			// On this path the connection object is left unconfigured and start-up only opens
			// fen_Connexion as a child window.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(getInstance().mWD_fen_Connexion);
		}
		else
		{
			// Shows the target settings in a toast, one per line: url, IDAppli, then IDSte,
			// separated by carriage return and line feed.
			fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(new fr.pcsoft.wdjava.core.types.WDChaineU("Connexion sur : \r\n").opPlus(vWD_urlgpw).opPlus("\r\n").opPlus(vWD_IDAppli).opPlus("\r\n").opPlus(vWD_IDSte).getString());
			// The database name is fixed here. The user name and password come from the
			// parameter-file record that is current at this point.
			vWD_snombase = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_snombase.setValeur("BdGestiCabCardio");
			super.ajouterVariableGlobale("snombase", vWD_snombase);
			vWD_userBDD = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_userBDD.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("userbdd"));
			super.ajouterVariableGlobale("userBDD", vWD_userBDD);
			vWD_mdpbdd = new fr.pcsoft.wdjava.core.types.WDChaineU();
			vWD_mdpbdd.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("mdpbdd"));
			super.ajouterVariableGlobale("mdpbdd", vWD_mdpbdd);
			// The server is the stored url with port 4900 appended, so a url of "srv" gives
			// "srv:4900". All properties are set before hOuvreConnexion, which uses them when it
			// opens the connection.
			vWD_maconnec.setProp(EWDPropriete.PROP_UTILISATEUR, vWD_userBDD);
			vWD_maconnec.setProp(EWDPropriete.PROP_MOTDEPASSE, vWD_mdpbdd);
			vWD_maconnec.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_SERVEUR, vWD_urlgpw.opPlus(":4900"));
			vWD_maconnec.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_BASEDEDONNEES, vWD_snombase);
			vWD_maconnec.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PROVIDER, "WinDevClientServeurHF");
			vWD_maconnec.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ACCES, 3);
			// The file password is set for every file ("*") before the connection opens. It is set
			// again after the connection succeeds and again after fWD_changer_connexion, so each
			// step leaves the same password applied to all files.
			fr.pcsoft.wdjava.api.WDAPIHF.hPasse(new WDChaineU("*"), "HF_PASSWORD_PLACEHOLDER");
			// If the connection cannot open, a message with advice is shown and the user is sent
			// to the connection window, the same as when settings are missing.
			if((!fr.pcsoft.wdjava.api.WDAPIHF.hOuvreConnexion(vWD_maconnec).getBoolean()))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Erreur lors de la connexion au serveur",new String[]{"Vérifiez les paramètres de connexion"});
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(getInstance().mWD_fen_Connexion);
			}
			else
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hPasse(new WDChaineU("*"), "HF_PASSWORD_PLACEHOLDER");
				// Called only after a successful open, with the name "GestiCab".
				GWDCPProceduresGlobales.fWD_changer_connexion(new fr.pcsoft.wdjava.core.types.WDChaineU("GestiCab"));
				fr.pcsoft.wdjava.api.WDAPIHF.hPasse(new WDChaineU("*"), "HF_PASSWORD_PLACEHOLDER");
				fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Connexion initiale OK");
			}
		}
		// Hides the hourglass shown at the start. This line is reached whichever branch ran above.
		fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());
	}

	/**
	 * Fixed screen metrics the runtime asks for: a 360 × 740 screen, a 48-unit action bar, 25-unit
	 * system and title bars, and no bottom bar. Any other requested value returns 0.
	 */
	@Override
	public int getInfoPlateforme(final EWDInfoPlateforme pInfo)
	{
		switch(pInfo)
		{
			case DPI_ECRAN:
				return 640;
			case HAUTEUR_ACTION_BAR:
				return 48;
			case HAUTEUR_BARRE_BAS:
				return 0;
			case HAUTEUR_BARRE_SYSTEME:
				return 25;
			case HAUTEUR_BARRE_TITRE:
				return 25;
			case HAUTEUR_ECRAN:
				return 740;
			case LARGEUR_ECRAN:
				return 360;
		}
		return 0;
	}

	/**
	 * Pairs each image path used at design time, including any option suffix after "?", with the
	 * packaged drawable resource. This lets the runtime resolve an image referenced by its design
	 * path to an Android resource id.
	 */
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\PLUS.PNG?E5", R.drawable.plus_47_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\GENSTEEL_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", R.drawable.gensteel_btn_std_46_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_PICT_ADD_16_5.PNG", R.drawable.material_design_blue_grey_pict_add_16_5_44, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\ISTYLE_TABLE_COLTITLE.GIF?E5_3NP_4_4_4_4", R.drawable.istyle_table_coltitle_43_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\VST18132D_32_5.PNG?E5", R.drawable.vst18132d_32_5_42_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BTN_BRW.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_grey_btn_brw_41_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\ELEGANT_TABLE_COLTITLE.GIF?E5_3NP_4_4_4_4", R.drawable.elegant_table_coltitle_40_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\PATIENTER.PNG", R.drawable.patienter_39, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_TABLE_COLPICT.PNG", R.drawable.material_design_blue_grey_table_colpict_38, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_ROLLOVER.PNG", R.drawable.material_design_blue_grey_rollover_37, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_CBOX_TABLE.PNG?E12_8O", R.drawable.material_design_blue_grey_cbox_table_36_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK_PICT.PNG?E2_4O", R.drawable.material_design_blue_grey_break_pict_35_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK.PNG", R.drawable.material_design_blue_grey_break_34, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\FLS01043_48_5.PNG?E5", R.drawable.fls01043_48_5_33_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\ETOILE3.PNG", R.drawable.etoile3_32, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\ETOILE2.PNG", R.drawable.etoile2_31, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\CERCLE7.PNG", R.drawable.cercle7_30, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\CERCLE6.PNG", R.drawable.cercle6_29, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\CERCLE5.PNG", R.drawable.cercle5_28, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\CERCLE4.PNG", R.drawable.cercle4_27, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\VST18260C_32_5.PNG?E5", R.drawable.vst18260c_32_5_26_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\VST18131B_32_5.PNG?E5", R.drawable.vst18131b_32_5_25_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\VST18111FA_32_5.PNG?E5", R.drawable.vst18111fa_32_5_24_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\VST15221_32_5.PNG?E5", R.drawable.vst15221_32_5_23_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\VST13010_32_5.PNG?E5", R.drawable.vst13010_32_5_22_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\SXP17111_32_5.PNG?E5", R.drawable.sxp17111_32_5_21_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\MATERIAL DESIGN BLUE GREY_BTN_BRW.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_grey_btn_brw_20_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\LOGO MAGICA SOFTWARE.PNG", R.drawable.logo_magica_software_19, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\FLS13118D3_40_51.PNG?E5", R.drawable.fls13118d3_40_51_18_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\CLIENT_B_32_5.PNG?E5", R.drawable.client_b_32_5_17_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\BG_H2_1024_11.PNG", R.drawable.bg_h2_1024_11_16, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\BG_ACTIVVISTALIGHT_FRAME_268_1.PNG", R.drawable.bg_activvistalight_frame_268_1_15, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\AND12131_32_5.PNG?E5", R.drawable.and12131_32_5_14_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_EDT_READONLY.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_grey_edt_readonly_13_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_FRAME.PNG?_3NP_10_10_10_10", R.drawable.material_design_blue_grey_frame_12_np3_10_10_10_10, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.material_design_blue_grey_combo_11_np3_32_6_42_6_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\ANL12440A_32_5.PNG?E5", R.drawable.anl12440a_32_5_10_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_PICT_SAVE_16_5.PNG", R.drawable.material_design_blue_grey_pict_save_16_5_9, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_PICT_CANCEL_16_5.PNG", R.drawable.material_design_blue_grey_pict_cancel_16_5_8, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_grey_edt_7_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_grey_btn_std_6_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BTN_CANCEL.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_grey_btn_cancel_5_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\V25\\GESTICABCARDIOAPP\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BG_SHEET.PNG?_3NP_10_10_10_10", R.drawable.material_design_blue_grey_bg_sheet_4_np3_10_10_10_10, "");
	}

	/**
	 * Dialog id 0 asks how to import, with the buttons "Galerie", "Appareil Photo" and "Annuler"
	 * returning 1, 2 and 3. Any other id is passed to the base class.
	 */
	@Override
	public WDObjet afficherDialogue(final int pIdDialogue, final WDCallback pCallBack, final String... pParam)
	{
		switch(pIdDialogue)
		{
			case 0:
				return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Sélectionnez le mode d'import ?", new String[]{"Galerie","Appareil Photo","Annuler"}, new int[]{1,2,3}, 0, 2, 1, "", 1, R.raw.question_1936119412498955748_1_45, pCallBack, pParam);
		}
		return super.afficherDialogue(pIdDialogue,pCallBack,pParam);
	}

	/**
	 * The same question as dialog id 0, but the chosen value is written into the target object
	 * instead of being delivered through a callback. Any other id is passed to the base class.
	 */
	@Override
	public WDObjet afficherSaisie(final int pIdSaisie, final WDObjet pWDObjetCible, final String... pParam)
	{
		switch(pIdSaisie)
		{
			case 0:
				return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Sélectionnez le mode d'import ?", new String[]{"Galerie","Appareil Photo","Annuler"}, new int[]{1,2,3}, 0, 2, 1, "", 1, R.raw.question_1936119412498955748_1_45, pWDObjetCible, pParam);
		}
		return super.afficherSaisie(pIdSaisie,pWDObjetCible,pParam);
	}

	/**
	 * Paired with terminaisonCollections: the global procedure collection is initialised here and
	 * terminated there.
	 */
	@Override
	public void initCollections()
	{
		GWDCPProceduresGlobales.init();
	}

	@Override
	public void terminaisonCollections()
	{
		GWDCPProceduresGlobales.term();
	}

	@Override
	public String getAdresseEmail()
	{
		return "contact@editeur-demo.example";
	}

	@Override
	public String getFichierWDM()
	{
		return null;
	}

	/**
	 * Date mask in day/month/four-digit-year order. The time mask below is hours and minutes.
	 */
	@Override
	public String getFormatMasqueDate()
	{
		return "JJ/MM/AAAA";
	}

	@Override
	public String getFormatMasqueHeure()
	{
		return "HH:MM";
	}

	@Override
	public int getIdIconeApplication()
	{
		return R.drawable.icon512_2;
	}

	@Override
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	/**
	 * Semicolon-separated day names starting with Monday, so the first entry is lundi and the
	 * seventh is dimanche. The month list below likewise has twelve entries, starting with
	 * janvier.
	 */
	@Override
	public String getJourSemaine()
	{
		return "lundi;mardi;mercredi;jeudi;vendredi;samedi;dimanche";
	}

	@Override
	public String getMoisAnnee()
	{
		return "janvier;février;mars;avril;mai;juin;juillet;août;septembre;octobre;novembre;décembre";
	}

	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	@Override
	public String getNomAPK()
	{
		return "GestiCab Cardiologie";
	}

	@Override
	public String getNomAnalyse()
	{
		return "gesticab";
	}

	@Override
	public String getNomConfiguration()
	{
		return "GestiCabOphtaMobile";
	}

	/**
	 * Must match a name registered in the constructor. "fen_Menu" is registered there for
	 * mWD_fen_Menu.
	 */
	@Override
	public String getNomPremiereFenetre()
	{
		return "fen_Menu";
	}

	@Override
	public String getNomProjet()
	{
		return "GestiCabCardioAPP";
	}

	@Override
	public String getNomSociete()
	{
		return "Editeur Demo";
	}

	/**
	 * Amounts are shown with two decimals, using the separators and symbol returned below.
	 */
	@Override
	public int getNombreDecimaleMonetaire()
	{
		return 2;
	}

	@Override
	public String getPackageRacine()
	{
		return "com.fendenex.gesticabcardio";
	}

	@Override
	public String getSeparateurDecimale()
	{
		return ",";
	}

	@Override
	public String getSeparateurDecimaleMonetaire()
	{
		return ",";
	}

	@Override
	public String getSeparateurMillier()
	{
		return "\u00a0";
	}

	@Override
	public String getSeparateurMillierMonetaire()
	{
		return "\u00a0";
	}

	@Override
	public String getSymboleMonetaire()
	{
		return "€";
	}

	@Override
	public String getVersionApplication()
	{
		return "1.25.85.0";
	}

	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	/**
	 * Returning true makes array assignment copy the contents rather than share them, so changing
	 * the copy leaves the source unchanged.
	 */
	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	/**
	 * Returning false means HTTPS certificate errors are not ignored by the runtime.
	 */
	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	@Override
	public boolean isModeAnsi()
	{
		return false;
	}

	/**
	 * Returning true turns on multi-user file management for the data files.
	 */
	@Override
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
	}

	/**
	 * The runtime's launcher uses getClasseProjet to know which project class to instantiate.
	 * Building that instance runs the constructor above, which sets ms_instance.
	 */
	public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur
	{
		@Override
		public java.lang.Class<? extends fr.pcsoft.wdjava.core.application.WDProjet> getClasseProjet()
		{
			return GWDPGestiCabCardioAPP.class;
		}
	}
}
