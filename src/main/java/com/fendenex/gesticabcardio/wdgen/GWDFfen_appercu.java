/*
 * An empty window titled "Aperçu" with no controls, so creerChamps does nothing. initialiserObjet
 * only sets the name, the title and the 360 by 603 size before ending initialisation. getFenetre,
 * getProjet and getEnsemble each lead to the GWDPGestiCabCardioAPP singleton, which holds the
 * window in mWD_fen_appercu.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFfen_appercu extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestiCabCardioAPP.getInstance().mWD_fen_appercu;
		}
	}

	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("fen_appercu");
		super.setType(1);
		super.setTitre("Aperçu");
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
