/*
 * Describes the prescriptions window, which takes one argument as its patient id and has no
 * controls or event handlers of its own. declarerGlobale takes that argument, or null when none is
 * given, and registers it as the window global "id_pati". It then replaces the field with the
 * value that WDParametre.traiterParametre returns. The application singleton GWDPGestiCabCardioAPP
 * serves as both the project and the set of this window.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFfen_ordo extends WDFenetre
{
	public WDObjet vWD_id_pati = WDVarNonAllouee.ref;

	/**
	 * The Android activity finds its window through the singleton's mWD_fen_ordo field, so it gets
	 * whatever object that field holds at the time it asks.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestiCabCardioAPP.getInstance().mWD_fen_ordo;
		}
	}

	@Override
	public void declarerGlobale(WDObjet [] ai_param)
	{
		super.declarerGlobale(ai_param, 1, 1);

		// A null or empty argument array makes the id null instead of leaving it as the
		// unallocated reference.
		if((ai_param != null ? ai_param.length : 0) > 0)
		{
			vWD_id_pati = ai_param[0];
		}
		else
		{
			vWD_id_pati = null;
		}

		// Registration happens before traiterParametre, so the global is given the argument as it
		// was passed, or null.
		super.ajouterVariableGlobale("id_pati", vWD_id_pati);
		vWD_id_pati = WDParametre.traiterParametre(vWD_id_pati,1,true,0);
	}

	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("fen_ordo");
		super.setType(1);
		super.setTitre("Ordonnances");
		super.setTailleInitiale(360, 603);
		super.setVisibleInitial(true);
		activerEcoute();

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
