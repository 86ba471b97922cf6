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

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestiCabCardioAPP.getInstance().mWD_fen_Menu;
		}
	}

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

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPGestiCabCardioAPP.getInstance().mWD_tel_listePatients);
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_BTN_Patients = new GWDBTN_Patients();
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

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
	}
}
