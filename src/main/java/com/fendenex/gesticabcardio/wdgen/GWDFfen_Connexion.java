/*
 * A settings form with seven input fields (server, application, company, practitioner, activation
 * key, database user and database password) and a save button. All of them are backed by the first
 * record of parammobile. When the window opens, init copies that record into the fields; when the
 * file is empty, the fields keep their initial values. The save button writes the fields back,
 * adding the record when none exists and modifying it otherwise, then closes the window and
 * restarts the project through lancer. creerChamps must run before initialiserObjet, which sets up
 * each field it created.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFfen_Connexion extends WDFenetre
{
	/**
	 * Each field matches the parammobile item of the same name (url, app, ste, pratactif,
	 * cleactivation, userbdd and mdpbdd). init copies items into the fields, and the save handler
	 * copies the fields back.
	 */
	public GWDSAI_url mWD_SAI_url;
	public GWDSAI_app mWD_SAI_app;
	public GWDSAI_ste mWD_SAI_ste;
	public GWDSAI_pratactif mWD_SAI_pratactif;
	public GWDSAI_cleactivation mWD_SAI_cleactivation;
	public GWDSAI_userbdd mWD_SAI_userbdd;
	public GWDSAI_mdpbdd mWD_SAI_mdpbdd;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestiCabCardioAPP.getInstance().mWD_fen_Connexion;
		}
	}

	/**
	 * The seven inputs and the button sit at x 20 with width 320 and height 48. Their y goes from
	 * 20 to 440 in steps of 60, with the button last at 440.
	 */
	class GWDSAI_url extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_Connexion.this.getWDFenetreThis());
			super.setNom("SAI_url");
			super.setType(20001);
			super.setLibelle("Serveur");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setPositionInitiale(20, 20);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}
	}

	class GWDSAI_app extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_Connexion.this.getWDFenetreThis());
			super.setNom("SAI_app");
			super.setType(20001);
			super.setLibelle("Application");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setPositionInitiale(20, 80);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}
	}

	class GWDSAI_ste extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_Connexion.this.getWDFenetreThis());
			super.setNom("SAI_ste");
			super.setType(20001);
			super.setLibelle("Société");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setPositionInitiale(20, 140);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}
	}

	class GWDSAI_pratactif extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_Connexion.this.getWDFenetreThis());
			super.setNom("SAI_pratactif");
			super.setType(20001);
			super.setLibelle("Praticien");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setPositionInitiale(20, 200);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}
	}

	class GWDSAI_cleactivation extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_Connexion.this.getWDFenetreThis());
			super.setNom("SAI_cleactivation");
			super.setType(20001);
			super.setLibelle("Clé d'activation");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setPositionInitiale(20, 260);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}
	}

	class GWDSAI_userbdd extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_Connexion.this.getWDFenetreThis());
			super.setNom("SAI_userbdd");
			super.setType(20001);
			super.setLibelle("Utilisateur de la base");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// the account the app opens the practice's database with: admin until the user types another
			super.setValeur("admin");
			super.setPositionInitiale(20, 320);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}
	}

	class GWDSAI_mdpbdd extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_Connexion.this.getWDFenetreThis());
			super.setNom("SAI_mdpbdd");
			super.setType(20001);
			super.setLibelle("Mot de passe de la base");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setPositionInitiale(20, 380);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}
	}

	class GWDBTN_Enregistrer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_Connexion.this.getWDFenetreThis());
			super.setNom("BTN_Enregistrer");
			super.setType(4);
			super.setLibelle("Enregistrer");
			super.setPositionInitiale(20, 440);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		/**
		 * Turning on click listening is what makes clicSurBoutonGauche run for this button.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The settings record is added the first time and modified afterwards.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parammobile"));
			// vWD_nouveau is true only when hLitPremier found no record. Otherwise the buffer now
			// holds the first record, and the assignments below overwrite it in place.
			boolean vWD_nouveau = WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parammobile")).getBoolean();
			if (vWD_nouveau)
			{
				// For a new record the buffer is emptied first, so any item not set below starts
				// blank instead of keeping whatever the buffer held.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parammobile"));
			}
			WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("url").setValeur(mWD_SAI_url);
			WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("app").setValeur(mWD_SAI_app);
			WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("ste").setValeur(mWD_SAI_ste);
			WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("pratactif").setValeur(mWD_SAI_pratactif);
			WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("cleactivation").setValeur(mWD_SAI_cleactivation);
			WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("userbdd").setValeur(mWD_SAI_userbdd);
			WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("mdpbdd").setValeur(mWD_SAI_mdpbdd);
			// The choice made before the assignments decides the write: hAjoute for an empty file,
			// or hModifie of the record read by hLitPremier. Saving a second time therefore
			// modifies that record instead of adding another one.
			if (vWD_nouveau)
			{
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parammobile"));
			}
			else
			{
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parammobile"));
			}
			// The window closes, then the project starts again as at launch: the key is checked and
			// the connection opened by the project's own code, which opens this window again when
			// the settings are still refused.
			WDAPIFenetre.ferme(GWDFfen_Connexion.this);
			GWDPGestiCabCardioAPP.getInstance().lancer();
		}
	}

	/**
	 * Runs on opening, after initialiserObjet has built the fields, so the fields it fills already
	 * exist. With an empty parammobile nothing is copied, and SAI_userbdd keeps the value set in
	 * its own initialiserObjet.
	 */
	@Override
	public void init()
	{
		super.init();
		// The fields show the saved settings, when there are some.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parammobile"));
		if (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parammobile")).getBoolean())
		{
			mWD_SAI_url.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("url"));
			mWD_SAI_app.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("app"));
			mWD_SAI_ste.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("ste"));
			mWD_SAI_pratactif.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("pratactif"));
			mWD_SAI_cleactivation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("cleactivation"));
			mWD_SAI_userbdd.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("userbdd"));
			mWD_SAI_mdpbdd.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("mdpbdd"));
		}
	}

	/**
	 * Only creates the eight control objects; their names and layout are set later in
	 * initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_SAI_url = new GWDSAI_url();
		mWD_SAI_app = new GWDSAI_app();
		mWD_SAI_ste = new GWDSAI_ste();
		mWD_SAI_pratactif = new GWDSAI_pratactif();
		mWD_SAI_cleactivation = new GWDSAI_cleactivation();
		mWD_SAI_userbdd = new GWDSAI_userbdd();
		mWD_SAI_mdpbdd = new GWDSAI_mdpbdd();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
	}

	/**
	 * Sets up the 360 by 603 window, then each control, registering each under the name it set for
	 * itself. The order follows the layout from top to bottom and ends with the button.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setNom("fen_Connexion");
		super.setType(1);
		super.setTitre("Connexion");
		super.setTailleInitiale(360, 603);
		super.setVisibleInitial(true);
		activerEcoute();

		mWD_SAI_url.initialiserObjet();
		super.ajouter("SAI_url", mWD_SAI_url);

		mWD_SAI_app.initialiserObjet();
		super.ajouter("SAI_app", mWD_SAI_app);

		mWD_SAI_ste.initialiserObjet();
		super.ajouter("SAI_ste", mWD_SAI_ste);

		mWD_SAI_pratactif.initialiserObjet();
		super.ajouter("SAI_pratactif", mWD_SAI_pratactif);

		mWD_SAI_cleactivation.initialiserObjet();
		super.ajouter("SAI_cleactivation", mWD_SAI_cleactivation);

		mWD_SAI_userbdd.initialiserObjet();
		super.ajouter("SAI_userbdd", mWD_SAI_userbdd);

		mWD_SAI_mdpbdd.initialiserObjet();
		super.ajouter("SAI_mdpbdd", mWD_SAI_mdpbdd);

		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer", mWD_BTN_Enregistrer);

		super.terminerInitialisation();
	}

	/**
	 * Both the project and the element set are the GWDPGestiCabCardioAPP singleton. That object
	 * also holds this window in mWD_fen_Connexion and is the one whose lancer runs after a save.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPGestiCabCardioAPP.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGestiCabCardioAPP.getInstance();
	}

	/**
	 * The window listens to no event itself; only the button turns on click listening.
	 */
	@Override
	public void activerEcoute()
	{
	}
}
