/*
 * A waiting-room view with a practitioner combo, a date input and a four-column table of that
 * practitioner's appointments on that date. On opening, init fills the combo from the
 * fen_sda_1$requete query, selects the practitioner held in GWDPGestiCabCardioAPP.vWD__pratActif,
 * sets the date to today and calls fWD_remplirTable. Choosing another practitioner or changing the
 * date calls fWD_remplirTable again. It clears the table and reruns req_sda with both values as
 * parameters. creerChamps must run before initialiserObjet, which sets up and adds each control.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class GWDFfen_SDA extends WDFenetre
{
	public GWDCOMBO_Praticien mWD_COMBO_Praticien;
	public GWDSAI_Date mWD_SAI_Date;
	public GWDTABLE_SDA mWD_TABLE_SDA;

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestiCabCardioAPP.getInstance().mWD_fen_SDA;
		}
	}

	/**
	 * The combo sits at x 4 with width 200. The date input starts at x 208, 4 pixels further on,
	 * and ends at 356, leaving 4 pixels before the edge of the 360-wide window.
	 */
	class GWDCOMBO_Praticien extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_SDA.this.getWDFenetreThis());
			super.setNom("COMBO_Praticien");
			super.setType(14);
			super.setLibelle("Praticien");
			super.setPositionInitiale(4, 4);
			super.setTailleInitiale(200, 40);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		/**
		 * Runs on each selection because activerEcoute turned on selection listening. The table is
		 * rebuilt for the newly chosen practitioner and the date currently in SAI_Date.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			fWD_remplirTable();
		}
	}

	class GWDSAI_Date extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_SDA.this.getWDFenetreThis());
			super.setNom("SAI_Date");
			super.setType(20002);
			super.setLibelle("Date");
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA"));
			super.setPositionInitiale(208, 4);
			super.setTailleInitiale(148, 40);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}

		/**
		 * Called through the modification listener turned on above. The table is rebuilt for the
		 * new date and the practitioner shown in the combo.
		 */
		@Override
		public void modification()
		{
			super.modification();
			fWD_remplirTable();
		}
	}

	/**
	 * The four columns are filled by position in fWD_remplirTable. The column order set in
	 * initialiserSousObjets (Titre, hrarivée, Salle, Statut) must therefore match the order of the
	 * values passed to tableAjouteLigne.
	 */
	class GWDTABLE_SDA extends WDTable
	{
		class GWDTitre extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFfen_SDA.this.getWDFenetreThis());
				super.setNom("Titre");
				super.setType(20001);
				super.setTitre("Titre");
				super.setLargeurInitiale(140);
				super.setVisibleInitial(true);

				super.terminerInitialisation();
			}
		}

		class GWDhrarivee extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFfen_SDA.this.getWDFenetreThis());
				super.setNom("hrarivée");
				super.setType(20001);
				super.setTitre("Arrivée");
				super.setLargeurInitiale(70);
				super.setVisibleInitial(true);

				super.terminerInitialisation();
			}
		}

		class GWDSalle extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFfen_SDA.this.getWDFenetreThis());
				super.setNom("Salle");
				super.setType(20001);
				super.setTitre("Salle");
				super.setLargeurInitiale(70);
				super.setVisibleInitial(true);

				super.terminerInitialisation();
			}
		}

		class GWDStatut extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFfen_SDA.this.getWDFenetreThis());
				super.setNom("Statut");
				super.setType(20001);
				super.setTitre("Statut");
				super.setLargeurInitiale(80);
				super.setVisibleInitial(true);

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

		public GWDTitre mWD_Titre = new GWDTitre();
		public GWDhrarivee mWD_hrarivee = new GWDhrarivee();
		public GWDSalle mWD_Salle = new GWDSalle();
		public GWDStatut mWD_Statut = new GWDStatut();

		/**
		 * Columns are registered before each one is set up. Their widths of 140, 70, 70 and 80 add
		 * up to 360, the table's own width.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("Titre", mWD_Titre);
			super.ajouterColonne("hrarivée", mWD_hrarivee);
			super.ajouterColonne("Salle", mWD_Salle);
			super.ajouterColonne("Statut", mWD_Statut);

			mWD_Titre.initialiserObjet();
			mWD_hrarivee.initialiserObjet();
			mWD_Salle.initialiserObjet();
			mWD_Statut.initialiserObjet();
		}

		/**
		 * The table sits at y 48, just under the 40-high controls placed at y 4. It is 550 high,
		 * so its bottom at 598 stays inside the 603-high window.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_SDA.this.getWDFenetreThis());
			super.setNom("TABLE_SDA");
			super.setType(9);
			super.setLibelle("Salle d'attente");
			super.setPositionInitiale(0, 48);
			super.setTailleInitiale(360, 550);
			super.setVisibleInitial(true);
			activerEcoute();
			initialiserSousObjets();

			super.terminerInitialisation();
		}
	}

	@Override
	public void init()
	{
		super.init();
		// The practitioners, the one of the settings chosen, and today's appointments.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("fen_sda_1$requete"));
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("fen_sda_1$requete"));
		// Read loop: hLitPremier, then one combo entry per row until hEnDehors, with hLitSuivant
		// at the end of each pass. An empty result leaves the combo with no entries.
		while (!(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("fen_sda_1$requete"))).getBoolean())
		{
			mWD_COMBO_Praticien.ajouterElement(WDAPIHF.getFichierSansCasseNiAccent("fen_sda_1$requete").getRubriqueSansCasseNiAccent("nompraticien"));
			WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("fen_sda_1$requete"));
		}
		// The combo value is set only after the loop has filled it. The date is set before the
		// first fill because req_sda takes it as a parameter.
		mWD_COMBO_Praticien.setValeur(GWDPGestiCabCardioAPP.vWD__pratActif);
		mWD_SAI_Date.setValeur(WDAPIDate.dateDuJour());
		fWD_remplirTable();
	}

	/**
	 * Fills the table with the appointments of the chosen practitioner on the chosen date, through
	 * req_sda.
	 */
	public void fWD_remplirTable()
	{
		// initExecProcLocale and finExecProcLocale bracket the procedure. The finally block makes
		// the closing call run even when a read throws.
		initExecProcLocale("remplirTable");
		try
		{
			// The table is emptied first, so each call shows only the rows of the latest query.
			// With no matching appointments it stays empty.
			WDAPITable.tableSupprimeTout(mWD_TABLE_SDA);
			// Both parameters are set before hExecuteRequete runs req_sda: p_prat from the combo's
			// current value and p_date from the date field.
			WDAPIHF.getFichierSansCasseNiAccent("req_sda").getRubriqueSansCasseNiAccent("p_prat").setValeur(mWD_COMBO_Praticien);
			WDAPIHF.getFichierSansCasseNiAccent("req_sda").getRubriqueSansCasseNiAccent("p_date").setValeur(mWD_SAI_Date);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_sda"));
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_sda"));
			while (!(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_sda"))).getBoolean())
			{
				WDAPITable.tableAjouteLigne(mWD_TABLE_SDA, WDAPIHF.getFichierSansCasseNiAccent("req_sda").getRubriqueSansCasseNiAccent("titre"),
					WDAPIHF.getFichierSansCasseNiAccent("req_sda").getRubriqueSansCasseNiAccent("hrarivee"),
					WDAPIHF.getFichierSansCasseNiAccent("req_sda").getRubriqueSansCasseNiAccent("salle"),
					WDAPIHF.getFichierSansCasseNiAccent("req_sda").getRubriqueSansCasseNiAccent("statut"));
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_sda"));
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
		mWD_COMBO_Praticien = new GWDCOMBO_Praticien();
		mWD_SAI_Date = new GWDSAI_Date();
		mWD_TABLE_SDA = new GWDTABLE_SDA();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("fen_SDA");
		super.setType(1);
		super.setTitre("Salle d'attente");
		super.setTailleInitiale(360, 603);
		super.setVisibleInitial(true);
		activerEcoute();

		mWD_COMBO_Praticien.initialiserObjet();
		super.ajouter("COMBO_Praticien", mWD_COMBO_Praticien);

		mWD_SAI_Date.initialiserObjet();
		super.ajouter("SAI_Date", mWD_SAI_Date);

		mWD_TABLE_SDA.initialiserObjet();
		super.ajouter("TABLE_SDA", mWD_TABLE_SDA);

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

	/**
	 * The window listens to no event itself; the combo and the date input turn on their own
	 * listeners.
	 */
	@Override
	public void activerEcoute()
	{
	}
}
