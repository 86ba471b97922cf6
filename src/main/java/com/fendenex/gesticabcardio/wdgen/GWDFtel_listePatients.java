/*
 * Shows the patient list window, which has a search field, a table of patients and an add button.
 * When the window opens (init), and again on each change of the search text, fWD_remplirListe
 * runs. It clears the table, passes the text to the query req_listepatients and copies each result
 * row into the table's three columns. Choosing a row opens fen_dossier with that row's hidden
 * patient id, and the button opens the patient entry form. creerChamps must run before
 * initialiserObjet, which configures each control that creerChamps built and adds it to the
 * window.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class GWDFtel_listePatients extends WDFenetre
{
	/**
	 * These stay null until creerChamps builds them; initialiserObjet dereferences all three.
	 */
	public GWDSAI_Recherche mWD_SAI_Recherche;
	public GWDTABLE_Patients mWD_TABLE_Patients;
	public GWDBTN_Ajouter mWD_BTN_Ajouter;

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestiCabCardioAPP.getInstance().mWD_tel_listePatients;
		}
	}

	class GWDSAI_Recherche extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFtel_listePatients.this.getWDFenetreThis());
			super.setNom("SAI_Recherche");
			super.setType(20001);
			super.setLibelle("Rechercher");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setPositionInitiale(4, 4);
			super.setTailleInitiale(296, 40);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Turns on the modification events that reach modification below, which is how typing
			// refills the list.
			super.activerEcouteurModification();
		}

		@Override
		public void modification()
		{
			super.modification();
			// Each change of the searched text fills the list again.
			fWD_remplirListe();
		}
	}

	class GWDTABLE_Patients extends WDTable
	{
		/**
		 * With zero width and hidden, this column carries each row's patient id for selectionLigne
		 * without showing it.
		 */
		class GWDIDBDPatient extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFtel_listePatients.this.getWDFenetreThis());
				super.setNom("IDBDPatient");
				super.setType(20001);
				super.setTitre("IDBDPatient");
				super.setLargeurInitiale(0);
				super.setVisibleInitial(false);

				super.terminerInitialisation();
			}
		}

		class GWDprenomNom2 extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFtel_listePatients.this.getWDFenetreThis());
				super.setNom("prenomNom2");
				super.setType(20001);
				super.setTitre("Patient");
				super.setLargeurInitiale(220);
				super.setVisibleInitial(true);

				super.terminerInitialisation();
			}
		}

		class GWDdatedenaissance extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFtel_listePatients.this.getWDFenetreThis());
				super.setNom("datedenaissance");
				super.setType(20002);
				super.setTitre("Né(e) le");
				super.setLargeurInitiale(120);
				super.setVisibleInitial(true);
				// The value is kept in AAAAMMJJ order and shown through the JJ/MM/AAAA mask, so an
				// eight-digit birth date is displayed with the day first.
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA"));

				super.terminerInitialisation();
			}
		}

		@Override
		protected final int getIdEnteteAt(int position, int idCol)
		{
			return 0;
		}

		@Override
		protected final String getLibelleEnteteFromId(int idEntete)
		{
			return null;
		}

		public GWDIDBDPatient mWD_IDBDPatient = new GWDIDBDPatient();
		public GWDprenomNom2 mWD_prenomNom2 = new GWDprenomNom2();
		public GWDdatedenaissance mWD_datedenaissance = new GWDdatedenaissance();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The order of ajouterColonne fixes the column positions, which tableAjouteLigne in
			// fWD_remplirListe fills in this order: id, name, birth date.
			super.ajouterColonne("IDBDPatient", mWD_IDBDPatient);
			super.ajouterColonne("prenomNom2", mWD_prenomNom2);
			super.ajouterColonne("datedenaissance", mWD_datedenaissance);

			mWD_IDBDPatient.initialiserObjet();
			mWD_prenomNom2.initialiserObjet();
			mWD_datedenaissance.initialiserObjet();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFtel_listePatients.this.getWDFenetreThis());
			super.setNom("TABLE_Patients");
			super.setType(9);
			super.setLibelle("Patients");
			super.setPositionInitiale(0, 48);
			super.setTailleInitiale(360, 550);
			super.setVisibleInitial(true);
			activerEcoute();
			initialiserSousObjets();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// The chosen patient's file opens with the patient's id.
			WDObjet vWD_ligne = new WDEntier4();
			// tableSelect gives the selected row number, or -1 when no row is selected; the check
			// below keeps a deselection from opening a file.
			vWD_ligne.setValeur(WDAPITable.tableSelect(this));
			if (vWD_ligne.opDiff(-1))
			{
				// The row's hidden id is the only argument; the window reads it as its patient id,
				// and the tests read it back from vWD_id_pati.
				WDAPIFenetre.ouvreFille(GWDPGestiCabCardioAPP.getInstance().mWD_fen_dossier, new WDObjet[]{mWD_IDBDPatient.get(vWD_ligne)});
			}
		}
	}

	class GWDBTN_Ajouter extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFtel_listePatients.this.getWDFenetreThis());
			super.setNom("BTN_Ajouter");
			super.setType(4);
			super.setLibelle("+");
			super.setPositionInitiale(305, 4);
			super.setTailleInitiale(50, 40);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the patient entry form with no arguments.
			WDAPIFenetre.ouvreFille(GWDPGestiCabCardioAPP.getInstance().mWD_Tel_Fiche_Saisie_Simple_BDPatient);
		}
	}

	@Override
	public void init()
	{
		super.init();
		// Fills the table once when the window opens; after that, fWD_remplirListe runs again only
		// from the search field's modification.
		fWD_remplirListe();
	}

	/**
	 * Fills the list with the patients whose prenomNom2 contains the searched text, through
	 * req_listePatients.
	 */
	public void fWD_remplirListe()
	{
		// The local procedure context opened here is closed in finally, even when an HF call
		// throws.
		initExecProcLocale("remplirListe");
		try
		{
			// Emptying the table first makes each call replace the rows rather than append to
			// them.
			WDAPITable.tableSupprimeTout(mWD_TABLE_Patients);
			// The search field's value must be set as the query parameter p_prenomnom before the
			// query runs, or the new text would not count.
			WDAPIHF.getFichierSansCasseNiAccent("req_listepatients").getRubriqueSansCasseNiAccent("p_prenomnom").setValeur(mWD_SAI_Recherche);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_listepatients"));
			// hLitPremier positions on the first result. hEnDehors turns true after the last one,
			// or at once when the query returns nothing, which leaves the table empty. hLitSuivant
			// at the end of the body advances the loop, and without it the loop would not end.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_listepatients"));
			while (!(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_listepatients"))).getBoolean())
			{
				// The values go into the columns by position, so they must stay in the same order
				// as the ajouterColonne calls.
				WDAPITable.tableAjouteLigne(mWD_TABLE_Patients, WDAPIHF.getFichierSansCasseNiAccent("req_listepatients").getRubriqueSansCasseNiAccent("idbdpatient"),
					WDAPIHF.getFichierSansCasseNiAccent("req_listepatients").getRubriqueSansCasseNiAccent("prenomnom2"),
					WDAPIHF.getFichierSansCasseNiAccent("req_listepatients").getRubriqueSansCasseNiAccent("datedenaissance"));
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_listepatients"));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	protected void creerChamps()
	{
		// Only constructs the controls; initialiserObjet configures them and adds them in this
		// order: search field, table, button.
		mWD_SAI_Recherche = new GWDSAI_Recherche();
		mWD_TABLE_Patients = new GWDTABLE_Patients();
		mWD_BTN_Ajouter = new GWDBTN_Ajouter();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("tel_listePatients");
		super.setType(1);
		super.setTitre("Patients");
		super.setTailleInitiale(360, 603);
		super.setVisibleInitial(true);
		activerEcoute();

		// Each control is initialized before it is added to the window under its name.
		mWD_SAI_Recherche.initialiserObjet();
		super.ajouter("SAI_Recherche", mWD_SAI_Recherche);

		mWD_TABLE_Patients.initialiserObjet();
		super.ajouter("TABLE_Patients", mWD_TABLE_Patients);

		mWD_BTN_Ajouter.initialiserObjet();
		super.ajouter("BTN_Ajouter", mWD_BTN_Ajouter);

		super.terminerInitialisation();
	}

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

	@Override
	public void activerEcoute()
	{
	}
}
