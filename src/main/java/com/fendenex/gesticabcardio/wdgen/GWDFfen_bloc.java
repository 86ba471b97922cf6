/*
 * An operating-block view with a practitioner combo, two dates (Du and Au) and a six-column table
 * of that practitioner's admissions between the dates. On opening, init fills the combo from
 * fen_bloc_1$requete and selects the practitioner in GWDPGestiCabCardioAPP.vWD__pratActif. It then
 * puts today in both dates and calls fWD_remplirTable, so the first view covers a single day. Each
 * later change of practitioner, start date or end date calls fWD_remplirTable again, which clears
 * the table and reruns req_visaentree with the three values as parameters. creerChamps must run
 * before initialiserObjet, which sets up and adds each control.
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

public class GWDFfen_bloc extends WDFenetre
{
	public GWDCOMBO_Praticien mWD_COMBO_Praticien;
	public GWDSAI_Du mWD_SAI_Du;
	public GWDSAI_Au mWD_SAI_Au;
	public GWDTABLE_Bloc mWD_TABLE_Bloc;

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestiCabCardioAPP.getInstance().mWD_fen_bloc;
		}
	}

	/**
	 * The combo spans the window: x 4 and width 352 end it 4 pixels before the edge of the
	 * 360-wide window. The two dates sit on the row below, at y 48.
	 */
	class GWDCOMBO_Praticien extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_bloc.this.getWDFenetreThis());
			super.setNom("COMBO_Praticien");
			super.setType(14);
			super.setLibelle("Praticien");
			super.setPositionInitiale(4, 4);
			super.setTailleInitiale(352, 40);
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
		 * Active because activerEcoute turned on selection listening. Rebuilds the table for the
		 * new practitioner with both dates as they stand.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			fWD_remplirTable();
		}
	}

	/**
	 * The start date is stored as year, month and day with no separators and typed as
	 * day/month/year. It and SAI_Au are each 174 wide, at x 4 and x 182, so 4 pixels separate them
	 * and SAI_Au ends at 356.
	 */
	class GWDSAI_Du extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_bloc.this.getWDFenetreThis());
			super.setNom("SAI_Du");
			super.setType(20002);
			super.setLibelle("Du");
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA"));
			super.setPositionInitiale(4, 48);
			super.setTailleInitiale(174, 40);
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
		 * Any change to either date rebuilds the table. Both dates are sent to the query as typed,
		 * with no reordering between them.
		 */
		@Override
		public void modification()
		{
			super.modification();
			fWD_remplirTable();
		}
	}

	class GWDSAI_Au extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_bloc.this.getWDFenetreThis());
			super.setNom("SAI_Au");
			super.setType(20002);
			super.setLibelle("Au");
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA"));
			super.setPositionInitiale(182, 48);
			super.setTailleInitiale(174, 40);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}

		@Override
		public void modification()
		{
			super.modification();
			fWD_remplirTable();
		}
	}

	/**
	 * The six columns are filled by position. The order given to ajouterColonne (dateEntrée,
	 * prenomNom2, Salle, Titre, diagnostique, ActeChir) must match the order of the six query
	 * items passed to tableAjouteLigne.
	 */
	class GWDTABLE_Bloc extends WDTable
	{
		/**
		 * Like the date inputs, this column keeps the date without separators and shows it as
		 * day/month/year through the JJ/MM/AAAA mask.
		 */
		class GWDdateEntree extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFfen_bloc.this.getWDFenetreThis());
				super.setNom("dateEntrée");
				super.setType(20002);
				super.setTitre("Date");
				super.setLargeurInitiale(80);
				super.setVisibleInitial(true);
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA"));

				super.terminerInitialisation();
			}
		}

		class GWDprenomNom2 extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFfen_bloc.this.getWDFenetreThis());
				super.setNom("prenomNom2");
				super.setType(20001);
				super.setTitre("Patient");
				super.setLargeurInitiale(140);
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

				super.setFenetre(GWDFfen_bloc.this.getWDFenetreThis());
				super.setNom("Salle");
				super.setType(20001);
				super.setTitre("Salle");
				super.setLargeurInitiale(70);
				super.setVisibleInitial(true);

				super.terminerInitialisation();
			}
		}

		class GWDTitre extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFfen_bloc.this.getWDFenetreThis());
				super.setNom("Titre");
				super.setType(20001);
				super.setTitre("Titre");
				super.setLargeurInitiale(120);
				super.setVisibleInitial(true);

				super.terminerInitialisation();
			}
		}

		class GWDdiagnostique extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFfen_bloc.this.getWDFenetreThis());
				super.setNom("diagnostique");
				super.setType(20001);
				super.setTitre("Diagnostic");
				super.setLargeurInitiale(140);
				super.setVisibleInitial(true);

				super.terminerInitialisation();
			}
		}

		class GWDActeChir extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFfen_bloc.this.getWDFenetreThis());
				super.setNom("ActeChir");
				super.setType(20001);
				super.setTitre("Acte");
				super.setLargeurInitiale(140);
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

		public GWDdateEntree mWD_dateEntree = new GWDdateEntree();
		public GWDprenomNom2 mWD_prenomNom2 = new GWDprenomNom2();
		public GWDSalle mWD_Salle = new GWDSalle();
		public GWDTitre mWD_Titre = new GWDTitre();
		public GWDdiagnostique mWD_diagnostique = new GWDdiagnostique();
		public GWDActeChir mWD_ActeChir = new GWDActeChir();

		/**
		 * Column widths are 80, 140, 70, 120, 140 and 140, which is 690 in all, wider than the
		 * 360-pixel table.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("dateEntrée", mWD_dateEntree);
			super.ajouterColonne("prenomNom2", mWD_prenomNom2);
			super.ajouterColonne("Salle", mWD_Salle);
			super.ajouterColonne("Titre", mWD_Titre);
			super.ajouterColonne("diagnostique", mWD_diagnostique);
			super.ajouterColonne("ActeChir", mWD_ActeChir);

			mWD_dateEntree.initialiserObjet();
			mWD_prenomNom2.initialiserObjet();
			mWD_Salle.initialiserObjet();
			mWD_Titre.initialiserObjet();
			mWD_diagnostique.initialiserObjet();
			mWD_ActeChir.initialiserObjet();
		}

		/**
		 * The table sits at y 92, which is 48 plus the 40-high date row plus 4. It is 506 high, so
		 * its bottom at 598 fits inside the 603-high window.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_bloc.this.getWDFenetreThis());
			super.setNom("TABLE_Bloc");
			super.setType(9);
			super.setLibelle("Bloc opératoire");
			super.setPositionInitiale(0, 92);
			super.setTailleInitiale(360, 506);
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
		// The practitioners, the one of the settings chosen, and today's admissions.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("fen_bloc_1$requete"));
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("fen_bloc_1$requete"));
		// One combo entry is added per query row, read from the nompraticien item. An empty result
		// leaves the combo with no entries.
		while (!(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("fen_bloc_1$requete"))).getBoolean())
		{
			mWD_COMBO_Praticien.ajouterElement(WDAPIHF.getFichierSansCasseNiAccent("fen_bloc_1$requete").getRubriqueSansCasseNiAccent("nompraticien"));
			WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("fen_bloc_1$requete"));
		}
		// The combo value is set after the loop has filled it. Both dates get today before the
		// first fill, so p_du and p_au are equal and the range covers one day.
		mWD_COMBO_Praticien.setValeur(GWDPGestiCabCardioAPP.vWD__pratActif);
		mWD_SAI_Du.setValeur(WDAPIDate.dateDuJour());
		mWD_SAI_Au.setValeur(WDAPIDate.dateDuJour());
		fWD_remplirTable();
	}

	/**
	 * Fills the table with the admissions of the chosen practitioner between the two dates, both
	 * included, through req_visaEntree.
	 */
	public void fWD_remplirTable()
	{
		// The local-procedure bracket is closed in finally, so finExecProcLocale runs even when a
		// read throws.
		initExecProcLocale("remplirTable");
		try
		{
			// Clearing first keeps rows from an earlier range or practitioner out of the table;
			// with no matching admissions it stays empty.
			WDAPITable.tableSupprimeTout(mWD_TABLE_Bloc);
			// Parameters are set before hExecuteRequete: p_du and p_au from the two dates, and
			// p_med from the combo.
			WDAPIHF.getFichierSansCasseNiAccent("req_visaentree").getRubriqueSansCasseNiAccent("p_du").setValeur(mWD_SAI_Du);
			WDAPIHF.getFichierSansCasseNiAccent("req_visaentree").getRubriqueSansCasseNiAccent("p_au").setValeur(mWD_SAI_Au);
			WDAPIHF.getFichierSansCasseNiAccent("req_visaentree").getRubriqueSansCasseNiAccent("p_med").setValeur(mWD_COMBO_Praticien);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_visaentree"));
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_visaentree"));
			while (!(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_visaentree"))).getBoolean())
			{
				// Each row read adds one table line with the six items in column order.
				// hLitSuivant then moves on, and the loop ends when hEnDehors is true.
				WDAPITable.tableAjouteLigne(mWD_TABLE_Bloc, WDAPIHF.getFichierSansCasseNiAccent("req_visaentree").getRubriqueSansCasseNiAccent("dateentree"),
					WDAPIHF.getFichierSansCasseNiAccent("req_visaentree").getRubriqueSansCasseNiAccent("prenomnom2"),
					WDAPIHF.getFichierSansCasseNiAccent("req_visaentree").getRubriqueSansCasseNiAccent("salle"),
					WDAPIHF.getFichierSansCasseNiAccent("req_visaentree").getRubriqueSansCasseNiAccent("titre"),
					WDAPIHF.getFichierSansCasseNiAccent("req_visaentree").getRubriqueSansCasseNiAccent("diagnostique"),
					WDAPIHF.getFichierSansCasseNiAccent("req_visaentree").getRubriqueSansCasseNiAccent("actechir"));
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_visaentree"));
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
		mWD_SAI_Du = new GWDSAI_Du();
		mWD_SAI_Au = new GWDSAI_Au();
		mWD_TABLE_Bloc = new GWDTABLE_Bloc();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("fen_bloc");
		super.setType(1);
		super.setTitre("Bloc opératoire");
		super.setTailleInitiale(360, 603);
		super.setVisibleInitial(true);
		activerEcoute();

		mWD_COMBO_Praticien.initialiserObjet();
		super.ajouter("COMBO_Praticien", mWD_COMBO_Praticien);

		mWD_SAI_Du.initialiserObjet();
		super.ajouter("SAI_Du", mWD_SAI_Du);

		mWD_SAI_Au.initialiserObjet();
		super.ajouter("SAI_Au", mWD_SAI_Au);

		mWD_TABLE_Bloc.initialiserObjet();
		super.ajouter("TABLE_Bloc", mWD_TABLE_Bloc);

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
	 * The window listens to no event itself; the combo and both date inputs turn on their own
	 * listeners.
	 */
	@Override
	public void activerEcoute()
	{
	}
}
