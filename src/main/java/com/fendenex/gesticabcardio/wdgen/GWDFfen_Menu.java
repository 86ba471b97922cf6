/*
 * A menu of three buttons, each opening another window of the project as a child through
 * ouvreFille: the patient list, the waiting room and the operating block. The target windows are
 * fields of the GWDPGestiCabCardioAPP singleton, so a click opens that project-held instance
 * rather than a new object. creerChamps creates the buttons, then initialiserObjet lays them out
 * and adds them to the window.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFfen_Menu extends WDFenetre
{
	public GWDBTN_Patients mWD_BTN_Patients;
	public GWDBTN_SDA mWD_BTN_SDA;
	public GWDBTN_Bloc mWD_BTN_Bloc;

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestiCabCardioAPP.getInstance().mWD_fen_Menu;
		}
	}

	/**
	 * The buttons are stacked at x 20 with width 320. Each is 48 high, and the y values 20, 76 and
	 * 132 step by 56, leaving an 8-pixel gap between buttons.
	 */
	class GWDBTN_Patients extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_Menu.this.getWDFenetreThis());
			super.setNom("BTN_Patients");
			super.setType(4);
			super.setLibelle("Patients");
			super.setPositionInitiale(20, 20);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		/**
		 * Turning on click listening lets clicSurBoutonGauche run; each of the three buttons has
		 * the same override.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * The inherited click handling runs first, then the patient list window
		 * mWD_tel_listePatients opens as a child of this menu.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPGestiCabCardioAPP.getInstance().mWD_tel_listePatients);
		}
	}

	class GWDBTN_SDA extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_Menu.this.getWDFenetreThis());
			super.setNom("BTN_SDA");
			super.setType(4);
			super.setLibelle("Salle d'attente");
			super.setPositionInitiale(20, 76);
			super.setTailleInitiale(320, 48);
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
			WDAPIFenetre.ouvreFille(GWDPGestiCabCardioAPP.getInstance().mWD_fen_SDA);
		}
	}

	class GWDBTN_Bloc extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_Menu.this.getWDFenetreThis());
			super.setNom("BTN_Bloc");
			super.setType(4);
			super.setLibelle("Bloc opératoire");
			super.setPositionInitiale(20, 132);
			super.setTailleInitiale(320, 48);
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
			WDAPIFenetre.ouvreFille(GWDPGestiCabCardioAPP.getInstance().mWD_fen_bloc);
		}
	}

	/**
	 * Creates the three buttons; initialiserObjet below dereferences them, so this must run first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_Patients = new GWDBTN_Patients();
		mWD_BTN_SDA = new GWDBTN_SDA();
		mWD_BTN_Bloc = new GWDBTN_Bloc();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("fen_Menu");
		super.setType(1);
		super.setTitre("Menu");
		super.setTailleInitiale(360, 603);
		super.setVisibleInitial(true);
		activerEcoute();

		mWD_BTN_Patients.initialiserObjet();
		super.ajouter("BTN_Patients", mWD_BTN_Patients);

		mWD_BTN_SDA.initialiserObjet();
		super.ajouter("BTN_SDA", mWD_BTN_SDA);

		mWD_BTN_Bloc.initialiserObjet();
		super.ajouter("BTN_Bloc", mWD_BTN_Bloc);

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
	 * The menu window listens to no event itself; only its buttons do.
	 */
	@Override
	public void activerEcoute()
	{
	}
}
